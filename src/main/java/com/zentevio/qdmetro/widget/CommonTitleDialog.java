/*
 * Builds a centered modal dialog with a title, a content text, and cancel and confirm buttons from
 * R.layout.dialog_common_title, set up through chained setters that each return the dialog. The
 * constructor inflates the layout and wires the buttons, so the setters work right after
 * construction. Either button dismisses the dialog first and then calls its listener if one is
 * set. With no listener set, a button only closes the dialog.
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
 * 自定义对话框
 */
public class CommonTitleDialog extends Dialog {
    private Context context;
    /**
     * Bound once in initView; every setter writes into these views.
     */
    private TextView tv_title, tv_cancel, tv_confirm, tv_content;

    public CommonTitleDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private OnCanCelClickListener onCanCelClickListener;

    public CommonTitleDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    private OnConFirmClickListener onConFirmClickListener;

    public CommonTitleDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_title, null);
        setContentView(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content = view.findViewById(R.id.tv_content);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The screen width less dp2px(78) pixels, split into equal side margins by the centered
        // gravity; the height wraps the content.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(78);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Outside touches do not close the dialog. The back key still can, and it calls neither
        // listener.
        setCanceledOnTouchOutside(false);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the listener runs while the dialog is
                // already closing.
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

    /**
     * A null or empty title keeps the layout's own text.
     */
    public CommonTitleDialog setTitleText(String titleText) {
        if (!TextUtils.isEmpty(titleText)) {
            tv_title.setText(titleText);
        }
        return this;
    }

    /**
     * 内容显示
     */
    public CommonTitleDialog setContentText(String contentText) {
        // The same rule applies here: null or empty content keeps the layout's text.
        if (!TextUtils.isEmpty(contentText)) {
            tv_content.setText(contentText);
        }
        return this;
    }

    public CommonTitleDialog setTitleLineSpace(float add) {
        // The extra spacing is fixed at 16 pixels and the argument is the multiplier; for example,
        // 1.2 gives 1.2 times the normal line height plus 16 pixels.
        tv_title.setLineSpacing(16, add);
        return this;
    }

    public CommonTitleDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        return this;
    }

    /**
     * Expects a color resource id, which is resolved through the context.
     */
    public CommonTitleDialog setCancelTextColor(int color) {
        tv_cancel.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CommonTitleDialog setConfirmText(String confirmText) {
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
        return this;
    }

    public CommonTitleDialog setConfirmTextColor(int color) {
        tv_confirm.setTextColor(context.getResources().getColor(color));
        return this;
    }


    /**
     * The callbacks take no arguments; which listener is called tells the caller which button was
     * pressed.
     */
    public interface OnCanCelClickListener {
        void onClick();
    }

    public interface OnConFirmClickListener {
        void onClick();
    }
}
