/*
 * Shows a paged list of guides with pull-to-refresh and load-more, and swaps in an empty-state
 * view when the first page has no items. The view model is fetched in initData, so requestNet and
 * the listeners depend on initData having run first. Every request shares guideListObserver, which
 * uses the current page to choose between replacing and appending and shows or hides the empty
 * view on page 0. It also turns load-more on or off by comparing the returned size with pageSize.
 */
package com.zentevio.qdmetro.module.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.GuideListAdapter;
import com.zentevio.qdmetro.bean.GuideListInfoBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.news.logic.GuideListViewDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

public class GuideListActivity extends BaseActivity {
    private TextView tvTitle;
    private ImageView ivReturn;
    private View layoutTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearDecoration linearDecoration;

    /**
     * Empty-state block shown instead of the list when the first page comes back empty; its text
     * and image are set once in initData.
     */
    private View layoutNoItem;
    private TextView tvNoItem;
    private ImageView ivNoItem;

    private GuideListAdapter guideListAdapter;

    /**
     * Zero-based page index; the observer reads it on delivery to decide between replacing and
     * appending.
     */
    private int page=0;
    private int pageSize=10;

    private GuideListViewDelegate guideListViewDelegate;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GuideListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_list);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivReturn = (ImageView) findViewById(R.id.iv_left);
        layoutTitle = findViewById(R.id.layout_title);
        refreshLayout=(SmartRefreshLayout)findViewById(R.id.refresh_layout);
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        layoutNoItem=findViewById(R.id.layout_no_item);
        tvNoItem=(TextView)findViewById(R.id.tv_no_item);
        ivNoItem=(ImageView)findViewById(R.id.iv_no_item);
    }

    @Override
    public void initData() {
        super.initData();
        // Obtained here rather than in getParams_2, so initData must run before requestNet or any
        // refresh callback fires.
        guideListViewDelegate=ViewModelProviders.of(GuideListActivity.this).get(GuideListViewDelegate.class);
        tvTitle.setText(R.string.title_guide_list);
        ivReturn.setImageResource(R.drawable.ic_back_black);
        layoutTitle.setBackgroundResource(R.color.white);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        guideListAdapter=new GuideListAdapter(mContext);
        recyclerView.setAdapter(guideListAdapter);
        // Guarded by the field so repeated initData calls add the divider only once.
        if(null==linearDecoration){
            linearDecoration=new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_eb)
                    .setDividerEnd(1)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }

        tvNoItem.setText(R.string.tip_no_guide_item);
        ivNoItem.setImageResource(R.drawable.ic_no_guide_item);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the observer appends; the failure branch steps
                // it back.
                page++;
                guideListViewDelegate.getGuideList(page,pageSize).observe(GuideListActivity.this,guideListObserver);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 0 makes the observer replace the list and decide the empty state again.
                page=0;
                guideListViewDelegate.getGuideList(page,pageSize).observe(GuideListActivity.this,guideListObserver);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Only the first load shows the dialog, and the observer hides it on every result.
        ProgressDialog.show(mContext);
        guideListViewDelegate.getGuideList(page,pageSize).observe(GuideListActivity.this,guideListObserver);
    }

    private Observer<ApiResponse<List<GuideListInfoBean>>> guideListObserver=new Observer<ApiResponse<List<GuideListInfoBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<GuideListInfoBean>> apiResponse) {
            ProgressDialog.hide();
            finishLoad();
            if(apiResponse.isSuccess()){
                if(page==0){
                    guideListAdapter.setDatas(apiResponse.getData());
                }else{
                    guideListAdapter.addItems(apiResponse.getData());
                }
                // Page 0 decides the empty state. With pageSize 10, 4 items show the list and stop
                // load-more, 10 items show it and keep load-more on, and 0 items or null show the
                // empty view instead.
                if(page==0){
                    if(apiResponse.getData()!=null&&apiResponse.getData().size()>0){
                        layoutNoItem.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if(apiResponse.getData().size()<pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            refreshLayout.setEnableLoadMore(true);
                        }
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        layoutNoItem.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }else{
                    // For later pages, a short or null page ends loading; the empty view is not
                    // touched, so items already shown stay visible.
                    if(apiResponse.getData()==null||apiResponse.getData().size()<pageSize){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else{
                        refreshLayout.setEnableLoadMore(true);
                    }
                }
            }else if(page>0){
                // Step back so the next load-more asks for the same page again.
                page--;
            }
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
