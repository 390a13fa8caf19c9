/*
 * Shows invoice details in a bottom-anchored dialog so the user can check them before confirming.
 * The constructor inflates the layout and finds all views, so the chained setters can be called in
 * any order after construction. Each setter returns this. Pressing confirm calls the registered
 * listener and then dismisses.
 */
package com.zentevio.qdmetro.module.openinvoice.widget;

import android.text.TextUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.CommonUtil;

public class InvoiceInfoConfirmDialog extends Dialog {
    private Context context;

    /**
     * All these views come from dialog_confirm_invoice_info_layout in initView, which runs in the
     * constructor before any setter can touch them.
     */
    private TextView tv_confirm, tv_amount, tv_invoiceType, tv_email, tv_head, tv_headType, tv_identi;
    private LinearLayout ll_identi;
    private OnConfirmClickListener onConfirmClickListener;

    public InvoiceInfoConfirmDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public InvoiceInfoConfirmDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_invoice_info_layout, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full screen width with wrapped height, and gravity bottom pins the dialog to the bottom
        // edge.
        params.width = CommonUtil.getScreenWidth(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        // Tapping outside dismisses without calling the confirm listener.
        setCanceledOnTouchOutside(true);
        tv_invoiceType = view.findViewById(R.id.tv_invoiceType);
        tv_headType = view.findViewById(R.id.tv_headType);
        tv_head = view.findViewById(R.id.tv_head);
        tv_identi = view.findViewById(R.id.tv_identi);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_email = view.findViewById(R.id.tv_email);
        ll_identi = view.findViewById(R.id.ll_identi);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm button does nothing and the dialog stays open.
                // With one, the listener runs before dismiss.
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick();
                    dismiss();
                }
            }
        });
    }

    public InvoiceInfoConfirmDialog setInvoiceType(String invoiceType) {

        // Only "1" selects the electronic invoice label; any other value, null included, shows the
        // paper invoice label.
        if ("1".equals(invoiceType)) {
            tv_invoiceType.setText("电子发票");
        } else {
            tv_invoiceType.setText("纸质发票");
        }
        return this;
    }

    public InvoiceInfoConfirmDialog setHeadType(String headType) {
        // "1" shows the enterprise/unit label and the ll_identi row. Any other value shows the
        // personal label and sets the row to GONE, so it takes no space.
        if ("1".equals(headType)) {
            tv_headType.setText("企业/单位");
            ll_identi.setVisibility(View.VISIBLE);
        } else {
            tv_headType.setText("个人");
            ll_identi.setVisibility(View.GONE);
        }
        return this;

    }

    public InvoiceInfoConfirmDialog setHead(String head) {
        // Null or empty input leaves the text as it was, so these setters cannot clear a field;
        // setIdenti, setAmount and setEmail work the same way.
        if (!TextUtils.isEmpty(head)) {
            tv_head.setText(head);
        }
        return this;
    }


    public InvoiceInfoConfirmDialog setIdenti(String identi) {
        if (!TextUtils.isEmpty(identi)) {
            tv_identi.setText(identi);
        }
        return this;
    }

    public InvoiceInfoConfirmDialog setAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            tv_amount.setText(amount);
        }
        return this;
    }

    public InvoiceInfoConfirmDialog setEmail(String email) {
        if (!TextUtils.isEmpty(email)) {
            tv_email.setText(email);
        }
        return this;
    }


    public interface OnConfirmClickListener {
        void onClick();
    }
}
