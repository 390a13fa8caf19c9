/*
 * Settings screen that lists menu rows, reflects login state and routes each tap to another screen
 * or action. initView binds each row's shared tv_menu child, and the tv_tips child for two rows.
 * initData fills the labels, the cache size and the version, and initListener sends every tap to
 * onClick, so initView must have run before the other two. The account, permission and ticket-mode
 * rows open their screens only when the user is logged in; otherwise the login screen opens for a
 * result. Cache clearing runs on a worker thread, logout goes through the server, and EventBus
 * login events show or hide the logout button.
 */
package com.zentevio.qdmetro.module.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.net.thread.ThreadManager;
import com.zentevio.clib.utils.DataCleanUtil;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.app.AppUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.permission.manage.PermissionManageActivity;
import com.zentevio.qdmetro.module.settings.ticketmode.TicketModeActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Text the cache tips label shows after a successful clear; onClick treats this text, like a
     * blank label, as nothing left to clear.
     */
    public static final String NO_CACHE = "0B";
    /**
     * Request code for every login launched from a gated row; onActivityResult answers a RESULT_OK
     * with this code by opening TicketModeActivity, whichever row began the login.
     */
    private static final int REQ_CHANGE_MODE = 30001;
    private TextView btnLoginOut;
    private View layoutAbout;
    private TextView tvAbout;
    private ImageView ivLeft;
    private View layoutClearCache;
    private TextView tvClearCache;
    private View layoutChangeCrossWay;
    private TextView tvChangeCrossWay;
    private TextView tvClearCacheTips;
    private View layoutAccountSafe;
    private TextView tvAccountSafe;
    private View layoutPermission;
    private TextView tvPermission;
    private View layoutShieldMessage;
    private TextView tvShieldMessage;
    private View layoutTitle;
    private TextView tvTitle;
    private View layoutSettingNotice;
    private TextView tvSettingNotice;
    private View layoutSettingProtocol;
    private TextView tvSettingProtocol;
    private TextView tvAboutTips;

    /**
     * Plain launch with no extras and no result expected.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Paints the window and status bar white to match the white title bar set in initData.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_setting);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        btnLoginOut = (TextView) findViewById(R.id.btn_login_out);

        layoutAccountSafe = findViewById(R.id.layout_account_and_safe);
        tvAccountSafe = layoutAccountSafe.findViewById(R.id.tv_menu);

        layoutPermission = findViewById(R.id.layout_permission);
        tvPermission = layoutPermission.findViewById(R.id.tv_menu);

        layoutChangeCrossWay = findViewById(R.id.layout_change_cross_way);
        tvChangeCrossWay = layoutChangeCrossWay.findViewById(R.id.tv_menu);

        layoutSettingNotice = findViewById(R.id.layout_setting_notice);
        tvSettingNotice = layoutSettingNotice.findViewById(R.id.tv_menu);

        layoutShieldMessage = findViewById(R.id.layout_shield_message);
        tvShieldMessage = layoutShieldMessage.findViewById(R.id.tv_menu);

        layoutClearCache = findViewById(R.id.layout_clear_cache);
        tvClearCache = layoutClearCache.findViewById(R.id.tv_menu);
        tvClearCacheTips = layoutClearCache.findViewById(R.id.tv_tips);

        layoutSettingProtocol = findViewById(R.id.layout_setting_protocol);
        tvSettingProtocol = layoutSettingProtocol.findViewById(R.id.tv_menu);

        layoutAbout = findViewById(R.id.layout_about);
        tvAbout = layoutAbout.findViewById(R.id.tv_menu);
        tvAboutTips = layoutAbout.findViewById(R.id.tv_tips);
        layoutAbout.findViewById(R.id.divider).setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_user_setting);
        layoutTitle.setBackgroundResource(R.color.white);

        tvAccountSafe.setText(R.string.title_account_safe);
        tvPermission.setText(R.string.title_permission_manage);
        tvChangeCrossWay.setText(R.string.title_change_cross_way);
        tvSettingNotice.setText(R.string.title_notice_setting);
        tvShieldMessage.setText(R.string.title_shield_message);
        tvClearCache.setText(R.string.title_clear_cache);
        tvSettingProtocol.setText(R.string.title_user_setting_protocol);
        tvAbout.setText(R.string.title_about);

        // Posted to the label's message queue, so the size is read after the current setup pass.
        // It still runs on the main thread, so the size lookup holds the UI while it works.
        tvClearCacheTips.post(new Runnable() {
            @Override
            public void run() {
                tvClearCacheTips.setText(DataCleanUtil.getTotalCacheSize(mContext));
            }
        });

        // The label reads as the version prefix string followed directly by the name AppUtil
        // reports, with no separator between them.
        tvAboutTips.setText(getResources().getString(R.string.tips_app_cur_version) + AppUtil.getVersionName(mContext));
        // The logout button shows only while logged in; the event handlers below keep it in step
        // after that.
        if (Global.isLogin()) {
            btnLoginOut.setVisibility(View.VISIBLE);
        } else {
            btnLoginOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(this);
        layoutAccountSafe.setOnClickListener(this);
        layoutPermission.setOnClickListener(this);
        layoutChangeCrossWay.setOnClickListener(this);
        layoutSettingNotice.setOnClickListener(this);
        layoutShieldMessage.setOnClickListener(this);
        layoutClearCache.setOnClickListener(this);
        layoutSettingProtocol.setOnClickListener(this);
        layoutAbout.setOnClickListener(this);
        btnLoginOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.layout_account_and_safe:
                // Gated row: a logged-out tap opens login for a result under REQ_CHANGE_MODE
                // instead of the target screen.
                if (Global.isLogin()) {
                    AccountSafeActivity.start((Activity) mContext);
                } else {
                    NewLoginActivity.start((Activity) mContext, REQ_CHANGE_MODE);
                }
                break;
            case R.id.layout_permission:
                if (Global.isLogin()) {
                    PermissionManageActivity.start((Activity) mContext);
                } else {
                    NewLoginActivity.start((Activity) mContext, REQ_CHANGE_MODE);
                }
                break;
            case R.id.layout_change_cross_way:
                if (Global.isLogin()) {
                    TicketModeActivity.start((Activity) mContext);
                } else {
                    NewLoginActivity.start((Activity) mContext, REQ_CHANGE_MODE);
                }
                break;
            case R.id.layout_setting_notice:
                NoticeSettingActivity.start((Activity) mContext);
                break;
            case R.id.layout_shield_message:
                Intent localIntent = new Intent();
                // NEW_TASK opens the system settings page in its own task rather than on this
                // app's back stack.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // 应用详情页面
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
                break;
            case R.id.layout_setting_protocol:
                UserSettingProtocolActivity.start((Activity) mContext);
                break;
            case R.id.layout_about:
                AboutActivity.start((Activity) mContext);
                break;
            case R.id.layout_clear_cache:
                // Uses the shown label as the cache state. For example, a label of "0B" or an
                // empty label shows the already-clean toast and returns before any dialog or
                // thread starts.
                String text = tvClearCacheTips.getText().toString();
                if (TextUtil.isBlank(text) || TextUtil.isEqual(text, NO_CACHE)) {
                    ToastUtil.showText(this, R.string.tip_cached_cleaned);
                    return;
                }
                ProgressDialog.show(mContext);
                // Cleanup runs on a ThreadManager worker using the application context rather than
                // this activity.
                ThreadManager.getInstance().execute(new Runnable() {

                    @Override
                    public void run() {
                        DataCleanUtil.cleanAllCache(getApplicationContext());
                        // Back on the UI thread because the dialog and label may only be touched
                        // there. Setting NO_CACHE makes the next tap take the early return above.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                ProgressDialog.hide();
                                ToastUtil.showText(SettingActivity.this, R.string.txt_cached_cleaned);
                                tvClearCacheTips.setText(NO_CACHE);
                            }
                        });
                    }
                });
                break;
            case R.id.btn_login_out:
                // The dialog has an empty title and the logout prompt as its message; logout() is
                // reached only from the listener below.
                new CommonDialog()
                        .showCommonDialog(mContext, "" ,
                                mContext.getResources().getString(R.string.tip_dialog_login_out),
                                mContext.getResources().getString(R.string.txt_cancel),
                                mContext.getResources().getString(R.string.txt_confirm),
                                new CommonDialog.OnButtonClickListener() {

                                    public void onCancelButtonClick() {
                                        logout();
                                    }
                                    public void onConfirmButtonClick() {
                                    }
                                });
                break;
        }
    }

    /**
     * Shows a progress dialog and asks the server to log out. It then runs the same local sign-out
     * on success and on failure, so the user is signed out locally even when the request fails.
     * Each path hides the dialog, calls CommonUtil.onServiceLogOut with "04", overwrites the
     * offlineKey and jiCiMode preferences, and closes this screen.
     */
    private void logout() {
        ProgressDialog.show(this);
        NetRequestUtil.logout(new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                ProgressDialog.hide();
                CommonUtil.onServiceLogOut("04");
                SharedPreferencesUtils.setParam(mContext, "offlineKey", "");
                SharedPreferencesUtils.setParam(mContext, "jiCiMode", "");
                finish();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ProgressDialog.hide();
                CommonUtil.onServiceLogOut("04");
                SharedPreferencesUtils.setParam(mContext, "offlineKey", "");
                SharedPreferencesUtils.setParam(mContext, "jiCiMode", "");
                finish();
            }
        });
    }

    /**
     * Delivered on the main thread in posting order, so the button may be touched here. This shows
     * the logout button again after a login started from this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        btnLoginOut.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of onLoginSuccess: hides the logout button when a logout event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLogOutSuccess(LoginOutEvent event) {
        btnLoginOut.setVisibility(View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CHANGE_MODE) {
                TicketModeActivity.start((Activity) mContext);
            }
        }
    }
}
