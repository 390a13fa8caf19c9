/*
 * Shows a paged list of documents for one item, taken from the id and name arguments, with
 * pull-to-refresh and load-more. A refresh empties the list and asks FunctionPresenter for page 0,
 * while load-more asks for the current page. onDocumentsLoaded appends each result and advances
 * the page. The shared state is documents, which the adapter displays, and page, which is raised
 * only by a successful load. Tapping a document opens InfoDetailActivity for it.
 */
package com.zentevio.qdmetro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroFunctionResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.view.adapter.MetroFunctionAdapter;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.loadmore.LoadMoreRecyclerView;
import com.zentevio.qdmetro.widgets.refresh.PtrClassicFrameLayout;
import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import yedemo.ActionBarListener;
import yedemo.ContentScrollChecker;
import yedemo.FunctionPresenter;
import yedemo.FunctionView;
import yedemo.LoadMoreListener;
import yedemo.PtrRefreshHandler;
import yedemo.ToastUtils;

public class MetroFuctionActivity extends BaseActivity implements MetroFunctionAdapter.OnItemClickListener,FunctionView {
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.ptr_classic_framelayout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.sign_record_recyclerview)
    LoadMoreRecyclerView loadMoreRecyclerView;
    /**
     * page is the next page to request. A refresh resets it to 0 and each successful load adds
     * one, so after pages 0 and 1 have loaded it is 2.
     */
    private int page=0;
    private int pageSize=10;
    private FunctionPresenter presenter;
    private MetroFunctionAdapter adapter;
    /**
     * The same list object lasts for the activity's lifetime: refresh clears it and loads append
     * to it.
     */
    List<MetroFunctionResBean.Result.Documents> documents=new ArrayList<>();
    private String id;
    private String name;
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_messsage;
    }

    @Override
    public void readArguments(Bundle args) {
        // Both values come from the launch arguments. name becomes the action bar title, and id is
        // passed to every document request.
        id=args.getString("id");
        name=args.getString("name");
    }

    @Override
    public void init() {
        actionBar.setup(name, R.mipmap.left_03,
                null, 0, null, new ActionBarListener() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        initListeners();
        final LinearLayoutManager manager = new LinearLayoutManager(this);

        // autoRefresh is posted rather than called directly. It therefore runs after init returns,
        // when presenter, assigned further down, is already set for onRefreshBegin.
        mPtrFrame.post(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        });

        loadMoreRecyclerView.setLayoutManager(manager);
        adapter=new MetroFunctionAdapter(this);
        adapter.setDocuments(documents);
        adapter.setOnItemClickListener(this);
        loadMoreRecyclerView.setAdapter(adapter);

        presenter=new FunctionPresenter(this,this);

    }

    private void initListeners() {
        // Load-more requests the current page without clearing anything, so its results are
        // appended to what is already shown.
        loadMoreRecyclerView.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                showLoading(true);
                presenter.loadDocuments(id,page,pageSize);
            }
        });

        mPtrFrame.setRefreshEnabled(true);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a refresh runs, load-more is switched off and its no-more footer is
                // hidden; onDocumentsLoaded turns them back on.
                loadMoreRecyclerView.setNoLoadMoreHideView(true);
                loadMoreRecyclerView.setHasLoadMore(false);
                documents.clear();
                adapter.notifyDataSetChanged();
                page=0;
                showLoading(true);
                presenter.loadDocuments(id,page,pageSize);
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return ContentScrollChecker.check(frame, content, header);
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

    @Override
    public void onNetworkUnavailable() {
        hideLoading();
        // Each failure path ends both the refresh and the load-more state so neither indicator
        // keeps spinning. page is left unchanged, so the next attempt asks for the same page.
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.onLoadComplete();
        ToastUtils.show(this,this.getResources().getString(R.string.no_network));
    }

    @Override
    public void onDocumentsLoaded(MetroFunctionResBean.Result result) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.onLoadComplete();
        // page advances even when the result carries no documents.
        page++;
        loadMoreRecyclerView.setNoLoadMoreHideView(false);
        List<MetroFunctionResBean.Result.Documents> newDocuments=result.getDocuments();
        if (newDocuments==null){
            loadMoreRecyclerView.setHasLoadMore(false);
            ToastUtils.show(MetroFuctionActivity.this,R.string.no_data);
                return;
        }
        // A page of fewer than 10 entries is treated as the last one. A full page of 10 keeps
        // load-more on; a page of 4 shows the no-more-data footer and stops further loads.
        if (newDocuments.size()<10){
            loadMoreRecyclerView.showNoMoreData();
            loadMoreRecyclerView.setHasLoadMore(false);
        }else{
            loadMoreRecyclerView.setHasLoadMore(true);
        }
        documents.addAll(newDocuments);
        adapter.setDocuments(documents);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError(String msg) {
        hideLoading();
        mPtrFrame.refreshComplete();
        loadMoreRecyclerView.onLoadComplete();
        ToastUtils.show(this,msg);
    }

    @Override
    public void onErrorResult(Object... params) {
        hideLoading();
        // params[0] must be an Integer code, and only code 1 ends the refresh and load-more and
        // shows params[1].
        int type = (int) params[0];
        switch (type) {
            case 1:
                mPtrFrame.refreshComplete();
                loadMoreRecyclerView.onLoadComplete();
                String msg = (String) params[1];
                ToastUtils.show(this,msg);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Rows whose document has an empty id do nothing. Otherwise the detail screen receives a
        // URL built from the document's code, its id as messageId, and a fixed title with
        // automatic titling off.
        if(!TextUtils.isEmpty(documents.get(position).getId())){
            MetroFunctionResBean.Result.Documents item=documents.get(position);
            Intent intent = new Intent(this, InfoDetailActivity.class);
            if (item!=null) {
                intent.putExtra("strUrl", "http://portal.transit.example/view/"+item.getCode());
                intent.putExtra("messageId", item.getId());
                intent.putExtra("isAutoTitle", false);
                intent.putExtra("title", "资讯详情");
            }
            startActivity(intent);
        }
    }
}
