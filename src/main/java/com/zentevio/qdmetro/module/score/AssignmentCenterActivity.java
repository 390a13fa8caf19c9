/*
 * Shows a screen with a back arrow, a title, a pull-to-refresh container and a list, using the
 * shared layout activity_common_title_refresh. It fills in the BaseActivity hooks getParams_2,
 * initView, initData, initListener and requestNet. initData and initListener call methods on
 * ivLeft and tvTitle, so initView must have bound those views before either of them runs.
 */
package com.zentevio.qdmetro.module.score;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class AssignmentCenterActivity extends BaseActivity{

    private ImageView ivLeft;

    private TextView tvTitle;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids that initView looks up must exist in this layout, or findViewById returns null.
        setContentView(R.layout.activity_common_title_refresh);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
    }

    @Override
    public void initView() {
        super.initView();

        // Each cast assumes the view behind the id has that type; a mismatch throws
        // ClassCastException.
        ivLeft=(ImageView)findViewById(R.id.iv_left);
        tvTitle=(TextView)findViewById(R.id.tv_title);
        refreshLayout=(SmartRefreshLayout)findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_score_assignment_center);

    }

    @Override
    public void initListener() {
        super.initListener();
        // The back arrow only calls finish(), which closes this screen and returns to the activity
        // beneath it.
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
