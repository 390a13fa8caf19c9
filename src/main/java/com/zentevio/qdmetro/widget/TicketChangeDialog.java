/*
 * Shows a centred dialog from dialog_ticket_change with cancel and confirm buttons. Each button
 * dismisses the dialog first and then calls its listener, if one is set. The setters return the
 * dialog so a caller can chain them before show.
 */
package com.zentevio.qdmetro.widget;

import android.annotation.SuppressLint;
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

public class TicketChangeDialog extends Dialog {
    private Context context;
    private TextView tv_cancel;
    private TextView tv_confirm;

    private TextView tv_des;

    private OnCanCelClickListener onCanCelClickListener;

    public TicketChangeDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }


    public TicketChangeDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private OnConFirmClickListener onConFirmClickListener;

    public TicketChangeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_ticket_change, null);
        setContentView(view);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_des = view.findViewById(R.id.tv_des);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the screen width less 116 dp, leaving 58 dp on each side; height wraps the
        // content.
        lp.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(116f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        // Touches outside do not close the dialog; the back key still can, and then neither
        // listener is called.
        setCanceledOnTouchOutside(false);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so it may be set after construction.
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

    @SuppressLint("SetTextI18n")
    public TicketChangeDialog setDesText(String des) {
        // Null or empty text leaves whatever the layout already shows.
        if (!TextUtils.isEmpty(des)) {
            tv_des.setText(des);
        }
        return this;
    }


    /**
     * Callbacks with no arguments, run after the dialog has been dismissed.
     */
    public interface OnCanCelClickListener {
        void onClick();
    }


    public interface OnConFirmClickListener {
        void onClick();
    }

}
