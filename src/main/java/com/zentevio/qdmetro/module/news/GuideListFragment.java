/*
 * Fragment form of the guide list: pull-to-refresh and load-more over GuideListAdapter, with no
 * empty-state view. Every request goes through getDataList using the shared page field. The single
 * listObserver replaces the list when page is 0 and appends otherwise. On failure it rolls page
 * back and shows the server's message.
 */
package com.zentevio.qdmetro.module.news;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.GuideListAdapter;
import com.zentevio.qdmetro.bean.GuideListInfoBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.news.logic.GuideListViewDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

public class GuideListFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private GuideListViewDelegate viewDelegate;
    private GuideListAdapter adapter;

    private int page=0;
    private int pageSize=10;

    /**
     * Creates a fragment with no arguments; nothing is passed in a Bundle.
     */
    public static GuideListFragment Instance(){
        return new GuideListFragment();
    }

    @Override
    public int setLayoutViewId() {
        // This layout must contain refresh_layout and recycler_view, which initView looks up.
        return R.layout.common_refresh_with_no_layout;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        refreshLayout=(SmartRefreshLayout)v.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView)v.findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        // Scoped to this fragment rather than the host activity, so each fragment instance gets
        // its own delegate.
        viewDelegate= ViewModelProviders.of(GuideListFragment.this).get(GuideListViewDelegate.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GuideListAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // A new decoration is added on each initData call, and no reference to it is kept.
        LinearDecoration linearDecoration = new LinearDecoration.Builder(mContext)
                .setDivder(R.dimen.gap_semi_dp)
                .setLeftPadding(R.dimen.common_padding_left)
                .setRightPadding(R.dimen.common_padding_right)
                .setDividerColor(R.color.grey_e6)
                .build();
        recyclerView.addItemDecoration(linearDecoration);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; the observer undoes this if the request fails.
                page++;
                getDataList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=0;
                getDataList(page);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        ProgressDialog.show(mContext);
        getDataList(page);
    }

    /**
     * Single path for all requests, always with the current pageSize.
     */
    private void getDataList(int pageNum){
        viewDelegate.getGuideList(pageNum,pageSize).observe(GuideListFragment.this,listObserver);
    }

    /**
     * A success with null data counts as failure here, so page steps back and the server's message
     * is shown.
     */
    private Observer<ApiResponse<List<GuideListInfoBean>>> listObserver=response -> {
        ProgressDialog.hide();
        finishLoad();
        if(response.isSuccess()&&null != response.getData()){
            List<GuideListInfoBean> datas=response.getData();
            if(page==0){
                adapter.setDatas(datas);
            }else{
                adapter.addItems(datas);
            }

            //设置是否开启 加载更多
            if(null != datas && datas.size() >= 10){
                // Reached when the page had 10 or more items; the literal 10 equals pageSize, so a
                // full page keeps load-more on, while for example 6 items end it.
                refreshLayout.setEnableLoadMore(true);
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else{
            // page never drops below 0, so after a failed refresh the next result still replaces
            // the list.
            if(page>0){
                page--;
            }
            ToastUtil.showText(mContext,response.getMessage());
        }
    };

    /**
     * Closes both indicators, since either refresh or load-more may be running.
     */
    public void finishLoad(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
