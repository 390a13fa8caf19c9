/*
 * Shows a paged, read-only list of entries for one item id from the fragment arguments, fetched
 * with OftenIssuePresenter and drawn by StationInfraListAdapter in the same layout as the service
 * list. initViews reads the arguments, creates the presenter, queues an automatic refresh and sets
 * up the list. Pull-to-refresh and load-more both request the page at pageIndex. Results come back
 * through the OftenIssueView callbacks: onOftenIssueResult appends to results and advances
 * pageIndex, and the error callbacks close the indicators and show a message. No click handler is
 * set on the rows.
 */
package com.zentevio.qdmetro.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.OftenIssuePresenter;
import yedemo.StationInfraListAdapter;
import yedemo.OftenIssueView;
import yedemo.OnLoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

/**
 * 车站设备设施Fragment
 */
public class StationInfraFragment extends BaseFragment implements OftenIssueView {
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private StationInfraListAdapter adapter;
    /**
     * Zero-based page to request next. It resets to 0 on refresh and rises by one on every result
     * callback, null included.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * 记录id
     */
    private String itemId;
    private OftenIssuePresenter presenter;
    /**
     * Must remain an ArrayList, since onOftenIssueResult casts it to ArrayList for setData.
     */
    List<OftenIssueResBean.Result.ResultList> results = new ArrayList<>();
    private String pageTitle;

    @Override
    int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initViews() {
        // An arguments bundle is required here. A missing or empty "id" makes each refresh end at
        // once without a request.
        itemId = getArguments().getString ( "id" );
        pageTitle = getArguments().getString ( "title" );
        presenter = new OftenIssuePresenter ( getActivity (), this );
        // Posted so that autoRefresh runs after initViews has finished and bindListeners has set
        // the refresh handler.
        mPtrFrame.post ( new Runnable () {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        } );
        bindListeners ();
        LinearLayoutManager manager = new LinearLayoutManager ( getActivity () );
        loadMoreRecyclerView.setLayoutManager ( manager );
        adapter = new StationInfraListAdapter();
        loadMoreRecyclerView.setAdapter ( adapter );
    }

    private void bindListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener ( new OnLoadMoreListener () {
            @Override
            public void onLoadMore() {
                showLoading ( true );
                presenter.requestIssueList ( itemId, pageIndex, pageSize );
            }
        } );
        mPtrFrame.disableWhenHorizontalMove ( true );
        mPtrFrame.setPtrHandler ( new PtrRefreshHandler () {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh hides the load-more footer, turns load-more off, drops every loaded
                // row and restarts at page 0 before asking again.
                loadMoreRecyclerView.setNoLoadMoreHideView ( true );
                loadMoreRecyclerView.setHasLoadMore ( false );
                results.clear ();
                pageIndex = 0;
                // Loading is shown before the id check. The else branch hides it again, so with an
                // empty id both loading and refresh end immediately and the list stays empty.
                showLoading ( true );
                if (!TextUtils.isEmpty ( itemId )) {
                    showLoading ( true );
                    presenter.requestIssueList ( itemId, pageIndex, pageSize );
                } else {
                    hideLoading ();
                    mPtrFrame.refreshComplete();
                }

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
        loadMoreRecyclerView.loadMoreComplete();
        mPtrFrame.refreshComplete();
        ToastUtils.showText ( getActivity (), getResources ().getString ( R.string.no_network ) );
    }

    @Override
    public void onRequestFailed(Object... args) {
        hideLoading ();
        loadMoreRecyclerView.loadMoreComplete();
        // args[0] must be an Integer. Only code 1 ends the pull-to-refresh and shows args[1] as a
        // String. Other codes only hide loading and end load-more.
        switch ((int) args[0]) {
            case 1:
                mPtrFrame.refreshComplete();
                ToastUtils.showText ( getActivity (), (String) args[1] );
                break;
        }
    }


    @Override
    public void onErrorMessage(String msg) {
        hideLoading ();
        loadMoreRecyclerView.loadMoreComplete();
        mPtrFrame.refreshComplete();
        ToastUtils.showText ( getActivity (), msg );
    }


    @Override
    public void onOftenIssueResult(OftenIssueResBean.Result results) {
        hideLoading ();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // Raised before the null check, so even an empty answer moves the next request on by one
        // page.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView ( false );
        if (results == null) {
            loadMoreRecyclerView.setHasLoadMore ( false );
            ToastUtils.showTextRes ( getActivity (), R.string.no_data );
        } else {
            List<OftenIssueResBean.Result.ResultList> list = results.getList ();
            // Fewer than 10 rows marks the last page. For example, pages of 10 and then 4 leave 14
            // rows, with the no-more footer shown and load-more off.
            if (list.size () < 10) {
                loadMoreRecyclerView.showNoMore();
                loadMoreRecyclerView.setHasLoadMore ( false );
            } else {
                loadMoreRecyclerView.setHasLoadMore ( true );
            }
            this.results.addAll ( list );
            // The cast works because results was created as an ArrayList. The full accumulated
            // list is handed over each time.
            adapter.setData ( (ArrayList<OftenIssueResBean.Result.ResultList>) this.results );
            adapter.notifyDataSetChanged ();
        }
    }
}
