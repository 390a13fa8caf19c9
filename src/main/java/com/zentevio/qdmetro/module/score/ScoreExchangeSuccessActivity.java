/*
 * Shows the exchange-success screen from activity_score_exchange_success. initView binds a back
 * arrow, a title, an OK button, a list (rvAdas) and a PageIndicator from the clib pager package.
 * The remaining hooks only call their super versions.
 */
package com.zentevio.qdmetro.module.score;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class ScoreExchangeSuccessActivity extends BaseActivity{

    private ImageView ivLeft;

    private TextView tvTitle;

    private TextView btnOk;

    private RecyclerView rvAdas;

    private PageIndicator pageIndicator;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_exchange_success);
    }


    @Override
    public void getParams_2() {
        super.getParams_2();
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnOk = (TextView) findViewById(R.id.btn_ok);
        // rvAdas is the list with id rv_ads. The cast requires that view to be a RecyclerView.
        rvAdas = (RecyclerView) findViewById(R.id.rv_ads);
        pageIndicator = (PageIndicator) findViewById(R.id.page_indicator);
    }


    @Override
    public void initData() {
        super.initData();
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
