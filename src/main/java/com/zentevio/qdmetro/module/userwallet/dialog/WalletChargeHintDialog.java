/*
 * Shows a non-cancelable hint popup with a title and one confirm button over a transparent window,
 * built from dialog_wallet_recharge_hint. The title and button text may be given as strings or as
 * string resource ids, and the id overload resolves them through the context before delegating.
 * Clicking confirm or the close icon first notifies the listener passed to show, through
 * onConfirmButtonClick or onCancelButtonClick, and then closes the dialog.
 */
package com.zentevio.qdmetro.module.userwallet.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;

public class WalletChargeHintDialog {
    private Context context;
    private AlertDialog alertDialog;
    private OnButtonClickListener listener;

    public WalletChargeHintDialog(Context context) {
        this.context = context;
    }

    public void show(int titleRes, int confirmRes, OnButtonClickListener listener) {
        // Both ids must be valid string resources for this context, or getString throws before any
        // dialog is created.
        show(context.getString(titleRes), context.getString(confirmRes), listener);
    }

    public void show(String title, String confirmString, OnButtonClickListener listener) {
        this.listener = listener;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_wallet_recharge_hint, null);
        alertDialog.getWindow().setContentView(rootView);
        TextView title_tv = rootView.findViewById(R.id.tv_title);
        TextView button_tv = rootView.findViewById(R.id.btn_confirm);
        ImageView close_iv = rootView.findViewById(R.id.iv_close);
        // text
        title_tv.setText(title != null ? title : "");
        // Null texts are shown as empty labels instead of being passed to setText.
        button_tv.setText(confirmString != null ? confirmString : "");
        // listener
        button_tv.setOnClickListener(v -> {
            // A null listener is allowed, and the click then only closes the dialog.
            if (listener != null) listener.onConfirmButtonClick();
            alertDialog.dismiss();
        });
        close_iv.setOnClickListener(v -> {
            if (listener != null) listener.onCancelButtonClick();
            alertDialog.dismiss();
        });
    }

    public void dismiss() {
        // This does nothing if show was never called or the dialog is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void setOnButtonListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onConfirmButtonClick();

        void onCancelButtonClick();
    }

}
