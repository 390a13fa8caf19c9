/*
 * Shows a dialog anchored to the bottom of the screen with two invoice choices and a cancel row.
 * The constructor inflates the layout, makes the window full width and bottom-aligned, and wires
 * the three rows. Callers register one listener per choice with the two setters, before or after
 * show, since the rows read the fields only when tapped.
 */
package com.zentevio.qdmetro.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;

/**
 * 选择发票类型（电子普通发票 / 纸质增值税专用发票）的底部弹框
 */
public class ChooseInvoiceTypeDialog extends Dialog {

    private OnDzInvoiceClickListener onDzInvoiceClickListener;
    private OnZzInvoiceClickListener onZzInvoiceClickListener;

    public ChooseInvoiceTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_invoice_type, null);
        setContentView(view);
        // The window takes full width and content height, and BOTTOM gravity anchors it to the
        // lower edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_bottom_pop);

        view.findViewById(R.id.tv_dzInvoice).setOnClickListener(v -> {
            // Each choice dismisses first and then calls its listener if one is set; with no
            // listener the tap only closes the dialog.
            dismiss();
            if (onDzInvoiceClickListener != null) onDzInvoiceClickListener.onClick();
        });
        view.findViewById(R.id.tv_zzInvoice).setOnClickListener(v -> {
            dismiss();
            if (onZzInvoiceClickListener != null) onZzInvoiceClickListener.onClick();
        });
        // Cancel only dismisses, calling neither listener.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnDzInvoiceClickListener(OnDzInvoiceClickListener listener) {
        this.onDzInvoiceClickListener = listener;
    }

    public void setOnZzInvoiceClickListener(OnZzInvoiceClickListener listener) {
        this.onZzInvoiceClickListener = listener;
    }

    /**
     * One single-method interface per row, so each choice has its own handler.
     */
    public interface OnDzInvoiceClickListener {
        void onClick();
    }

    public interface OnZzInvoiceClickListener {
        void onClick();
    }
}
