package com.zentevio.clib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.zentevio.clib.R;

/**
 * 全局加载框：show 显示（已显示则不重复），hide 关闭
 */
public class ProgressDialog {
    private static Dialog dialog;

    public static void show(Context context) {
        Activity activity = StatusBarUtil.findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            if (dialog.getOwnerActivity() == activity) {
                return;
            }
            hide();
        }
        dialog = new Dialog(activity, R.style.clib_progress_dialog);
        dialog.setContentView(R.layout.clib_dialog_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity(activity);
        dialog.show();
    }

    public static void hide() {
        Dialog d = dialog;
        dialog = null;
        if (d == null || !d.isShowing()) {
            return;
        }
        Activity owner = d.getOwnerActivity();
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        d.dismiss();
    }
}
