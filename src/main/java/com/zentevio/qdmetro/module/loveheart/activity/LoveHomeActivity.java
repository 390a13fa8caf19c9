/*
 * Menu screen whose four tapped views close it, open the subscription screen, open SwzlActivity,
 * or open a care-mode web page in a web activity. A static field exposes the current instance to
 * other code.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;

public class LoveHomeActivity extends BaseActivity {

    /**
     * Set in onCreate and nulled in onDestroy, so it holds the most recently created instance
     * until any instance is destroyed, and it is null when none exists.
     */
    public static LoveHomeActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_love_home_layout);
    }

    @OnClick({R.id.iv_back, R.id.ll_loveHeart, R.id.ll_swzl, R.id.ll_ghms})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.ll_loveHeart) {
            startActivity(new Intent(LoveHomeActivity.this,LoveSubscirbeActivity.class));
        } else if (i == R.id.ll_swzl) {
            startActivity(new Intent(LoveHomeActivity.this,SwzlActivity.class));
        } else if (i == R.id.ll_ghms) {// 关怀模式
            WebActivityStartConstructor.start(((Activity) mContext), "http://cdn.transit.example/file/202209/careMode/#/careMode");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference after destruction keeps the finished activity from staying
        // reachable through it.
        instance = null;
    }

}
