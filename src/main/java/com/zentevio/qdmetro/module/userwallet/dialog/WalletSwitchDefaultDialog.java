/*
 * Asks the user to confirm switching the default wallet, unless a stored preference says this
 * prompt should no longer appear. The dialog has confirm and cancel buttons and a checkbox. Either
 * button closes it, stores the checkbox choice in PreferenceUtil when the box is ticked, and then
 * reports the choice to the listener given at construction.
 */
package com.zentevio.qdmetro.module.userwallet.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

public class WalletSwitchDefaultDialog {
    private OnButtonClickListener listener;
    private Context context;
    private AlertDialog alertDialog;
    private PreferenceUtil preferenceUtil;

    public WalletSwitchDefaultDialog(Context context, OnButtonClickListener listener) {
        this.listener = listener;
        this.context = context;
        preferenceUtil = PreferenceUtil.getInstance();
    }

    /* 是否需要提示*/
    public void show() {
        // When the preference is already set, show returns without creating a dialog, and no
        // callback follows this call.
        if (preferenceUtil.isSetWalletSetDefaultDialogNoHint()) {
            return;
        }
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_wallet_switch_default, null);
        alertDialog.getWindow().setContentView(rootView);
        TextView confirm_tv = rootView.findViewById(R.id.btn_confirm);
        TextView cancel_tv = rootView.findViewById(R.id.btn_cancel);
        CheckBox checkBox = rootView.findViewById(R.id.checkbox);

        confirm_tv.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) {
                // Only a ticked box is written, so an unticked box never clears an earlier
                // opt-out, and with a null listener nothing is written at all. For example,
                // ticking the box and pressing cancel stores true, and every later show() returns
                // at once.
                if (checkBox.isChecked()) {
                    preferenceUtil.setWalletSetDefaultDialogNoHint(checkBox.isChecked());
                }
                if (listener != null) {
                    listener.onConfirmButtonClick();
                }
            }
        });
        cancel_tv.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) {
                if (checkBox.isChecked()) {
                    preferenceUtil.setWalletSetDefaultDialogNoHint(checkBox.isChecked());
                }
                if (listener != null) {
                    listener.onCancelButtonClick();
                }
            }
        });
    }

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public interface OnButtonClickListener {
        void onConfirmButtonClick();

        void onCancelButtonClick();
    }
}
