/*
 * Shows a non-cancelable popup with a title, a message and a confirm button over a transparent
 * window, built from the dialog_wallet_recharge_gift layout. The confirm button closes the popup
 * and, when the given context is an Activity, opens WalletCardActivity. The close icon only closes
 * it. Each call to show builds a new dialog, and dismiss acts on the most recent one.
 */
package com.zentevio.qdmetro.module.userwallet.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.userwallet.coupon.WalletCardActivity;

/*钱包充值赠送提示*/
public class WalletChargeGiftDialog {
    private Context context;
    private AlertDialog alertDialog;

    public WalletChargeGiftDialog(Context context) {
        this.context = context;
    }


    public void show(String title, String content, String buttonText) {
        alertDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is replaced, so the custom view set below
        // stands in for the AlertDialog's default layout.
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_wallet_recharge_gift, null);
        alertDialog.getWindow().setContentView(rootView);
        TextView title_tv = rootView.findViewById(R.id.tv_title);
        TextView content_tv = rootView.findViewById(R.id.tv_content);
        TextView button_tv = rootView.findViewById(R.id.btn_confirm);
        ImageView close_iv = rootView.findViewById(R.id.iv_close);
        // text
        title_tv.setText(title != null ? title : "");
        // Null texts are shown as empty labels instead of being passed to setText.
        content_tv.setText(content != null ? content : "");
        button_tv.setText(buttonText != null ? buttonText : "");
        // listener
        button_tv.setOnClickListener(v -> {
            alertDialog.dismiss();
            // 跳转卡券券包
            if (context instanceof Activity) {
                // With a non-Activity context, such as an application context, the button only
                // closes the dialog.
                WalletCardActivity.start((Activity) context, "1");
            }
        });
        close_iv.setOnClickListener(v -> alertDialog.dismiss());
    }

    public void dismiss() {
        // This does nothing if show was never called or the dialog is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
