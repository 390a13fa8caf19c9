/*
 * Drives a phone-and-password login screen. initView binds the widgets, initData gets the
 * activity-scoped LoginViewDelegate and builds the protocol text, and initListener wires the
 * watchers and buttons. The phone watcher rewrites input into a 3-4-4 spaced form. Together with
 * the password watcher it keeps the login button enabled only while both the spaced phone and a
 * password of at least six characters pass. Login is two chained requests: processLogin asks for
 * decrypt data with the spaces stripped, safeVerifyObserver passes its whatIsThis value into
 * passwordLogin, and loginObserver closes the progress dialog and either finishes the activity or
 * shows a dialog or toast.
 */
package com.zentevio.qdmetro.module.login.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.regex.RegexUtils;
import com.zentevio.clib.view.ClearEditText;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.DecryptOffsetBean;
import com.zentevio.qdmetro.bean.LoginResultBean;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.login.login.logic.LoginViewDelegate;
import com.zentevio.qdmetro.module.login.password.ModifyPwdActivity;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.ToastDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登录
 */
public class LoginPwdFragment extends LoginBaseFragment {

    private ClearEditText etPhone;
    private View linePhone;
    private EditText etPwd;
    private View linePwd;
    private CheckBox cbLookPwd;
    private ImageView ivDelete;
    private TextView tvUserProtocol;
    private CheckBox cbProtocol;
    private TextView tvLogin;
    private TextView tvVerifyLogin;
    private TextView tvForgetPassword;


    private InputMethodManager inputMethodManager;
    /**
     * Hold the current field text and are updated in each afterTextChanged. The focus listeners,
     * the button checks and the login requests read them. phone keeps its formatting spaces, which
     * are stripped only when it is sent.
     */
    private String phone;
    private String password;
    /**
     * initData casts getActivity() to NewLoginActivity, so this fragment only works when attached
     * to that activity.
     */
    private NewLoginActivity mActivity;
    private LoginViewDelegate loginViewDelegate;

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_login_pwd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        etPhone = (ClearEditText) view.findViewById(R.id.et_phone);
        linePhone = view.findViewById(R.id.line_phone);
        etPwd = (EditText) view.findViewById(R.id.et_pwd);
        linePwd = view.findViewById(R.id.line_pwd);
        cbLookPwd = (CheckBox) view.findViewById(R.id.cb_look_password);
        ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        tvUserProtocol = (TextView) view.findViewById(R.id.tv_user_protocol);
        cbProtocol = (CheckBox) view.findViewById(R.id.cb_protocol);
        tvLogin = (TextView) view.findViewById(R.id.tv_login);
        tvVerifyLogin = (TextView) view.findViewById(R.id.tv_verify_login);
        tvForgetPassword = (TextView) view.findViewById(R.id.tv_forget_password);
    }

    @Override
    public void initData() {
        super.initData();
        mActivity = (NewLoginActivity) getActivity();
        // Scoped to the activity, so every fragment of the same NewLoginActivity gets the same
        // LoginViewDelegate instance.
        loginViewDelegate = ViewModelProviders.of(mActivity).get(LoginViewDelegate.class);

        inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A transparent highlight keeps a tapped protocol link from being painted with a coloured
        // background.
        tvUserProtocol.setHighlightColor(getResources().getColor(R.color.trans));
        tvUserProtocol.setText(getLoginProtocolPre());
        tvUserProtocol.append(getUserProtocol(mActivity));
        tvUserProtocol.append(getPrivateProtocol(mActivity));
        // The extra agreement is appended only when the global Constants.lcagoAgreementShow flag
        // is set.
        if (Constants.lcagoAgreementShow) {
            tvUserProtocol.append(getLcagoProtocol(mActivity));
        }
        // Without LinkMovementMethod the clickable spans appended above would not respond to taps.
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        Bundle extras = getArguments();
        // A phone passed in the arguments under "phone" fills both the field and the phone value.
        if (extras != null && extras.getString("phone") != null) {
            phone = extras.getString("phone");
            etPhone.setText(phone);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The underline is highlighted while the field has focus. After focus leaves it stays
        // highlighted as long as the stored value is non-blank.
        etPhone.setOnFocusChangedListener((view, isFocus) -> {
            if (isFocus) {
                linePhone.setSelected(true);
            } else {
                if (TextUtil.isNotBlank(phone)) {
                    linePhone.setSelected(true);
                } else {
                    linePhone.setSelected(false);
                }
            }
        });
        etPwd.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                linePwd.setSelected(true);
            } else {
                if (TextUtil.isNotBlank(password)) {
                    linePwd.setSelected(true);
                } else {
                    linePwd.setSelected(false);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //格式为3,4,4
                if (s == null || s.length() == 0) {
                    return;
                }
                // Rebuilds the text as digits grouped 3-4-4. Spaces are dropped except at
                // positions 3 and 8. When the builder reaches length 4 or 9, a space is inserted
                // before its last char unless that char is already a space. Typing the fourth
                // digit of "1381" gives "138 1".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if (sb.length() == 4 || sb.length() == 9) {
                            //在4，9位空格
                            if (sb.charAt(sb.length() - 1) == ' ') {
                                continue;
                            } else {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // The equality check ends the recursion: setText re-enters this watcher, and the
                // second pass finds the text already formatted and leaves it alone.
                if (!sb.toString().equals(s.toString())) {
                    // Cursor placement. A paste goes to the end of the pasted text. Otherwise start
                    // from just after the edited char. If that char is a space, move past it when
                    // typing or back over it when deleting. When one non-space char is deleted,
                    // step back one.
                    int index = start + 1;
                    if (count > 1) {
                        // Pasting "13812345678" into an empty field gives start 0, count 11, s
                        // length 11 and sb "138 1234 5678" of length 13. So index is 0 + 11 + 13 -
                        // 11 = 13, the end of the text.
                        index = start + count + sb.length() - s.length();
                    } else if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            // Typing "1381" gives start 3, and sb.charAt(3) is the inserted space
                            // with before 0. So index goes from 4 to 5, just after the new digit.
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
                    // Clamped because the computed index can exceed the length of the rebuilt
                    // text.
                    etPhone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = etPhone.getText().toString();

                // 13 chars is 11 digits plus the two inserted spaces. Shorter input only disables
                // the button. A full-length number that fails RegexUtils.isMobileSpace also shows
                // the invalid-phone toast.
                if (TextUtil.isNotBlank(phone) && phone.length() >= 13) {
                    if (RegexUtils.isMobileSpace(phone)) {
                        if (isPasswordEnable(password)) {
                            tvLogin.setEnabled(true);
                        } else {
                            tvLogin.setEnabled(false);
                        }
                    } else {
                        tvLogin.setEnabled(false);
                        ToastUtil.showText(mContext, R.string.tip_legal_phone);
                    }
                } else {
                    tvLogin.setEnabled(false);
                }
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = etPwd.getText().toString();
                // Repeats the phone check from the password side, so whichever field is edited
                // last decides the button state.
                if (isPasswordEnable(password)) {
                    if (RegexUtils.isMobileSpace(phone)) {
                        tvLogin.setEnabled(true);
                    } else {
                        tvLogin.setEnabled(false);
                    }
                } else {
                    tvLogin.setEnabled(false);
                }
                // The clear icon is shown only while there is password text to clear.
                if (TextUtils.isEmpty(password)) {
                    ivDelete.setVisibility(View.GONE);
                } else ivDelete.setVisibility(View.VISIBLE);
            }
        });

        tvLogin.setOnClickListener(v -> processLogin());
        tvVerifyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.switchToVerifyCodeLogin(phone);
            }
        });
        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current phone, still with its spaces, to the password reset screen.
                ModifyPwdActivity.start((Activity) mContext, 2, phone);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPwd.setText("");
            }
        });
        cbLookPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPwd.setSelection(etPwd.getText().toString().length());//设置光标始终在最后
            }
        });
    }


    /**
     * 处理登录
     */
    private void processLogin() {
        // Nothing is sent until the protocol box is ticked.
        if (!cbProtocol.isChecked()) {
            ToastUtil.showText(mContext, R.string.txt_login_protocol_check_hint);
            return;
        }
        MobClickUtil.loginWithCode(mContext);
        // The progress dialog shown here stays up through both requests and is hidden by whichever
        // observer branch ends the flow.
        inputMethodManager.hideSoftInputFromWindow(etPwd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        ProgressDialog.show(mContext);
        // Clearing focus lets the password underline fall back to its content-based state.
        // replaceAll(" +", "") turns "138 1234 5678" into "13812345678" before the first request,
        // and its result is observed on this fragment's lifecycle.
        etPwd.clearFocus();
        //先获取解密信息，然后执行登录
        loginViewDelegate.getDecryptOffset(false, false, phone.replaceAll(" +", ""))
                .observe(this, safeVerifyObserver);

    }

    /**
     * First step of the login chain. On success, whatIsThis is sent with the stripped phone and
     * the raw password to passwordLogin, and the progress dialog stays open for loginObserver. For
     * an unregistered account, a dialog's cancel callback switches to verification-code login with
     * the typed phone. Any other failure hides the dialog and toasts the server message.
     */
    private Observer<ApiResponse<DecryptOffsetBean>> safeVerifyObserver = new Observer<ApiResponse<DecryptOffsetBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<DecryptOffsetBean> response) {
            if (response.isSuccess() && response.getData() != null) {
                String whatIsThis = response.getData().getWhatIsThis();
                loginViewDelegate.passwordLogin(phone.replaceAll(" +", ""), password, whatIsThis)
                        .observe(LoginPwdFragment.this, loginObserver);
            } else if (response.isNotExistAccount()) {
                ProgressDialog.hide();
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.showCommonDialogEmphasize(mContext, R.string.txt_user_not_register_title, R.string.txt_user_not_register_content,
                        R.string.txt_user_not_register_cancel, R.string.txt_user_not_register_ok, new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                            }

                            @Override
                            public void onCancelButtonClick() {
                                mActivity.switchToVerifyCodeLogin(phone);
                            }
                        });
            } else {
                ProgressDialog.hide();
                ToastUtil.showText(mContext, response.getMessage());
            }
        }
    };

    /**
     * Second step; it hides the progress dialog before branching. A success flagged isNoPassword
     * shows a dialog whose cancel callback switches to code login. Any other success posts
     * LoginSuccessEvent, returns RESULT_OK and closes the activity.
     */
    private Observer<ApiResponse<LoginResultBean>> loginObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            if (response.getData().isNoPassword()) {
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.showCommonDialogEmphasize(mContext, R.string.txt_user_not_have_pwd_title,
                        R.string.txt_user_not_have_pwd_content, R.string.txt_user_not_have_pwd_cancel,
                        R.string.txt_user_not_have_pwd_ok, new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                            }

                            @Override
                            public void onCancelButtonClick() {
                                mActivity.switchToVerifyCodeLogin(phone);
                            }
                        });
            } else {
                EventBus.getDefault().post(new LoginSuccessEvent());
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }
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
                // Clearing the password runs its watcher, which disables the login button and
                // hides the clear icon. Code "09" shows the message in a ToastDialog; any other
                // code uses a plain toast.
                etPwd.setText("");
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

    /**
     * True only for non-blank text of at least six chars: "abc12" fails at length 5, while
     * "abc123" passes.
     */
    private boolean isPasswordEnable(String pwd) {
        return TextUtil.isNotBlank(pwd) && pwd.length() >= 6;
    }

}
