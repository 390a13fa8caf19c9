/*
 * Shows one payment channel, passed in by startFromConnect as a parcelable PaymentItemBean: its
 * icon, description and sign tip, and whether it is the default channel. getParams_2 reads the
 * bean from the intent, initView wires the back, set-default and unbind views to onClick, and
 * initData fills the screen from the bean. The unbind button opens a confirmation dialog with the
 * unbind and cancel labels.
 */
package com.zentevio.qdmetro.module.connect.payment.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.utils.PayShowUtils;

public class ConnectPaymentSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key shared by startFromConnect and getParams_2; its value is the whole
     * PaymentItemBean, not a pay-type string.
     */
    private static final String EXTRA_PAY_TYPE = "pay_type";

    private TextView tvPaymentTip;
    private TextView tvTitle;
    private ImageView ivImage;
    private TextView tvDefault;
    private TextView tvPayment;
    private View layoutTitle;
    private ImageView ivLeft;
    private View layoutSetDefault;
    private TextView btnUnBind;

    private PaymentItemBean paymentItemBean;

    public static void startFromConnect(Activity activity, PaymentItemBean itemBean) {
        Intent intent = new Intent(activity, ConnectPaymentSettingActivity.class);
        intent.putExtra(EXTRA_PAY_TYPE, itemBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(R.color.white);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_connect_payment_setting);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void getParams_2() {
        super.getParams_2();
        // The bean is read only when the extra is present, so a launch without it leaves
        // paymentItemBean null and initData skips filling the channel views.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get(EXTRA_PAY_TYPE) != null) {
            paymentItemBean = getIntent().getParcelableExtra(EXTRA_PAY_TYPE);
        }
    }

    @Override
    public void initView() {
        super.initView();

        tvTitle = findViewById(R.id.tv_title);
        ivImage = findViewById(R.id.iv_image);
        layoutTitle = findViewById(R.id.layout_title);
        ivLeft = findViewById(R.id.iv_left);
        tvDefault = findViewById(R.id.tv_default);
        tvPayment = findViewById(R.id.tv_payment);
        tvPaymentTip = findViewById(R.id.tv_payment_tip);
        layoutSetDefault = findViewById(R.id.layout_set_default);
        btnUnBind = findViewById(R.id.btn_unbind);

        ivLeft.setOnClickListener(this);
        btnUnBind.setOnClickListener(this);
        layoutSetDefault.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_payment_setting_sh);

        // With no bean or an empty channel the screen shows only its title and back icon.
        if (paymentItemBean != null && !TextUtils.isEmpty(paymentItemBean.getPayChannel())) {
            String payType = paymentItemBean.getPayChannel();

            int icon = PayShowUtils.getPayIconResourceOverAll(payType);
            String payDesc = PayShowUtils.getPayDesc(this, payType);
            String paymentTip = getString(R.string.txt_payment_sign_tip_pre, payDesc);

            ivImage.setImageResource(icon);
            tvPayment.setText(payDesc);
            tvPaymentTip.setText(paymentTip);

            // The selected state of layoutSetDefault mirrors isDefaultChannel, and onClick checks
            // it to tell whether the channel is already the default.
            if (paymentItemBean.isDefaultChannel()) {
                layoutSetDefault.setSelected(true);
            } else {
                layoutSetDefault.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.layout_set_default:
                if (!layoutSetDefault.isSelected()) {

                }
                break;
            case R.id.btn_unbind:
                String btnText = getString(R.string.txt_button_unbind);
                String cancelText = getString(R.string.txt_cancel);
                String messageUnbind = getString(R.string.tip_unbind_payment, "3天");
                String titleUnbind = getString(R.string.title_bind_payment_dialog);

                // The dialog is built from the four strings above, passed as title, message,
                // confirm label and cancel label.
                new CommonDialog().showCommonDialog(mContext, titleUnbind, messageUnbind, btnText, cancelText,
                        new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {

                            }

                            @Override
                            public void onCancelButtonClick() {

                            }
                        });

                break;
        }
    }

    /**
     * Shows the unbind success toast, then closes the screen.
     */
    private void handleUnBindSuccess() {
        ToastUtil.showText(mContext, R.string.txt_unbind_payment_success);
        finish();
    }

    /**
     * Marks the set-default row as selected, so a later tap on it is treated as already default.
     */
    private void setDefaultPaySuccess() {
        layoutSetDefault.setSelected(true);
    }
}
