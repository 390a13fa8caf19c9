/*
 * Shows the user's sign records as a paged list with pull-to-refresh and load-more. init wires the
 * action bar, list and adapter, creates the presenter, and then posts autoRefresh; that triggers
 * onRefreshBegin, which resets to page 1 and requests the first page. Each page arrives in
 * showRecords, which appends it to signRecords and advances pageIndex, and load-more later
 * requests whatever pageIndex then holds. Network, failure and error callbacks stop the loading
 * and load-more indicators. Refresh, load-more and showRecords all share pageIndex and
 * signRecords, so they must stay in step.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.UserSignRecordResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.UserSignRecordAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.UserSignRecordPresenter;
import yedemo.UserSignRecordView;
import yedemo.OnLoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

public class UserSignRecordActivity extends BaseActivity implements UserSignRecordView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    private UserSignRecordPresenter presenter;
    private UserSignRecordAdapter adapter;
    /**
     * Paging starts at 1 on this screen, and every refresh resets it to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * The adapter is given this same list instance, and every page is appended to it.
     */
    List<UserSignRecordResBean.Result.UserList> signRecords = new ArrayList<>();


    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_signrecord;
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.user_sign_record_title), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        initListeners();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        loadMoreRecyclerView.setLayoutManager(mLayoutManager);

        adapter = new UserSignRecordAdapter(this);
        adapter.setItems(signRecords);
        loadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        loadMoreRecyclerView.setAdapter(adapter);
        // The presenter must exist before the posted autoRefresh below fires onRefreshBegin, which
        // calls it.
        presenter = createPresenter();
        // Posting defers the refresh until init has returned and the frame processes its queue.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });

    }

    /** The presenter whose records this screen lists. */
    protected UserSignRecordPresenter createPresenter() {
        return new UserSignRecordPresenter(this, this);
    }

    /**
     * Both listeners call presenter.loadRecords with the shared pageIndex. Only refresh clears the
     * list and rewinds the page first.
     */
    private void initListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                showLoading(true);
                presenter.loadRecords(pageIndex, pageSize);
            }
        });
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrame) {
                // Load-more is disabled while the refresh reloads from page 1, and showRecords
                // enables it again.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                // Clearing the list first makes the refreshed pages replace the old rows instead
                // of being appended after them.
                signRecords.clear();
                pageIndex = 1;
                showLoading(true);
                presenter.loadRecords(pageIndex, pageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.canPullDown(frame, content, header);
            }
        });
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        loadMoreRecyclerView.finishLoadMore();
        mPtrFrame.refreshComplete();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onFailure(Object... args) {
        hideLoading();
        loadMoreRecyclerView.finishLoadMore();
        // args[0] is cast to int. Only code 1 ends the pull-to-refresh and shows args[1] as the
        // message; any other code only stops loading and load-more.
        switch ((int) args[0]) {
            case 1:
                mPtrFrame.refreshComplete();
                ToastUtils.show(this, (String) args[1]);
                break;
            default:
                break;
        }
    }

    @Override
    public void showRecords(List<UserSignRecordResBean.Result.UserList> userLists) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.finishLoadMore();
        // pageIndex advances before the null check, so it also advances when the result is null.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        if (userLists == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);
        } else {
            // A page with fewer than 10 rows is treated as the last page. For example, 7 rows
            // shows the no-more footer and disables load-more, while exactly 10 keeps load-more
            // enabled even if the next page turns out empty.
            if (userLists.size() < 10) {
                loadMoreRecyclerView.showNoMore();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            signRecords.addAll(userLists);
            adapter.setItems(signRecords);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String errorMsg) {
        hideLoading();
        loadMoreRecyclerView.finishLoadMore();
        mPtrFrame.refreshComplete();
        ToastUtils.show(this, errorMsg);
    }
}
