/*
 * Shows a centered confirmation dialog with fixed content from dialog_write_off_invoice and two
 * buttons. It is set up like InvoicePDFDialog, but it has no text or color setters. Each button
 * closes the dialog and then calls its listener if one is registered. Listeners can be set in a
 * chain after construction.
 */
package com.zentevio.qdmetro.module.openinvoice.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.CommonUtil;

public class WriteOffInvoiceDialog extends Dialog {
    private Context context;

    private TextView tv_cancel, tv_confirm;

    private OnCanCelClickListener onCanCelClickListener;
    private OnConFirmClickListener onConFirmClickListener;


    public WriteOffInvoiceDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    public WriteOffInvoiceDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    public WriteOffInvoiceDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_write_off_invoice, null);
        setContentView(view);


        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is screen width minus 86dp, leaving 43dp on each side once centered.
        params.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(86);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        // Outside touches don't close it; the back key can still cancel without calling either
        // listener.
        setCanceledOnTouchOutside(false);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing happens before the listener call, so the dialog is gone even when no
                // cancel listener is set.
                dismiss();

                if (onCanCelClickListener != null) {
                    onCanCelClickListener.onClick();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same order as cancel: dismiss, then the optional confirm listener.
                dismiss();

                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });
    }

    public interface OnCanCelClickListener {
        public void onClick();
    }

    public interface OnConFirmClickListener {
        public void onClick();
    }
}
