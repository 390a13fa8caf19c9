/*
 * Shows a paged list of notice messages with pull-to-refresh and load-more. The page field drives
 * both gestures: refresh resets it to 1, load-more increments it, and getMessageList requests that
 * page through NetRequestUtil.historyExigence. Page 1 replaces the adapter's items or shows the
 * empty layout, later pages append, and a page shorter than 10 closes load-more. A failure steps
 * page back, so the next load-more asks for the same page again.
 */
package com.zentevio.qdmetro.module.notice.logic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.MessageItem2Adapter;
import com.zentevio.qdmetro.bean.MessageItemResultBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.widget.LinearDecoration;

/**
 * description：通知类
 */
public class NoticeListActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.layout_no_item)
    View layoutNoItem;
    @BindView(R.id.layout_title)
    View layout_title;
    @BindView(R.id.iv_no_item)
    ImageView iv_no_item;
    @BindView(R.id.tv_no_item)
    TextView tv_no_item;

    private LinearDecoration linearDecoration;
    private LinearLayoutManager linearLayoutManager;
    private MessageItem2Adapter itemAdapter;
    /**
     * This is the one-based page of the current or next request, and it is never lowered below 1.
     */
    private int page = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_f7);
        StatusBarUtil.setColor(this, R.color.white);
        // The ids bound into this activity's view fields are looked up in this layout.
        setContentView(R.layout.activity_notice_list);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tv_title.setText("公告消息");
        layout_title.setBackgroundResource(R.color.white);
        iv_no_item.setImageResource(R.drawable.ic_no_message);
        tv_no_item.setText(R.string.txt_no_message);

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);

        itemAdapter = new MessageItem2Adapter(mContext);
        recycler_view.setAdapter(itemAdapter);

        // The null check adds the divider decoration only once, so running initData again does not
        // stack extra spacing.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setShowTopEdge(true)
                    .setTopHeader(R.dimen.gap_13dp)
                    .setBottomHeader(R.dimen.gap_13dp)
                    .setShowBottomEdge(true)
                    .setDivder(R.dimen.gap_1dp)
                    .build();
            recycler_view.addItemDecoration(linearDecoration);
        }

        // Loads page 1 on entry, since page starts at 1.
        getMessageList();
    }

    @Override
    public void initListener() {
        super.initListener();
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, and onFailure undoes the step if the
                // request fails.
                page++;
                getMessageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, and the success branch then replaces the
                // adapter contents.
                page = 1;
                getMessageList();
            }
        });
    }

    /**
     * 获取消息列表
     */
    public void getMessageList() {
        // The dialog is hidden in both onSuccess and onFailure.
        ProgressDialog.show(mContext);
        NetRequestUtil.historyExigence(page, new BaseObserver<BaseResult<MessageItemResultBean>>() {
            @Override
            public void onSuccess(BaseResult<MessageItemResultBean> t) {
                ProgressDialog.hide();
                // Both the refresh and load-more indicators are finished on every response,
                // whichever gesture started it.
                finishLoad();
                // A null result or null data only finishes the dialog and indicators; the list and
                // page stay as they are.
                if (t != null) {
                    if (t.getData() != null) {
                        // An empty page 1 shows the empty layout, hides the list, closes load-more
                        // and returns before touching the adapter.
                        if (page == 1 && t.getData().getList().size() <= 0) {
                            layoutNoItem.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                            refresh_layout.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        MessageItemResultBean result = t.getData();
                        if (page == 1) {
                            layoutNoItem.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                            // Replacing the data here drops items from earlier pages after a
                            // refresh.
                            itemAdapter.setDatas(result.getList());
                        } else {
                            itemAdapter.addItems(result.getList(), -1);
                        }
                        // The count is compared with 10: for example, a page of 7 items closes
                        // load-more, while exactly 10 keeps it open even if the next page turns
                        // out empty.
                        if (result.getList().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        } else {
                            refresh_layout.setEnableLoadMore(true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // On failure the dialog and indicators are finished, and a load-more page is stepped back.
                ProgressDialog.hide();
                finishLoad();
                // Page 1 is not decremented, so a failed first load or refresh stays on page 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    public void finishLoad() {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The back arrow closes the activity.
                finish();
                break;
        }
    }
}
