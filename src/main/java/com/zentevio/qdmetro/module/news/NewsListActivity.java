/*
 * Shows one paged news list for a module id and title passed as intent extras, in either a simple
 * or a full item style. getParams_2 reads the extras, initData picks the adapter and divider, and
 * initListener wires pull-to-refresh and load-more to getDataList through the shared page counter.
 * Every response goes through listObserver. It hides the progress dialog, stops the refresh
 * animations, replaces or appends items depending on page, and decides whether more pages can be
 * loaded. listObserver reads the current page field rather than the page that was requested.
 */
package com.zentevio.qdmetro.module.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonNewsAdapter;
import com.zentevio.qdmetro.adapter.CommonNewsSimpleAdapter;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.news.news.NewsViewDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

/**
 * 新闻list 界面
 */
public class NewsListActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MODULE_ID = "moduleId";
    public static final String EXTRA_SIMPLE = "style_simple";//对应title 简洁样式

    private ImageView ivLeft;
    private TextView tvTitle;

    private View layoutTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private LinearDecoration linearDecoration;
    private SuperRecyclerAdapter newsAdapter;

    /**
     * Zero-based page index. It is reset to 0 on refresh, raised by load-more and lowered again
     * when that load fails.
     */
    private int page = 0;
    /**
     * A response with at least this many items is taken to mean another page may exist.
     */
    private int pageSize = 10;
    private String moduleId;
    private String title;
    private boolean showSimpleStyle = false;

    private NewsViewDelegate viewDelegate;

    public static void start(Activity activity, String id, String title) {
        // Defaults to the full item style.
        start(activity, id, title, false);
    }

    public static void start(Activity activity, String id, String title, boolean showSimple) {
        Intent intent = new Intent(activity, NewsListActivity.class);
        intent.putExtra(NewsListActivity.EXTRA_MODULE_ID, id);
        intent.putExtra(NewsListActivity.EXTRA_TITLE, title);
        intent.putExtra(NewsListActivity.EXTRA_SIMPLE, showSimple);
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras become empty strings and the full style, so later code never sees a
            // null module id or title.
            moduleId = bundle.getString(EXTRA_MODULE_ID, "");
            title = bundle.getString(EXTRA_TITLE, "");
            showSimpleStyle = bundle.getBoolean(EXTRA_SIMPLE, false);
        } else {
            moduleId = "";
            title = "";
            showSimpleStyle = false;
        }
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(NewsViewDelegate.class);

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(title);
        layoutTitle.setBackgroundResource(R.color.white);

        //默认用竖向模板
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (showSimpleStyle) {//是否用简单样式
            newsAdapter = new CommonNewsSimpleAdapter(mContext);
        } else {
            newsAdapter = new CommonNewsAdapter(mContext);
        }

        recyclerView.setAdapter(newsAdapter);
        // The null check keeps the divider from being added a second time if initData runs again,
        // which would draw doubled dividers.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> {
            finish();
        });

        //上拉下拉
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getDataList(moduleId, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getDataList(moduleId, page);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The dialog shown here is hidden in listObserver, on both success and failure.
        ProgressDialog.show(mContext);
        getDataList(moduleId, page);
    }

    /**
     * 获取数据
     *
     * @param types    新闻类型
     * @param pageNume 第几页
     */
    private void getDataList(String types, int pageNume) {
        viewDelegate.getNewsList(types, pageNume, pageSize)
                .observe(this, listObserver);
    }

    /**
     * 请求到数据
     */
    private Observer<ApiResponse<List<NewsBean>>> listObserver = apiResponse -> {
        ProgressDialog.hide();
        finishLoad();
        // On success, page 0 replaces the adapter data and later pages append to it.
        if (apiResponse.isSuccess() && apiResponse.getData() != null) {
            List<NewsBean> list = apiResponse.getData();
            if (page == 0) { //第一页
                newsAdapter.setDatas(list);
                //如果数量大于10 则认为还有更多
            } else {
                newsAdapter.addItems(list);

            }
            // Example: a page of 10 items keeps load-more on, and a page of 4 shows the
            // no-more-data footer. A final page of exactly 10 also keeps it on, so the next
            // load-more returns fewer items and ends there.
            if (list != null && list.size() >= pageSize) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Rolling back the page after a failed load-more makes the next attempt ask for the
            // same page again. If page 3 fails, page returns to 2 and the next load-more requests
            // 3. A failed refresh keeps page at 0.
            if (page > 0) {
                page--;
            }
            ToastUtil.showText(mContext, apiResponse.getMessage());
        }
    };

    //结束刷新
    public void finishLoad() {
        // Both calls are made because the same observer handles refresh and load-more responses,
        // and either animation may be running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
