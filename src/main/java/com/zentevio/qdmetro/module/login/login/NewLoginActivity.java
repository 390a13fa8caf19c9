/*
 * Hosts the login flow, showing one login fragment at a time in layoutContent. At startup it shows
 * the quick-login fragment when the application holds a current SYanConfigBean, passed under
 * QUICK_LOGIN_DATA, and the SMS-code fragment otherwise. The switch methods let fragments replace
 * each other, handing the phone number over under the "phone" argument key that
 * LoginVerifyFragment reads.
 */
package com.zentevio.qdmetro.module.login.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.SYanConfigBean;
import com.zentevio.qdmetro.common.BaseActivity;

public class NewLoginActivity extends BaseActivity {

    /**
     * Argument key under which showFragment hands the SYanConfigBean to LoginQuickFragment.
     */
    public static final String QUICK_LOGIN_DATA = "quick_login_data";
    private InputMethodManager inputMethodManager;
    private ImageView ivClose;
    private FrameLayout layoutContent;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewLoginActivity.class));
    }

    /**
     * The request-code variants let the caller receive the RESULT_OK that LoginVerifyFragment sets
     * before finishing after a successful login.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewLoginActivity.class), requestCode);
    }

    public static void start(Fragment fragment, int requestCode) {
        // Starting from the fragment sends the result to that fragment's onActivityResult, not to
        // its activity's.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), NewLoginActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and display on non-secure outputs for this window, which
        // shows phone numbers and SMS codes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_new_login);
        StatusBarUtil.setColor(this, R.color.white);
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void initView() {
        super.initView();
        ivClose = (ImageView) findViewById(R.id.iv_close);
        layoutContent = (FrameLayout) findViewById(R.id.layout_content);
    }

    @Override
    public void initData() {
        super.initData();
        showFragment();
    }

    @Override
    public void initListener() {
        super.initListener();
        ivClose.setOnClickListener(view -> finish());
    }

    /**
     * Uses replace rather than add, so any fragment already in the container is removed. Each
     * fragment is tagged with its simple class name.
     */
    private void showFragment() {
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        SYanConfigBean yanConfigBean = MyApplication.getInstance().getCurSYanConfigBean();
        if (null == yanConfigBean) {//显示验证码登录页面
            tx.replace(layoutContent.getId(), new LoginVerifyFragment(), LoginVerifyFragment.class.getSimpleName());
        } else {
            LoginQuickFragment loginQuickFragment = new LoginQuickFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(QUICK_LOGIN_DATA, yanConfigBean);
            loginQuickFragment.setArguments(bundle);
            tx.replace(layoutContent.getId(), loginQuickFragment, LoginQuickFragment.class.getSimpleName());
        }
        // Allowing state loss lets the commit run even after state has been saved; in that case
        // the change may be lost if the activity is later restored.
        tx.commitAllowingStateLoss();
    }

    /**
     * Opens a fresh SMS-code screen prefilled with the given number. Its initData enables sending
     * only if that number is valid and no countdown is running.
     */
    public void switchToVerifyCodeLogin(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.pull_right, R.anim.alpha_out);
        LoginVerifyFragment newFragment = new LoginVerifyFragment();
        newFragment.setArguments(bundle);
        fragmentTransaction.replace(layoutContent.getId(), newFragment, LoginVerifyFragment.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Replaces the current screen with the password fragment, using the same slide-in animation
     * and the same "phone" argument key.
     */
    public void switchToPasswordLogin(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        LoginPwdFragment newFragment = new LoginPwdFragment();
        newFragment.setArguments(bundle);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.pull_right, R.anim.alpha_out);
        ft.replace(layoutContent.getId(), newFragment, LoginPwdFragment.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the keyboard on destroy, in case a fragment's input field still has it open.
        inputMethodManager.hideSoftInputFromWindow(layoutContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.onDestroy();
    }
}
