/*
 * Shows a transparent-background AlertDialog built from a caller-supplied layout with a title, a
 * confirm button and a close icon, and reports which one was tapped. The layout must contain views
 * with the ids tv_title, btn_confirm and iv_close. Both buttons notify the listener first and then
 * close the dialog; outside touches and the back key do not close it.
 */
package com.zentevio.qdmetro.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.zentevio.qdmetro.R;

public class AppPopularizeHintDialog {

    private Context context;
    private AlertDialog alertDialog;
    private OnButtonClickListener listener;

    public AppPopularizeHintDialog(Context context) {
        this.context = context;
    }

    /**
     * Resolves both string resources through the context and delegates to the String overload.
     */
    public void show(@LayoutRes int layout, @StringRes int title, @StringRes int confirm, OnButtonClickListener listener) {
        show(layout, context.getString(title), context.getString(confirm), listener);
    }

    public void show(@LayoutRes int layout, String title, String confirm, OnButtonClickListener listener) {
        this.listener = listener;
        alertDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is set, because AlertDialog sets up its
        // own content when shown and would replace an earlier one.
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        View view = LayoutInflater.from(context).inflate(layout, null);
        alertDialog.getWindow().setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // A null title or confirm text becomes an empty string.
        tv_title.setText(title == null ? "":title);
        btn_confirm.setText(confirm == null ? "":confirm);
        // The click handlers use the listener passed to this call; with a null listener, both
        // buttons still close the dialog.
        btn_confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmButtonClick();
            }
            alertDialog.dismiss();
        });
        iv_close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelButtonClick();
            }
            alertDialog.dismiss();
        });
    }

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public interface OnButtonClickListener {
        void onCancelButtonClick();
        void onConfirmButtonClick();
    }
}
