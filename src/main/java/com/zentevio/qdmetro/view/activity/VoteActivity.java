package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.VoteResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.VoteAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.ContentScrollChecker;
import yedemo.OnLoadMoreListener;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;
import yedemo.VotePresenter;
import yedemo.VoteView;

/**
 * Paged vote list with pull-to-refresh and load-more. Pages are counted from 0 and each requests
 * pageSize items.
 */
public class VoteActivity extends BaseActivity implements VoteAdapter.ItemClickListener, VoteView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private String title;
    /**
     * Index of the next page to request. showResult raises it after every result, and a refresh
     * resets it to 0.
     */
    private int page = 0;
    private int pageSize = 10;
    private VotePresenter presenter;
    private VoteAdapter adapter;
    List<VoteResBean.Result.ResultList> voteList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote;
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
    public void readArguments(Bundle b) {
        // The "name" extra is both the action bar title and the query passed to loadVotes.
        title = b.getString("name");
    }

    @Override
    public void init() {
        actionBar.setup(title, R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                VoteActivity.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        initListeners();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The posted refresh runs after init returns, so presenter, assigned below, is set by the
        // time onRefresh uses it.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        loadMoreRecyclerView.setLayoutManager(manager);
        adapter = new VoteAdapter(this);
        adapter.setResults(voteList);
        adapter.setItemClickListener(this);
        loadMoreRecyclerView.setAdapter(adapter);
        presenter = new VotePresenter(this, this);
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.showToast(this, getResources().getString(R.string.no_network));
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
    }

    @Override
    public void onFailure(Object... objects) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
    }

    @Override
    public void showResult(List<VoteResBean.Result.ResultList> list) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // Raised on every result, including a null list.
        page++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        // A null list stops paging and shows the no-data toast. An empty list takes the else
        // branch and shows the no-more view.
        if (list == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.showToastRes(this, R.string.no_data);
        } else {
            // 少于一页说明已无更多数据
            if (list.size() < 10) {
                loadMoreRecyclerView.showNoMoreView();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            // Results are appended, so voteList grows page by page until a refresh clears it.
            voteList.addAll(list);
            adapter.setResults(voteList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String s) {
        // Errors leave page unchanged, so the next load-more asks for the same page again.
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
    }


    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this, InfoDetailActivity.class);
        // The detail address is a fixed base plus the item's code. position indexes voteList
        // directly.
        intent.putExtra("strUrl", "http://portal.example/vote/" + voteList.get(position).getCode());
        intent.putExtra("isShare", false);
        startActivity(intent);
    }

    private void initListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                showLoading(true);
                presenter.loadVotes(title, page, pageSize);
            }
        });
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                // Load-more is turned off and the list cleared before page is reset and page 0
                // requested, so an older page is not appended to the new list.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                voteList.clear();
                page = 0;
                showLoading(true);
                presenter.loadVotes(title, page, pageSize);
            }

            @Override
            public boolean canRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.canPullDown(frame, content, header);
            }
        });
    }
}
