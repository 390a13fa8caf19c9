/*
 * Paged list of bus lines with pull-to-refresh and load-more. The activity keeps the current page
 * number, asks BusScopePresenter for that page, and the presenter reports back through the
 * BusScopeView callbacks. Page 0 replaces the adapter data and later pages are appended. A page of
 * at least ten items keeps load-more on, while a shorter page marks the end. Failed requests roll
 * the page number back, so the next load-more asks for the same page again.
 */
package com.zentevio.qdmetro.module.trafficcode.scope;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.BusScopeAdapter;
import com.zentevio.qdmetro.bean.BusScopeBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

public class BusScopeActivity extends BaseActivity implements BusScopeView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView ivLeft;
    private TextView tvTitle;

    private BusScopePresenter busScopePresenter;
    private BusScopeAdapter busScopeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private LinearDecoration linearDecoration;
    /**
     * Zero-based index of the last requested page; refresh and requestNet reset it to 0.
     */
    private int page;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BusScopeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_common_title_refresh);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        busScopePresenter = new BusScopePresenter(mContext);
        // Every presenter callback writes to this view, so it must be bound before any getScope
        // call.
        busScopePresenter.setView(this);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_bus_open_line);

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The null check stops a second divider from being stacked if initData runs again on this
        // instance.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
        busScopeAdapter = new BusScopeAdapter(mContext);
        recyclerView.setAdapter(busScopeAdapter);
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
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so onGetDatasSuccess sees a nonzero
                // page and appends. For example, after page 0 a load-more asks for page 1.
                page++;
                busScopePresenter.getScope(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to the first page, whose result replaces the whole list.
                page = 0;
                busScopePresenter.getScope(page);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        page = 0;
        busScopePresenter.getScope(page);
    }

    @Override
    public void onGetDatasSuccess(List<BusScopeBean> data) {
        finishLoad();
        // Example: page 0 with ten items replaces the list and keeps load-more on, while page 2
        // with four items is appended and the footer switches to no more data.
        if (page == 0) {
            busScopeAdapter.setDatas(data);
        } else {
            busScopeAdapter.addItems(data);
        }
        // Ten matches the page size the presenter sends, so a full page may have more after it; a
        // null or short list ends paging.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRequestFailed() {
        // Failures stop the indicators and step a load-more page back, and the list already shown
        // is kept.
        if (page > 0) {
            page--;
        }
        finishLoad();
    }

    @Override
    public void onNetError() {
        // Same rollback as onRequestFailed: a failed load-more of page 3 leaves the page at 2, so
        // the next load-more requests page 3 again, and page 0 stays at 0.
        if (page > 0) {
            page--;
        }
        finishLoad();
    }

    public void finishLoad() {
        // Both indicators are stopped because the callbacks don't record whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
