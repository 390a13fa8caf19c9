/*
 * A dialog with a title, a message, a cancel button and a confirm button, built from its own
 * layout in the constructor. The window is the screen width minus 116 dp, centered, and ignores
 * taps outside it. Chained setters replace the title and message and register the confirm
 * callback. Both buttons dismiss the dialog, and confirm then runs the callback.
 */
package com.zentevio.qdmetro;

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

import com.zentevio.qdmetro.utils.CommonUtil;

/**
 * 离线码确认框：切换离线进/出站码，或退出离线码功能（默认文字）
 */
public class OutOfflineCodeDialog extends Dialog {
    private Context context;
    private TextView tv_title;
    private TextView tv_content;
    private OnConFirmClickListener onConFirmClickListener;

    public OutOfflineCodeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent because setContentView attaches it.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_out_offline_code, null);
        setContentView(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);

        // The window attributes are changed after setContentView, on the window the Dialog already
        // owns.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(116f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismissed before the callback runs; with no callback set, confirm behaves like
            // cancel.
            dismiss();
            if (onConFirmClickListener != null) {
                onConFirmClickListener.onClick();
            }
        });
    }

    /**
     * Overloads Dialog.setTitle. A String argument binds to this method and writes into the
     * layout's title view, not the window title; null or empty text keeps the layout's default.
     */
    public OutOfflineCodeDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        return this;
    }

    public OutOfflineCodeDialog setContent(String content) {
        // Null or empty content leaves the layout's default message in place.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        return this;
    }

    public OutOfflineCodeDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    public interface OnConFirmClickListener {
        void onClick();
    }
}
