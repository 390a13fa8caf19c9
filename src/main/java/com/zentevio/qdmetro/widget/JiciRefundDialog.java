/*
 * Shows a fixed-layout centred dialog with cancel and confirm buttons, inflating its view and
 * sizing its window in the constructor. Both buttons close the dialog before calling whichever
 * listener was set through the chained setters.
 */
package com.zentevio.qdmetro.widget;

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

public class JiciRefundDialog extends Dialog {
    private TextView tv_cancel,tv_confirm;

    private Context context;

    public JiciRefundDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // The whole view is built here, so the listener setters can be called at any time before a
        // tap.
        initView();
    }

    private OnCanCelClickListener onCanCelClickListener;

    public JiciRefundDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    private OnConFirmClickListener onConFirmClickListener;

    public JiciRefundDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ticket_refund, null);
        setContentView(view);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        WindowManager.LayoutParams lp = getWindow().getAttributes(); //获取当前窗口属性
        int width = CommonUtil.getScreenWidth(context); //获取屏幕宽度
        // The width is the screen width less 116 dp, the height wraps the content, and the window
        // is centred on screen.
        lp.width = width - CommonUtil.dp2px(116);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        // Touches outside the window do not dismiss it; the buttons do.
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
                // Dismisses before the callback, so the listener runs with the dialog already
                // closed. If no listener is set, the button only closes the dialog.
                dismiss();
                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });

    }

    public interface OnCanCelClickListener {
        void onClick();
    }

    public interface OnConFirmClickListener {
        void onClick();
    }
}
