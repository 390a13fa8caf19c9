/*
 * Lets the user pick one of four payment channels, collects identity and bank details for two of
 * them, and hands the request to PayChannelPresenter. The presenter reports back through the
 * PayChannelView callbacks and through messageHandler. Tapping an icon stores its code in
 * payChannelCode and calls showPayForm: codes 05 and 06 replace the icons with a form whose next
 * button validates and submits, and any other code submits at once with empty fields. onPrepared
 * starts payment with the stored code, and onPaymentDone raises paymentFinished. The next onResume
 * then swaps in the result view and queries the agreement, and onAgreementResult renders that
 * answer and posts it on EventBus.
 */
package com.zentevio.qdmetro.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.AuthResult;
import com.zentevio.qdmetro.bean.PayResult;
import com.zentevio.qdmetro.bean.PhoneEventBean;
import com.zentevio.qdmetro.bean.QueryAgreementResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import de.greenrobot.event.EventBus;

import java.util.Map;

import yedemo.ActionBarClickListener;
import yedemo.PayChannelPresenter;
import yedemo.PayChannelView;
import yedemo.PaymentHandler;
import yedemo.ToastUtil;
import yedemo.IdCardValidator;
import yedemo.SpUtil;

public class PayChannelActivity extends BaseActivity implements PayChannelView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    /**
     * Assigned in init and onResume from inflated layouts, not by ButterKnife; the result widgets
     * stay null until onResume has inflated the result view.
     */
    ImageView wechatPayView, alipayView, uupayView, qdpayView, resultImage;
    TextView resultText;
    Button resultButton;
    PayChannelPresenter payPresenter;

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.linear_add) LinearLayout linear_add;

    /**
     * Holds the channel tapped last and starts at 04 before any tap; onPrepared reads it to start
     * payment.
     */
    private String payChannelCode = "04";
    private Button nextButton;
    /**
     * Set by onPaymentDone and used once by onResume, so the result view appears the first time
     * the activity returns to the front after payment finishes.
     */
    private boolean paymentFinished = false;
    /**
     * Minimum gap in milliseconds between two accepted next-button submissions, measured against
     * lastClickTime.
     */
    private static final int CLICK_INTERVAL_MS = 500;
    private long lastClickTime = 0;

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            hideLoading();
            switch (msg.what) {
                case PaymentHandler.MSG_ALIPAY_RESULT: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayChannelActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PayChannelActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                // Handles the auth result message; like the payment case it only shows a toast,
                // with the auth code appended in both outcomes.
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") &&
                            TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayChannelActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayChannelActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_channel;
    }

    @Override
    public void readArguments(Bundle args) {
    }

    @Override
    public void init() {
        // 设置动作栏
        actionBar.setup(
                getResources().getString(R.string.subway_code),
                R.mipmap.left_03,
                null, 0, null, new ActionBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        PayChannelActivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });

        // The presenter gets this activity as both context and view, plus messageHandler so its
        // payment results come back to the handler above.
        payPresenter = new PayChannelPresenter(this, this, messageHandler);

        // The four channel icons sit in one inflated row added to linear_add; for codes 05 and 06,
        // showPayForm later replaces that row with the form.
        View payView = getLayoutInflater().inflate(R.layout.item_pay_channel, null);
        wechatPayView = (ImageView) payView.findViewById(R.id.wechatpay);
        alipayView = (ImageView) payView.findViewById(R.id.alipay);
        uupayView = (ImageView) payView.findViewById(R.id.uupay);
        qdpayView = (ImageView) payView.findViewById(R.id.qdpay);
        wechatPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each icon overwrites payChannelCode before calling showPayForm, so onPrepared
                // later starts payment with the channel tapped last.
                payChannelCode = "04";
                showPayForm(payChannelCode);
            }
        });
        alipayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payChannelCode = "03";
                showPayForm(payChannelCode);
            }
        });
        uupayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payChannelCode = "05";
                showPayForm(payChannelCode);
            }
        });
        qdpayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payChannelCode = "06";
                showPayForm(payChannelCode);
            }
        });

        linear_add.addView(payView);
    }

    /**
     * Advances the step image, then either builds the detail form or submits at once. The form is
     * inflated fresh on each call and replaces everything in linear_add, and nextButton is
     * reassigned to the new form's button.
     */
    private void showPayForm(String channelCode) {
        image.setImageResource(R.mipmap.qcq_step_two);
        // 05、06 渠道需要录入真实姓名、身份证号、手机号、银行卡号
        if ("05".equals(channelCode) || "06".equals(channelCode)) {
            linear_add.removeAllViews();
            View payformView = getLayoutInflater().inflate(R.layout.item_pay_check, null);
            linear_add.addView(payformView);
            final EditText name = (EditText) payformView.findViewById(R.id.capture_check_name);
            final EditText id = (EditText) payformView.findViewById(R.id.capture_check_id);
            final EditText phone = (EditText) payformView.findViewById(R.id.capture_check_phone);
            LinearLayout linear_card = (LinearLayout) payformView.findViewById(R.id.linear_card);
            LinearLayout linear_phone = (LinearLayout) payformView.findViewById(R.id.linear_phone);
            TextView text_card = (TextView) payformView.findViewById(R.id.text_card);
            TextView text_phone = (TextView) payformView.findViewById(R.id.text_phone);

            // A phone number stored in shared preferences prefills the phone field; an empty
            // stored value leaves the field blank and editable.
            final String phoneNumber = SpUtil.getString(MetroApplication.metroApplication.getApplicationContext(), "metro_phoneNumber", "");
            if (!TextUtils.isEmpty(phoneNumber)) {
                phone.setText(phoneNumber);
                if ("03".equals(channelCode) || "04".equals(channelCode)) {
                    phone.setCursorVisible(false);//设置输入框中的光标不可见
                    phone.setFocusable(false);//无焦点
                    phone.setFocusableInTouchMode(false);//触摸时也得不到焦点
                    phone.setKeyListener(null);
                } else {
                    phone.setHint("请输入预留手机号");
                    phone.setFocusable(true);
                    phone.setCursorVisible(true);
                    phone.setFocusableInTouchMode(true);
                    phone.setInputType(InputType.TYPE_CLASS_TEXT);
                    phone.requestFocus();
                }
            } else {
                phone.setFocusable(true);
                phone.setCursorVisible(true);
                phone.setFocusableInTouchMode(true);
                phone.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            final EditText card = (EditText) payformView.findViewById(R.id.capture_check_card);
            // Kept in a field so the network and failure callbacks can make it clickable again
            // after a submission disabled it.
            nextButton = (Button) payformView.findViewById(R.id.capture_check_next);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in the order name, ID, bank card, phone, and stop at the first
                    // failure with a toast; nothing is submitted until all of them pass.
                    String trueName = name.getText().toString();
                    if (TextUtils.isEmpty(trueName)) {
                        ToastUtil.show(PayChannelActivity.this, "真实姓名不能为空");
                        name.requestFocus();
                        return;
                    }

                    String idNumber = id.getText().toString();
                    if (TextUtils.isEmpty(idNumber)) {
                        ToastUtil.show(PayChannelActivity.this, "身份证不能为空");
                        id.requestFocus();
                        return;
                    } else {
                        // A non-empty ID must get VALID from IdCardValidator.check; unlike the
                        // empty case, focus is not moved here.
                        IdCardValidator idCard = new IdCardValidator(idNumber);
                        if (idCard.check() != IdCardValidator.VALID) {
                            ToastUtil.show(PayChannelActivity.this, "身份证信息不合法");
                            return;
                        }
                    }

                    String bankNumber = card.getText().toString();
                    if (("05".equals(channelCode) || "06".equals(channelCode)) && TextUtils.isEmpty(bankNumber)) {
                        ToastUtil.show(PayChannelActivity.this, "银行卡不能为空");
                        card.requestFocus();
                        return;
                    }

                    String phoneNumber = phone.getText().toString();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        ToastUtil.show(PayChannelActivity.this, "手机号不能为空");
                        phone.requestFocus();
                        return;
                    } else {
                        // Accepts only a value that starts with "1" and has exactly 11 characters.
                        if (!phoneNumber.startsWith("1") || phoneNumber.length() != 11) {
                            ToastUtil.showRes(PayChannelActivity.this, R.string.login_message_tip);
                            return;
                        }
                    }

                    //节流,防连点
                    if (System.currentTimeMillis() - lastClickTime >= CLICK_INTERVAL_MS) {
                        lastClickTime = System.currentTimeMillis();
                        payPresenter.submitApplication(trueName, idNumber, phoneNumber, bankNumber, channelCode);
                        nextButton.setClickable(false);
                    }
                }
            });
        } else {
            // Other channels skip the form and submit with empty name, ID, phone and card values.
            payPresenter.submitApplication("", "", "", "", channelCode);
        }
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        if (nextButton != null) {
            nextButton.setClickable(true);
        }
    }

    @Override
    public void onMessage(Object... args) {
        hideLoading();
        if (nextButton != null) {
            nextButton.setClickable(true);
        }
        switch ((int) args[0]) {
            case 1:
                ToastUtil.show(PayChannelActivity.this, (String) args[1]);
                break;
        }
    }

    @Override
    public void onPrepared(String info) {
        payPresenter.startPay(payChannelCode);
    }

    @Override
    public void onPaymentDone(String result) {
        hideLoading();
        paymentFinished = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paymentFinished) {
            // The flag is cleared first so later resumes neither rebuild the result view nor
            // repeat the agreement query.
            paymentFinished = false;
            linear_add.removeAllViews();
            View resultView = getLayoutInflater().inflate(R.layout.item_pay_result, null);
            resultImage = (ImageView) resultView.findViewById(R.id.result_img);
            resultText = (TextView) resultView.findViewById(R.id.result_txt);
            resultButton = (Button) resultView.findViewById(R.id.result_btn);

            resultButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Shows the loader for 2000 ms and then closes the activity, whatever the
                    // result was.
                    showLoading(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            PayChannelActivity.this.finish();
                        }
                    }, 2000);
                }
            });

            linear_add.addView(resultView);
            // Queried only after the result widgets above are assigned, because onAgreementResult
            // writes into them.
            payPresenter.queryAgreement();
        }
    }

    @Override
    public void onRequestFailed(String errorInfo) {
        hideLoading();
        if (nextButton != null) {
            nextButton.setClickable(true);
        }
        ToastUtil.show(PayChannelActivity.this, errorInfo);
    }

    @Override
    public void onAgreementResult(QueryAgreementResBean.Result result) {
        image.setImageResource(R.mipmap.qcq_step_four);
        String desc = result.getDesc();
        result.getChannelCode();
        switch (desc) {
            case "request_application_success":
                resultImage.setBackground(getResources().getDrawable(R.mipmap.qcq_img_success));
                resultText.setText(getResources().getString(R.string.capture_result_success));
                resultButton.setText(getResources().getString(R.string.capture_btn_success));
                break;
            case "request_application_failed":
                resultImage.setBackground(getResources().getDrawable(R.mipmap.qcq_img_failure));
                resultText.setText(getResources().getString(R.string.capture_result_fail));
                resultButton.setText(getResources().getString(R.string.capture_btn_fail));
                break;
            default:
                resultImage.setBackground(getResources().getDrawable(R.mipmap.qcq_img_wait));
                resultText.setText(getResources().getString(R.string.capture_result_wait));
                resultButton.setText(getResources().getString(R.string.capture_btn_wait));
                break;
        }

        // 延迟通过EventBus发送结果按钮文字
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PhoneEventBean(resultButton.getText().toString()));
            }
        }, 200);
    }

    @Override
    public void onPayFailed(String errorInfo) {
        hideLoading();
        if (nextButton != null) {
            nextButton.setClickable(true);
        }
        ToastUtil.show(PayChannelActivity.this, errorInfo);
    }
}
