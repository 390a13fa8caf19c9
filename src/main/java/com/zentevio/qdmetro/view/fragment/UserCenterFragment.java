/*
 * Profile screen. On view creation it registers with EventBus, asks the presenter for user info
 * and attaches one click listener to every row, the avatar, the name and the tabs. onClick reads
 * the stored "metro_login" flag on each tap and either opens the chosen screen or sends the user
 * to LoginActivity, some with a request code so that a successful login carries on in
 * onActivityResult. showUserInfo fills in the name, phone and avatar and caches them for the
 * account settings screen. Logging out, from the confirm dialog or through onLoggedOut, clears
 * stored user info, removes the push alias and resets the views.
 */
package com.zentevio.qdmetro.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MetroApplication;
import com.zentevio.qdmetro.bean.PhoneEventBean;
import com.zentevio.qdmetro.bean.UserCenterInfoResBean;
import com.zentevio.qdmetro.view.activity.AccountSettingActivity;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.view.activity.LoginActivity;
import com.zentevio.qdmetro.view.activity.MetroAddressActivity;
import com.zentevio.qdmetro.view.activity.MyActivity;
import com.zentevio.qdmetro.view.activity.MyCollectionActivity;
import com.zentevio.qdmetro.view.activity.MyCreditActivity;
import com.zentevio.qdmetro.view.activity.MyTicketActivity;
import com.zentevio.qdmetro.view.activity.UserMessageActivity;
import com.zentevio.qdmetro.view.activity.UserPayChannelActivity;
import com.zentevio.qdmetro.widgets.CircularImage;

import de.greenrobot.event.EventBus;

import yedemo.ImageLoader2;
import yedemo.PreferenceUtils;
import yedemo.ToastUtils;
import yedemo.UserCenterPresenter;
import yedemo.UserCenterView;
import yedemo.AppUtils;

/**
 *
 * 个人中心
 *
 */

public class UserCenterFragment extends BaseFragment implements View.OnClickListener, UserCenterView {

    /**
     * Also used for login requests from several items, so a successful login reloads the profile.
     */
    public static final int REQUEST_EDIT_ACCOUNT = 0;//requestCode

    /**
     * Result code onActivityResult accepts from the login and account screens. It is 1, not
     * Activity.RESULT_OK (-1), so those screens have to return 1 for any follow-up to run.
     */
    public static final int RESULT_OK_CODE = 1;

    @BindView(R.id.change_rl)
    RelativeLayout change_rl;
    @BindView(R.id.mycollection_rl)
    RelativeLayout mycollection_rl;
    @BindView(R.id.metrotel_rl)
    RelativeLayout metrotel_rl;
    @BindView(R.id.aboutus_rl)
    RelativeLayout aboutus_rl;
    @BindView(R.id.checkup_rl)
    RelativeLayout checkup_rl;
    @BindView(R.id.noinfo_rl)
    RelativeLayout noinfo_rl;
    @BindView(R.id.mychannel_rl)
    RelativeLayout mychannel_rl;
    @BindView(R.id.myactivity_rl)
    RelativeLayout myactivity_rl;
    @BindView(R.id.exit_rl)
    RelativeLayout exit_rl;
    @BindView(R.id.myline_rl)
    RelativeLayout myline_rl;

    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.versionCode)
    TextView versionCode;
    @BindView(R.id.usercenter_sign)
    TextView usercenter_sign;
    @BindView(R.id.imageicon)
    CircularImage imageicon;

   @BindView(R.id.tab1)
    View tab1;
   @BindView(R.id.tab2)
    View tab2;
   @BindView(R.id.tab3)
    View tab3;
   @BindView(R.id.tab4)
    View tab4;



    private UserCenterPresenter presenter;

    private String userName;

    private String userId;

    /**
     * avatarUrl, nickName and phone are cached from showUserInfo and passed as extras to
     * AccountSettingActivity. avatarUrl changes only when a response carries a non-empty image.
     */
    private String avatarUrl;

    private String nickName;

    private String phone;

    @Override
    int getLayoutId() {
        return R.layout.fragment_usercenter;
    }

    @Override
    protected void initViews() {

        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        presenter = new UserCenterPresenter(getActivity(), this);
        // The loading indicator stays up until showUserInfo, onNetworkError or onErrorCode hides
        // it.
        showLoading(true);
        presenter.loadUserInfo();
        imageicon.setOnClickListener(this);
        nickname.setOnClickListener(this);
        usercenter_sign.setOnClickListener(this);
        change_rl.setOnClickListener(this);
        mycollection_rl.setOnClickListener(this);
        myactivity_rl.setOnClickListener(this);
        myline_rl.setOnClickListener(this);
        metrotel_rl.setOnClickListener(this);
        aboutus_rl.setOnClickListener(this);
        noinfo_rl.setOnClickListener(this);
        checkup_rl.setOnClickListener(this);
        mychannel_rl.setOnClickListener(this);
        exit_rl.setOnClickListener(this);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);


        // If getVersionName throws, the label is set empty and view setup continues.
        try {
            versionCode.setText(presenter.getVersionName());
        } catch (Exception e) {
            versionCode.setText("");
            e.printStackTrace();
        }

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The flag is read on every click, so a login or logout made on another screen takes
        // effect here without a reload.
        boolean isLogin = PreferenceUtils.getBoolean(MetroApplication.metroApplication.getApplicationContext(), "metro_login", false);
        Intent intent;

        switch (v.getId()) {
            // When logged in, the presenter opens the credit channel and answers through
            // onCreditOpened. Otherwise login is started without a request code, so nothing
            // follows it here.
            case R.id.usercenter_sign:
                if (isLogin) {
                    showLoading(true);
                    presenter.openCreditChannel();
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;


            // Login from this tab uses request 504, so returning from a successful login goes
            // straight on to MyTicketActivity.
            case R.id.tab1:
                if (isLogin) {
                    intent = new Intent(getActivity(), MyTicketActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 504);
                }
                break;

            // Here and for tab4, login starts without a result, so after logging in the user has
            // to tap the tab again.
            case R.id.tab2:
                if (isLogin) {
                    intent = new Intent(getActivity(), MyCreditActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.tab3:
                ToastUtils.show(context,"页面正在建设中，敬请期待");

                break;

            case R.id.tab4:
                if (isLogin) {
                    intent = new Intent(getActivity(), UserMessageActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;

            // The avatar, the change row and the name all open AccountSettingActivity with the
            // cached values. All of them use REQUEST_EDIT_ACCOUNT, so a completed edit or login
            // reloads the profile.
            case R.id.imageicon:
                if (isLogin) {
                    Intent m = new Intent(getActivity(), AccountSettingActivity.class);
                    m.putExtra("user_name", nickName);
                    m.putExtra("user_url", avatarUrl);
                    m.putExtra("phone", phone);
                    startActivityForResult(m, REQUEST_EDIT_ACCOUNT);
                } else {
                    Intent login2 = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(login2, REQUEST_EDIT_ACCOUNT);
                }
                break;

            case R.id.change_rl:
            case R.id.nickname:
                if (isLogin) {
                    Intent m = new Intent(getActivity(), AccountSettingActivity.class);
                    m.putExtra("user_name", nickName);
                    m.putExtra("user_url", avatarUrl);
                    m.putExtra("phone", phone);
                    startActivityForResult(m, REQUEST_EDIT_ACCOUNT);
                } else {
                    Intent login2 = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(login2, REQUEST_EDIT_ACCOUNT);
                }

                break;

            // The pay-channel login starts without a result, unlike the collection, activity and
            // line rows below, whose logins use REQUEST_EDIT_ACCOUNT.
            case R.id.mychannel_rl:
                if (isLogin) {
                    Intent m = new Intent(getActivity(), UserPayChannelActivity.class);
                    startActivity(m);
                } else {
                    Intent login2 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login2);
                }

                break;

            case R.id.mycollection_rl:
                if (isLogin) {
                    Intent m = new Intent(getActivity(), MyCollectionActivity.class);
                    startActivity(m);
                } else {
                    Intent login2 = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(login2, REQUEST_EDIT_ACCOUNT);
                }
                break;
            case R.id.myactivity_rl:
                if (isLogin) {
                    Intent m = new Intent(getActivity(), MyActivity.class);
                    startActivity(m);
                } else {
                    Intent login2 = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(login2, REQUEST_EDIT_ACCOUNT);
                }
                break;
            case R.id.myline_rl:
                if (isLogin) {
                    Intent m = new Intent(getActivity(), MetroAddressActivity.class);
                    startActivity(m);
                } else {
                    Intent login2 = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(login2, REQUEST_EDIT_ACCOUNT);
                }
                break;
            case R.id.metrotel_rl://地铁热线
                // ACTION_DIAL only opens the dialer with the number filled in, so placing the call
                // is left to the user and no call permission is needed.
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01234567890"));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
            case R.id.aboutus_rl://关于我们
                intent = new Intent(getActivity(), InfoDetailActivity.class);
                intent.putExtra("strUrl", "http://info.example/about_us");
                // Opens the about page in InfoDetailActivity with sharing disabled.
                intent.putExtra("isShare", false);
                startActivity(intent);

                break;
            case R.id.noinfo_rl://通知管理
                // Opens the system app-details settings page for this package, where notification
                // settings can be changed.
                Intent intent3 = new Intent();
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent3.setData(Uri.fromParts("package", AppUtils.getPackageName(), null));
                startActivity(intent3);
                break;
            case R.id.checkup_rl://检查更新
                // Asks the Bugly Beta SDK to check for an app upgrade.
                com.tencent.bugly.beta.Beta.checkUpgrade();
                break;
            case R.id.exit_rl://退出
                // Logout here is handled locally and makes no presenter call. The confirm button
                // clears the same state as onLoggedOut but shows its own message.
                new AlertDialog.Builder(context)
                        .setMessage("确定要退出？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ToastUtils.clearUserInfo();
                                cn.jpush.android.api.JPushInterface.deleteAlias(getActivity(), LoginActivity.aliasSequence);
                                ToastUtils.show(getActivity(), "退出当前账户成功");
                                exit_rl.setVisibility(View.GONE);
                                tel.setText("");
                                nickname.setText("未登录");
                                // Replaces the avatar with the default usercenter_icon_bg
                                // drawable.
                                ImageLoader2.with(UserCenterFragment.this).load("").into(imageicon).setDrawable(getActivity().getResources().getDrawable(R.mipmap.usercenter_icon_bg));

                            }
                        })
                        .create()
                        .show();
                break;


        }


    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(getActivity(), getResources().getString(R.string.no_network));
    }

    public void onEventMainThread(PhoneEventBean event) {

        // Reloads the profile whenever a PhoneEventBean is posted. No loading indicator is shown
        // for this reload.
        presenter.loadUserInfo();

    }

    @Override
    public void onErrorCode(Object... params) {
        hideLoading();
        // params[0] must be an Integer. Only code 1 shows the message in params[1]; other codes
        // only hide loading.
        switch ((int) params[0]) {
            case 1:
                ToastUtils.show(getActivity(), (String) params[1]);
                break;

        }

    }

    /**
     * 显示用户信息
     *
     * @param response
     */
    @Override
    public void showUserInfo(UserCenterInfoResBean response) {
        hideLoading();
        UserCenterInfoResBean.Result rslt = response.getResult();
        // A null result leaves every view and cached field unchanged.
        if (rslt != null) {
            // The profile is stored through ToastUtils.saveUserInfo before the views are filled.
            ToastUtils.saveUserInfo(rslt);
            nickname.setText(rslt.getNickName());
            nickName = rslt.getNickName();
            phone = rslt.getPhone();
            tel.setText(phone);
            exit_rl.setVisibility(View.VISIBLE);
            // An empty image keeps the previous avatar and avatarUrl instead of clearing them.
            if (!TextUtils.isEmpty(rslt.getImage())) {
                avatarUrl = rslt.getImage();
                ImageLoader2.with(this).load(rslt.getImage()).into(imageicon);
            }
        }
    }

    /***
     * 退出登录
     */
    @Override
    public void onLoggedOut(String message) {
        hideLoading();
        // Also removes the JPush alias under LoginActivity.aliasSequence, matching the
        // confirm-dialog logout.
        ToastUtils.clearUserInfo();
        cn.jpush.android.api.JPushInterface.deleteAlias(getActivity(), LoginActivity.aliasSequence);
        tel.setText("");
        nickname.setText("未登录");
        exit_rl.setVisibility(View.GONE);
        ImageLoader2.with(this).load("").into(imageicon).setDrawable(getActivity().getResources().getDrawable(R.mipmap.usercenter_icon_bg));
        ToastUtils.show(getActivity(), message);
    }

    /**
     * 开通信用通道成功
     *
     * @param message
     */
    @Override
    public void onCreditOpened(String message) {
        hideLoading();
        ToastUtils.show(getActivity(), message);
        //跳转信用通道页面
        Intent intent = new Intent(getActivity(), MyCreditActivity.class);
        startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an account edit or login, user info is reloaded and logout is shown again.
        if (requestCode == REQUEST_EDIT_ACCOUNT && resultCode == RESULT_OK_CODE) {
            presenter.loadUserInfo();
            exit_rl.setVisibility(View.VISIBLE);
        }else if(requestCode==504 && resultCode==RESULT_OK_CODE){
            Intent ticket = new Intent(getActivity(), MyTicketActivity.class);
            startActivity(ticket);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
