/*
 * Centered modal confirm dialog inflated from dialog_ticket_common, with fluent setters for the
 * title, two description lines and both button labels. The view and window are prepared in the
 * constructor, so setters can be chained before the caller shows it. Each button dismisses the
 * dialog and only then calls its listener, if one was registered. There is no setter to recolor
 * the second line; it can only be given plain text or hidden.
 */
package com.zentevio.qdmetro.module.buyticket.dialog;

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

public class TicketCommonDialog extends Dialog {

    private Context context;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_des1;
    private TextView tv_des2;
    private TextView tv_title;
    private OnCanCelClickListener onCanCelClickListener;
    private OnConFirmClickListener onConFirmClickListener;

    public TicketCommonDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // Building views here is what lets the setters touch the TextView fields without null
        // checks.
        initView();
    }

    public TicketCommonDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    public TicketCommonDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ticket_common, null);
        setContentView(view);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_des1 = view.findViewById(R.id.tv_des1);
        tv_des2 = view.findViewById(R.id.tv_des2);
        tv_title = view.findViewById(R.id.tv_title);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Example: a 1080-pixel screen with dp2px(116.0F) equal to 348 yields a 732-pixel-wide
        // dialog; height wraps the content.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(116.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Outside taps keep it open, and any cancel that bypasses the buttons calls neither
        // listener.
        setCanceledOnTouchOutside(false);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes first, so the listener sees a dismissed dialog; without a listener
                // the tap only closes it.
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

    public TicketCommonDialog setTitleText(String titleText) {
        // Null or empty strings are skipped and the layout text remains; every text setter here
        // behaves this way.
        if(!TextUtils.isEmpty(titleText)){
            tv_title.setText(titleText);
        }
        return this;
    }

    public TicketCommonDialog setDes1Text(String des1Text) {
        if(!TextUtils.isEmpty(des1Text)){
            tv_des1.setText(des1Text);
        }
        return this;
    }

    public TicketCommonDialog setDes2Text(String des2Text) {
         if(!TextUtils.isEmpty(des2Text)){
             tv_des2.setText(des2Text);
         }
        return this;
    }

    public TicketCommonDialog setDes2Gone(){
        // Hidden with GONE so it takes no space, and nothing here shows it again.
        tv_des2.setVisibility(View.GONE);
        return this;
    }

    public TicketCommonDialog setCancelText(String cancelText) {
        if(!TextUtils.isEmpty(cancelText)){
            tv_cancel.setText(cancelText);
        }
        return this;
    }

    public TicketCommonDialog setConfirmText(String confirmText) {
        if(!TextUtils.isEmpty(confirmText)){
            tv_confirm.setText(confirmText);
        }
        return this;
    }

    public interface OnCanCelClickListener {
        void onClick();
    }

    public interface OnConFirmClickListener {
        void onClick();
    }
}
