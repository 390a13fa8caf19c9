/*
 * Shows a paged list of TakeSubwayResBean rows with pull-to-refresh and scroll-to-load-more,
 * fetching each page through TakeSubwayListPresenter, which answers through the TakeSubwayListView
 * callbacks. A refresh empties resultList and requests page 0, while load-more requests pageIndex,
 * which advances only when a page arrives in onDataLoaded. Every callback hides the loading
 * indicator, and the data, message and network-error paths also end both the refresh and load-more
 * states. Leaving through the back arrow or the back key posts a PhoneEventBean with the stored
 * phone 200 ms later.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PhoneEventBean;
import com.zentevio.qdmetro.bean.TakeSubwayResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.TakeSubwayListAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.TakeSubwayListPresenter;
import yedemo.TakeSubwayListView;
import yedemo.LoadMoreListener;
import yedemo.ContentScrollChecker;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;
import yedemo.PreferenceUtils;

public class TakeSubwayListActivity extends BaseActivity implements TakeSubwayListAdapter.OnItemClickListener, TakeSubwayListView {

    /**
     * Created at the end of init; the refresh and load-more handlers call it, so they must not run
     * before init finishes.
     */
    private TakeSubwayListPresenter presenter;
    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView custom_recyclerview;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    private TakeSubwayListAdapter adapter;

    /**
     * Zero-based index of the next page to request; it is reset to 0 on refresh and incremented
     * once per delivered page, so a failed request is retried with the same index.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.linear_tip)
    LinearLayout linear_tip;
    @BindView(R.id.tip_close)
    TextView tip_close;
    /**
     * Accumulates rows across pages; refresh empties it, and each delivered page is appended and
     * handed to the adapter again.
     */
    private List<TakeSubwayResBean.Result.ResultList> resultList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_subway;
    }

    @Override
    public void init() {

        actionBar.setup("乘车记录", R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                // The event is posted through a Handler 200 ms later, so it is delivered after
                // finish() below has returned; the phone value is read from preferences when the
                // Runnable runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new PhoneEventBean(PreferenceUtils.getString(TakeSubwayListActivity.this, "phone", "")));
                    }
                }, 200);
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        setupListeners();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Posting defers the automatic refresh until after init returns, by which point presenter,
        // assigned further down, is set for the refresh handler that calls loadData.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        custom_recyclerview.setLayoutManager(manager);
        adapter = new TakeSubwayListAdapter(this);
        adapter.setData(resultList);
        adapter.setOnItemClickListener(this);
        custom_recyclerview.setAdapter(adapter);
        presenter = new TakeSubwayListPresenter(this, this);
        tip_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_tip.setVisibility(View.GONE);
            }
        });
    }

    private void setupListeners() {
        custom_recyclerview.setOnLoadMoreListener(new LoadMoreListener() {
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
                // Load-more is switched off and the list emptied before page 0 is requested, so
                // load-more is not offered during the refresh and stale rows are not shown next to
                // new ones.
                custom_recyclerview.setNoLoadMoreHideView(true);
                custom_recyclerview.setHasLoadMore(false);
                resultList.clear();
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
        custom_recyclerview.loadMoreComplete();
        ToastUtils.show(this,getResources().getString(R.string.no_network));

    }

    @Override
    public void onResult(Object... params) {
        hideLoading();
        // params[0] must be an Integer result code and, for code 1, params[1] a String message;
        // any other code only hides the loading indicator.
        switch (((Integer) params[0]).intValue()) {
            case 1:
                mPtrFrame.refreshComplete();
                custom_recyclerview.loadMoreComplete();
                ToastUtils.show(this, (String) params[1]);
                break;
        }
    }

    @Override
    public void onDataLoaded(TakeSubwayResBean.Result result) {
        hideLoading();
        mPtrFrame.refreshComplete();
        custom_recyclerview.loadMoreComplete();
        // Example: after two full pages pageIndex is 2, so the next load-more asks for page 2 with
        // size 10.
        pageIndex++;
        custom_recyclerview.setNoLoadMoreHideView(false);
        List<TakeSubwayResBean.Result.ResultList> mList = result.getResult();
        // A null list ends paging and shows the no-data toast, whereas an empty list goes to the
        // branch below and shows the no-more view.
        if (mList == null) {
            custom_recyclerview.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);
        } else {
            // Fewer than 10 rows marks the last page, so 7 rows show the no-more view; exactly 10
            // rows leave load-more on, and if the next page then comes back empty, paging ends
            // there.
            if (mList.size() < 10) {
                custom_recyclerview.showNoMoreView();
                custom_recyclerview.setHasLoadMore(false);
            } else {
                custom_recyclerview.setHasLoadMore(true);
            }
            resultList.addAll(mList);
            adapter.setData(resultList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String msg) {
        hideLoading();
        mPtrFrame.refreshComplete();
        custom_recyclerview.loadMoreComplete();
        ToastUtils.show(this, msg);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onBackPressed() {
        // Same delayed event as the back arrow, posted before the default back handling closes the
        // activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PhoneEventBean(PreferenceUtils.getString(TakeSubwayListActivity.this, "phone", "")));
            }
        }, 200);
        super.onBackPressed();
    }
}
