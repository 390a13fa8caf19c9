/*
 * Drives a one-tap login screen that shows a number from the passed configuration and logs in with
 * a token from OneKeyLoginManager. initData reads the SYanConfigBean from the arguments and builds
 * the protocol text, adding an extra clause when getQuickLoginProtocol returns one. Tapping login
 * checks the protocol box, shows progress, disables the button and starts loginAuth. A usable
 * token goes to LoginViewDelegate.quickLogin, and loginObserver turns its result into finishing
 * the activity or showing a dialog or toast.
 */
package com.zentevio.qdmetro.module.login.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.LoginResultBean;
import com.zentevio.qdmetro.bean.SYanConfigBean;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.login.login.logic.LoginViewDelegate;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.ToastDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 一键登录
 */
public class LoginQuickFragment extends LoginBaseFragment {

    private TextView tvPhone;
    private TextView tvLogin;
    private TextView tvChangeMethod;
    private TextView tvUserProtocol;
    private CheckBox cbProtocol;

    private NewLoginActivity mActivity;
    private LoginViewDelegate loginViewDelegate;
    /**
     * Not null after initData: an empty bean is created when the arguments carry no
     * "quick_login_data".
     */
    private SYanConfigBean configBean;


    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_login_quick;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        tvLogin = (TextView) view.findViewById(R.id.tv_login);
        tvChangeMethod = (TextView) view.findViewById(R.id.tv_change_method);
        tvUserProtocol = (TextView) view.findViewById(R.id.tv_user_protocol);
        cbProtocol = (CheckBox) view.findViewById(R.id.cb_protocol);
    }

    @Override
    public void initData() {
        super.initData();
        mActivity = (NewLoginActivity) getActivity();
        loginViewDelegate = ViewModelProviders.of(mActivity).get(LoginViewDelegate.class);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getSerializable("quick_login_data") != null) {
            configBean = (SYanConfigBean) bundle.getSerializable("quick_login_data");
        } else {
            configBean = new SYanConfigBean();
        }
        // A null number is shown as empty text.
        tvPhone.setText(configBean.getNumber() == null ? "" : configBean.getNumber());
        tvUserProtocol.setHighlightColor(getResources().getColor(R.color.trans));
        tvUserProtocol.setText(getLoginProtocolPre());
        tvUserProtocol.append(getUserProtocol(mActivity));
        tvUserProtocol.append(getPrivateProtocol(mActivity));
        SpannableString spannableQuickLoginProtocol = getQuickLoginProtocol(mActivity, configBean);
        // The quick-login clause is optional and is skipped when the helper returns null.
        if (spannableQuickLoginProtocol != null) {
            tvUserProtocol.append(spannableQuickLoginProtocol);
        }
        if (Constants.lcagoAgreementShow) {
            tvUserProtocol.append(getLcagoProtocol(mActivity));
        }
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        super.initListener();
        tvLogin.setOnClickListener(v -> {
            if (!cbProtocol.isChecked()) {
                ToastUtil.showText(mContext, R.string.txt_login_protocol_check_hint);
                return;
            }
            ProgressDialog.show(mContext);
            // The button stays disabled until the auth callback fails or loginObserver runs, which
            // blocks repeated taps while a login is in progress.
            tvLogin.setEnabled(false);
            loginAuth();
            MobClickUtil.loginWithShanYan(mContext);
        });
        // Passes null because this screen has no typed phone to carry over.
        tvChangeMethod.setOnClickListener(v -> mActivity.switchToVerifyCodeLogin(null));
    }

    private void loginAuth() {
        // Only a success code with a non-empty result is parsed, and the token is read from the
        // JSON "token" key with an empty default. Once quickLogin is started the callback returns
        // early, leaving the progress dialog and the button to loginObserver. A failure code, an
        // empty result, or any exception while parsing or starting the request falls through to
        // the error toast and re-enables the button.
        OneKeyLoginManager.getInstance().loginAuth((code, result) -> {
            if (code == Constants.SY_SUCCESS_AUTH && !TextUtils.isEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String token = jsonObject.optString("token", "");//闪验获取的token
                    loginViewDelegate.quickLogin(token)
                            .observe(LoginQuickFragment.this, loginObserver);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showText(mContext, R.string.txt_quick_login_err);

                }
            } else {
                ToastUtil.showText(mContext, R.string.txt_quick_login_err);
            }
            ProgressDialog.hide();
            tvLogin.setEnabled(true);
        });
    }


    /**
     * Hides progress and re-enables the button before branching, so every outcome leaves the
     * screen usable again. Unlike the password flow, a success is not checked for isNoPassword; it
     * posts LoginSuccessEvent, sets RESULT_OK and finishes.
     */
    private Observer<ApiResponse<LoginResultBean>> loginObserver = response -> {
        ProgressDialog.hide();
        tvLogin.setEnabled(true);
        if (response.isSuccess() && response.getData() != null) {
            EventBus.getDefault().post(new LoginSuccessEvent());
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        } else {
            // A destroyed account gets a dialog whose confirm button dials the customer service
            // number from PreferenceUtil.
            if (response.isDestroyAccount()) {
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.showCommonDialog(mContext, R.string.txt_destroy_account_title, R.string.txt_destroy_account_content,
                        R.string.txt_destroy_account_contact, R.string.txt_destroy_account_ok, new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                CommonUtil.call(mContext, PreferenceUtil.getInstance().getConsumerServicePhone());

                            }

                            @Override
                            public void onCancelButtonClick() {
                            }
                        });
            } else {
                // Code "09" shows the server message in a ToastDialog; any other failure uses a
                // plain toast.
                if ("09".equals(response.getCode())) {
                    ToastDialog toastDialog = new ToastDialog(mContext);
                    toastDialog.setTitleText(response.getMessage());
                    toastDialog.show();
                } else {
                    ToastUtil.showText(mContext, response.getMessage());
                }
            }
        }
    };
}
