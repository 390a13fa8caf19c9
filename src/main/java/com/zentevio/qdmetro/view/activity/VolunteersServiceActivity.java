/*
 * Lists volunteer service summaries under a header of the volunteer's totals, paged with
 * pull-to-refresh and load-more. init installs the listeners and posts autoRefresh, then sets up
 * the list, adapter and presenter; the posted refresh runs after init returns and calls
 * onRefreshBegin, which resets pageIndex to 0 and requests the first page. showResult refreshes
 * the header through bindHeader, appends each page to summaryList, and hands the adapter a copy of
 * it. pageIndex and summaryList are shared between refresh, load-more and showResult.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.VolunteersServiceResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.VolunteersServicePresenter;
import yedemo.VolunteersServiceAdapter;
import yedemo.VolunteersServiceView;
import yedemo.OnLoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

public class VolunteersServiceActivity extends BaseActivity implements VolunteersServiceView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    private VolunteersServiceAdapter adapter;
    /**
     * Paging starts at 0 on this screen, and refresh resets it to 0.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private List<VolunteersServiceResBean.Result.Summaries> summaryList = new ArrayList<>();
    private VolunteersServicePresenter presenter;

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
        return R.layout.activity_service;
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.volunteers_title4), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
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
        // This is queued before the adapter and presenter are created below. It runs only after
        // init returns, by which time the presenter exists.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new VolunteersServiceAdapter();
        loadMoreRecyclerView.setAdapter(adapter);
        presenter = new VolunteersServicePresenter(this, this);
    }

    private void initListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                showLoading(true);
                presenter.loadSummaries(pageIndex, pageSize);
            }
        });
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrame) {
                // Load-more is switched off during the reload, and showResult switches it back on.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                // Clearing the list first lets the refreshed pages replace the old rows rather
                // than follow them.
                summaryList.clear();
                pageIndex = 0;
                showLoading(true);
                presenter.loadSummaries(pageIndex, pageSize);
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
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.finishLoadMore();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onFailure(Object... args) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.finishLoadMore();
        // args[0] is cast to int. Only code 1 shows args[1] as a toast, but both indicators are
        // stopped for any code.
        switch ((int) args[0]) {
            case 1:
                ToastUtils.show(this, (String) args[1]);
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(VolunteersServiceResBean.Result response) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.finishLoadMore();
        // pageIndex advances before the null check. For example, after the first page 0 arrives it
        // becomes 1, which the next load-more requests.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        if (response == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);
        } else {
            List<VolunteersServiceResBean.Result.Summaries> summaries = response.getSummaries();
            // The header is rebound on every page, so its totals follow the latest response.
            bindHeader(loadMoreRecyclerView, response);
            // A page of fewer than 10 summaries ends paging. For example, 4 items shows the
            // no-more footer, while exactly 10 keeps load-more on.
            if (summaries.size() < 10) {
                loadMoreRecyclerView.showNoMore();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            summaryList.addAll(summaries);

            // The adapter gets a copy of every page accumulated so far.
            adapter.setItems(new ArrayList<>(summaryList));
            adapter.notifyDataSetChanged();
        }
    }
    // Reuses the adapter's header view when present, otherwise inflates a new one
    private void bindHeader(RecyclerView scrollParent, VolunteersServiceResBean.Result response) {
        View headerView;
        if (adapter.getHeaderView() != null) {
            headerView = adapter.getHeaderView();
        } else {
            // The list is passed as parent so the inflated header receives its layout parameters,
            // but with attachToRoot false, since the adapter places the header itself.
            headerView = LayoutInflater.from(this).inflate(R.layout.activity_service_head,
                    scrollParent, false);
        }
        TextView name = (TextView) headerView.findViewById(R.id.name);
        TextView item_project = (TextView) headerView.findViewById(R.id.item_project);
        TextView item_num = (TextView) headerView.findViewById(R.id.item_num);
        TextView item_time = (TextView) headerView.findViewById(R.id.item_time);
        if(response!=null)
        {
            name.setText(response.getRealName());
            item_project.setText(response.getServiceTaskCount());
            item_num.setText(response.getServiceCount());
            item_time.setText(response.getTm());
        }
        // The header is set again even when it was reused, so the adapter always holds the view
        // that was just filled.
        adapter.setHeaderView(headerView);
    }
    @Override
    public void onError(String errorMsg) {
        // Only dismisses the loading and refresh indicators; the message is not shown.
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.finishLoadMore();
    }
}
