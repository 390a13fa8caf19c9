/*
 * Shows the paged list of unfinished tasks from TaskUnfinishPresenter and opens
 * MyTaskDetailActivity with the tapped task's id. initViews builds the adapter over results, wires
 * click, refresh and load-more, queues an automatic refresh and then creates the presenter, which
 * is set before the posted refresh runs. Refresh clears results and asks for page 0; load-more
 * asks for the page at pageIndex. onTaskListResult appends the rows and advances the index, and
 * the error callbacks close the loading, refresh and load-more indicators and show a message.
 */
package com.zentevio.qdmetro.view.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MyTaskResBean;
import com.zentevio.qdmetro.view.activity.MyTaskDetailActivity;
import com.zentevio.qdmetro.view.adapter.TaskUnfinishAdapter;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.TaskUnfinishPresenter;
import yedemo.MyTaskView;
import yedemo.OnLoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

public class TaskUnfinishFragment extends BaseFragment implements MyTaskView {
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private TaskUnfinishAdapter adapter;
    /**
     * Next page to request, starting at 0. It is reset by refresh and incremented on every result
     * callback, including a null list.
     */
    private int pageIndex = 0;
    /**
     * Page size sent with each request. The end-of-data test in onTaskListResult uses the literal
     * 10.
     */
    private int pageSize = 10;
    /**
     * Rows loaded since the last refresh, in arrival order. The click handler reads from it by
     * adapter position.
     */
    private List<MyTaskResBean.Result.ResultList> results = new ArrayList<>();

    TaskUnfinishPresenter presenter;

    @Override
    int getLayoutId() {
        return R.layout.fragment_unfinish;
    }

    @Override
    protected void initViews() {
        adapter = new TaskUnfinishAdapter ( getActivity () );
        adapter.setItems ( results );
        adapter.setListener ( new TaskUnfinishAdapter.OnItemClickListener () {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent ( getActivity (), MyTaskDetailActivity.class );
                // The position indexes results directly. A null task still opens the detail
                // screen, just without the "id" extra.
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
        // autoRefresh is posted, so it runs after initViews returns, by which time both the
        // refresh handler and the presenter exist.
        mPtrFrame.post ( new Runnable () {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        } );
        loadMoreRecyclerView.setLayoutManager ( manager );
        presenter = new TaskUnfinishPresenter ( getActivity (), this );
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
                // Rows are dropped and the adapter is notified before the request, so the old list
                // disappears at once.
                results.clear ();
                adapter.setItems ( results );
                adapter.notifyDataSetChanged ();
                pageIndex = 0;
                // Loading is shown here rather than in initViews; the first callback from the
                // presenter hides it.
                showLoading ( true );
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
        // args[0] must be an Integer code. Only code 1 ends the pull-to-refresh and shows args[1]
        // as a String. Other codes only hide loading and end load-more.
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
        // Advanced before the null check, so a null list still moves the next load-more request on
        // one page.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView ( false );
        if (list == null) {
            loadMoreRecyclerView.setHasLoadMore ( false );
            ToastUtils.showTextRes ( getActivity (), R.string.no_data );
        } else {
            // Fewer than 10 rows marks the last page. For example, pages of 10, 10 and 0 leave 20
            // rows, with the no-more footer shown and load-more off after the empty page.
            if (list.size () < 10) {
                loadMoreRecyclerView.showNoMore();
                loadMoreRecyclerView.setHasLoadMore ( false );
            } else {
                loadMoreRecyclerView.setHasLoadMore ( true );
            }
            results.addAll ( list );
            // The whole accumulated list is handed to the adapter again, then notifyDataSetChanged
            // redraws every row.
            adapter.setItems ( results );
            adapter.notifyDataSetChanged ();
        }
    }
}
