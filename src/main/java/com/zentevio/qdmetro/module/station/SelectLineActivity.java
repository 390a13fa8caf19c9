/*
 * Lists the metro lines in a vertical RecyclerView under a white title bar with a back arrow. A
 * SelectLinePresenter built in getParams_2 takes this activity as its view. requestNet asks the
 * presenter for data, and the presenter answers through onGetLineSuccess, which hands the list to
 * the adapter created in initData. The presenter must therefore exist before requestNet runs, and
 * the adapter before the callback arrives.
 */
package com.zentevio.qdmetro.module.station;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.SelectLineAdapter;
import com.zentevio.qdmetro.bean.SelectLineBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.station.logic.SelectLineInterface;
import com.zentevio.qdmetro.module.station.logic.SelectLinePresenter;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

public class SelectLineActivity extends BaseActivity implements SelectLineInterface {

    private View layoutTitle;
    private ImageView ivLeft;
    private TextView tvTitle;
    private RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;
    private LinearDecoration linearDecoration;
    private SelectLineAdapter selectLineAdapter;
    private SelectLinePresenter selectLinePresenter;

    /**
     * Plain launch with no extras, so the caller gets no result back.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SelectLineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_line);
        StatusBarUtil.setColor(this, R.color.white);

    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // The presenter keeps the view reference set here so it can deliver onGetLineSuccess back
        // to this activity.
        selectLinePresenter = new SelectLinePresenter(mContext);
        selectLinePresenter.setView(this);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        layoutTitle.setBackgroundResource(R.color.white);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setBackgroundResource(R.color.white);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_select_line);

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Item decorations stack on a RecyclerView. The null check keeps a second divider from
        // being added if initData runs again on the same instance.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
        // A fresh adapter starts empty; rows appear only after the presenter's callback supplies
        // data.
        selectLineAdapter = new SelectLineAdapter(mContext);
        recyclerView.setAdapter(selectLineAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();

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
        selectLinePresenter.getDatas();
    }

    @Override
    public void onGetLineSuccess(List<SelectLineBean> lineBeans) {
        // Replaces the shown rows with the lines delivered by the presenter.
        selectLineAdapter.setDatas(lineBeans);
    }
}
