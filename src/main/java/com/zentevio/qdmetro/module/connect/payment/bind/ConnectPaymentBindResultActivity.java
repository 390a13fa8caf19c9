/*
 * Shows the outcome of signing the pay channel that ConnectPaymentBindActivity stored on
 * MyApplication. initData reads the selected city's ids and that stored pay info. requestNet then
 * either reports an error and closes after a short countdown, or starts a timer that polls the
 * server: first for the signing result and, once that succeeds, for the pay-channel list until the
 * ALIPAY entry is bound. handlerSignResult then replaces the polling timer with a closing
 * countdown. countTimer is the single timer slot shared by all these phases and is cancelled in
 * onDestroy.
 */
package com.zentevio.qdmetro.module.connect.payment.bind;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.bean.ConnectPayBean;
import com.zentevio.qdmetro.bean.ConnectPayInfo;
import com.zentevio.qdmetro.bean.ConnectPaySignResultInfo;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.module.connect.ConnectBaseActivity;
import com.zentevio.qdmetro.module.connect.payment.ConnectPaymentViewDelegate;
import com.zentevio.qdmetro.utils.CountTimer;
import com.zentevio.qdmetro.utils.PayShowUtils;

import java.util.List;

public class ConnectPaymentBindResultActivity extends ConnectBaseActivity {

    private ConnectPaymentViewDelegate viewDelegate;

    private TextView tvPaymentTip;
    private TextView tvTitle;
    private TextView tvStatus;
    private TextView tvPayment;
    private ImageView ivImage;
    private View layoutTitle;
    private ImageView ivLeft;
    private TextView tvCount;

    private ConnectPayInfo connectPayInfo;

    private String targetOrgId;
    private String targetOrgName;
    private String targetOrgUserId;

    /**
     * Seconds left on the closing countdown; the error and success countdowns both decrement this
     * same field, and nothing shown resets it.
     */
    private int delay = 3;

    /**
     * Stays null unless the stored pay info is the ALIPAY channel, which maps to code "03".
     */
    private String payType;

    /**
     * Switches polling from the sign-result query to the pay-list query after the first successful
     * sign-result response.
     */
    private boolean uploadSuccess;

    private CountTimer countTimer;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ConnectPaymentBindResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_connect_payment_bind_result);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();

        tvPaymentTip = findViewById(R.id.tv_payment_tip);
        tvTitle = findViewById(R.id.tv_title);
        tvStatus = findViewById(R.id.tv_status);
        tvPayment = findViewById(R.id.tv_payment);
        ivImage = findViewById(R.id.iv_image);
        layoutTitle = findViewById(R.id.layout_title);
        ivLeft = findViewById(R.id.iv_left);
        tvCount = findViewById(R.id.tv_count);
    }

    @Override
    public void initData() {
        super.initData();

        viewDelegate = ViewModelProviders.of(this).get(ConnectPaymentViewDelegate.class);

        ConnectCityInfo cityInfo = getCurSelectCity();
        if (cityInfo != null) {
            targetOrgId = cityInfo.getOrgID();
            targetOrgName = cityInfo.getOrgName();
            targetOrgUserId = cityInfo.getTargetUserID();
        } else {
            targetOrgId = "";
            targetOrgName = "";
            targetOrgUserId = "";
        }

        connectPayInfo = MyApplication.getInstance().getConnectIntentSignInfo();
        // Only ALIPAY is recognised; any other or missing pay info leaves payType null when it
        // reaches PayShowUtils below.
        if (connectPayInfo != null && TextUtil.isEqualNotNull(connectPayInfo.getPayChannel(), "ALIPAY")) {
            payType = "03";
        }

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(getString(R.string.title_connect_payment_sign, targetOrgName));
        layoutTitle.setBackgroundResource(R.color.white);

        int icon = PayShowUtils.getPayIconResourceOverAll(payType);
        String payDesc = PayShowUtils.getPayDesc(this, payType);
        String paymentTip = getString(R.string.txt_payment_sign_tip_pre, payDesc);

        ivImage.setImageResource(icon);
        tvPayment.setText(payDesc);
        tvPaymentTip.setText(paymentTip);

    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void requestNet() {
        super.requestNet();

        // Without both ids and the stored pay info there is nothing to query, so the screen shows
        // the error and closes. Example: the label starts at "3"; each tick lowers delay and
        // updates the label while delay stays above zero, so it shows 2, then 1, and onFinish
        // closes the screen.
        if (TextUtils.isEmpty(targetOrgId) || TextUtils.isEmpty(targetOrgUserId) || connectPayInfo == null) {
            tvStatus.setText(R.string.txt_bind_error);
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("" + delay);
            countTimer = new CountTimer(delay * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    delay--;
                    if (delay > 0) {
                        tvCount.setText(delay + "");
                    }
                }

                @Override
                public void onFinish() {
                    finish();
                }
            };
            countTimer.start(1000);
            return;
        }

        tvStatus.setText(R.string.txt_bind_process);

        // Each tick issues a new request and observes the LiveData it returns. onFinish does
        // nothing, so polling ends only when handlerSignResult cancels this timer or the activity
        // is destroyed.
        countTimer = new CountTimer(3000L) {
            @Override
            public void onTick(long l) {
                if (uploadSuccess) {
                    viewDelegate.getPaymentList(targetOrgId, targetOrgUserId).observe(ConnectPaymentBindResultActivity.this, payListObserver);
                } else {
                    viewDelegate.getPaySignResult(targetOrgId, targetOrgUserId, connectPayInfo).observe(ConnectPaymentBindResultActivity.this, querySignResultObserver);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countTimer.start();
    }

    /**
     * Acts only when the first ALIPAY entry reports isBind 1; any other response, including a
     * failure, leaves polling running for the next tick.
     */
    private Observer<ConnectResponse<ConnectPayBean>> payListObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            List<ConnectPayInfo> payInfos = response.getData().getPayList();

            if (payInfos != null && payInfos.size() > 0) {
                // 只处理支付宝
                ConnectPayInfo alipayInfo = null;
                for (ConnectPayInfo payInfo : payInfos) {
                    if (TextUtil.isEqualNotNull(payInfo.getPayChannel(), "ALIPAY")) {
                        alipayInfo = payInfo;
                        break;
                    }
                }

                if (alipayInfo != null) {
                    if (alipayInfo.getIsBind() == 1) {
                        handlerSignResult(true);
                    }
                }
            }
        }
    };

    /**
     * A failed sign-result response changes nothing, and the next tick asks again. A successful
     * one sets uploadSuccess and checks the pay list at once instead of waiting for the next tick.
     */
    private Observer<ConnectResponse<ConnectPaySignResultInfo>>
            querySignResultObserver = response -> {
        if (response.isSuccess()) {
            uploadSuccess = true;
            viewDelegate.getPaymentList(targetOrgId, targetOrgUserId).observe(ConnectPaymentBindResultActivity.this, payListObserver);
        }
    };

    /**
     * Called with true once binding is confirmed. The polling timer is cancelled before its slot
     * is reused, so no more queries go out, and a countdown starting from the current delay closes
     * the screen. Called with false, it only shows the in-progress status.
     */
    @SuppressLint("SetTextI18n")
    private void handlerSignResult(boolean success) {
        if (success) {
            tvStatus.setText(R.string.txt_bind_success);
            tvStatus.setSelected(true);

            tvCount.setVisibility(View.VISIBLE);
            if (countTimer != null) {
                countTimer.cancel();
            }
            tvCount.setText("" + delay);

            countTimer = new CountTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    delay--;
                    if (delay > 0) {
                        tvCount.setText(delay + "");
                    }
                }

                @Override
                public void onFinish() {
                    finish();
                }
            };
            countTimer.start(1000);

        } else {
            tvStatus.setText(R.string.txt_bind_process);
            tvStatus.setSelected(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps its callbacks from polling or calling finish after the
        // activity is gone.
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        super.onDestroy();
    }
}
