/*
 * Collects a real name and an ID card number for payment signing and checks them on the device
 * before going further. The layout is inflated in onCreate, initView binds its views to fields,
 * and initData, which relies on those fields, sets up the title bar and the click handlers.
 * Tapping the open button runs verifyFillData, which checks the name first and then the ID number,
 * showing a toast and focusing the offending field on the first failure. Leaving the screen clears
 * both inputs.
 */
package com.zentevio.qdmetro.module.connect.payment.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.utils.IdCardUtil;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.ClearEditText;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.widget.CommonTitleController;

public class PaymentSignVerifyActivity extends BaseActivity implements View.OnClickListener {
    private View layoutTitle;
    private TextView tvTitle;
    private ImageView ivLeft;
    private TextView tvTitleItem;
    private CommonTitleController titleController;
    private TextView tvPhone;
    private ClearEditText etRealName;
    private ClearEditText etCardNumber;
    private TextView tvOpen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_payment_sign_verify);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    protected void onStop() {
        super.onStop();
        etCardNumber.setText("");
        etRealName.setText("");
        etRealName.requestFocus();
    }

    @Override
    public void initView() {
        super.initView();
        this.layoutTitle = findViewById(R.id.layout_title);
        this.tvTitle = findViewById(R.id.tv_title);
        this.ivLeft = findViewById(R.id.iv_left);
        this.tvTitleItem = findViewById(R.id.tv_title_item);
        this.tvPhone = findViewById(R.id.tv_phone_number);
        this.etRealName = findViewById(R.id.et_real_name);
        this.etCardNumber = findViewById(R.id.et_card_number);
        this.tvOpen = findViewById(R.id.tv_open);
    }

    /**
     * Depends on initView having bound the views already, since each one is dereferenced here.
     */
    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_payment_sign_info);
        tvTitleItem.setText(R.string.title_payment_sign_info);
        layoutTitle.setBackgroundResource(R.color.white);
        titleController = new CommonTitleController();
        titleController.init(layoutTitle, tvTitle);
        ivLeft.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_open:
                verifyFillData();
                break;
        }
    }

    /**
     * Validates in a fixed order: an empty name stops at the name field; otherwise a non-empty ID
     * number is checked with IdCardUtil, and an empty one falls through to the final prompt.
     */
    private void verifyFillData() {
        String phone = tvPhone.getText().toString();
        String realName = etRealName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showText(mContext, R.string.txt_input_real_name);
            etRealName.requestFocus();
            return;
        }
        String id = etCardNumber.getText().toString();
        if (!TextUtils.isEmpty(id)) {
            IdCardUtil idCardUtil = new IdCardUtil(id);
            int check = idCardUtil.isCorrect();
            // Only a result of 0 from isCorrect is accepted; any other value shows the
            // invalid-number toast and moves focus to the ID field.
            if (check != 0) {
                ToastUtil.showText(mContext, R.string.txt_input_correct_id_card);
                etCardNumber.requestFocus();
            }
            // Returning here for every non-empty ID keeps the missing-ID prompt below from showing
            // for it.
            return;
        }
        ToastUtil.showText(mContext, R.string.txt_input_id_card);
        etCardNumber.requestFocus();
    }
}
