/*
 * Fragment form of the paged news list, used as a tab page and given a module id through its
 * arguments; NewsActivity passes "20" for its news tab. It always uses the full news item style
 * and the same paging rules as NewsListActivity. Refresh resets page to 0 and load-more raises it.
 * listObserver replaces or appends items, enables or ends load-more by page size, and rolls page
 * back when a load fails.
 */
package com.zentevio.qdmetro.module.news;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.CommonNewsAdapter;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.news.news.NewsViewDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

/**
 * 某一地铁新闻
 */
public class NewsListFragment extends BaseFragment {
    /**
     * Argument key read in getParams; the creator puts the module id under it before the fragment
     * is added.
     */
    public static final String EXTRA_MODULE_ID = "moduleId";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private SuperRecyclerAdapter adapter;

    private NewsViewDelegate viewDelegate;

    private int page = 0;
    private int pageSize = 10;

    private String moduleId;

    public static NewsListFragment Instance() {
        return new NewsListFragment();
    }


    @Override
    public int setLayoutViewId() {
        return R.layout.common_refresh_with_no_layout;
    }

    @Override
    public void getParams() {
        super.getParams();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments give an empty module id rather than null.
            moduleId = bundle.getString(EXTRA_MODULE_ID, "");
        } else {
            moduleId = "";
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders.of(this) scopes the delegate to this fragment, so each tab page gets
        // its own delegate.
        viewDelegate = ViewModelProviders.of(this).get(NewsViewDelegate.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommonNewsAdapter(mContext);
        recyclerView.setAdapter(adapter);
        LinearDecoration linearDecoration = new LinearDecoration.Builder(mContext)
                .setDivder(R.dimen.gap_semi_dp)
                .setLeftPadding(R.dimen.common_padding_left)
                .setRightPadding(R.dimen.common_padding_right)
                .setDividerColor(R.color.grey_e6)
                .build();
        recyclerView.addItemDecoration(linearDecoration);
    }

    @Override
    public void initListener() {
        super.initListener();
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
        ProgressDialog.show(mContext);
        // Loads whatever page is current, which is 0 on first display; the dialog is hidden again
        // in listObserver.
        getDataList(moduleId, page);
    }

    //获取数据
    private void getDataList(String types, int pageNume) {
        viewDelegate.getNewsList(types, pageNume, pageSize)
                .observe(this, listObserver);
    }

    //请求到数据
    private Observer<ApiResponse<List<NewsBean>>> listObserver = apiResponse -> {
        ProgressDialog.hide();
        finishLoad();
        // Page 0 replaces the list and later pages append to it. A response of 10 or more items
        // keeps load-more enabled, and fewer marks the end.
        if (apiResponse.isSuccess() && apiResponse.getData() != null) {
            List<NewsBean> list = apiResponse.getData();
            if (page == 0) { //第一页
                adapter.setDatas(list);
                //如果数量大于10 则认为还有更多
            } else {
                adapter.addItems(list);

            }
            if (list != null && list.size() >= pageSize) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A failed load-more returns page to its previous value so the next swipe retries that
            // page; a failed refresh leaves page at 0.
            if (page > 0) {
                page--;
            }
            ToastUtil.showText(mContext, apiResponse.getMessage());
        }
    };

    //结束刷新
    public void finishLoad() {
        // Stops both animations, since this observer handles refresh and load-more responses
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
