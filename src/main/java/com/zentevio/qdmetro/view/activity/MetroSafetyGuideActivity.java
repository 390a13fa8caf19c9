/*
 * Shows the guide items as a pull-to-refresh, load-more list and opens a detail page for a tapped
 * item. init sets up the action bar, list, adapter and presenter, then starts an automatic
 * refresh. Both the refresh handler and the load-more listener ask SafetyGuidePresenter for a
 * page, and the presenter answers through the SafetyGuideView callbacks below. Those callbacks
 * share two pieces of state: resultItems, which the adapter displays, and pageIndex, which the
 * next request uses. The success, error and network-error callbacks each end both the refresh and
 * the load-more indicators, so neither keeps spinning.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.SafetyGuideAdapter;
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
import yedemo.SafetyGuidePresenter;
import yedemo.SafetyGuideView;
import yedemo.ToastUtils;

/**
 * Paged list of safety-guide items for the type in the "id" extra ("29" without extras), under the
 * "title" extra. Pull-to-refresh restarts at page 0, and reaching the end of the list requests the
 * next page.
 */
public class MetroSafetyGuideActivity extends BaseActivity implements SafetyGuideView {

    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;

    private SafetyGuideAdapter adapter;
    /**
     * Holds every loaded page in order. The adapter is given this same list, so a clicked position
     * indexes into it. It is cleared only when a refresh begins.
     */
    private List<OftenIssueResBean.Result.ResultList> resultItems = new ArrayList<>();

    /**
     * Zero-based page to request next. A refresh resets it to 0 and each successful load
     * increments it, so the first refresh asks for page 0 and the following load-more asks for
     * page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10; // 默认每页10条数据

    /**
     * Defaults used until readArguments overwrites them with the "id" and "title" extras.
     */
    String typeId = "29";
    String title = "乘车安全";

    private SafetyGuidePresenter presenter;
    @Override
    public void init() {

        // The left icon closes the screen; the right action does nothing.
        actionBar.setup(title, R.mipmap.left_03, null, 0, null, new ActionBarListener() {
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

        // 设置manager
        LinearLayoutManager manager = new LinearLayoutManager(this);
        loadMoreRecyclerView.setLayoutManager(manager);
        // 设置apdater

        adapter = new SafetyGuideAdapter(MetroSafetyGuideActivity.this);
        loadMoreRecyclerView.setAdapter(adapter);

        // The refresh is posted rather than called directly, so it runs after init returns. By
        // then the presenter below has been assigned, which onRefreshBegin needs.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });

        presenter = new SafetyGuidePresenter(this, this);

        // position indexes resultItems, the list the adapter was last given. If the item is null,
        // the detail screen is still started, just without extras.
        adapter.setOnItemClickListener(new SafetyGuideAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(MetroSafetyGuideActivity.this, InfoDetailActivity.class);
                OftenIssueResBean.Result.ResultList item = resultItems.get(position);
                if(item != null){
                    // The detail URL is built from the item's code. The title passed on is this
                    // screen's title, with isAutoTitle set to false.
                    intent.putExtra("strUrl", "http://site.transit.example/view/" + item.getCode());
                    intent.putExtra("messageId", item.getId());
                    intent.putExtra("isAutoTitle", false);
                    intent.putExtra("title", title);
                }

                startActivity(intent);
            }
        });

    }

    private void initListeners() {

        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page at the current pageIndex; onSafetyGuideLoaded advances it
                // after the page arrives.
                showLoading(true);
                presenter.loadSafetyGuide(typeId, pageIndex, pageSize);
            }
        });

        // Horizontal drags do not start a pull-to-refresh.
        mPtrFrame.disableWhenHorizontalMove(true);

        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Load-more is switched off and its footer hidden while the first page loads.
                // onSafetyGuideLoaded turns it back on according to the size of the page.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                // Clearing before the request means the next onSafetyGuideLoaded appends page 0 to
                // an empty list instead of after the old items.
                resultItems.clear();
                pageIndex = 0;
                showLoading(true);

                presenter.loadSafetyGuide(typeId, pageIndex, pageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.checkContentCanBePulledDown(frame, content, header);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_metrosafetyguide;
    }

    @Override
    public void readArguments(Bundle arguments) {
        title = arguments.getString("title");
        typeId = arguments.getString("id");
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
        // Ends both indicators without touching the list, so the items already shown stay in
        // place.
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onRequestResult(Object... results) {

        hideLoading();

        // results[0] is the action code and only 1 is handled. For code 1, results[1] is the
        // message to show and the refresh and load-more are ended.
        int requestAction = (int) results[0];

        switch (requestAction) {

            case 1:

                mPtrFrame.refreshComplete();
                loadMoreRecyclerView.loadMoreComplete();

                String info = (String) results[1];
                ToastUtils.show(this, info);

                break;
            default:break;
        }
    }

    @Override
    public void onSafetyGuideLoaded(OftenIssueResBean.Result result) {

        hideLoading();

        // The indicators are ended and pageIndex is advanced before the list is checked, so this
        // also happens when the list is null.
        List<OftenIssueResBean.Result.ResultList> items = result.getList();

        // 刷新完毕
        mPtrFrame.refreshComplete();

        // 加载更多完毕
        loadMoreRecyclerView.loadMoreComplete();
        pageIndex++;

        loadMoreRecyclerView.setNoLoadMoreHideView(false);

        // A null list means no data. Load-more stops and a toast is shown, while resultItems and
        // the adapter keep their contents.
        if (items == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);
        } else {
            // With pageSize 10, a page of 10 items keeps load-more on. A page of 7 shows the
            // no-more footer and stops further requests, because a short page is taken as the last
            // one.
            if (items.size() < pageSize) {
                loadMoreRecyclerView.showNoMore();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }

            // Appends rather than replaces, so pages accumulate. setItems hands the adapter the
            // same list each time.
            resultItems.addAll(items);
            adapter.setItems(resultItems);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showError(String error) {
        // Like onNetworkError, but the toast shows the message the presenter supplied.
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this, error);
    }
}
