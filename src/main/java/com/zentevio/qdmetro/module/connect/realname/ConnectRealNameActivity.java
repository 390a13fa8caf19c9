/*
 * Runs a real-name check before opening a service for the organisation passed in by start. On load
 * it asks ConnectRealNameViewDelegate for the user's status and, through switchUI, shows a
 * loading, retry, verified or not-verified state; functionType records that state and decides what
 * the single action button does. An unverified user gets auth info from the server and hands it to
 * the Alipay AuthTask on a worker thread. The result comes back through mHandler on the main
 * thread, where the auth_code is extracted and sent to the server. A verified user moves on to
 * ConnectProtocolActivity and this screen finishes.
 */
package com.zentevio.qdmetro.module.connect.realname;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.AuthTask;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RealNameAuthBean;
import com.zentevio.qdmetro.bean.RealNameStatusBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.connect.ConnectBaseActivity;
import com.zentevio.qdmetro.module.connect.register.ConnectProtocolActivity;

import java.util.Map;

/**
 * 实名认证界面
 * <p>
 * 1.先判断用户是否已经实名认证
 * 2.没实名认证则去实名认证,实名认证完成后进行开通流程
 * 3.已实名认证则直接进行开通流程
 */
public class ConnectRealNameActivity extends ConnectBaseActivity implements View.OnClickListener {
    public static final String ORG_ID = "target_org_id";
    public static final String ORG_NAME = "target_org_name";

    private static final int HANDLER_ALI_AUTH_MSG = 1;
    /**
     * Screen states are set only through switchUI; onClick reads the current one to pick the
     * action for tvFunction, and TYPE_INIT hides that button so it cannot be tapped while the
     * status request runs.
     */
    public enum FunctionType {
        TYPE_INIT,
        TYPE_INIT_ERROR,
        TYPE_NOT_VERIFY,
        TYPE_VERIFY_OK
    }
    private FunctionType functionType;

    private View layoutTitle;
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivIcon;
    private TextView tvHint;
    private TextView tvFunction;

    private ConnectRealNameViewDelegate viewDelegate;
    private String orgId;
    private String orgName;

    public static void start(Activity activity, String orgId, String orgName) {
        Intent intent = new Intent(activity, ConnectRealNameActivity.class);
        intent.putExtra(ORG_ID, orgId);
        intent.putExtra(ORG_NAME, orgName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_connect_register);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        this.layoutTitle = findViewById(R.id.layout_title);
        this.ivLeft = findViewById(R.id.iv_left);
        this.tvTitle = findViewById(R.id.tv_title);
        this.tvRight = findViewById(R.id.tv_right);
        this.ivIcon = findViewById(R.id.iv_logo);
        this.tvHint = findViewById(R.id.tv_hint);
        this.tvFunction = findViewById(R.id.tv_function);
    }

    /**
     * Missing extras leave both values as empty strings rather than null, so the title in initData
     * is then formatted with an empty name.
     */
    @Override
    public void getParams_2() {
        super.getParams_2();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orgId = extras.getString(ORG_ID);
            orgName = extras.getString(ORG_NAME);
        } else {
            orgId = "";
            orgName = "";
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(ConnectRealNameViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(getString(R.string.title_connect_open, orgName));
        tvRight.setVisibility(View.GONE);
        layoutTitle.setBackgroundResource(R.color.white);
        ivLeft.setOnClickListener(this);
        tvFunction.setOnClickListener(this);
        initStatus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_function:
                switch (functionType) {
                    case TYPE_INIT_ERROR:
                        //页面初始化失败
                        initStatus();
                        break;
                    case TYPE_VERIFY_OK:
                        //实名制完成,跳转至下一步
                        skipToProtocol();
                        break;
                    case TYPE_NOT_VERIFY:
                        //未实名制,前往实名制
                        realNameAuth();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Also serves as the retry after TYPE_INIT_ERROR. The repository hands back the same LiveData
     * each time, so observing again with the same observer and owner adds no second registration;
     * the new request's result arrives through the existing one.
     */
    private void initStatus() {
        switchUI(FunctionType.TYPE_INIT);
        viewDelegate.getRealNameStatus().observe(this, statusObserver);
    }

    /**
     * Any failed or empty response becomes TYPE_INIT_ERROR, which shows the button so the user can
     * retry; otherwise isRealName picks between the verified and the not-verified state.
     */
    private Observer<ApiResponse<RealNameStatusBean>> statusObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            boolean isRealName = response.getData().isRealName();
            if (isRealName) {
                switchUI(FunctionType.TYPE_VERIFY_OK);
            } else {
                switchUI(FunctionType.TYPE_NOT_VERIFY);
            }
        } else {
            switchUI(FunctionType.TYPE_INIT_ERROR);
        }
    };

    /**
     * Finishing here takes this screen off the back stack, so returning from the protocol screen
     * does not land back on it.
     */
    private void skipToProtocol() {
        ConnectProtocolActivity.start(this, orgId, orgName);
        finish();
    }

    /**
     * The progress dialog stays up until authInfoObserver hides it, whether the request succeeded
     * or failed.
     */
    private void realNameAuth() {
        ProgressDialog.show(mContext);
        viewDelegate.getAuthInfo().observe(this, authInfoObserver);
    }

    private Observer<ApiResponse<RealNameAuthBean>> authInfoObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            String authInfo = response.getData().getAuthInfo();
            aliPayAuth(authInfo);
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * authV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is sent
     * to mHandler, which handles it on the main looper, where UI and LiveData calls are allowed.
     */
    private void aliPayAuth(String authInfo) {
        Runnable authRunnable = () -> {
            AuthTask authTask = new AuthTask(this);
            Map<String, String> result = authTask.authV2(authInfo, true);
            Message msg = new Message();
            msg.what = HANDLER_ALI_AUTH_MSG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_ALI_AUTH_MSG) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                String status = result.get("resultStatus");
                // TextUtil.isNotEqualNotNull compares resultStatus with "9000". When it returns
                // true, the memo text from the result is shown and nothing is sent to the server;
                // otherwise the flow continues with the result string.
                if (TextUtil.isNotEqualNotNull(status, "9000")) {
                    String memo = result.get("memo");
                    ToastUtil.showText(mContext, memo);

                } else {
                    String resultInfo = result.get("result");
                    // 拼接成URL以便解析出auth_code参数
                    String url = "https://app.example/?" + resultInfo;
                    UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
                    // UrlQuerySanitizer drops parameters that were not registered unless this is
                    // enabled, and without it getValue("auth_code") would return null. For
                    // example, a result of success=true&auth_code=abc, placed after the fixed
                    // prefix, yields abc.
                    urlQuerySanitizer.setAllowUnregisteredParamaters(true);
                    urlQuerySanitizer.parseUrl(url);
                    String authInfo = urlQuerySanitizer.getValue("auth_code");

                    // The dialog shown here is hidden in realNameObserver, which on success
                    // switches to TYPE_VERIFY_OK so the next tap leads to the protocol screen.
                    ProgressDialog.show(mContext);
                    viewDelegate.requestToRealName(authInfo).observe(ConnectRealNameActivity.this, realNameObserver);
                }
            }
        }
    };

    private Observer<ApiResponse<Object>> realNameObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            switchUI(FunctionType.TYPE_VERIFY_OK);
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Stores the state before updating the views so onClick acts on what is displayed. TYPE_INIT
     * and TYPE_INIT_ERROR share the same image and texts and differ only in whether the button is
     * visible.
     */
    private void switchUI(FunctionType type) {
        functionType = type;
        switch (type) {
            case TYPE_INIT:
                ivIcon.setImageResource(R.drawable.ic_real_name_process);
                tvHint.setText(R.string.txt_real_name_process);
                tvFunction.setText(R.string.txt_real_name_process_btn);
                tvFunction.setVisibility(View.GONE);
                break;
            case TYPE_INIT_ERROR:
                ivIcon.setImageResource(R.drawable.ic_real_name_process);
                tvHint.setText(R.string.txt_real_name_process);
                tvFunction.setText(R.string.txt_real_name_process_btn);
                tvFunction.setVisibility(View.VISIBLE);
                break;
            case TYPE_VERIFY_OK:
                ivIcon.setImageResource(R.drawable.ic_real_name_ok);
                tvHint.setText(R.string.txt_real_name_ok);
                tvFunction.setText(R.string.txt_real_name_ok_btn);
                tvFunction.setVisibility(View.VISIBLE);
                break;
            case TYPE_NOT_VERIFY:
                ivIcon.setImageResource(R.drawable.ic_real_name_hint);
                tvHint.setText(R.string.txt_real_name_no);
                tvFunction.setText(R.string.txt_real_name_no_btn);
                tvFunction.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued auth results keeps handleMessage from running against a destroyed screen
        // for messages that are already posted.
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_ALI_AUTH_MSG);
        }
    }
}
