/*
 * Opens a score page that shows only a white title bar with the score title and a back button, and
 * loads no data. initView binds the title views, initData styles them, and initListener makes the
 * back icon finish the activity; getParams_2 and requestNet only defer to BaseActivity.
 */
package com.zentevio.qdmetro.module.personal;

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

public class UserScoreActivity extends BaseActivity{

    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,UserScoreActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_score);
        // The status bar colour matches the white title background set in initData.
        StatusBarUtil.setColor(this, R.color.white);
    }


    @Override
    public void getParams_2() {
        super.getParams_2();
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_user_score);
        layoutTitle.setBackgroundResource(R.color.white);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back icon closes the page, returning to the activity that called start.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
    }



}
