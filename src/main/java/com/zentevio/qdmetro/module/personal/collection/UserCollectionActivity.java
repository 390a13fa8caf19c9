/*
 * Shows the user's saved news items in a paged pull-to-refresh list and lets the user remove them.
 * UserCollectionPresenter loads pages requested with a size of 10 and reports through the
 * UserCollectionView callbacks. NewsFavorPresenter handles removal and reports through
 * NewsFavorView. The page field is shared by the refresh, load-more and result callbacks: it is
 * reset to zero for a fresh load, raised for load-more, and stepped back when a request fails. The
 * empty-state layout replaces the list when the first page is empty or the adapter runs out of
 * items.
 */
package com.zentevio.qdmetro.module.personal.collection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.UserCollectionNewsAdapter;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.news.favor.NewsFavorPresenter;
import com.zentevio.qdmetro.module.news.favor.NewsFavorView;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class UserCollectionActivity extends BaseActivity implements UserCollectionView, NewsFavorView {
    /**
     * Results under this request code are matched in onActivityResult, which reads
     * collection_status from the returned intent.
     */
    public static final int REQ_DETAIL = 30001;

    private ImageView ivLeft;
    private TextView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private UserCollectionPresenter userCollectionPresenter;
    private RecyclerView recyclerView;
    private LinearDecoration linearDecoration;
    private UserCollectionNewsAdapter userCollectionNewsAdapter;
    /**
     * Zero-based index of the page last requested. It changes before each request and is rolled
     * back on failure, so the next load-more asks for the same page again.
     */
    private int page;
    private ImageView ivNoItem;
    private TextView tvNoItem;
    private View layoutNoItem;
    private NewsFavorPresenter newsFavorPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_common_title_refresh);
        StatusBarUtil.setColor(this, R.color.white);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserCollectionActivity.class));
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Both presenters are created here, ahead of requestNet and the listeners that call them.
        userCollectionPresenter = new UserCollectionPresenter(mContext);
        userCollectionPresenter.setView(this);
        newsFavorPresenter = new NewsFavorPresenter(mContext);
        newsFavorPresenter.setView(this);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        // 初始化main rv itemDecoration(线性)
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
        layoutNoItem = findViewById(R.id.layout_no_item);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_user_collection);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter is created here, so initListener, which registers the delete listener on it,
        // has to run after initData.
        userCollectionNewsAdapter = new UserCollectionNewsAdapter(mContext);
        recyclerView.setAdapter(userCollectionNewsAdapter);
        ivNoItem.setImageResource(R.drawable.ic_no_collection);
        tvNoItem.setText(R.string.txt_no_collection);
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page zero, which makes onGetDatasCompleted replace the
                // list instead of appending to it.
                page = 0;
                userCollectionPresenter.getDatas(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onRequestFailed and onNetError undo it if the page
                // does not arrive. Example: after pages 0 and 1 have loaded, a failed load-more
                // raises page to 2 and then rolls it back to 1.
                page++;
                userCollectionPresenter.getDatas(page);
            }
        });
        userCollectionNewsAdapter.setOnItemActionListener(new UserCollectionNewsAdapter.OnItemActionListener() {
            @Override
            public void onItemDelete(NewsBean newsBean) {
                // Sends the item id to addFavor with "1". onFavorActionCompleted removes the row
                // only when the presenter reports add as false.
                newsFavorPresenter.addFavor(newsBean.getId(), "1");
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        page = 0;
        userCollectionPresenter.getDatas(page);
    }

    @Override
    public void onGetDatasCompleted(List<NewsBean> newsBeans) {
        // Ends both the refresh and the load-more animation, whichever one triggered the request.
        finishLoading();
        // Page zero replaces the adapter contents or shows the empty state. Later pages are
        // appended without changing visibility.
        if (page == 0) {
            if (newsBeans != null && newsBeans.size() > 0) {
                layoutNoItem.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                userCollectionNewsAdapter.setDatas(newsBeans);
            } else {
                layoutNoItem.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            userCollectionNewsAdapter.addItems(newsBeans);
        }
        // A page of 10 or more, matching the size the presenter requests, keeps load-more enabled;
        // a shorter or null page marks the list as finished. Example: 10 items leave load-more on,
        // while 7 items stop it.
        if (newsBeans != null && newsBeans.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRequestFailed() {
        // Undoes the load-more increment; page zero is never taken below zero.
        if (page > 0) page--;
        finishLoading();
    }

    @Override
    public void onNetError() {
        if (page > 0) page--;
        finishLoading();
    }


    public void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onFavorActionCompleted(String newsId, boolean add) {
        // Only a completed removal changes the list. onNoItem then swaps in the empty state if
        // that was the last row.
        if (!add) {
            userCollectionNewsAdapter.removeCollection();
            onNoItem();
        }
    }

    @Override
    public void onFavorActionFailed() {
        // resetPosition is also called when the detail screen reports no change or is closed
        // without RESULT_OK.
        userCollectionNewsAdapter.resetPosition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_DETAIL) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                // A missing extra defaults to NEWS_COLLECTED, which counts as no change and only
                // resets the adapter position.
                int status = data.getIntExtra("collection_status", Constants.NEWS_COLLECTED);
                // When the item was uncollected on the detail screen, its row is removed here and
                // the list is reloaded from page zero.
                if (status == Constants.NEWS_NOT_COLLECTED) {
                    page = 0;
                    userCollectionNewsAdapter.removeCollection();
                    onNoItem();
                    userCollectionPresenter.getDatas(page);
                } else {
                    userCollectionNewsAdapter.resetPosition();
                }
            } else {
                userCollectionNewsAdapter.resetPosition();
            }
        }
    }

    public void onNoItem() {
        // The null check covers calls made before initData creates the adapter. A count of zero or
        // less replaces the list with the empty layout.
        if (userCollectionNewsAdapter != null && userCollectionNewsAdapter.getItemCount() <= 0) {
            layoutNoItem.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
