/*
 * Shows the user's saved items as a paged list with pull-to-refresh and load-more, and opens a
 * detail page when a row is tapped. init wires the action bar, the list and the presenter, then
 * posts an automatic refresh. Refresh and load-more both ask MyCollectionPresenter for page
 * pageIndex, and the presenter answers through the MyCollectionView callbacks. onListLoaded
 * appends rows to collectionList and advances pageIndex, while the error callbacks only stop the
 * indicators and show a toast. collectionList is the one list that the refresh handler, the load
 * callbacks and the click handler all read or change.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MyCollectionResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MyCollectionAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarClickListener;
import yedemo.MyCollectionPresenter;
import yedemo.MyCollectionView;
import yedemo.OnLoadMoreListener;
import yedemo.RefreshDefaultHandler;
import yedemo.RefreshHandler;
import yedemo.ToastUtils;

public class MyCollectionActivity extends BaseActivity implements MyCollectionAdapter.CollectionItemClickListener,MyCollectionView{
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    /**
     * Created at the end of init; the listeners only reach it when they fire, which is after init
     * has returned.
     */
    private  MyCollectionPresenter collectionPresenter;
    private MyCollectionAdapter adapter;
    /**
     * Zero-based page to request next. A refresh resets it to 0 and only onListLoaded raises it,
     * so a failed load-more asks for the same page again. Example: after two full pages it is 2,
     * and a network error leaves it at 2.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Rows shown so far, in load order; the positions passed to onItemClick index into this list.
     */
    List<MyCollectionResBean.Result.ResultList> collectionList = new ArrayList<>();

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
        // The back arrow on the left closes the screen; the right slot gets no icon and its click
        // does nothing.
        actionBar.setData(getResources().getString(R.string.user_txt_collection), R.mipmap.left_03, null, 0, null, new ActionBarClickListener() {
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Posting defers the automatic refresh until after init returns, so the adapter and
        // presenter assigned below exist when onRefreshBegin runs.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new MyCollectionAdapter(this);
        adapter.setItems(collectionList);
        adapter.setListener(this);
        loadMoreRecyclerView.setAdapter(adapter);
        collectionPresenter = new MyCollectionPresenter(this,this);
    }


    private void initListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Each request shows the loading indicator, and every presenter callback hides it
                // again.
                showLoading(true);
                collectionPresenter.getCollectionList(pageIndex,pageSize);
            }
        });
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh restarts paging from the first page
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                // Load-more stays off until the first page arrives and onListLoaded decides
                // whether more pages exist.
                loadMoreRecyclerView.setHasLoadMore(false);
                collectionList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 0;
                showLoading(true);
                collectionPresenter.getCollectionList(pageIndex,pageSize);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return RefreshDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public void onNetworkError() {
        // A network error stops both the refresh header and the load-more footer so the user can
        // try again; pageIndex is left unchanged.
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onFailure(Object... values) {
        hideLoading();
        // values[0] is a status code. For code 1, the refresh and load-more indicators stop and
        // values[1] is the message to show. Other codes only hide the loading indicator.
        switch ((int) values[0]) {
            case 1:
                mPtrFrame.refreshComplete();
                loadMoreRecyclerView.loadMoreComplete();
                ToastUtils.show(this, (String) values[1]);
                break;
        }
    }

    @Override
    public void onListLoaded(List<MyCollectionResBean.Result.ResultList> rows) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // Advanced before the rows are checked, so a null result also moves paging on by one.
        pageIndex ++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        // A null result turns load-more off and shows a no-data toast without touching the list.
        if(rows==null){
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);

        }else {
            // A page shorter than 10 rows is taken as the last one. Example: 10 rows keep
            // load-more on; 7 rows show the no-more-data footer and turn it off.
            if (rows.size() < 10) {
                loadMoreRecyclerView.showNoMoreData();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            // New rows are appended, so earlier pages stay above them.
            collectionList.addAll(rows);
            adapter.setItems(collectionList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessage(String message) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this,message);
    }

    /**
     * Builds the detail intent from the tapped row; if that row is null, only the title extras are
     * set.
     */
    @Override
    public void onItemClick(View view, int position) {
        android.content.Intent intent = new android.content.Intent(this, InfoDetailActivity.class);
        MyCollectionResBean.Result.ResultList resultList = collectionList.get(position);
        if(resultList!=null){
            // The item type selects the page the detail view opens
            if ("1".equals(resultList.getType())){
                // Types 1, 2, 4 and 5 each build the page address from a fixed prefix plus the
                // row's code, and also pass the row id as messageId.
                intent.putExtra("strUrl", "http://portal.example/view/"+resultList.getCode());
                intent.putExtra("messageId",resultList.getId());
            }else if("2".equals(resultList.getType())){
                intent.putExtra("strUrl", "http://portal.example/activity/"+resultList.getCode());
                intent.putExtra("messageId",resultList.getId());
            }else if ("4".equals(resultList.getType())){
                intent.putExtra("strUrl", "http://portal.example/vote/"+resultList.getCode());
                intent.putExtra("messageId",resultList.getId());
            }else if ("5".equals(resultList.getType())){
                intent.putExtra("strUrl", "http://portal.example/notice/"+resultList.getCode());
                intent.putExtra("messageId",resultList.getId());
            }else {
                // Any other type value opens the row's own URL, with no messageId extra.
                intent.putExtra("strUrl",resultList.getUrl());
            }
        }
        // These extras are set for every row, whatever its type.
        intent.putExtra("isAutoTitle", false);
        intent.putExtra("title", "详情");
        startActivity(intent);
    }
}
