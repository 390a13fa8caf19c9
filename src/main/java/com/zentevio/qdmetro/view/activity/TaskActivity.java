/*
 * Lists TaskResBean rows page by page with pull-to-refresh and scroll-to-load-more, requesting
 * data from TaskPresenter, which replies through the TaskView callbacks. A refresh empties tasks
 * and requests page 0. pageIndex advances only when onDataLoaded delivers a page, and the new rows
 * are appended to tasks. Tapping a row starts TaskDetailActivity with that row's id.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.TaskResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.TaskAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.TaskPresenter;
import yedemo.TaskView;
import yedemo.LoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

public class TaskActivity extends BaseActivity implements TaskView {

    /**
     * Built at the end of init, after the automatic refresh has been posted; the posted Runnable
     * runs later, so loadData finds the presenter set.
     */
    TaskPresenter presenter;
    private TaskAdapter adapter;
    /**
     * Next page to request, starting at 0; refresh resets it and each delivered page adds one, so
     * after three full pages the next load-more asks for page 3.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Accumulates every page received since the last refresh; item positions from the adapter
     * index into it.
     */
    private List<TaskResBean.Result.ResultList> tasks = new ArrayList<>();


    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.linear_tip)
    LinearLayout linear_tip;
    @BindView(R.id.tip_close)
    TextView tip_close;


    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.volunteers_task_title), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        adapter = new TaskAdapter(this);
        adapter.setData(tasks);
        adapter.setOnItemClickListener(new TaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TaskActivity.this, TaskDetailActivity.class);
                // The position indexes tasks, so this relies on the adapter showing rows in the
                // same order as this list.
                intent.putExtra("id", tasks.get(position).getId());
                startActivity(intent);
            }
        });
        setupListeners();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        loadMoreRecyclerView.setLayoutManager(manager);
        loadMoreRecyclerView.setAdapter(adapter);
        // Deferred with post so the first refresh starts after init has finished and presenter
        // exists.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        loadMoreRecyclerView.setLayoutManager(manager);
        presenter = new TaskPresenter(this, this);
        tip_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_tip.setVisibility(View.GONE);
            }
        });
    }

    private void setupListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                showLoading(true);
                presenter.loadData(pageIndex, pageSize);
            }
        });
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Load-more is turned off and the rows cleared before page 0 is requested, so old
                // rows are not kept alongside the refreshed ones.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                tasks.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 0;
                showLoading(true);
                presenter.loadData(pageIndex, pageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.checkContentCanBePulledDown(frame, content, header);
            }
        });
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
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onResult(Object... params) {
        hideLoading();
        // Load-more is ended for every result code, while the refresh is ended and a message shown
        // only for code 1, whose params[1] must be a String.
        loadMoreRecyclerView.loadMoreComplete();
        switch (((Integer) params[0]).intValue()) {
            case 1:
                mPtrFrame.refreshComplete();
                ToastUtils.show(this, (String) params[1]);
                break;
        }
    }

    @Override
    public void onDataLoaded(List<TaskResBean.Result.ResultList> list) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        // A null list stops paging with the no-data toast; an empty list instead falls into the
        // size check and shows the no-more view.
        if (list == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);
        } else {
            // A short page ends paging, so 4 rows show the no-more view, while a full 10 keeps
            // load-more on for the next page.
            if (list.size() < 10) {
                loadMoreRecyclerView.showNoMoreView();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            tasks.addAll(list);
            adapter.setData(tasks);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Messages end both the refresh and load-more states so that neither stays active.
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this, msg);
    }
}
