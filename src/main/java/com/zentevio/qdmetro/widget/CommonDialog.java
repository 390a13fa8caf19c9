/*
 * Builds a centered modal dialog with a title and two buttons from R.layout.dialog_common, set up
 * through chained setters that each return the dialog. The constructor inflates the layout and
 * wires both buttons, so the setters can be called right after construction and before show().
 * Each button first dismisses the dialog and then calls its listener if one was set. A listener
 * therefore runs after the dialog has begun closing, and a button with no listener only closes it.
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
public class CommonDialog extends Dialog {
    /**
     * Kept for inflating the layout and for resolving color resources in the setters.
     */
    private Context context;
    private TextView tv_title, tv_cancel, tv_confirm;

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private OnCanCelClickListener onCanCelClickListener;

    public CommonDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    private OnConFirmClickListener onConFirmClickListener;

    public CommonDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    /**
     * Must run before any setter, because the setters write into the views bound here; the
     * constructor makes sure of this.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is the screen width less dp2px(78) pixels, which the centered gravity splits
        // evenly into two side margins; the height follows the content.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(78);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Touches outside the window do not close it. Cancelable is left unchanged, so the back
        // key can still cancel the dialog without calling either listener.
        setCanceledOnTouchOutside(false);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * A null or empty title leaves whatever text the layout already shows.
     */
    public CommonDialog setTitleText(String titleText) {
        if (!TextUtils.isEmpty(titleText)) {
            tv_title.setText(titleText);
        }
        return this;
    }

    /**
     * The argument becomes the line spacing multiplier, while the extra spacing is fixed at 16
     * pixels; 1.0 gives normal line height plus those 16 pixels.
     */
    public CommonDialog setTitleLineSpace(float add) {
        tv_title.setLineSpacing(16, add);
        return this;
    }

    public CommonDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        return this;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the context's
     * resources.
     */
    public CommonDialog setCancelTextColor(int color) {
        tv_cancel.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CommonDialog setConfirmText(String confirmText) {
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
        return this;
    }

    public CommonDialog setConfirmTextColor(int color) {
        tv_confirm.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public interface OnCanCelClickListener {
        void onClick();
    }

    public interface OnConFirmClickListener {
        void onClick();
    }
}
