/*
 * Changes a password (TYPE_MODIFY) or resets a forgotten one (TYPE_FORGET) using an SMS code and a
 * new password typed twice. initData reads type, phone and the bound views, so it relies on
 * getParams_2 and initView having run first. initData then sets up the shared LoginViewDelegate
 * and a CountPresenter for the resend countdown. Submitting runs checkParams, then chains two
 * requests: offsetObserver gets the DecryptOffsetBean and only then starts modifyPassword, and
 * modifyObserver reports that result and closes the screen. The progress dialog stays up across
 * both requests and is hidden by whichever observer ends the chain.
 */
package com.zentevio.qdmetro.module.login.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.regex.RegexUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.DecryptOffsetBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.presenter.CountPresenter;
import com.zentevio.qdmetro.module.login.login.logic.LoginViewDelegate;

/**
 * 修改密码（type 1，已登录）/ 找回并设置密码（type 2，登录页"忘记密码"）：短信验证码 + 新密码
 */
public class ModifyPwdActivity extends BaseActivity implements View.OnClickListener {

    public static final int TYPE_MODIFY = 1;
    public static final int TYPE_FORGET = 2;
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PHONE = "phone";
    /**
     * Tag handed to CountPresenter for the send-code countdown.
     */
    private static final String COUNT_TYPE = "password";

    private View layoutTitle;
    private ImageView ivLeft;
    private TextView tvTitle;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvSendCode;
    private EditText etPwd;
    private EditText etPwdConfirm;
    private TextView btnCommit;

    private int type;
    private String phone;
    /**
     * code and password are captured by checkParams and read later by offsetObserver, so they hold
     * the values from the last successful check until the offset response arrives.
     */
    private String code;
    private String password;
    private LoginViewDelegate viewDelegate;
    private CountPresenter countPresenter;

    /**
     * phone 可为空或带显示用的空格
     */
    public static void start(Activity activity, int type, String phone) {
        Intent intent = new Intent(activity, ModifyPwdActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PHONE, phone);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // A missing type falls back to TYPE_FORGET, which leaves the phone field editable.
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_FORGET);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        // Removes every run of spaces, so a display-formatted "138 0000 0000" becomes
        // "13800000000"; null becomes an empty string.
        phone = phone == null ? "" : phone.replaceAll(" +", "");
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        etPwd = findViewById(R.id.et_pwd);
        etPwdConfirm = findViewById(R.id.et_pwd_confirm);
        btnCommit = findViewById(R.id.btn_commit);
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders.of(this) scopes the delegate to this activity, so it survives
        // configuration changes and its onCleared runs when the activity finishes.
        viewDelegate = ViewModelProviders.of(this).get(LoginViewDelegate.class);
        countPresenter = new CountPresenter(COUNT_TYPE);
        layoutTitle.setBackgroundResource(R.color.white);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(type == TYPE_MODIFY ? R.string.title_modify_password : R.string.title_forget_password);
        etPhone.setText(phone);
        // 修改密码只能用当前账号
        etPhone.setEnabled(type != TYPE_MODIFY);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(this);
        tvSendCode.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        // A count above zero shows the remaining seconds and keeps sending disabled; any other
        // value restores the label and re-enables it, e.g. 3 gives "3s" disabled, 0 gives the
        // label enabled.
        countPresenter.registerCountListenter(count -> {
            if (count > 0) {
                tvSendCode.setText(count + "s");
                tvSendCode.setEnabled(false);
            } else {
                tvSendCode.setText(R.string.txt_send_identify_code);
                tvSendCode.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The phone is re-read from the field on every click, so edits made in TYPE_FORGET mode
        // replace the intent's number before validation and before both requests.
        phone = etPhone.getText().toString().replaceAll(" +", "");
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_send_code:
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtil.showText(mContext, R.string.tip_legal_phone);
                    return;
                }
                ProgressDialog.show(mContext);
                // A fresh LiveData is observed on each tap; sendMessageObserver hides the dialog
                // and starts the countdown on success.
                viewDelegate.sendPasswordVerifyCode(phone).observe(this, sendMessageObserver);
                break;
            case R.id.btn_commit:
                if (checkParams()) {
                    ProgressDialog.show(mContext);
                    // isLogin is true only for TYPE_MODIFY; the same flag goes to modifyPassword
                    // in offsetObserver.
                    viewDelegate.getDecryptOffset(false, type == TYPE_MODIFY, phone).observe(this, offsetObserver);
                }
                break;
        }
    }

    private boolean checkParams() {
        code = etCode.getText().toString();
        password = etPwd.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtil.showText(mContext, R.string.tip_legal_phone);
            return false;
        }
        if (TextUtil.isBlank(code)) {
            ToastUtil.showText(mContext, R.string.tip_input_identify_code);
            return false;
        }
        // Minimum length is 6: "12345" is rejected, "123456" goes on to the confirmation check.
        if (TextUtil.isBlank(password) || password.length() < 6) {
            ToastUtil.showText(mContext, R.string.tip_password_length);
            return false;
        }
        if (!password.equals(etPwdConfirm.getText().toString())) {
            ToastUtil.showText(mContext, R.string.tip_password_not_same);
            return false;
        }
        return true;
    }

    private Observer<ApiResponse<Object>> sendMessageObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            // Disabled at once so the button cannot be tapped again before the countdown listener
            // takes it over.
            tvSendCode.setEnabled(false);
            countPresenter.start();
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    private Observer<ApiResponse<Object>> modifyObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            ToastUtil.showText(mContext, R.string.txt_password_set_success);
            finish();
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    private Observer<ApiResponse<DecryptOffsetBean>> offsetObserver = response -> {
        // Needs a non-null data body; the dialog is not hidden on this path because modifyObserver
        // hides it when the second request returns.
        if (response.isSuccess() && response.getData() != null) {
            viewDelegate.modifyPassword(code, type == TYPE_MODIFY, phone, password, response.getData().getWhatIsThis())
                    .observe(this, modifyObserver);
        } else {
            ProgressDialog.hide();
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown, pairing with countPresenter.start in
        // sendMessageObserver.
        countPresenter.cancel();
        super.onDestroy();
    }
}
