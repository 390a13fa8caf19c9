/*
 * Shows the user's credit records as a paged list with pull-to-refresh and load-more, and puts the
 * current credit total in a list header. Refresh and load-more ask MyCreditPresenter for page
 * pageIndex. onCreditLoaded appends the page's rows to creditList and advances pageIndex. On the
 * first non-empty page after a refresh, it also shows the total taken from that page's first row.
 * firstLoad links the refresh handler to onCreditLoaded so the header is set once per refresh, and
 * the error callbacks stop the indicators and show a toast.
 */
package com.zentevio.qdmetro.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MyCreditResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.NumberRunningTextView;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarClickListener;
import yedemo.MyCreditAdapter;
import yedemo.MyCreditPresenter;
import yedemo.MyCreditView;
import yedemo.OnLoadMoreListener;
import yedemo.RefreshDefaultHandler;
import yedemo.RefreshHandler;
import yedemo.ToastUtils;

public class MyCreditActivity extends BaseActivity implements MyCreditView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Created before the refresh is posted; the listeners only use it when they fire.
     */
    private MyCreditPresenter creditPresenter;
    private List<MyCreditResBean.Result.ResultList> creditList = new ArrayList<>();
    private MyCreditAdapter adapter;
    /**
     * True until the first non-empty page after a refresh has set the header; the refresh handler
     * sets it back to true.
     */
    boolean firstLoad = true;

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }


    @Override
    public void init() {
        actionBar.setData(getResources().getString(R.string.user_credit_title), R.mipmap.left_03, null, 0, null, new ActionBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        creditPresenter = new MyCreditPresenter(this,this);
        initListeners();
        // The posted refresh runs after init returns, so the adapter created below already exists
        // when results arrive.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new MyCreditAdapter();
        loadMoreRecyclerView.setAdapter(adapter);
    }


    private void initListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                showLoading(true);
                creditPresenter.getCreditList(pageIndex,pageSize);
            }
        });
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                // Load-more stays off until onCreditLoaded decides from the first page whether
                // more pages exist.
                loadMoreRecyclerView.setHasLoadMore(false);
                creditList.clear();
                pageIndex = 0;
                firstLoad = true;
                showLoading(true);
                creditPresenter.getCreditList(pageIndex,pageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return RefreshDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycredit;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public void onNetworkError() {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onFailure(Object... values) {
        hideLoading();
        // The load-more footer is stopped for every failure code. The refresh header is stopped,
        // and values[1] shown as a toast, only for code 1.
        loadMoreRecyclerView.loadMoreComplete();
        switch ((int) values[0]) {
            case 1:
                mPtrFrame.refreshComplete();
                ToastUtils.show(this, (String) values[1]);
                break;
        }
    }

    @Override
    public void onCreditLoaded(MyCreditResBean.Result result) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // pageIndex moves on even when the result is null.
        pageIndex ++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        if(result==null){
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);

        }else {
            List<MyCreditResBean.Result.ResultList> list =result.getList();
            if(list!=null&&list.size()>0){
                // The credit total is shown in the header once per refresh
                int summaryCredits = list.get(0).getCurrentCreditSum();
                // Only the first row's sum is used, and only for the first page of a refresh.
                // Example: a refresh whose first page starts with a sum of 250 shows 250, and the
                // sums on later pages are not looked at.
                if (firstLoad) {
                    showCredit(summaryCredits);
                    firstLoad = false;
                }
            }
            // A missing list counts as a short page. Example: 10 rows keep load-more on, while 4
            // rows or a null list show the no-more-data footer and turn it off.
            if (list == null || list.size() < 10) {
                loadMoreRecyclerView.showNoMoreData();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            if (list != null) {
                creditList.addAll(list);
            }
            // The adapter is reset and redrawn even when the list was null, so rows already loaded
            // stay visible.
            adapter.setItems(creditList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reuses the adapter's current header if it has one, otherwise inflates a new one. It then
     * writes the total into the header's number view and sets that view as the adapter's header.
     */
    private void showCredit(int creditNums) {
        View header;
        if (adapter.getHeaderView() != null) {
            header = adapter.getHeaderView();
        } else {
            header = LayoutInflater.from(this).inflate(R.layout.item_mycredit_head, null);
        }
        NumberRunningTextView numberRunningTextView = (NumberRunningTextView)header.findViewById(R.id.numCredit);
        // The total is passed as text; for example, 250 becomes "250".
        numberRunningTextView.setContent(creditNums+"");
        adapter.setHeaderView(header);
    }

    @Override
    public void onMessage(String message) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this,message);
    }
}
