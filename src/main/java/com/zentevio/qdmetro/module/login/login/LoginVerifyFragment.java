/*
 * Handles sign-in with a phone number and an SMS code. Two text watchers keep the formatted number
 * in phone and the typed code in identifyCode, and they enable the send and login buttons only
 * when both values pass their checks. Sending a code goes through the activity-scoped
 * LoginViewDelegate; when that succeeds, a CountPresenter countdown blocks resending and shows the
 * seconds left. Login needs the protocol box checked and sends the number with its spaces removed.
 * On success it posts LoginSuccessEvent and finishes the host NewLoginActivity with RESULT_OK.
 */
package com.zentevio.qdmetro.module.login.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.regex.RegexUtils;
import com.zentevio.clib.view.ClearEditText;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.LoginResultBean;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.presenter.CountPresenter;
import com.zentevio.qdmetro.module.login.login.logic.LoginViewDelegate;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.ToastDialog;

import org.greenrobot.eventbus.EventBus;

public class LoginVerifyFragment extends LoginBaseFragment {
    private ClearEditText etPhone;
    private View linePhone;
    private ClearEditText etCode;
    private View lineCode;
    private TextView tvSendCode;
    private TextView tvUserProtocol;
    private CheckBox cbProtocol;
    private TextView tvLogin;
    private TextView tvPasswordLogin;


    private InputMethodManager inputMethodManager;
    /**
     * Holds the number exactly as shown in the field, with the grouping spaces; every network call
     * strips them with replaceAll first.
     */
    private String phone;
    private String identifyCode;
    private NewLoginActivity mActivity;

    /**
     * Shared by the send button, the phone watcher and initData: a positive getCount() means a
     * resend wait is still running, so sending stays disabled.
     */
    private CountPresenter countPresenter;
    private LoginViewDelegate loginViewDelegate;


    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_login_verify;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        etPhone = (ClearEditText) rootView.findViewById(R.id.et_phone);
        linePhone = rootView.findViewById(R.id.line_phone);
        etCode = (ClearEditText) rootView.findViewById(R.id.et_code);
        lineCode = rootView.findViewById(R.id.line_code);
        tvSendCode = (TextView) rootView.findViewById(R.id.tv_send_code);
        tvUserProtocol = (TextView) rootView.findViewById(R.id.tv_user_protocol);
        cbProtocol = (CheckBox) rootView.findViewById(R.id.cb_protocol);
        tvLogin = (TextView) rootView.findViewById(R.id.tv_login);
        tvPasswordLogin = (TextView) rootView.findViewById(R.id.tv_password_login);
    }

    @Override
    public void initData() {
        super.initData();
        mActivity = (NewLoginActivity) getActivity();
        // Scoping the delegate to the activity rather than the fragment gives every login fragment
        // hosted by NewLoginActivity the same instance.
        loginViewDelegate = ViewModelProviders.of(mActivity).get(LoginViewDelegate.class);
        countPresenter = new CountPresenter("1");
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // A transparent highlight keeps a tapped link span in the protocol text from leaving a
        // coloured background behind.
        tvUserProtocol.setHighlightColor(getResources().getColor(R.color.trans));
        tvUserProtocol.setText(getLoginProtocolPre());
        tvUserProtocol.append(getUserProtocol(mActivity));
        tvUserProtocol.append(getPrivateProtocol(mActivity));
        if (Constants.lcagoAgreementShow) {
            tvUserProtocol.append(getLcagoProtocol(mActivity));
        }
        // Without LinkMovementMethod, the clickable spans appended above would not respond to
        // taps.
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        Bundle bundle = getArguments();
        // The number comes from NewLoginActivity.switchToVerifyCodeLogin or a similar caller. If a
        // countdown is already running, sending is left disabled so the wait cannot be skipped by
        // reopening this screen.
        if (bundle != null && bundle.getString("phone") != null) {
            phone = bundle.getString("phone");
            etPhone.setText(phone);
            if (countPresenter.getCount() <= 0 && RegexUtils.isMobileSpace(phone)) {
                tvSendCode.setEnabled(true);
                tvSendCode.setText(R.string.txt_send_identify_code);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // After focus is lost, the underline stays selected while the field has content, so it
        // shows that the field is filled, not just focused.
        etPhone.setOnFocusChangedListener((v, hasFocus) -> {
            if (hasFocus) {
                linePhone.setSelected(true);
            } else {
                if (TextUtil.isNotBlank(phone)) {
                    linePhone.setSelected(true);
                } else {
                    linePhone.setSelected(false);
                }
            }
        });

        etCode.setOnFocusChangedListener((v, hasFocus) -> {
            if (hasFocus) {
                lineCode.setSelected(true);
            } else {
                if (TextUtil.isNotBlank(identifyCode)) {
                    lineCode.setSelected(true);
                } else {
                    lineCode.setSelected(false);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field needs no formatting. Returning here also keeps the rebuild below
                // from running on a cleared field.
                if (null == s || s.length() == 0) {
                    return;
                }
                // Rebuilds the text into groups of 3-4-4 digits. For example, "13812345678"
                // becomes "138 1234 5678": a space is inserted when the builder reaches 4
                // characters and again at 9.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // Spaces survive only at indexes 3 and 8 of the incoming text, where a
                    // separator belongs; spaces anywhere else are dropped.
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // The space is inserted before the character that just made the length 4
                        // or 9, so "1381" turns into "138 1".
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            char c = sb.charAt(sb.length() - 1);
                            if (c == ' ') {
                                continue;
                            } else {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // The setText below re-enters this method, but the second pass rebuilds identical
                // text and skips this block, which stops the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Starts from the position just after a single typed character. Pasting
                    // several characters instead shifts the cursor by the number of spaces the
                    // rebuild added or removed.
                    int index = start + 1;
                    if (count > 1) {
                        index = start + count + sb.length() - s.length();
                    } else if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    etPhone.setText(sb.toString());
                    // The computed index can fall outside the new text after large edits, so it is
                    // clamped to the range 0 to length.
                    etPhone.setSelection(Math.min(Math.max(index, 0), sb.length()));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = etPhone.getText().toString();
                // Thirteen characters is a full 11-digit number plus the two grouping spaces, so
                // shorter input never reaches the format check.
                if (TextUtil.isNotBlank(phone) && phone.length() >= 13) {
                    if (RegexUtils.isMobileSpace(phone)) {
                        // During a countdown the send button is not touched here; the countdown
                        // listener re-enables sending when it ends.
                        if (countPresenter.getCount() <= 0) {
                            tvSendCode.setEnabled(true);
                        }
                        if (isIdentifyCodeEnable(identifyCode)) {
                            tvLogin.setEnabled(true);
                        } else {
                            tvLogin.setEnabled(false);
                        }
                    } else {
                        tvSendCode.setEnabled(false);
                        tvLogin.setEnabled(false);
                        // The toast shows on every edit while a full-length number fails the
                        // check, and both buttons stay disabled.
                        ToastUtil.showText(mContext, R.string.tip_legal_phone);
                    }
                } else {
                    tvSendCode.setEnabled(false);
                    tvLogin.setEnabled(false);
                }

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                identifyCode = etCode.getText().toString();
                // Login is enabled only when the code is long enough and the current phone field
                // also passes the spaced-number check.
                if (isIdentifyCodeEnable(identifyCode)) {
                    if (RegexUtils.isMobileSpace(phone)) {
                        tvLogin.setEnabled(true);
                    } else {
                        tvLogin.setEnabled(false);
                    }
                } else {
                    tvLogin.setEnabled(false);
                }
            }
        });

        tvSendCode.setOnClickListener(v -> {
            ProgressDialog.show(mContext);
            // Shows a progress dialog; sendMessageObserver hides it whatever the outcome.
            loginViewDelegate.sendMessageVerifyCode(phone.replaceAll(" +", "")).observe(this, sendMessageObserver);

        });

        tvLogin.setOnClickListener(v -> processLogin());

        // Each tick shows the remaining seconds and keeps sending disabled. At zero the label
        // resets, and sending is re-enabled only if the number in the field is still valid.
        countPresenter.registerCountListenter(count -> {
            if (tvSendCode != null) {
                if (count > 0) {
                    tvSendCode.setText(count + "s");
                    tvSendCode.setEnabled(false);
                } else {
                    if (RegexUtils.isMobileSpace(phone)) {
                        tvSendCode.setEnabled(true);
                    }
                    tvSendCode.setText(R.string.txt_send_identify_code);
                }
            }
        });
        tvPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current formatted number on, so the password screen can prefill it.
                mActivity.switchToPasswordLogin(phone);
            }
        });
    }

    /**
     * Success disables the button and starts the countdown; the countdown listener then manages
     * the button until it ends. A failure leaves the button enabled and shows the server message.
     */
    private Observer<ApiResponse<Object>> sendMessageObserver = apiResponse -> {
        ProgressDialog.hide();
        if (apiResponse == null) return;
        if (apiResponse.isSuccess()) {
            tvSendCode.setEnabled(false);
            countPresenter.start();
        } else {
            ToastUtil.showText(mContext, apiResponse.getMessage());
        }
    };

    private Observer<ApiResponse<LoginResultBean>> loginObserver = loginResultBeanApiResponse -> {
        ProgressDialog.hide();
        // A success response without data is treated as a failure and falls through to the error
        // branches.
        if (loginResultBeanApiResponse.isSuccess() && loginResultBeanApiResponse.getData() != null) {
            EventBus.getDefault().post(new LoginSuccessEvent());
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        } else {
            // For a destroyed account, a dialog offers to call the customer-service number stored
            // in preferences.
            if (loginResultBeanApiResponse.isDestroyAccount()) {
                new CommonDialog().showCommonDialog(mContext, R.string.txt_destroy_account_title, R.string.txt_destroy_account_content, R.string.txt_destroy_account_contact, R.string.txt_destroy_account_ok, new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        CommonUtil.call(mContext, PreferenceUtil.getInstance().getConsumerServicePhone());
                    }

                    @Override
                    public void onCancelButtonClick() {

                    }
                });
            } else if ("09".equals(loginResultBeanApiResponse.getCode())) {
                // Responses with code "09" show the server message as a dialog title instead of a
                // toast.
                ToastDialog toastDialog = new ToastDialog(mContext);
                toastDialog.setTitleText(loginResultBeanApiResponse.getMessage());
                toastDialog.show();
            } else {
                ToastUtil.showText(mContext, loginResultBeanApiResponse.getMessage());
            }
        }

    };

    /**
     * Clicking login checks the protocol box first, so nothing is sent and no progress dialog
     * appears until the user agrees.
     */
    private void processLogin() {
        if (!cbProtocol.isChecked()) {
            ToastUtil.showText(mContext, R.string.txt_login_protocol_check_hint);
            return;
        }
        // Hiding the keyboard and clearing focus before the progress dialog appears keeps the
        // input method off the screen during the request.
        inputMethodManager.hideSoftInputFromWindow(etCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        etCode.clearFocus();
        ProgressDialog.show(mContext);
        loginViewDelegate.verifyLogin(phone.replaceAll(" +", ""), identifyCode).observe(this, loginObserver);
        MobClickUtil.loginWithCode(mContext);
    }

    /**
     * Accepts any non-blank code of six or more characters; nothing else about the content is
     * checked.
     */
    private boolean isIdentifyCodeEnable(String identifyCode) {
        return TextUtil.isNotBlank(identifyCode) && identifyCode.length() >= 6;
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before the view is torn down, so its listener does not keep
        // updating tvSendCode after this view is gone.
        countPresenter.cancel();
        super.onDestroyView();
    }
}
