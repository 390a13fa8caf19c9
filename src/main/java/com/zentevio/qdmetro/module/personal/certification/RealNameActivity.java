/*
 * Lets the user start real-name verification, either by going to the wallet screen or by
 * authorizing through the Alipay SDK. Tapping the Alipay row asks the view delegate for an
 * auth-info string. Its observer passes that string to aliPayAuth, which runs AuthTask.authV2 on a
 * worker thread and posts the result map to mHandler on the main looper. The handler pulls
 * auth_code out of the result and asks the delegate to submit it. realNameObserver closes the
 * screen once that submission succeeds. initData reads onlyAlipay, so getParams_2 must run before
 * it for the wallet row to be hidden.
 */
package com.zentevio.qdmetro.module.personal.certification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.AuthTask;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RealNameAuthBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;

import java.util.Map;

public class RealNameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key read in getParams_2; when it is true the wallet option is hidden and only
     * the Alipay route remains.
     */
    public static final String ONLY_ALIPAY = "only_alipay";
    private View layoutTitle;
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private View layoutWallet;
    private View layoutAlipay;

    /**
     * Message code used both when posting the AuthTask result and when clearing pending messages
     * in onDestroy.
     */
    private static final int HANDLER_ALI_AUTH_MSG = 1;
    private boolean onlyAlipay;
    /**
     * Obtained in initData through ViewModelProviders, so it is null until then; clicks and the
     * handler rely on it being set.
     */
    private RealNameViewDelegate viewDelegate;
    /**
     * Receives the auth-info response. When the call succeeded and carries data, it starts the SDK
     * authorization; otherwise it shows the server message. The progress dialog shown on click is
     * hidden in both cases.
     */
    private Observer<ApiResponse<RealNameAuthBean>> authInfoObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            aliPayAuth(response.getData().getAuthInfo());
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Launches without the extra, so onlyAlipay keeps its default of false and both options show.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RealNameActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, boolean onlyAlipay) {
        Intent intent = new Intent(activity, RealNameActivity.class);
        intent.putExtra(ONLY_ALIPAY, onlyAlipay);
        activity.startActivity(intent);
    }

    /**
     * Bound to the main looper so the result produced on the AuthTask thread is handled where the
     * UI, the LiveData observers and the progress dialog can be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_ALI_AUTH_MSG:
                    // The SDK result map sent by aliPayAuth; the keys resultStatus, memo and
                    // result are read from it below.
                    Map<String, String> aliResult = (Map<String, String>) msg.obj;

                    String resultStatus = aliResult.get("resultStatus");

                    // resultStatus 为9000则代表授权成功
                    if (TextUtil.isNotEqualNotNull(resultStatus, "9000")) {
                        String memo = aliResult.get("memo");
                        // 授权失败
                        ToastUtil.showText(mContext, "授权失败");
                    } else {
                        // 授权成功，从result中取出auth_code
                        String resultInfo = aliResult.get("result");
                        // The result value is a query-style string of key=value pairs. Prefixing
                        // it with a base URL and "?" gives UrlQuerySanitizer something it can
                        // parse. For example, "a=1&auth_code=X" becomes parseable, and
                        // getValue("auth_code") then returns X.
                        String auth_url = "https://api.transit.example/?" + resultInfo;
                        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                        // Without this, the sanitizer drops parameters that were never registered
                        // on it, and auth_code would not be readable.
                        sanitizer.setAllowUnregisteredParamaters(true);
                        sanitizer.parseUrl(auth_url);
                        // 获取auth_code
                        String auth_code = sanitizer.getValue("auth_code");
                        // 请求提交实名信息
                        ProgressDialog.show(mContext);
                        // The repository returns the same LiveData object on every call. Observing
                        // it with this activity as owner ties delivery to the screen's lifecycle.
                        LiveData<ApiResponse<Object>> toAuthData = viewDelegate.requestToRealName(auth_code);
                        toAuthData.observe(RealNameActivity.this, realNameObserver);
                    }
                    break;
            }
        }
    };
    /**
     * Hides the dialog shown before the submit and always shows the server message. The screen
     * closes only when the submission succeeded, so after a failure the user stays here and can
     * try again.
     */
    private Observer<ApiResponse<Object>> realNameObserver = response -> {
        ProgressDialog.hide();
        ToastUtil.showText(mContext, response.getMessage());
        if (response.isSuccess()) {
            finish();
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_real_name);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Guards against a launch without extras; onlyAlipay then stays false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            onlyAlipay = getIntent().getExtras().getBoolean(ONLY_ALIPAY, false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        layoutWallet = findViewById(R.id.layout_wallet);
        layoutAlipay = findViewById(R.id.layout_alipay);
    }

    @Override
    public void initData() {
        super.initData();
        // Scoped to this activity, so the delegate and its repository outlive configuration
        // changes and are released in the delegate's onCleared.
        viewDelegate = ViewModelProviders.of(this).get(RealNameViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_real_name);
        tvRight.setVisibility(View.GONE);
        layoutTitle.setBackgroundResource(R.color.white);
        ivLeft.setOnClickListener(this);
        layoutWallet.setOnClickListener(this);
        layoutAlipay.setOnClickListener(this);

        if (onlyAlipay) {
            layoutWallet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.layout_wallet:
                // Choosing the wallet route closes this screen, so pressing back from the wallet
                // does not return here.
                UserWalletActivity.start((Activity) mContext);
                finish();
                break;
            case R.id.layout_alipay:
                // The dialog stays up until authInfoObserver runs, which is the only place
                // aliPayAuth is called from.
                ProgressDialog.show(mContext);
                viewDelegate.getAuthInfo().observe(RealNameActivity.this, authInfoObserver);
                break;
        }
    }


    /**
     * The runnable only passes the result map to mHandler and does not touch it, because it runs
     * off the main thread.
     */
    private void aliPayAuth(String authInfo) {
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(RealNameActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);
            Message msg = new Message();
            msg.what = HANDLER_ALI_AUTH_MSG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any auth result still queued, so handleMessage does not run for a destroyed
        // activity.
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_ALI_AUTH_MSG);
        }
    }
}
