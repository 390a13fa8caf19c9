/*
 * Shows an exchange detail screen from activity_score_exchange_detail with a back arrow, a title
 * and an OK button. initView binds the three views, and initData then sets the back icon.
 */
package com.zentevio.qdmetro.module.score;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class ScoreExchangeDetailActivity extends BaseActivity{

    private ImageView ivLeft;

    private TextView tvTitle;

    private TextView btnOk;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_exchange_detail);
    }


    @Override
    public void getParams_2() {
        super.getParams_2();
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle=(TextView)findViewById(R.id.tv_title);
        btnOk = (TextView) findViewById(R.id.btn_ok);

    }


    @Override
    public void initData() {
        super.initData();

        // Only the icon is set here. No title text is assigned, so the title view keeps whatever
        // the layout gives it.
        ivLeft.setImageResource(R.drawable.ic_back_black);

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void requestNet() {
        super.requestNet();

    }





}
