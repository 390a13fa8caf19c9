/*
 * Shows the dialog_coupon layout as a full-width panel pinned to the bottom of the screen. This
 * class binds no views and sets no listeners or setters, so the dialog only has to be constructed
 * and shown.
 */
package com.zentevio.qdmetro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.utils.CommonUtil;

public class CouponDialog extends Dialog {
    private Context context;

    public CouponDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon, null);
        setContentView(view);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Full screen width with no side margins, and a height that fits the content.
        layoutParams.width = CommonUtil.getScreenWidth(context);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        // Touches outside the panel do not dismiss it.
        setCanceledOnTouchOutside(false);

    }
}
