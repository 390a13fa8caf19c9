/*
 * Runs the launch flow. It requests the usage protocol, theme configuration and splash ad
 * together, shows the protocol dialog when needed, then moves on to the guide, the ad screen or
 * MainActivity. Acceptance, an already accepted unchanged version, or a failed request with a
 * stored version lead to switchActivity, while refusal or a failed request with nothing stored
 * finishes this activity. Theme and ad responses only store data. Leaving waits until at least
 * PARALLEL_TIME ms after initData.
 */
package com.zentevio.qdmetro.module.start;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.AppProtocolBean;
import com.zentevio.qdmetro.bean.AppThemeBean;
import com.zentevio.qdmetro.bean.ScreenAdBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.AppProtocolDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.main.MainActivity;

/**
 * 功能：启动页
 */
@SuppressLint("HandlerLeak")
public class StartActivity extends BaseActivity {

    private static final int MSG = 1;
    /**
     * Minimum time in milliseconds between initData and leaving this screen.
     */
    private static final int PARALLEL_TIME = 1000;
    /**
     * Holds the start time from initData until preSwitch replaces it with the elapsed time.
     */
    private long delay;
    private Handler handler;
    private ScreenAdBean curScreenAdBean; // 当前要显示的广告

    private AppStartViewDelegate viewDelegate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }

    @Override
    public void initData() {
        super.initData();
        delay = SystemClock.elapsedRealtime();
        viewDelegate = ViewModelProviders.of(this).get(AppStartViewDelegate.class);
        // A repeat launch carrying intent data goes straight to MainActivity with no protocol
        // check; the theme and ad requests below are still made.
        if (PreferenceUtil.getInstance().getAppStartCount() > 0 && getIntent().getData() != null) {
            MainActivity.start((Activity) mContext, getIntent() == null ? null : getIntent().getData());
            finish();
        } else {
            viewDelegate.getAppProtocol().observe(this, appProtocolObserver);
        }

        boolean appThemeStatus = PreferenceUtil.getInstance().getAppThemeStatus();
        // Applies the last stored theme choice now, before the server's answer arrives and
        // possibly replaces it.
        MyApplication.getInstance().setActivityTheme(appThemeStatus); // 赋新主题背景，状态栏
        viewDelegate.getAppThemeConfig().observe(this, appThemeObserver);
        viewDelegate.getScreenAdData().observe(StartActivity.this, screenAdObserver);
    }

    private Observer<ApiResponse<AppProtocolBean>> appProtocolObserver = response -> {
        if (response.isSuccess()) {
            AppProtocolBean data = response.getData();
            showAppProtocol(data.getUrl(), data.getConfirmUrl(), data.getVersion(), data.getIsOpen());
        } else {
            // 若本地存有协议, 则不需要弹窗, 否则提示错误, 退出
            if (TextUtils.isEmpty(PreferenceUtil.getInstance().getAppProtocolVersion())) {
                ToastUtil.show(mContext, response.getMessage());
                finish();
            } else {
                Global.initAppInfo(mContext);
                switchActivity();
            }
        }
    };

    private Observer<ApiResponse<AppThemeBean>> appThemeObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            AppThemeBean data = response.getData();
            // Saves the server's theme choice so that initData applies it on the next launch.
            PreferenceUtil.getInstance().setAppThemeStatus(data.isNewTheme());
            MyApplication.getInstance().setActivityTheme(data.isNewTheme()); // 赋新主题背景，状态栏
            data.isCountingShow();
            // Written only on a successful response with data, so a failed request leaves earlier
            // values in place.
            Constants.noSignalShow = data.isNoSignalShow();
            Constants.scoreUrl = data.getScoreUrl();
            Constants.lcagoAgreementShow = data.isLcagoAgreementShow();
            Constants.lcagoAgreementUrl = data.getLcagoAgreementUrl();
        }
    };

    private Observer<ApiResponse<ScreenAdBean>> screenAdObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            // Only stored here; onSwitch reads it, so an ad that arrives after onSwitch has run is
            // not shown.
            curScreenAdBean = response.getData();
        }
    };

    /**
     * 首次启动对话框
     */
    public void showAppProtocol(final String url, String confirmUrl, final String version, String isOpen) {
        // Unless isOpen is "1", no dialog is shown and the flow moves on. With a stored version
        // "3" and a server version "4" the dialog appears; with equal versions it appears only
        // while the start count is 0 or less.
        if (TextUtil.isEqualNotNull(isOpen, "1")) {
            String localVersion = PreferenceUtil.getInstance().getAppProtocolVersion();
            int appStartCount = PreferenceUtil.getInstance().getAppStartCount();
            if (TextUtil.isNotEqual(version, localVersion)) { // 与本地版本不相同, 弹出新版本启用提示
                onShowAppProtocolDialog(version, url, confirmUrl);
            } else if (appStartCount <= 0){ // 首次启动
                onShowAppProtocolDialog(version, url, confirmUrl);
            } else {
                switchActivity();
            }
        } else {
            switchActivity();
        }
    }

    public void onShowAppProtocolDialog(final String version, String url, final String refuseUrl) {
        AppProtocolDialog appProtocolDialog = new AppProtocolDialog(mContext);
        // The left button opens a second, refusal dialog instead of quitting; the right button
        // accepts.
        appProtocolDialog.setData(url, true, new AppProtocolDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                showRefuseDialog(version, refuseUrl);
            }

            @Override
            public void onRightButtonClick() {
                // 同意
                Global.initAppInfo(mContext);
                // Counting the start and storing the version before leaving makes showAppProtocol
                // skip the dialog on later launches until the server version changes.
                PreferenceUtil.getInstance().addStartCount();
                PreferenceUtil.getInstance().setAppProtocolVersion(version); // 记录已同意的协议版本
                switchActivity();
            }
        });
        appProtocolDialog.show();
    }

    public void showRefuseDialog(final String version, final String url) {
        AppProtocolDialog appProtocolDialog = new AppProtocolDialog(mContext);
        appProtocolDialog.setData(url, false, new AppProtocolDialog.OnButtonClickListener() {
            // 拒绝按钮
            @Override
            public void onLeftButtonClick() {
                // Refusing a second time finishes this activity without initializing app info.
                finish();
            }

            @Override
            public void onRightButtonClick() {
                // 同意
                Global.initAppInfo(mContext);
                // Same acceptance steps as the first dialog.
                PreferenceUtil.getInstance().addStartCount();
                PreferenceUtil.getInstance().setAppProtocolVersion(version);
                switchActivity();
            }
        });
        appProtocolDialog.show();
    }

    public void switchActivity() {
        preSwitch();
    }

    private void preSwitch() {
        // From here on delay means elapsed time: 300 ms since initData gives a message delayed by
        // 700 ms, while 1500 ms switches at once.
        delay = SystemClock.elapsedRealtime() - delay;
        if (delay < PARALLEL_TIME) {
            // The handler runs on the main looper, and onDestroy removes its pending message.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    onSwitch();
                }
            };
            Message message = handler.obtainMessage(MSG);
            handler.sendMessageDelayed(message, PARALLEL_TIME - delay);
        } else {
            onSwitch();
        }
    }

    public void onSwitch() {
        // The stored guide version shows whether this guide has been seen; any other value,
        // including none, opens the guide and records the version so it appears once.
        if (TextUtil.isEqualNotNull(PreferenceUtil.getInstance().getAppGuideVersion(), "app_guide_5")) {
            if (curScreenAdBean != null && !TextUtils.isEmpty(curScreenAdBean.getImgAndroid())) {
                MyApplication.getInstance().setScreenAdBean(curScreenAdBean);
                // The ad duration becomes ScreenAdActivity's countdown; a duration of 0 keeps its
                // current delay.
                ScreenAdActivity.start((Activity) mContext, getIntent() != null ? getIntent().getData() : null, curScreenAdBean.getDuration());
            } else {
                MainActivity.start((Activity) mContext, getIntent() != null ? getIntent().getData() : null);
            }
        } else {
            AppGuideActivity.start((Activity) mContext, getIntent() != null ? getIntent().getData() : null);
            PreferenceUtil.getInstance().setAppGuideVersion("app_guide_5");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the pending message stops onSwitch from starting another screen after this
            // one is destroyed.
            handler.removeMessages(MSG);
        }
    }
}
