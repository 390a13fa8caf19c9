/*
 * Keeps at most one progress dialog in a static field shared by the whole process, built on the
 * Activity behind the context passed to show. Three places clear that field: hide, the dialog's
 * own dismiss listener, and an activity lifecycle callback that drops it when its owner Activity
 * is destroyed. The callback is registered on the first show, so the field does not keep a
 * destroyed Activity reachable.
 */
package com.zentevio.clib.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zentevio.clib.R;

/**
 * 全局加载框：show 显示（已显示则不重复），hide 关闭
 */
public class ProgressDialog {
    private static Dialog dialog;
    /**
     * Set on first registration so later show calls do not add duplicate lifecycle callbacks to
     * the Application.
     */
    private static boolean callbacksRegistered;

    private static void registerCallbacks(Activity activity) {
        if (callbacksRegistered) {
            return;
        }
        callbacksRegistered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                // Only the dialog owned by the destroyed Activity is dropped; a dialog on another
                // Activity stays.
                if (dialog != null && dialog.getOwnerActivity() == a) {
                    dialog = null;
                }
            }
        });
    }

    public static void show(Context context) {
        Activity activity = StatusBarUtil.findActivity(context);
        // A finishing or destroyed Activity cannot host a new window, so nothing is shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            // If the same owner is already showing, there is nothing to do; a different owner's
            // dialog is closed before a new one is built.
            if (dialog.getOwnerActivity() == activity) {
                return;
            }
            hide();
        }
        dialog = new Dialog(activity, R.style.clib_progress_dialog);
        dialog.setContentView(R.layout.clib_dialog_progress);
        // The back key closes the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity(activity);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                // The identity check keeps a late dismissal of an older dialog from clearing a
                // newer one.
                if (dialog == di) {
                    dialog = null;
                }
            }
        });
        registerCallbacks(activity);
        dialog.show();
    }

    public static void hide() {
        // The field is cleared before dismissing, so the next show starts fresh even when dismiss
        // is skipped below.
        Dialog d = dialog;
        dialog = null;
        if (d == null || !d.isShowing()) {
            return;
        }
        Activity owner = d.getOwnerActivity();
        // A destroyed owner's window is already gone, so dismiss is skipped.
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        d.dismiss();
    }
}
