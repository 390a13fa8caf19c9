/*
 * Shows a pull-to-refresh, load-more list of activities for the id passed in the launch extras,
 * and opens a detail page when an item is tapped. init sets up the action bar, list and adapter,
 * creates the presenter and posts an automatic refresh. A refresh empties the shared list and
 * requests page 0, and a load-more requests the next page. The presenter replies through
 * onActivitiesLoaded, onLoadFailed, onError or onNetworkError.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroActivityResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MetroActivityAdapter;
import com.zentevio.qdmetro.view.adapter.MetroActivityOtherAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.MetroActivityPresenter;
import yedemo.MetroActivityView;
import yedemo.OnLoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

public class MetroActivity extends BaseActivity implements MetroActivityAdapter.MetroActivityItemClickListener, MetroActivityOtherAdapter.OnItemClickListener, MetroActivityView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private MetroActivityAdapter adapter;

    private String targetId;

    private MetroActivityPresenter presenter;

    /**
     * Next page to request; a refresh resets it to 0, and it is incremented after every response
     * to onActivitiesLoaded, including a null one.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    /**
     * Accumulates every loaded page and is the list handed to the adapter; onItemClick indexes
     * into it by position.
     */
    List<MetroActivityResBean.Result.Activities> activities = new ArrayList<>();


    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.lifecricle_title), R.mipmap
                .left_03, null, 0, null, new ActionBarListener() {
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

        //设置适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // The refresh is posted rather than run here, so it runs after init returns; by then the
        // presenter assigned at the end of init exists for onRefreshBegin to call.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });

        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        loadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new MetroActivityAdapter(this);
        adapter.setItems(activities);
        adapter.setListener(this);
        loadMoreRecyclerView.setAdapter(adapter);

        presenter = new MetroActivityPresenter(this, this);

    }

    private void setupListeners() {

        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                showLoading(true);
                presenter.loadActivities(targetId, pageIndex, pageSize);
            }
        });

        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh turns off load-more and empties the list before requesting page 0;
                // onActivitiesLoaded decides again whether more pages exist.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                activities.clear();
                pageIndex = 0;
                showLoading(true);
                presenter.loadActivities(targetId, pageIndex, pageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.canPullDown(frame, content, header);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_messsage;
    }

    @Override
    public void readArguments(Bundle extras) {
        targetId = extras.getString("id");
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
        ToastUtils.show(MetroActivity.this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onError(Object... args) {
        hideLoading();
        // args[0] is an int error code, and only code 1 is handled: it ends both indicators and
        // shows args[1] as the message. Other codes only hide the loading view.
        switch ((int) args[0]) {
            case 1:
                mPtrFrame.refreshComplete();
                loadMoreRecyclerView.loadMoreComplete();
                ToastUtils.show(MetroActivity.this, (String) args[1]);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivitiesLoaded(List<MetroActivityResBean.Result.Activities> list) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // With pageSize 10, a full page of 10 keeps load-more on and the next request uses the
        // incremented index. A page of 4 shows the end marker and stops load-more. A null list
        // stops load-more and shows a no-data toast without changing the list.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        if (list == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);
        } else {
            if (list.size() < pageSize) {
                loadMoreRecyclerView.showNoMore();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            activities.addAll(list);
            adapter.setItems(activities);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onLoadFailed(String errorMsg) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this, errorMsg);
    }


    @Override
    public void onItemClick(View view, int pos) {
        // For a null item only the type, isAutoTitle and fixed-title extras are sent; otherwise
        // its code is appended to the activity URL and its id is passed as messageId.
        MetroActivityResBean.Result.Activities activities = this.activities.get(pos);
        Intent intent = new Intent(this, InfoDetailActivity.class);
        if (activities != null) {
            intent.putExtra("strUrl", "http://site.transit.example/activity/" + activities.getCode());
            intent.putExtra("messageId", activities.getId());
        }
        intent.putExtra("type", "activity");
        intent.putExtra("isAutoTitle", false);
        intent.putExtra("title", "资讯详情");
        startActivity(intent);
    }
}
