/*
 * Builds the account security menu, with a change-password row and an account-deletion row that
 * each open their own screen. initView finds the rows and their inner labels. initData sets the
 * texts and shows the deletion row only to a logged-in user. initListener hands the back arrow and
 * both rows to onClick.
 */
package com.zentevio.qdmetro.module.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.login.password.ModifyPwdActivity;
import com.zentevio.qdmetro.module.settings.logout.LogoutActivity;

public class AccountSafeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 返回
     */
    private ImageView ivLeft;
    private View layoutTitle;
    private TextView tvTitle;

    /**
     * 修改登录密码
     */
    private View layoutModifyPassword;
    private TextView tvModifyPassword;

    /**
     * 账户注销
     */
    private View layoutDestroyAccount;
    private TextView tvDestroyAccount;

    /**
     * 跳转页面
     *
     * @param activity
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountSafeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        //设置状态栏
        StatusBarUtil.setColor(this, R.color.white);

    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);
        layoutModifyPassword = findViewById(R.id.layout_modify_password);
        // Both rows reuse a layout whose label and divider carry the ids tv_menu and divider. Each
        // is looked up inside its own row, because a lookup on the activity would return only the
        // first match.
        tvModifyPassword = layoutModifyPassword.findViewById(R.id.tv_menu);
        layoutDestroyAccount = findViewById(R.id.layout_destroy_account);
        tvDestroyAccount = layoutDestroyAccount.findViewById(R.id.tv_menu);
        // Only the deletion row's divider is hidden; the password row keeps its divider.
        layoutDestroyAccount.findViewById(R.id.divider).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        //返回键
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_account_safe);
        layoutTitle.setBackgroundResource(R.color.white);

        tvModifyPassword.setText(R.string.title_modify_password);

        tvDestroyAccount.setText(R.string.title_destroy_account);

        // Because the deletion row shows only for a logged-in user, its click case can be reached
        // only after login.
        if (Global.isLogin()) {
            layoutDestroyAccount.setVisibility(View.VISIBLE);
        } else {
            layoutDestroyAccount.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(this);
        layoutModifyPassword.setOnClickListener(this);
        layoutDestroyAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.layout_modify_password:
                // Opens ModifyPwdActivity with the phone taken from the user info held in Global.
                ModifyPwdActivity.start(this, 1, Global.getUserInfo().getPhone());
                break;
            case R.id.layout_destroy_account:
                LogoutActivity.start(this);
                break;
        }
    }
}
