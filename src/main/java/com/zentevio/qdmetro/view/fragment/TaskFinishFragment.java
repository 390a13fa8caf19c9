/*
 * Shows the paged list of finished tasks from TaskFinishPresenter and opens MyTaskDetailActivity
 * with the tapped task's id. initViews builds the adapter over results, wires the click, refresh
 * and load-more listeners, queues an automatic refresh and creates the presenter last. The posted
 * refresh runs after initViews returns, so the presenter exists by the time onRefreshBegin calls
 * it. Refresh and load-more both request the page at pageIndex, and onTaskListResult appends the
 * returned rows and advances it, while the error callbacks close the indicators and show a
 * message.
 */
package com.zentevio.qdmetro.view.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MyTaskResBean;
import com.zentevio.qdmetro.view.activity.MyTaskDetailActivity;
import com.zentevio.qdmetro.view.adapter.TaskFinishAdapter;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.TaskFinishPresenter;
import yedemo.MyTaskView;
import yedemo.OnLoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

/**
 * 已完成任务列表Fragment
 */
public class TaskFinishFragment extends BaseFragment implements MyTaskView {
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private TaskFinishAdapter adapter;
    /**
     * Next zero-based page. It resets to 0 on refresh and grows by one on every onTaskListResult,
     * even when the list is null.
     */
    private int pageIndex = 0;
    /**
     * Rows per request. onTaskListResult checks against the literal 10 rather than this field.
     */
    private int pageSize = 10;
    /**
     * Every row loaded since the last refresh. The click handler indexes it by adapter position,
     * so it must match what the adapter shows.
     */
    private List<MyTaskResBean.Result.ResultList> results = new ArrayList<>();

    TaskFinishPresenter presenter;

    @Override
    int getLayoutId() {
        return R.layout.fragment_finish;
    }

    @Override
    protected void initViews() {
        adapter = new TaskFinishAdapter ( getActivity () );
        // The adapter starts with the still-empty results list; rows appear once onTaskListResult
        // adds them and hands the list over again.
        adapter.setItems ( results );
        adapter.setOnItemClickListener ( new TaskFinishAdapter.OnItemClickListener () {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent ( getActivity (), MyTaskDetailActivity.class );
                // pos is used as an index into results. A row whose task is null opens the detail
                // screen without an "id" extra.
                MyTaskResBean.Result.ResultList.Task task = results.get ( pos ).getTask ();
                if (task != null) {
                    intent.putExtra ( "id", task.getId () );
                }
                startActivity ( intent );
            }
        } );
        bindListeners ();
        LinearLayoutManager manager = new LinearLayoutManager ( getActivity () );
        loadMoreRecyclerView.setLayoutManager ( manager );
        loadMoreRecyclerView.setAdapter ( adapter );
        mPtrFrame.post ( new Runnable () {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        } );
        loadMoreRecyclerView.setLayoutManager ( manager );
        // Loading is shown straight away; the first presenter callback, whether result or error,
        // hides it.
        showLoading ( true );
        presenter = new TaskFinishPresenter ( getActivity (), this );
    }

    private void bindListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener ( new OnLoadMoreListener () {
            @Override
            public void onLoadMore() {
                showLoading ( true );
                presenter.requestTaskList ( pageIndex, pageSize );
            }
        } );
        mPtrFrame.disableWhenHorizontalMove ( true );
        mPtrFrame.setPtrHandler ( new PtrRefreshHandler () {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMoreRecyclerView.setNoLoadMoreHideView ( true );
                loadMoreRecyclerView.setHasLoadMore ( false );
                // Clearing results and notifying the adapter right away empties the visible list
                // before the first page of the new refresh arrives.
                results.clear ();
                adapter.setItems ( results );
                adapter.notifyDataSetChanged ();
                pageIndex = 0;
                showLoading ( true );
                // The request always restarts at page 0 with pageSize rows.
                presenter.requestTaskList ( pageIndex, pageSize );
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.canPullDown ( frame, content, header );
            }
        } );
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * 网络错误
     */
    @Override
    public void onNetworkError() {
        hideLoading ();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.showText ( getActivity (), getResources ().getString ( R.string.no_network ) );
    }

    @Override
    public void onRequestFailed(Object... args) {
        hideLoading ();
        loadMoreRecyclerView.loadMoreComplete();
        // args[0] must unbox to an int. Only code 1 ends the pull-to-refresh and shows args[1] as
        // text. Other codes leave the refresh state unchanged.
        switch ((int) args[0]) {
            case 1:
                mPtrFrame.refreshComplete();
                ToastUtils.showText ( getActivity (), (String) args[1] );
                break;
        }
    }


    /**
     * Hides the loading view, resets the frame and shows msg.
     */
    @Override
    public void onErrorMessage(String msg) {
        hideLoading ();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.showText ( getActivity (), msg );
    }

    @Override
    public void onTaskListResult(List<MyTaskResBean.Result.ResultList> list) {
        hideLoading ();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // Incremented before the null check, so a null answer still advances the page that
        // load-more will ask for next.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView ( false );
        if (list == null) {
            loadMoreRecyclerView.setHasLoadMore ( false );
            ToastUtils.showTextRes ( getActivity (), R.string.no_data );
        } else {
            // A short page ends paging. For example, 10 rows and then 7 rows leave 17 rows in
            // results, with the no-more footer shown and load-more off. A full page of 10 turns
            // load-more on.
            if (list.size () < 10) {
                loadMoreRecyclerView.showNoMore();
                loadMoreRecyclerView.setHasLoadMore ( false );
            } else {
                loadMoreRecyclerView.setHasLoadMore ( true );
            }
            results.addAll ( list );
            // The adapter receives the full accumulated list and is then notified so every row is
            // redrawn.
            adapter.setItems ( results );
            adapter.notifyDataSetChanged ();
        }
    }
}
