package yedemo;

import android.content.Context;

/** Another name for ToastUtils' toasts. */
public class ToastUtil extends ToastUtils {

    public static void showRes(Context context, int resId) {
        show(context, resId);
    }
}
