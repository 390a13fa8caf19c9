/*
 * Centered modal dialog with a title, two description lines and cancel/confirm buttons, built from
 * dialog_ticket_common in the constructor. Callers chain the fluent setters to replace texts, hide
 * or recolor the second line and register listeners, then show it themselves. Either button first
 * dismisses the dialog and then calls its listener if one is set. setDes2Text and setDes2Color
 * both write the second line, so whichever runs last decides what is shown.
 */
package com.zentevio.qdmetro.module.buyticket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.ariver.kernel.common.utils.RVKernelUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.CommonUtil;

public class TicketActiveDialog extends Dialog {

    private Context context;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_des1;
    private TextView tv_des2;
    private TextView tv_title;
    private OnCanCelClickListener onCanCelClickListener;
    private OnConFirmClickListener onConFirmClickListener;

    public TicketActiveDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // initView runs here, so every setter below works right after construction because the
        // views already exist.
        initView();
    }

    public TicketActiveDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    public TicketActiveDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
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

        // Width example: on a 1080-pixel screen where dp2px(116.0F) gives 348, the dialog is 732
        // pixels wide, while its height follows the content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(116.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Outside touches do not close it, and closing by other cancel paths calls neither
        // listener, since only the two button handlers invoke them.
        setCanceledOnTouchOutside(false);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs with the dialog already closed; with no listener set, a tap
                // just closes it.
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

    public TicketActiveDialog setTitleText(String titleText) {
        // Null or empty input is ignored and the layout's own text stays; the other text setters
        // follow the same rule.
        if(!TextUtils.isEmpty(titleText)){
            tv_title.setText(titleText);
        }
        return this;
    }

    public TicketActiveDialog setDes1Text(String des1Text) {
        if(!TextUtils.isEmpty(des1Text)){
            tv_des1.setText(des1Text);
        }
        return this;
    }

    public TicketActiveDialog setDes2Text(String des2Text) {
        if(!TextUtils.isEmpty(des2Text)){
            tv_des2.setText(des2Text);
        }
        return this;
    }

    /**
     * The string must have at least 4 characters, because the span runs from index 4 to the end.
     * For a 10-character string the last 6 are drawn in the e60406 color without underline; a
     * shorter string makes setSpan throw.
     */
    public TicketActiveDialog setDes2Color(String str){
        if(!TextUtils.isEmpty(str)){
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(RVKernelUtils.getResources().getColor(R.color.e60406));
                    ds.setUnderlineText(false);
                }
            };
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(str);
            spannableStringBuilder.setSpan(clickableSpan, 4, str.length(), 0);
            // Text is set as SPANNABLE so the span survives into the TextView, and the link
            // movement method routes taps to it.
            tv_des2.setMovementMethod(LinkMovementMethod.getInstance());
            tv_des2.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
        return this;
    }

    public TicketActiveDialog setDes2Gone(){
        // GONE removes the line from layout; no setter here makes it visible again.
        tv_des2.setVisibility(View.GONE);
        return this;
    }

    public TicketActiveDialog setCancelText(String cancelText) {
        if(!TextUtils.isEmpty(cancelText)){
            tv_cancel.setText(cancelText);
        }
        return this;
    }

    public TicketActiveDialog setConfirmText(String confirmText) {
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
