/*
 * Shows short toasts through one static Toast, cancelling the previous one before showing the next
 * so messages do not queue. All four public methods lead to the private show with
 * Toast.LENGTH_SHORT; the resource-id forms resolve the text first.
 */
package com.zentevio.clib.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 提示工具：同一时间只保留一个 Toast，新的替换旧的
 */
public class ToastUtil {
    private static Toast toast;

    public static void showText(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showText(Context context, @StringRes int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, @StringRes int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String text, int duration) {
        // A null context or empty text is ignored, and the current toast is left as it is.
        if (context == null || text == null || text.isEmpty()) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used so the stored Toast does not hold the calling Activity.
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }
}
