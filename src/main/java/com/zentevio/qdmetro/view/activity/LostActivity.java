/*
 * Shows a paged, searchable list of lost-property records and opens a detail screen for a tapped
 * row. Three triggers ask the presenter for a page: pull-to-refresh (also fired once by itself
 * after init), scrolling to the end of the list, and the search button. Each one reads the keyword
 * box and the two date labels, and turns a label still showing its placeholder into an empty
 * string. The presenter answers through the LostView callbacks, and each of them ends the loading
 * dialog and both the refresh and load-more spinners. pageIndex and resultList hold the paging
 * state: refresh and search reset both, and each showLostList call appends rows and advances the
 * index.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.LostResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.LostAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.ContentScrollChecker;
import yedemo.LoadMoreListener;
import yedemo.LostPresenter;
import yedemo.LostView;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

/**
 * 失物招领查询
 */
public class LostActivity extends BaseActivity implements View.OnClickListener, LostView {


    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;

    @BindView(R.id.lost_tab_begintime)
    ImageView lost_tab_begintime;

    @BindView(R.id.lost_tab_endtime)
    ImageView lost_tab_endtime;

    @BindView(R.id.searchEditText)
    EditText searchEditText;//查询输入框

    @BindView(R.id.lost_btn_search)
    Button lost_btn_search;

    @BindView(R.id.lost_txt_starttime)
    TextView lost_txt_starttime;

    @BindView(R.id.lost_txt_endtime)
    TextView lost_txt_endtime;

    @BindView(R.id.lost_txt_result)
    TextView lost_txt_result;

    @BindView(R.id.lost_linear_tip)
    LinearLayout lost_linear_tip;


    /**
     * Index of the next page to request. It starts at 0, refresh and search set it back to 0, and
     * each showLostList call adds one, so after pages 0 and 1 arrive it holds 2.
     */
    private int pageIndex = 0;
    /**
     * Rows requested per page. showLostList compares the returned count against a literal 10,
     * which equals this value.
     */
    private int pageSize = 10;
    private LostAdapter adapter;
    private LostPresenter presenter;
    /**
     * Rows of all pages loaded since the last reset; item clicks read from this list by adapter
     * position.
     */
    private List<LostResBean.Result.ResultList> resultList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lost;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    /**
     * The presenter is created before the posted autoRefresh runs, because the refresh handler
     * calls it right away.
     */
    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.lost_title), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        setupListeners();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LostActivity.this);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LostAdapter(this);
        adapter.setItems(resultList);
        loadMoreRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
         /*
        presenter初始化
         */
        presenter = new LostPresenter(this, this);

        loadMoreRecyclerView.setAdapter(adapter);
        lost_tab_begintime.setOnClickListener(this);
        lost_tab_endtime.setOnClickListener(this);
        lost_btn_search.setOnClickListener(this);

        adapter.setListener(new LostAdapter.LostItemClickListener() {
            @Override
            public void onItemClick(View view,int position) {
                Intent intent = new Intent(LostActivity.this,LostDetailActivity.class);
                // The position indexes resultList, so this list must stay in step with the rows
                // the adapter shows.
                LostResBean.Result.ResultList lost = resultList.get(position);
                if (lost!=null){
                    // The key matches the one LostDetailActivity.readArguments reads. If the row
                    // is null, the detail screen starts with no id.
                    intent.putExtra("lostid",lost.getId());
                }
                startActivity(intent);
            }
        });

        // Posted rather than called directly, so the refresh starts after init has returned and
        // the first page is requested through the refresh handler.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
    }

    private void setupListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The date labels show placeholder text until a date is picked. That text is sent
                // as an empty string rather than as the label itself.
                String startTime = lost_txt_starttime.getText().toString();
                String endTime = lost_txt_endtime.getText().toString();
                if ("开始时间".equals(startTime))
                    startTime = "";
                if ("结束时间".equals(endTime))
                    endTime = "";
                showLoading(true);
                // Requests the page at the current pageIndex without clearing anything;
                // showLostList appends the rows it returns.
                presenter.loadLostList(pageIndex, pageSize, searchEditText.getText().toString(), startTime, endTime);
            }
        });

        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The footer is hidden and load-more is switched off while the list is reset.
                // showLostList turns the footer back on when the page arrives.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                // The list is emptied before the request and the adapter is notified at once.
                resultList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 0;
                String startTime = lost_txt_starttime.getText().toString();
                String endTime = lost_txt_endtime.getText().toString();
                if ("开始时间".equals(startTime))
                    startTime = "";
                if ("结束时间".equals(endTime))
                    endTime = "";
                showLoading(true);
                presenter.loadLostList(pageIndex, pageSize, searchEditText.getText().toString(), startTime, endTime);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.canRefresh(frame, content, header);
            }
        });
    }


    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    /**
     * Every indicator is ended because the failed request may have come from refresh, load-more or
     * search. pageIndex is left unchanged, so the next attempt asks for the same page.
     */
    @Override
    public void showNetworkError() {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(LostActivity.this, getResources().getString(R.string.no_network));
    }

    @Override
    public void showError(Object... object) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // object[0] must be an Integer or the cast throws. Only code 1 is handled, with object[1]
        // as the message text; any other code only ends the loading states.
        switch ((int) object[0]) {
            case 1:
                ToastUtils.show(LostActivity.this, (String) object[1]);
                break;

        }
    }

    @Override
    public void showLostList(List<LostResBean.Result.ResultList> resultLists) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // The index advances before the data is checked, so a null list also moves it on.
        pageIndex++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        // A null list stops load-more and shows a no-data toast; rows already loaded stay and no
        // end-of-data footer appears.
        if (resultLists == null) {
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(LostActivity.this, R.string.no_data);
        } else {
            // A short page ends paging. With 7 rows the footer shows no more data and load-more is
            // switched off. With exactly 10, load-more stays on, and if the next page then returns
            // 0 rows, that page triggers the end state.
            if (resultLists.size() < 10) {//说明最后一页
                loadMoreRecyclerView.showNoMoreData();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            resultList.addAll(resultLists);
            // The adapter is given the accumulated list again before the full redraw.
            adapter.setItems(resultList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(String content) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(LostActivity.this, content);
    }

    @Override
    public void showSelectedDate(String date, int dateType) { //1：开始时间，2:结束时间
        // The tip row is revealed on any call, even for a dateType other than 1 or 2, which
        // changes no label.
        lost_linear_tip.setVisibility(View.VISIBLE);
        if (dateType == 1) {
            lost_txt_starttime.setText(date);
        } else if (dateType == 2) {
            lost_txt_endtime.setText(date);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lost_tab_begintime://开始时间
                // The type is set before the picker opens. showSelectedDate uses the same 1 and 2
                // values to choose which label gets the date.
                presenter.setDateType(1);
                presenter.showDatePicker();
                break;
            case R.id.lost_tab_endtime://结束时间
                presenter.setDateType(2);
                presenter.showDatePicker();
                break;

            case R.id.lost_btn_search://点击查询按钮：
                lost_txt_result.setVisibility(View.VISIBLE);
                String startTime = lost_txt_starttime.getText().toString();
                String endTime = lost_txt_endtime.getText().toString();
                if ("开始时间".equals(startTime))
                    startTime = "";
                if ("结束时间".equals(endTime))
                    endTime = "";
                // A search restarts paging the way a refresh does, but without the pull spinner
                // and without switching load-more off first.
                pageIndex = 0;
                resultList.clear();
                adapter.notifyDataSetChanged();
                showLoading(true);
                presenter.loadLostList(pageIndex, pageSize, searchEditText.getText().toString(), startTime, endTime);
                break;
            default:
                break;

        }
    }
}
