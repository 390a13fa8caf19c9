/*
 * Shows the score centre from activity_score_center, with a back arrow, a title, three entry areas
 * (score mall, exchange record, score detail) and a list. The views are bound in initView. The
 * other BaseActivity hooks only call their super versions.
 */
package com.zentevio.qdmetro.module.score;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class ScoreCenterActivity extends BaseActivity{

    private ImageView ivLeft;

    private TextView tvTitle;

    /**
     * The entry areas are kept as plain View with no cast, so the layout may use any view type for
     * them.
     */
    private View layoutScoreMall;

    private View layoutExchangeRecord;

    private TextView tvScore;

    private View layoutScoreDetail;

    private RecyclerView recyclerView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_center);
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
        layoutScoreMall = findViewById(R.id.layout_score_mall);
        layoutExchangeRecord = findViewById(R.id.layout_exchange_record);
        layoutScoreDetail = findViewById(R.id.layout_score_detail);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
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
