/*
 * Shows the user's activities in a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. A refresh empties the shared activities list and resets
 * pageIndex to 0, and load-more asks for the current pageIndex. ActivityPresenter answers through
 * the ActivityView callbacks: a successful page is appended and pageIndex moves up by one. The
 * loaded, error and network-failure callbacks stop both indicators, and so does status 1 in
 * onRequestResult.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MyActivityResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MyActivityAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.ActivityPresenter;
import yedemo.ActivityView;
import yedemo.ContentScrollChecker;
import yedemo.LoadMoreListener;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

/**
 * 我的活动
 */
public class MyActivity extends BaseActivity implements MyActivityAdapter.ActivityItemClickListener, ActivityView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar; // 自定义ActionBar
    //刷新控件
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    //上拉加载更多控件
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    //适配器
    private MyActivityAdapter activityAdapter;
    //MVP代理
    private ActivityPresenter activityPresenter;
    //当前页
    private int pageIndex = 0;
    //每页多少条
    private int pageSize = 10;
    //活动列表数据
    List<MyActivityResBean.Result.ResultList> activities = new ArrayList<>();

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.user_txt_activity),
                R.mipmap.left_03, null, 0, null, new ActionBarListener() {
                    @Override
                    public void onLeftClick() {
                        MyActivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(this.getResources().getColor(R.color.white));
        initListeners();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置第一次加载数据
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                // Posting delays the first refresh until after init returns, so activityPresenter,
                // which is assigned at the end of init, is already set when the refresh handler
                // uses it.
                mPtrFrame.autoRefresh();
            }
        });
        loadMoreRecyclerView.setLayoutManager(layoutManager);

        //设置适配器
        activityAdapter = new MyActivityAdapter(this);
        // The adapter gets the same list that a refresh clears and each page load extends, so
        // notifyDataSetChanged is enough to show changes.
        activityAdapter.setItems(activities);
        activityAdapter.setListener(this);
        loadMoreRecyclerView.setAdapter(activityAdapter);

        activityPresenter = new ActivityPresenter(this, this);

    }

    private void initListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                //链接获取活动接口
                showLoading(true);
                // Load-more asks for the page at pageIndex, which onActivitiesLoaded has already
                // moved past the last page received.
                activityPresenter.loadActivities(pageIndex, pageSize);
            }
        });

        //刷新控件
        mPtrFrame.setEnabledPullRefresh(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Load-more is turned off and its footer hidden while the list starts again from
                // page 0; onActivitiesLoaded turns it back on.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                // The list is emptied and redrawn before the request, so the old rows disappear
                // even if the reload fails.
                activities.clear();
                activityAdapter.notifyDataSetChanged();
                pageIndex = 0;
                showLoading(true);
                activityPresenter.loadActivities(pageIndex, pageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.canRefresh(frame, content, header);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    public void readArguments(Bundle bundle) {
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
    public void onNetworkError() {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this, this.getResources().getString(R.string.no_network));
    }

    @Override
    public void onRequestResult(Object... objects) {
        hideLoading();
        // objects[0] is a status code. For 1, the refresh and load-more indicators stop and
        // objects[1] is shown as the message.
        switch ((Integer) objects[0]) {
            case 1: {
                mPtrFrame.refreshComplete();
                loadMoreRecyclerView.loadMoreComplete();
                ToastUtils.show(MyActivity.this, (String) objects[1]);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onActivitiesLoaded(List<MyActivityResBean.Result.ResultList> newList) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        pageIndex++;//可以下一页，可以直接加1
        loadMoreRecyclerView.setNoLoadMoreHideView(false);

        // A null page stops further loading and shows the no-data toast, even though pageIndex has
        // already advanced.
        if (newList == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);
        } else {
            // A short page marks the end. With pageSize 10, a page of 10 keeps load-more on and
            // the next request asks for pageIndex 1, while a page of 4 shows the no-more-data
            // footer and stops loading.
            if (newList.size() < pageSize) {
                loadMoreRecyclerView.setNoMoreData();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            activities.addAll(newList);
            activityAdapter.setItems(activities);
            activityAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onLoadError(String message) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(MyActivity.this, message);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the same activities list that the adapter shows.
        MyActivityResBean.Result.ResultList activity = activities.get(position);
        Intent infoIntent = new Intent(this, InfoDetailActivity.class);
        // A null entry still opens the detail screen, with only the type extra set.
        if (activity != null) {
            // The detail address is built from the item's code, and the item's id is passed along
            // as messageId.
            infoIntent.putExtra("strUrl", "http://www.transit.example/activity/" + activity.getCode());
            infoIntent.putExtra("messageId", activity.getId());
        }
        infoIntent.putExtra("type", "activity");
        startActivity(infoIntent);
    }
}
