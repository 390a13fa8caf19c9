/*
 * Lists the problems the user has reported, with pull-to-refresh, load-more, a detail page per row
 * and an add button that opens the problem form. Refresh and load-more ask MyProblemListPresenter
 * for page pageIndex, always passing the same fixed string argument. onListLoaded appends the rows
 * to problemList and advances pageIndex. When the form returns RESULT_PROBLEM_SUBMITTED for
 * REQUEST_COMMIT_PROBLEM, onActivityResult posts a fresh refresh so the list is loaded again from
 * page 0.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OverseerResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MyProblemListAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarClickListener;
import yedemo.MyProblemListPresenter;
import yedemo.MyProblemListView;
import yedemo.OnLoadMoreListener;
import yedemo.RefreshDefaultHandler;
import yedemo.RefreshHandler;
import yedemo.ToastUtils;

public class MyProblemListActivity extends BaseActivity implements MyProblemListView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.custom_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    /**
     * Created after initListeners; the listeners read it only when they fire, which is after init
     * returns.
     */
    private MyProblemListPresenter problemPresenter;
    private int pageIndex = 0;
    private int pageSize = 10;
    private List<OverseerResBean.Result.ResultList> problemList = new ArrayList<>();
    /**
     * Request code for the problem form. onActivityResult matches it together with
     * RESULT_PROBLEM_SUBMITTED, which has the same value.
     */
    public static final int REQUEST_COMMIT_PROBLEM = 1111;
    public static final int RESULT_PROBLEM_SUBMITTED = 1111;
    private MyProblemListAdapter adapter;

    @Override
    public void init() {
        actionBar.setData(getResources().getString(R.string.problem_list_title), R.mipmap.left_03, null, R.mipmap.comman_btn_add, null, new ActionBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            // The right icon opens the problem form and waits for its result, so a submitted
            // problem can trigger a reload.
            @Override
            public void onRightClick() {
                Intent intent = new Intent(MyProblemListActivity.this,ProblemCommitActivity.class);
                startActivityForResult(intent,REQUEST_COMMIT_PROBLEM);
            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        initListeners();
        problemPresenter = new MyProblemListPresenter(this,this);
        adapter = new MyProblemListAdapter(this);
        adapter.setItems(problemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        loadMoreRecyclerView.setAdapter(adapter);
        // Posted so the automatic refresh runs once init has returned and the adapter and
        // presenter are in place.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });
        adapter.setListener(new MyProblemListAdapter.ProblemItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row at the tapped position supplies the id that the detail page is opened
                // with.
                Intent intent = new Intent(MyProblemListActivity.this,ProblemDetailActivity.class);
                intent.putExtra("id",problemList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initListeners() {
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                showLoading(true);
                // Each request shows the loading indicator and passes the same fixed string
                // argument that the refresh uses.
                problemPresenter.getProblemList(pageIndex,pageSize,"overseer");
            }
        });
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                // Load-more stays off until the first page shows whether more pages exist.
                loadMoreRecyclerView.setHasLoadMore(false);
                problemList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 0;
                showLoading(true);
                problemPresenter.getProblemList(pageIndex,pageSize,"overseer");
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return RefreshDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_list;
    }

    @Override
    public void readArguments(Bundle arguments) {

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
        loadMoreRecyclerView.loadMoreComplete();
        ToastUtils.show(this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onFailure(Object... values) {
        hideLoading();
        // Every failure stops both indicators; only code 1 also shows values[1] as a toast.
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        switch ((int) values[0]) {
            case 1:
                ToastUtils.show(this, (String) values[1]);
                break;
        }
    }

    @Override
    public void onListLoaded(List<OverseerResBean.Result.ResultList> rows) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
        // pageIndex advances before the rows are checked, so a null result also moves paging on.
        pageIndex ++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        if(rows==null){
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(this, R.string.no_data);

        }else {
            // Fewer than 10 rows marks the last page. Example: a page of 10 keeps load-more on,
            // while 3 rows show the no-more-data footer instead.
            if (rows.size() < 10) {
                loadMoreRecyclerView.showNoMoreData();
                loadMoreRecyclerView.setHasLoadMore(false);
            } else {
                loadMoreRecyclerView.setHasLoadMore(true);
            }
            problemList.addAll(rows);
            adapter.setItems(problemList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessage(String message) {
        // Only the indicators are stopped here; the message text is not shown.
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list after a new problem has been submitted
        if(requestCode == REQUEST_COMMIT_PROBLEM&&resultCode ==RESULT_PROBLEM_SUBMITTED){
            // Posting defers the refresh to the view's message queue. The refresh handler then
            // clears the list and starts again from page 0.
            mPtrFrame.post(new Runnable() {
                @Override
                public void run() {
                    mPtrFrame.autoRefresh();
                }
            });
        }
    }
}
