/*
 * Shows a centered dialog with a URL text and cancel and confirm buttons, each button with its own
 * optional listener. The layout is inflated and the views are found in the constructor, so the
 * chained text and color setters work right after construction. Each button dismisses the dialog
 * first and then calls its listener if one is set.
 */
package com.zentevio.qdmetro.module.openinvoice.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.CommonUtil;

public class InvoicePDFDialog extends Dialog {
    private Context context;

    private TextView tv_cancel, tv_confirm, tv_url;

    private OnCanCelClickListener onCanCelClickListener;
    private OnConFirmClickListener onConFirmClickListener;


    public InvoicePDFDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    public InvoicePDFDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    public InvoicePDFDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_pdf, null);
        setContentView(view);


        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_url = view.findViewById(R.id.tv_url);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Window width is the screen width minus 86dp; for example, a 1080px screen at 3x density
        // gives 1080 - 258 = 822px.
        params.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(86);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        // Touches outside are ignored. The back key can still cancel, because Dialog stays
        // cancelable by default, and then neither listener runs.
        setCanceledOnTouchOutside(false);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses even when no listener is set, so the button always closes the dialog.
                dismiss();

                if (onCanCelClickListener != null) {
                    onCanCelClickListener.onClick();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });
    }

    public InvoicePDFDialog setCancelText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tv_cancel.setText(msg);
        }

        return this;
    }

    /**
     * Null or empty leaves the layout's text in place; setCancelText and setConfirmText behave the
     * same.
     */
    public InvoicePDFDialog setUrlText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tv_url.setText(msg);
        }

        return this;
    }


    /**
     * Expects a color resource id, not a color value; it is resolved through the context's
     * resources, so an id that isn't a color resource throws.
     */
    public InvoicePDFDialog setCancelTextColor(int id) {

        tv_cancel.setTextColor(context.getResources().getColor(id));
        return this;
    }


    public InvoicePDFDialog setConfirmText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tv_confirm.setText(msg);
        }

        return this;
    }

    public InvoicePDFDialog setConfirmTextColor(int id) {

        tv_confirm.setTextColor(context.getResources().getColor(id));
        return this;
    }


    public interface OnCanCelClickListener {
        public void onClick();
    }

    public interface OnConFirmClickListener {
        public void onClick();
    }
}
