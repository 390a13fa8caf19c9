/*
 * Sub-screen of the settings list with two rows, each opening an agreement page in the app's web
 * screen. initView binds each row's tv_menu child, initData sets the title and labels, and
 * initListener sends taps to onClick, which picks the page by view id.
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
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;

public class UserSettingProtocolActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivLeft;
    private View layoutTitle;
    private TextView tvTitle;
    private View layoutUserProtocol;
    private TextView tvUserProtocol;
    private View layoutPrivacyProtocol;
    private TextView tvPrivacyProtocol;

    /**
     * Plain launch with no extras; SettingActivity opens it from its protocol row.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UserSettingProtocolActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_protocol);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivLeft = (ImageView) findViewById(R.id.iv_left);

        layoutUserProtocol = findViewById(R.id.layout_user_protocol);
        // Both rows reuse the child id tv_menu, so each label is looked up inside its own row
        // rather than the whole window.
        tvUserProtocol = layoutUserProtocol.findViewById(R.id.tv_menu);

        layoutPrivacyProtocol = findViewById(R.id.layout_privacy_protocol);
        tvPrivacyProtocol = layoutPrivacyProtocol.findViewById(R.id.tv_menu);
        // The divider is hidden only in the privacy row; the user row keeps its own.
        layoutPrivacyProtocol.findViewById(R.id.divider).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_user_setting_protocol);
        layoutTitle.setBackgroundResource(R.color.white);
        tvUserProtocol.setText(R.string.title_user_protocol);
        tvPrivacyProtocol.setText(R.string.title_privacy_protocol);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(this);
        layoutUserProtocol.setOnClickListener(this);
        layoutPrivacyProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row passes a fixed page address to WebActivityStartConstructor. The back arrow
        // closes the screen, and any other id falls to the empty default.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.layout_user_protocol:
                WebActivityStartConstructor.start(this, "http://cdn.transit-app.example/file/201909/Agreement.html");
                break;
            case R.id.layout_privacy_protocol:
                WebActivityStartConstructor.start(this, "http://cdn.transit-app.example/file/202001/AppPrivacyAgreement/App.html");
                break;
            default:
                break;
        }
    }
}
