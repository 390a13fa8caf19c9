/*
 * Shows a paged list of travel-guide entries that the user can pull to refresh, scroll to load
 * more, and tap to open in a detail screen. init sets up the action bar, list and listeners,
 * creates the presenter and posts a first refresh. Each refresh or load-more asks the presenter
 * for page pageIndex, with pageSize entries, in categoryId. The presenter answers through the
 * TravelGuideView callbacks, which stop the spinners and either append the page to items or show a
 * toast. items is the one list shared by the adapter, the refresh handler and the click handler.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.TravelGuideAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.ContentScrollChecker;
import yedemo.LoadMoreListener;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;
import yedemo.TravelGuidePresenter;
import yedemo.TravelGuideView;

public class TravelGuideActivity extends BaseActivity implements TravelGuideAdapter.GuideItemClickListener, TravelGuideView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;// 下拉刷新控件
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;// 信息记录列表
    private TravelGuideAdapter adapter;
    /**
     * Zero-based page to request next; reset to 0 on refresh and advanced by one after every
     * successful response, including one with a null list.
     */
    private int pageIndex = 0;
    /**
     * A page shorter than this is taken as the last one.
     */
    private int pageSize = 10;
    /**
     * Backing list handed to the adapter; pages are appended here and it is cleared on refresh, so
     * the adapter must be notified after each change.
     */
    private List<OftenIssueResBean.Result.ResultList> items = new ArrayList<>();
    private String categoryId = "28";
    private TravelGuidePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void readArguments(Bundle savedInstanceState) {

    }

    @Override
    public void init() {
        actionBar.setData("出行指南", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        setupListeners();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The post defers autoRefresh until after init has returned, so presenter, assigned at the
        // end of init, is already set when onRefreshBegin requests page 0.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        loadMoreRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new TravelGuideAdapter(this);
        adapter.setData(items);
        adapter.setOnItemClickListener(this);
        loadMoreRecyclerView.setAdapter(adapter);
        presenter = new TravelGuidePresenter(this, this);
    }

    private void setupListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                showLoading(true);
                presenter.requestTravelGuides(categoryId, pageIndex, pageSize);
            }
        });
        // 下拉刷新控件支持下拉刷新
        mPtrFrame.setPullToRefresh(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMoreRecyclerView.setNoLoadMoreHideView(true);// 刷新时不显示“没有更多”
                // Load-more is turned off before reloading, so a scroll cannot ask for a later
                // page while page 0 is in flight, and the old rows are cleared at once so stale
                // entries don't stay visible.
                loadMoreRecyclerView.setHasLoadMore(false);
                items.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 0;
                showLoading(true);
                presenter.requestTravelGuides(categoryId, pageIndex, pageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.checkCanDoRefresh(frame, content, header);
            }
        });
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
}

    @Override
    public void onNetworkUnavailable() {
        hideLoading();
        mPtrFrame.refreshComplete();// 刷新异常刷新结束
        loadMoreRecyclerView.finishLoadMore();
        ToastUtils.showToast(this,getResources().getString(R.string.no_network));
    }

    @Override
    public void onRequestFailed(Object... params) {
        hideLoading();
        int requestType = (int)params[0];
        switch (requestType) {
            case 1:
                mPtrFrame.refreshComplete();// 刷新异常刷新结束
                loadMoreRecyclerView.finishLoadMore();
                ToastUtils.showToast(this,(String) params[1]);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(TravelGuideActivity.this, InfoDetailActivity.class);
        // position indexes items directly, so it must lie within the current list; a null entry
        // still opens the detail screen, only without the URL and message id extras.
        OftenIssueResBean.Result.ResultList mResultList = items.get(position);
        if (mResultList != null) {
            // The entry's code is appended to a fixed base address to form the page the detail
            // screen loads.
            intent.putExtra("strUrl", "http://site.transit.example/view/"+mResultList.getCode());
            intent.putExtra("messageId",mResultList.getId());
        }
        intent.putExtra("isAutoTitle", false);
        intent.putExtra("isShare", false);// 是否需要分享功能
        intent.putExtra("title","出行指南");// 标题
        startActivity(intent);
    }

    @Override
    public void onLoadError(String message) {
        hideLoading();
        mPtrFrame.refreshComplete();// 刷新异常刷新结束
        loadMoreRecyclerView.finishLoadMore();
        ToastUtils.showToast(this,message);
    }

    @Override
    public void onGuidesLoaded(OftenIssueResBean.Result result) {
        hideLoading();
        mPtrFrame.refreshComplete();// 刷新结束
        loadMoreRecyclerView.finishLoadMore();//加载更多结束，隐藏“没有更多”
        // The page advances before the result is inspected, so even a null list moves pageIndex
        // on.
        pageIndex ++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);// 设置“没有更多”显示在列表
// 刷新加载数据完成，设置是否有更多数据
        List<OftenIssueResBean.Result.ResultList> newItems = result.getList();
        if(newItems == null){
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.showToast(this,R.string.no_data);
        }else{
            // Example with pageSize 10: a full page of 10 keeps load-more on and pageIndex becomes
            // 1; a following page of 4 shows the no-more footer, turns load-more off, and
            // pageIndex becomes 2.
            if (newItems.size() < pageSize) {
                loadMoreRecyclerView.showNoMore();//加载更多结束，显示“没有更多”
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
// 加载到本地
            items.addAll(newItems);
// 通知适配器更新
            adapter.setData(items);
            adapter.notifyDataSetChanged();
        }
    }
}
