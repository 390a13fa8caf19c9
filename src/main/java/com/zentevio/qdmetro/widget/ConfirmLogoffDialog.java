/*
 * Shows a centered confirmation dialog built from R.layout.dialog_confirm_logoff, with a content
 * text and two buttons. The left button maps to the cancel listener and the right button to the
 * confirm listener. Each button dismisses the dialog before calling its listener, if one is set.
 * The setters return the dialog for chaining and work right after construction, because the
 * constructor binds the views.
 */
package com.zentevio.qdmetro.widget;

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

/**
 * 注销账号二次确认对话框
 */
public class ConfirmLogoffDialog extends Dialog {
    private Context context;
    /**
     * tv_left drives cancel and tv_right drives confirm.
     */
    private TextView tv_content, tv_left, tv_right;

    public ConfirmLogoffDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private OnCanCelClickListener onCanCelClickListener;

    public ConfirmLogoffDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    private OnConFirmClickListener onConFirmClickListener;

    public ConfirmLogoffDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_logoff, null);
        setContentView(view);
        tv_content = view.findViewById(R.id.tv_content);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Narrower than the other dialogs: the screen width less dp2px(116) pixels, split evenly
        // by the centered gravity.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(116);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Only the buttons or the back key close it, and the back key calls neither listener.
        setCanceledOnTouchOutside(false);

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCanCelClickListener != null) {
                    onCanCelClickListener.onClick();
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });

    }

    /**
     * Null or empty text keeps the layout's content.
     */
    public ConfirmLogoffDialog setContentText(String contentText) {
        if (!TextUtils.isEmpty(contentText)) {
            tv_content.setText(contentText);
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
