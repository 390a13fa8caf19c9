/*
 * Shows a paged, pull-to-refresh list of activity entries in a RecyclerView. The view model set in
 * getParams_2 serves every page request. The one shared activitiesObserver receives each result
 * and reads the page field to decide whether to replace the list (page 0) or append to it. Refresh
 * resets page to 0, load-more increments it, and a failed response steps it back so the same page
 * is asked for again. The observer also closes the refresh and load-more spinners and uses the
 * size of the returned page to decide whether more pages may be loaded.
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
import com.zentevio.qdmetro.adapter.ActivityListAdapter;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.ActivityListBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.news.logic.ActivityListViewDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

public class ActivityListActivity extends BaseActivity {
    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearDecoration linearDecoration;

    private ActivityListAdapter activityListAdapter;
    private ActivityListViewDelegate activityListViewDelegate;
    /**
     * Zero-based page index sent to the server, shared by the listeners and the observer, which
     * reads it when a result arrives to choose between replacing and appending.
     */
    private int page=0;
    /**
     * Requested page size; a reply with fewer items than this marks the end of the list.
     */
    private int pageSize=10;

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActivityListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_f7);
        setContentView(R.layout.activity_common_title_refresh);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Scoped to this activity through ViewModelProviders; requestNet and the refresh listeners
        // call it, so it must be set before they run.
        activityListViewDelegate= ViewModelProviders.of(ActivityListActivity.this).get(ActivityListViewDelegate.class);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.txt_all_activities);
        layoutTitle.setBackgroundResource(R.color.white);

        activityListAdapter=new ActivityListAdapter(mContext);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(activityListAdapter);
        // The field guard keeps a repeated initData call from stacking a second decoration on the
        // list.
        if(null==linearDecoration){
            linearDecoration=new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_12dp)
                    .setShowTopEdge(true)
                    .setTopHeader(R.dimen.gap_12dp)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the observer sees a non-zero page and appends;
                // the failure branch undoes this.
                page++;
                activityListViewDelegate.getActivities(page,pageSize).observe(ActivityListActivity.this,activitiesObserver);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the observer replace the adapter contents instead of
                // appending.
                page=0;
                activityListViewDelegate.getActivities(page,pageSize).observe(ActivityListActivity.this,activitiesObserver);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The dialog is shown only for this first load, but the observer hides it on every result,
        // including refresh and load-more ones.
        ProgressDialog.show(mContext);
        activityListViewDelegate.getActivities(page,pageSize).observe(ActivityListActivity.this,activitiesObserver);
    }

    /**
     * One observer instance handles first load, refresh and load-more; page is read when a result
     * is delivered, not when it was requested, so the value at delivery decides replace or append.
     */
    private Observer<ApiResponse<List<ActivityListBean>>> activitiesObserver=new Observer<ApiResponse<List<ActivityListBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<ActivityListBean>> apiResponse) {
            ProgressDialog.hide();
            finishLoading();
            if(apiResponse != null && apiResponse.isSuccess()){
                if(page==0){
                    activityListAdapter.setDatas(apiResponse.getData());
                }else{
                    activityListAdapter.addItems(apiResponse.getData());
                }

                if (apiResponse != null && apiResponse.getData() != null) {
                    // With pageSize 10, a page of 10 items keeps load-more on, while a page of 7
                    // items or an empty list marks no more data and stops further load-more.
                    if (apiResponse.getData().size() >= pageSize) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else if (page > 0) {
                page--;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login started with REQ_LOGIN succeeds, control passes to SwitchHelper to
        // continue from this screen.
        if (requestCode == Constants.REQ_LOGIN) {
            if (resultCode == RESULT_OK) {
                SwitchHelper.Instance().switchOnLoginSuccess(ActivityListActivity.this);
            }
        }
    }


    /**
     * Stops both the refresh and load-more indicators, since either one may be running.
     */
    public void finishLoading(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
