/*
 * Shows the outcome of binding a payment channel and, while that outcome is pending, polls the
 * sign status. The channel and IDs come from the sign info held by MyApplication. initData checks
 * that they are present. requestNet then either starts a CountTimer whose ticks query
 * PaymentSignDelegate, or shows a failure with a countdown that closes the screen. A status of
 * "13" counts as success: it replaces payChannelId with the returned id, then either counts down
 * to close or shows a confirm button that sets the channel as default.
 */
package com.zentevio.qdmetro.module.payment;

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

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.PaymentBindResultBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.payment.logic.PaymentSignDelegate;
import com.zentevio.qdmetro.utils.CountTimer;
import com.zentevio.qdmetro.utils.PayShowUtils;

/**
 * 支付绑定结果
 */
public class PaymentBindResultActivity extends BaseActivity {

    private View layoutTitle;
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvCount;
    private TextView tvConfirm;
    private TextView tvStatus;
    private ImageView ivImage;
    private TextView tvPayment;
    private TextView tvPaymentTip;

    /**
     * payChannel decides which ID is used for status queries: payChannelId when it equals "0B",
     * certificationId otherwise.
     */
    private String payChannel;
    private String certificationId;
    /*
     * 支付账户ID
     */
    private String payChannelId;
    /*
     * 3s超时关闭绑定处理
     */
    private int delay = 3;
    /**
     * Holds whichever timer is active: first the polling or failure timer, then possibly the
     * success countdown that replaces it. onDestroy cancels whatever is held here.
     */
    private CountTimer countTimer;
    /**
     * Starts true. initData only ever clears it, and requestNet reads it to choose between polling
     * and the failure countdown.
     */
    private boolean verify = true;
    private PaymentSignDelegate viewDelegate;

    /**
     * Adds no extras, because the channel and IDs are read from MyApplication's intent sign info
     * instead. If that info is null, the screen ends up in the failure countdown.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PaymentBindResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_payment_bind_result);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();

        // When no sign info is held, all three fields stay null, which makes the verification in
        // initData fail.
        PaymentItemBean intentSignInfo = MyApplication.getInstance().getIntentSignInfo();
        if (intentSignInfo != null) {
            certificationId = intentSignInfo.getSignId();
            payChannel = intentSignInfo.getPayChannel();
            payChannelId = intentSignInfo.getPayChannelId();
        }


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
        tvConfirm = findViewById(R.id.tv_confirm);

        // Both stay hidden until a result is known. The count appears for a countdown, and the
        // confirm button only after a success on a channel not starting with "08".
        tvCount.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // The delegate is scoped to this activity, so it and its repositories live until the
        // activity is finished, when onCleared releases them.
        viewDelegate = ViewModelProviders.of(this).get(PaymentSignDelegate.class);

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_payment_bind);
        layoutTitle.setBackgroundResource(R.color.white);

        /*
         *  校验不通过的情况:
         *  1. payChannel 为空
         *  2. payChannel 为0B 且 payChannelId 为空
         *  3. 其余情况下证件ID 为空
         */
        if (TextUtils.isEmpty(payChannel)) {
            verify = false;
        }
        // These checks only clear verify and never set it. So an empty channel stays failed, even
        // though it also falls into the certificationId branch below.
        if (TextUtil.isEqualNotNull(payChannel, "0B")) {
            if (TextUtils.isEmpty(payChannelId)) {
                verify = false;
            }
        } else if (TextUtils.isEmpty(certificationId)) {
            verify = false;
        }

        // Icon, name and tip are filled in only when a channel is known.
        if (!TextUtils.isEmpty(payChannel)) {
            int iconRes = PayShowUtils.getPayIconResourceOverAll(payChannel);
            String desc = PayShowUtils.getPayDescOverAll(this, payChannel);
            String tip = getString(R.string.txt_payment_sign_tip_pre, desc);
            tvPayment.setText(desc);
            tvPaymentTip.setText(tip);
            ivImage.setImageResource(iconRes);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
        tvConfirm.setOnClickListener(v -> {
            //设为默认 渠道更换会初始化相关参数
            ProgressDialog.show(mContext);
            // After a success, payChannelId holds the id returned by the status query, not the one
            // from the intent sign info.
            viewDelegate.setDefaultPayment(payChannelId, payChannel).observe(this, setDefaultObserver);

        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Relies on initData having already computed verify; if initData has not run, verify keeps
        // its default of true.
        if (verify) {
            tvStatus.setText(R.string.txt_bind_process);
            // Each tick picks the query ID again and issues a new status request.
            // handlerSignResult(true) cancels this timer once a success arrives.
            countTimer = new CountTimer(3000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 0B渠道按支付账户ID查询，其余按证件ID查询
                    String queryId;
                    if (TextUtil.isEqualNotNull(payChannel, "0B")) {
                        queryId = payChannelId;
                    } else {
                        queryId = certificationId;
                    }
                    viewDelegate.checkPaySignStatus(queryId).observe(PaymentBindResultActivity.this, paymentBindResultObserver);
                }

                // Nothing happens when this timer ends. If no success arrives, the status text
                // stays on the in-process message until the user leaves.
                @Override
                public void onFinish() {

                }
            };
            countTimer.start();

        } else {
            //绑定失败
            tvStatus.setText(R.string.txt_bind_error);
            tvCount.setVisibility(View.VISIBLE);
            // delay has not been touched yet, so the count starts at "3".
            tvCount.setText("" + delay);
            // Each tick decrements delay, and the label updates only while delay stays above zero.
            // From 3 it shows 2, then 1, and when delay reaches 0 the label still reads 1;
            // onFinish then closes the screen.
            countTimer = new CountTimer(delay * 1000, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    delay--;
                    if (delay > 0) {
                        tvCount.setText("" + delay);
                    }
                }

                @Override
                public void onFinish() {
                    PaymentBindResultActivity.this.finish();
                }
            };
            countTimer.start(1000L);
        }
    }

    /**
     * Hides the dialog shown by the confirm click. Success closes the screen; failure shows the
     * server message and leaves the confirm button available for another try.
     */
    private Observer<ApiResponse<Object>> setDefaultObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            finish();
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }


    };
    /**
     * Anything other than a successful response with status "13" is treated as still in progress,
     * not as a failure. This includes a wrapped network error and empty data.
     */
    private Observer<ApiResponse<PaymentBindResultBean>> paymentBindResultObserver = response -> {
        // 正常状态下，接口应能获取到 status == 13 的数据
        if (response.isSuccess()
                && response.getData() != null
                && !TextUtils.isEmpty(response.getData().getStatus())
                && response.getData().getStatus().equals("13")
        ) {
            // Keeps the returned id so the confirm button sets this record as the default.
            payChannelId = response.getData().getId();
            handlerSignResult(true);
        } else {
            handlerSignResult(false);
        }
    };

    /**
     * 处理绑定结果
     * 服务绑定状态
     */
    private void handlerSignResult(boolean success) {
        // Cancels polling first, so no later status query runs after the success.
        if (success) {
            tvStatus.setText(R.string.txt_bind_success);
            tvStatus.setSelected(true);
            if (countTimer != null) {
                countTimer.cancel();
            }
            // 08开头的渠道倒计时后自动关闭，其余渠道显示确认按钮
            if (payChannel != null && payChannel.startsWith("08")) {
                // delay is still 3 here, because the failure countdown only runs when polling does
                // not. The same decrement-and-label logic then ends in finish().
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText("" + delay);
                // Replaces the polling timer in countTimer, so onDestroy cancels this countdown
                // instead.
                countTimer = new CountTimer(3000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        delay--;
                        if (delay > 0) {
                            tvCount.setText("" + delay);
                        }
                    }

                    @Override
                    public void onFinish() {
                        PaymentBindResultActivity.this.finish();
                    }
                };
                countTimer.start(1000L);

            } else {
                // The screen stays open; closing is left to the back button or a successful
                // set-default.
                tvConfirm.setVisibility(View.VISIBLE);
            }

        } else {
            // The timer is not cancelled on this path, so the next tick queries again.
            tvStatus.setText(R.string.txt_bind_process);
            tvStatus.setSelected(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels and drops the timer before super.onDestroy, so no polling or countdown is left
        // scheduled for this activity.
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        super.onDestroy();
    }
}
