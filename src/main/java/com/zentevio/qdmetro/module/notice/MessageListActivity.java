/*
 * Shows a paged, pull-to-refresh list of messages of one type, with the title and type taken from
 * the intent extras that start writes. A page is requested from MessageListDelegate when the
 * screen opens, on refresh and on load more. The shared page counter decides whether a result
 * replaces the list, is appended to it, or is rolled back on failure. When a loaded page begins
 * with an unread message, a read-all request is sent. Its success sets readed, posts
 * MessageReadEvent, and makes the back arrow and back key return RESULT_OK so the caller can
 * reload.
 */
package com.zentevio.qdmetro.module.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.MessageItemAdapter;
import com.zentevio.qdmetro.bean.MessageItemResultBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.MessageReadEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.notice.logic.MessageListDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：消息列表
 */
public class MessageListActivity extends BaseActivity {

    /**
     * Extra keys shared by start, which writes them, and getParams_2, which reads them; both sides
     * must use the same strings.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TYPE = "type";
    private View layouTitle;
    private ImageView ivLeft;
    private TextView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView ivNoItem;
    private TextView tvNoItem;
    private View layoutNoItem;
    private LinearLayoutManager linearLayoutManager;
    private LinearDecoration linearDecoration;


    /**
     * Zero-based index of the page last requested; 0 means the result replaces the list rather
     * than being appended to it.
     */
    private int page = 0;
    private String title;
    private String msgType;
    /**
     * Set only after a successful read-all response, and never reset afterwards; while true,
     * leaving the screen returns RESULT_OK.
     */
    private boolean readed = false;

    private MessageItemAdapter itemAdapter;

    private MessageListDelegate messageListDelegate;

    /**
     * Launched for a result so the caller learns through RESULT_OK whether messages were marked
     * read; type is passed unchanged to the delegate as the message type.
     */
    public static void start(Activity activity, String title, String type, int requestCode) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_f7);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_message_list);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // getStringExtra returns null when an extra is absent, so the title can be empty and the
        // type sent as null.
        title = getIntent().getStringExtra(EXTRA_TITLE);
        msgType = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layouTitle = findViewById(R.id.layout_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
        layoutNoItem = findViewById(R.id.layout_no_item);
    }

    @Override
    public void initData() {
        // Needs the views bound by initView, and it creates messageListDelegate, which every
        // getMessageList call depends on.
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(title);
        layouTitle.setBackgroundResource(R.color.white);
        ivNoItem.setImageResource(R.drawable.ic_no_message);
        tvNoItem.setText(R.string.txt_no_message);

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        itemAdapter = new MessageItemAdapter(mContext);
        recyclerView.setAdapter(itemAdapter);
        // The null check keeps the decoration from being added a second time if this method runs
        // again.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setShowTopEdge(true)
                    .setTopHeader(R.dimen.gap_13dp)
                    .setBottomHeader(R.dimen.gap_13dp)
                    .setShowBottomEdge(true)
                    .setDivder(R.dimen.gap_1dp)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }

        messageListDelegate = ViewModelProviders.of(this).get(MessageListDelegate.class);

    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set only when read-all succeeded; otherwise it stays
                // RESULT_CANCELED and the caller does not reload.
                if (readed) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the observer steps it back on
                // failure, so the next load more retries the same index.
                page++;
                getMessageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 0 so the observer replaces the adapter contents instead
                // of appending to them.
                page = 0;
                getMessageList();
            }
        });

    }

    @Override
    public void requestNet() {
        // The dialog is hidden by messageItemObserver on every outcome, including a null response.
        ProgressDialog.show(mContext);
        getMessageList();
    }

    public void getMessageList() {
        // The observer reads page when the reply arrives, not when the request is made, so the
        // branch it takes depends on the page value at that moment.
        messageListDelegate.getMessageList(msgType, page).observe(this, messageItemObserver);
    }

    public void readAll() {
        messageListDelegate.readAll(msgType).observe(this, readAllObserver);
    }

    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private Observer<ApiResponse<MessageItemResultBean>> messageItemObserver = new Observer<ApiResponse<MessageItemResultBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<MessageItemResultBean> messageItemResultBeanApiResponse) {
            ProgressDialog.hide();
            finishLoad();
            // A null response counts as a network failure: on page 0 the empty view is shown, and
            // on later pages page is stepped back; for example, a failed page 3 sets page to 2, so
            // the next load more asks for 3 again.
            if (messageItemResultBeanApiResponse == null) {
                if (page == 0) {
                    layoutNoItem.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    page--;
                }
                ToastUtil.showText(mContext, R.string.txt_net_not_good);
                return;
            }
            if (messageItemResultBeanApiResponse.isSuccess()) {
                MessageItemResultBean data = messageItemResultBeanApiResponse.getData();
                if (page == 0) {
                    // The first page replaces the list only when it has items; a missing or empty
                    // list shows the empty view instead.
                    if (data != null && data.getList() != null && data.getList().size() > 0) {
                        layoutNoItem.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        itemAdapter.setDatas(data.getList());
                    } else {
                        layoutNoItem.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else if (data != null) {
                    itemAdapter.addItems(data.getList(), -1);
                }

                // Load-more state follows the size of the page just received; for example, 7 items
                // ends paging and 10 keeps it enabled.
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    // A page with fewer than 10 items is the last one
                    if (data.getList().size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }

                    // Only the first item of each page is checked. A failed read-all leaves readed
                    // false, so a later page whose first item is unread sends the request again.
                    if (!readed && !data.getList().get(0).isRead()) {
                        readAll();
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A failure reported by the server gets the same rollback as a null response, but
                // shows no toast.
                if (page == 0) {
                    layoutNoItem.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    page--;
                }
            }

        }
    };
    /**
     * Failures are ignored here and leave readed false; success tells other screens through
     * MessageReadEvent.
     */
    private Observer<ApiResponse<Object>> readAllObserver = new Observer<ApiResponse<Object>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<Object> objectApiResponse) {
            if (objectApiResponse != null && objectApiResponse.isSuccess()) {
                readed = true;
                EventBus.getDefault().post(new MessageReadEvent());
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With readed true, the back key is consumed here so RESULT_OK is set before finishing;
        // otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && readed) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The result is set before the superclass finishes the activity, so the caller receives
        // it.
        if (readed) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }
}
