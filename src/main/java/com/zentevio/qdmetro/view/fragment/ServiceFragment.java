/*
 * Shows a paged list of issue entries for one item id taken from the fragment arguments, loaded
 * through OftenIssuePresenter, and opens InfoDetailActivity when a row is tapped. initViews reads
 * the arguments, creates the presenter, queues an automatic pull-to-refresh and sets up the list.
 * The refresh handler and the load-more listener both call requestIssueList with the shared
 * pageIndex. The presenter answers through the OftenIssueView callbacks: onOftenIssueResult
 * appends rows to results and advances pageIndex, while the error callbacks close the loading,
 * refresh and load-more indicators and show a message.
 */
package com.zentevio.qdmetro.view.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.view.activity.InfoDetailActivity;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.OftenIssuePresenter;
import yedemo.BaseListAdapter;
import yedemo.ServiceListAdapter;
import yedemo.OftenIssueView;
import yedemo.OnLoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

public class ServiceFragment extends BaseFragment implements OftenIssueView {
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private ServiceListAdapter adapter;
    /**
     * Zero-based index of the next page to request. A refresh resets it to 0, and every result
     * callback raises it by one, including a null result.
     */
    private int pageIndex = 0;
    /**
     * Number of rows asked for per request. onOftenIssueResult compares against the literal 10,
     * not this field, when it decides whether more pages exist.
     */
    private int pageSize = 10;
    /**
     * 记录id
     */
    private String itemId;
    private OftenIssuePresenter presenter;
    /**
     * Holds every page loaded since the last refresh, in arrival order. It must stay an ArrayList,
     * because onOftenIssueResult casts it to ArrayList for setData.
     */
    List<OftenIssueResBean.Result.ResultList> results = new ArrayList<OftenIssueResBean.Result.ResultList>();
    /**
     * Handed unchanged to the detail screen as its title.
     */
    private String pageTitle;

    @Override
    int getLayoutId() {
        return R.layout.fragment_service;
    }


    @Override
    protected void initViews() {
        // getArguments() returns null when the fragment was created without a bundle, so the
        // caller must supply one. A missing "id" leaves itemId null, which TextUtils.isEmpty in
        // the refresh handler treats as empty.
        itemId = getArguments().getString ( "id" );
        pageTitle = getArguments().getString ( "title" );
        presenter = new OftenIssuePresenter ( getActivity (), this );

        // Posting defers autoRefresh until after initViews returns, so bindListeners has already
        // installed the refresh handler when the refresh starts.
        mPtrFrame.post ( new Runnable () {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        } );
        bindListeners ();
        LinearLayoutManager manager = new LinearLayoutManager ( getActivity () );
        loadMoreRecyclerView.setLayoutManager ( manager );
        adapter = new ServiceListAdapter();
        adapter.setOnItemClickListener ( new BaseListAdapter.OnItemClickListener () {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent = new Intent ( getActivity (), InfoDetailActivity.class );
                // The adapter position is used directly as an index into results, so both must
                // hold the same rows in the same order.
                OftenIssueResBean.Result.ResultList resultList = results.get ( position );
                // A null row still opens the detail screen, only without the address and message
                // id extras.
                if (resultList != null) {
                    // The detail address is a fixed prefix followed by the row's code.
                    intent.putExtra ( "strUrl", "http://info.transit.example/view/" + resultList.getCode () );
                    intent.putExtra ( "messageId", resultList.getId () );
                }
                intent.putExtra ( "isAutoTitle", false );
                intent.putExtra ( "title", pageTitle );
                intent.putExtra ( "isShare", false );
                startActivity ( intent );

            }
        } );
        loadMoreRecyclerView.setAdapter ( adapter );
    }

    private void bindListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener ( new OnLoadMoreListener () {
            @Override
            public void onLoadMore() {
                // Load-more asks for pageIndex as left by the last result. For example, after
                // pages 0 and 1 have arrived it requests page 2.
                showLoading ( true );
                presenter.requestIssueList ( itemId, pageIndex, pageSize );
            }
        } );
        mPtrFrame.disableWhenHorizontalMove ( true );
        mPtrFrame.setPtrHandler ( new PtrRefreshHandler () {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh drops all loaded rows and restarts at page 0. With an empty itemId no
                // request is sent, the list stays empty and the refresh ends at once.
                loadMoreRecyclerView.setNoLoadMoreHideView ( true );
                loadMoreRecyclerView.setHasLoadMore ( false );
                results.clear ();
                pageIndex = 0;
                if (!TextUtils.isEmpty ( itemId )) {
                    showLoading ( true );
                    presenter.requestIssueList ( itemId, pageIndex, pageSize );
                } else {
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
        // The message text comes from the no_network string resource, not from the request.
        ToastUtils.showText ( getActivity (), getResources ().getString ( R.string.no_network ) );
    }

    @Override
    public void onRequestFailed(Object... args) {
        hideLoading ();
        loadMoreRecyclerView.loadMoreComplete();
        // args[0] must be an Integer code, or the unboxing cast throws. Only code 1 also ends the
        // pull-to-refresh and shows args[1], which must then be a String. Any other code only
        // hides loading and ends load-more.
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
        // pageIndex advances before the result is checked, so a null result still moves on to the
        // next page index.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView ( false );
        // A null result turns off load-more and shows no_data, but leaves the rows already in
        // results in place.
        if (results == null) {
            loadMoreRecyclerView.setHasLoadMore ( false );
            ToastUtils.showTextRes ( getActivity (), R.string.no_data );
        } else {
            List<OftenIssueResBean.Result.ResultList> list = results.getList ();
            // A page with fewer than 10 rows counts as the last page. For example, 23 rows arrive
            // as pages of 10, 10 and 3: the first two turn on load-more, and the third shows the
            // no-more footer and turns it off, leaving 23 rows in results.
            if (list.size () < 10) {
                loadMoreRecyclerView.showNoMore();
                loadMoreRecyclerView.setHasLoadMore ( false );
            } else {
                loadMoreRecyclerView.setHasLoadMore ( true );
            }
            this.results.addAll ( list );
            // The whole accumulated list is passed, not just the new page, and then the adapter is
            // notified so every row is redrawn.
            adapter.setData ( (ArrayList<OftenIssueResBean.Result.ResultList>) this.results );
            adapter.notifyDataSetChanged ();
        }
    }
}
