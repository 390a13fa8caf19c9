/*
 * Wraps a framework Dialog, built with the library's popup style, around one view the caller
 * supplies. setView and init assemble the dialog, and show() calls init() itself when no dialog
 * exists, so calling init is optional. init copies the touch-outside and back-key flags into the
 * dialog. The back-key listener reads its flag on every key press, and the dismiss listener field
 * is read only when the dialog closes, so both can be changed after init.
 */
package com.zentevio.clib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zentevio.clib.R;

/**
 * 居中弹框：new PopupWindow(ctx).setView(view).init() 后 show()/dismiss()。
 * 默认点击外部和返回键都会关闭。
 */
public class PopupWindow {
    private final Context context;
    private View view;
    private Dialog dialog;
    private boolean touch2Dismiss = true;
    private boolean keyBackCancelable = true;
    private OnDismissListener onDismissListener;

    public PopupWindow(Context context) {
        this.context = context;
    }

    public PopupWindow setView(View view) {
        this.view = view;
        return this;
    }

    public PopupWindow init() {
        dialog = new Dialog(context, R.style.clib_popup_window);
        if (view != null) {
            // A view still attached to another parent cannot become dialog content, because
            // setContentView would throw, so it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
        }
        dialog.setCanceledOnTouchOutside(touch2Dismiss);
        // Returning true consumes the key, so back is swallowed only when back-key cancelling is
        // off. Otherwise false lets the Dialog cancel as usual.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !keyBackCancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        return this;
    }

    /** 点击外部是否关闭 */
    public void setTouch2Dismiss(boolean touch2Dismiss) {
        this.touch2Dismiss = touch2Dismiss;
        // Before init there is no dialog yet; init applies the stored flag later.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(touch2Dismiss);
        }
    }

    /** 返回键是否关闭 */
    public void setKeyBackCancelable(boolean keyBackCancelable) {
        this.keyBackCancelable = keyBackCancelable;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void show() {
        if (dialog == null) {
            init();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
