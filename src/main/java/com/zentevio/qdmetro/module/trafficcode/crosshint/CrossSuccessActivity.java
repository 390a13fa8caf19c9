/*
 * Shows the outcome of an NFC cross from a result code and then closes itself on a countdown. The
 * code arrives first in the start intent and can be replaced later by a local broadcast. Each
 * failure code shows an error panel and starts a 6-second countdown. NFCSUCCESS shows the success
 * panel, plays a sound and asks the presenter to upload the content. The presenter's finish
 * callback then starts a 4-second countdown. initData needs the views from initView and the
 * presenter and helper from getParams_2 to exist already.
 */
package com.zentevio.qdmetro.module.trafficcode.crosshint;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.CrossPromptHelper;

public class CrossSuccessActivity extends BaseActivity implements CrossSuccessView {


    /**
     * Seconds before the screen closes after any failure result.
     */
    private static final int ERROR_COUNT = 6;
    /**
     * Seconds before the screen closes once the success upload has finished.
     */
    private static final int SUCCESS_COUNT = 4;
    private TextView btnCompleted;
    private ViewPager viewPager;
    private TextView tvCount;
    private MsgReceiver msgReceiver;
    private TextView tvTip;
    private TextView tvTipRemind;
    /**
     * The same two extra keys are read from the start intent and from broadcast intents.
     */
    public static final String EXTRA_NFC_CONTENT = "nfc_content";
    public static final String EXTRA_NFC_RESULT = "nfc_result";
    private String nfcResult;
    private String uploadContent;
    private CountDownTimer countDownTimer;
    private ImageView ivStatus;
    private CrossSuccessPresenter crossSuccessPresenter;
    public static final int VIBRATOR_TIME = 372;
    private CrossPromptHelper crossPromptHelper;

    /**
     * @param nfcResult_ NFC结果
     * @param uploadContent_ 上传NFC的内容
     */
    public static void start(Activity mContext, String nfcResult_, String uploadContent_) {
        // The activity starts in a new task and is excluded from the recents list.
        Intent intent = new Intent(mContext, CrossSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra(EXTRA_NFC_RESULT, nfcResult_);
        intent.putExtra(EXTRA_NFC_CONTENT, uploadContent_);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_success);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // A missing extra gives null here, and showResult sends a null code to its catch-all error
        // branch.
        nfcResult = getIntent().getStringExtra(EXTRA_NFC_RESULT);
        uploadContent = getIntent().getStringExtra(EXTRA_NFC_CONTENT);
        crossSuccessPresenter = new CrossSuccessPresenter(mContext);
        crossSuccessPresenter.setView(this);
        crossPromptHelper = new CrossPromptHelper(this);
    }

    @Override
    public void initView() {
        super.initView();
        btnCompleted = findViewById(R.id.btn_completed);
        viewPager = findViewById(R.id.view_pager);
        tvCount = findViewById(R.id.tv_count);
        tvTip = findViewById(R.id.tv_tip);
        tvTipRemind = findViewById(R.id.tv_tip_remind);
        ivStatus = findViewById(R.id.iv_status);
    }

    @Override
    public void initData() {
        super.initData();
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The action must match the sender's action string exactly, or the broadcasts are never
        // delivered.
        intentFilter.addAction("com.zentevio.qdmetro.RECEIVER");
        // Local to this app's process, so only NFCCardService's broadcasts reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, intentFilter);
        // Shows the result from the start intent at once, and may start a countdown before any
        // broadcast arrives.
        showResult(nfcResult);
    }

    @Override
    public void initListener() {
        super.initListener();
        btnCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops a pending onFinish from calling finish on an activity that is
        // already being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        // Unregisters the receiver from initData, so later broadcasts cannot update views of a
        // destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
        crossPromptHelper.onDestroy();
    }


    @Override
    public void onNfcNotifyFinish() {
        // Called from the presenter's onFinish, whether the upload succeeded or failed.
        startCount(SUCCESS_COUNT);
    }

    public void startCount(int duration) {
        // A running timer is cancelled so a new result restarts the countdown. For example, a
        // broadcast during a 6-second error countdown starts a fresh one instead of running two
        // timers.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        tvCount.setVisibility(View.VISIBLE);
        // The total time is duration × 1000 ms with a tick every 1000 ms, so SUCCESS_COUNT of 4
        // gives 4000 ms.
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 3999 ms shows 3. A value of 0 is never
                // written, so the label keeps its last number until finish.
                long progress = millisUntilFinished / 1000;
                if (progress > 0) {
                    tvCount.setText("" + progress);
                }
            }

            @Override
            public void onFinish() {
                // Clearing the field lets a later startCount or onDestroy see that no timer is
                // running.
                countDownTimer.cancel();
                countDownTimer = null;
                finish();
            }
        };
        countDownTimer.start();
    }


    /**
     * A non-static inner class, so it writes the activity's fields and views directly.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both fields are overwritten even when the broadcast has blank values, but only a
            // non-blank result refreshes the screen. uploadContent is set first, so a success
            // result uploads the broadcast's content.
            nfcResult = intent.getStringExtra(EXTRA_NFC_RESULT);
            uploadContent = intent.getStringExtra(EXTRA_NFC_CONTENT);
            if (TextUtil.isNotBlank(nfcResult)) {
                showResult(nfcResult);
            }
        }
    }


    private void showResult(String result) {
        // The literal is on the left of equals, so a null result raises no exception.
        if ("NOLOGIN".equals(result)) {
            ivStatus.setImageResource(R.drawable.ic_cross_error);
            tvTip.setText(R.string.txt_cross_failed);
            tvTipRemind.setText(R.string.txt_cross_failed_no_login);
            btnCompleted.setText(R.string.txt_back);
            startCount(ERROR_COUNT);
        } else if ("NOCHANNELCODE".equals(result)) {
            ivStatus.setImageResource(R.drawable.ic_cross_error);
            tvTip.setText(R.string.txt_cross_failed);
            tvTipRemind.setText(R.string.txt_corss_failed_pay_channel);
            btnCompleted.setText(R.string.txt_back);
            startCount(ERROR_COUNT);
        } else if ("EXCHANGEMODE".equals(result)) {
            ivStatus.setImageResource(R.drawable.ic_cross_error);
            tvTip.setText(R.string.txt_cross_failed);
            tvTipRemind.setText(R.string.txt_cross_failed_change_mode);
            btnCompleted.setText(R.string.txt_back);
            startCount(ERROR_COUNT);
        } else if ("OTHERERROR".equals(result)) {
            ivStatus.setImageResource(R.drawable.ic_cross_error);
            tvTip.setText(R.string.txt_cross_failed);
            tvTipRemind.setText(R.string.txt_cross_failed_custom_service);
            btnCompleted.setText(R.string.txt_back);
            startCount(ERROR_COUNT);
        } else if ("NFCSUCCESS".equals(result)) {
            ivStatus.setImageResource(R.drawable.ic_cross_success);
            tvTip.setText(R.string.txt_cross_success);
            tvTipRemind.setText(R.string.txt_cross_success_tip);
            btnCompleted.setText(R.string.txt_completed);
            // No countdown starts here; it waits for the presenter's onNfcNotifyFinish. If the
            // content is blank the presenter never calls back, so the screen stays until the
            // button is pressed.
            crossPromptHelper.prompt(R.raw.cross_success);
            crossSuccessPresenter.notifyNFC(uploadContent);
        } else {
            ivStatus.setImageResource(R.drawable.ic_cross_error);
            tvTip.setText(R.string.txt_cross_failed);
            tvTipRemind.setText(R.string.txt_cross_failed_custom_service);
            btnCompleted.setText(R.string.txt_back);
            startCount(ERROR_COUNT);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Lets the prompt helper react to the screen stopping.
        crossPromptHelper.onStop();
    }
}
