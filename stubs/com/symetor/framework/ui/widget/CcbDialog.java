// Stand-in for the China Construction Bank mobile SDK (com.symetor.framework): a working replacement of its
// two-button dialog, each button handing the dialog to its delegate.
package com.symetor.framework.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class CcbDialog {

    public interface OnClickListenerDelegate {
        void clickDelegate(Dialog dialog);
    }

    public static Dialog showDialog(Context context, String title, String message,
                                    String leftText, final OnClickListenerDelegate left,
                                    String rightText, final OnClickListenerDelegate right) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(leftText, null).setPositiveButton(rightText, null).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
                    if (left != null) {
                        left.clickDelegate(dialog);
                    }
                });
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                    if (right != null) {
                        right.clickDelegate(dialog);
                    }
                });
            }
        });
        dialog.show();
        return dialog;
    }
}
