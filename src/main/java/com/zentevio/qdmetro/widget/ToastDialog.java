/*
 * Shows a small centred message dialog that dismisses itself three seconds after it is
 * constructed. A CountDownTimer drives this, and a dismiss listener cancels it when the dialog
 * closes.
 */
package com.zentevio.qdmetro.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;

public class ToastDialog extends Dialog {
    private Context context;
    private TextView tv_title;
    private CountDownTimer countDownTimer;

    public ToastDialog(@NonNull Context context) {
        super(context, R.style.dialog2);
        this.context = context;
        initView();
    }

    private void initView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null);
        setContentView(view);

        tv_title = view.findViewById(R.id.tv_title);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        // The countdown starts when the dialog is built, not when show is called, so any delay
        // before show shortens how long it is visible; onTick does nothing, so the 1000 ms
        // interval changes nothing.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();

        //最后关闭定时器
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A caller's own setOnDismissListener replaces this listener, and the timer would
                // then no longer be cancelled on dismiss.
                countDownTimer.cancel();
                countDownTimer=null;

            }
        });
    }

    public void setTitleText(String text) {
        // Null or empty text keeps the layout's default title.
        if (!TextUtils.isEmpty(text))
            tv_title.setText(text);

    }


}
