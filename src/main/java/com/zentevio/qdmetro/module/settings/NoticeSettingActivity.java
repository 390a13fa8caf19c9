/*
 * Lets the user switch three stored preferences on and off: cross vibrate, dialog ads and Wh ads,
 * as PreferenceUtil names them. initData sets each switch from the PreferenceUtil singleton before
 * it attaches this activity as the listener. onCheckedChanged then writes each toggle straight
 * back to the matching preference.
 */
package com.zentevio.qdmetro.module.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;

/**
 * 扫码成功通知设置
 */
public class NoticeSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * 返回
     */
    private ImageView ivLeft;
    private View layoutTitle;
    private TextView tvTitle;


    private Switch switchVibrate;//扫码震动
    private Switch switchDialog;//弹窗广告

    /**
     * Bound to the isDisplayWhAds preference and handled the same way as the two switches above.
     */
    private Switch switch_ad;
    /**
     * 跳转页面
     *
     * @param activity
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeSettingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notice);
        //设置状态栏
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = findViewById(R.id.tv_title);

        ivLeft = findViewById(R.id.iv_left);

        switchVibrate = findViewById(R.id.switch_set_vibrate);
        switchDialog = findViewById(R.id.switch_set_dialog);
        switch_ad = findViewById(R.id.switch_ad);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        // Reports through MobClickUtil that this setting screen was opened, each time initData
        // runs.
        MobClickUtil.scanSuccessSetting(mContext);
        //返回键
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_notice_setting);
        layoutTitle.setBackgroundResource(R.color.white);

        switchVibrate.setChecked(PreferenceUtil.getInstance().isDisplayCrossVibrate());
        switchDialog.setChecked(PreferenceUtil.getInstance().isDisplayDialogAds());
        switch_ad.setChecked(PreferenceUtil.getInstance().isDisplayWhAds());

        // The listeners are attached only after the stored values are applied. Otherwise setting
        // the initial checked state would call onCheckedChanged and write back or report a toggle
        // the user never made.
        switchVibrate.setOnCheckedChangeListener(this);
        switchDialog.setOnCheckedChangeListener(this);
        switch_ad.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.switch_set_vibrate) {
            PreferenceUtil.getInstance().setDisplayCrossVibrate(isChecked);
            MobClickUtil.scanSuccessSettingVibrate(mContext);
        } else if (id == R.id.switch_set_dialog) {
            PreferenceUtil.getInstance().setDisplayDialogAds(isChecked);
        } else if (id == R.id.switch_ad) {
            PreferenceUtil.getInstance().setDisplayWhAds(isChecked);
        }
    }

}
