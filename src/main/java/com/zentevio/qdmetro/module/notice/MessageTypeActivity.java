/*
 * Shows the list of message categories, with pull-to-refresh only and a title-bar action that
 * marks every message read. The list is fetched from MessageTypeDelegate when the screen opens, on
 * refresh, after a read-all, and when MessageListActivity returns RESULT_OK. messageTypeObserver
 * both fills the adapter and decides whether the read-all action is visible. Tapping a category
 * opens MessageListActivity under REQ_MSG_LIST, passing the category's name and id, so that
 * screen's result drives the reload.
 */
package com.zentevio.qdmetro.module.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.MessageTypeAdapter;
import com.zentevio.qdmetro.bean.MessageTypeBean;
import com.zentevio.qdmetro.bean.MessageTypeItemBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.MessageReadEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.notice.logic.MessageTypeDelegate;
import com.zentevio.qdmetro.widget.LinearDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：消息分类界面
 */
public class MessageTypeActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult; only a result carrying it together with RESULT_OK
     * triggers a reload.
     */
    private static final int REQ_MSG_LIST = 1001;

    private View layoutTitle;
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private LinearDecoration linearDecoration;

    private MessageTypeAdapter messageTypeAdapter;

    private MessageTypeDelegate messageTypeDelegate;

    /**
     * Started without a request code, since this screen returns no result.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MessageTypeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.grey_f7);
        setContentView(R.layout.activity_message_type);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        layoutTitle = findViewById(R.id.layout_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The categories arrive in one response, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_message_type);
        tvRight.setTextColor(mContext.getResources().getColor(R.color.txt_black_59));
        // The read-all action starts hidden and becomes visible only when messageTypeObserver
        // finds data that calls for it.
        tvRight.setVisibility(View.GONE);
        tvRight.setText(R.string.tip_message_all_readed);
        layoutTitle.setBackgroundResource(R.color.white);

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        messageTypeAdapter = new MessageTypeAdapter(mContext);
        recyclerView.setAdapter(messageTypeAdapter);
        // The guard keeps the divider from being added twice if initData runs again.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext)
                    .setDivder(R.dimen.gap_semi_dp)
                    .setLeftPadding(R.dimen.common_padding_left)
                    .setRightPadding(R.dimen.common_padding_right)
                    .setDividerColor(R.color.grey_e6)
                    .setDividerBackground(R.color.white)
                    .setDividerEnd(1)
                    .build();
            recyclerView.addItemDecoration(linearDecoration);
        }

        messageTypeDelegate = ViewModelProviders.of(this).get(MessageTypeDelegate.class);

    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // readAllObserver reloads the list and posts MessageReadEvent after the request
                // returns.
                readAll();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMessageTypeBean();
            }
        });
        messageTypeAdapter.setOnReadAllMessageListener(new MessageTypeAdapter.OnReadAllMessageListener() {
            @Override
            public void onClickItem(MessageTypeItemBean itemBean) {
                // The name becomes the list title and the id its message type; mContext is cast to
                // Activity, so it must be one for the result to come back to onActivityResult.
                MessageListActivity.start((Activity) mContext, itemBean.getTypeName(), itemBean.getTypeId()
                        , REQ_MSG_LIST);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The dialog is hidden by messageTypeObserver on every outcome.
        ProgressDialog.show(mContext);
        getMessageTypeBean();
    }

    private void getMessageTypeBean() {
        messageTypeDelegate.getMessageTypeList().observe(this, messageTypeObserver);
    }

    private void readAll() {
        messageTypeDelegate.readAll().observe(this, readAllObserver);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MessageListActivity sets RESULT_OK only after a successful read-all, so the categories
        // reload only when read state has changed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_MSG_LIST:
                    getMessageTypeBean();
                    break;
                default:
            }
        }
    }

    public void finishLoad() {
        // Stops whichever loading animation is running; with load more disabled, only the refresh
        // one applies.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private Observer<ApiResponse<MessageTypeBean>> messageTypeObserver = new Observer<ApiResponse<MessageTypeBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<MessageTypeBean> apiResponse) {
            ProgressDialog.hide();
            finishLoad();
            // A null response only shows the network toast; the list and the action keep their
            // previous state.
            if (apiResponse == null) {
                ToastUtil.showText(mContext, R.string.txt_net_not_good);
                return;
            }
            if (apiResponse.isSuccess()) {
                MessageTypeBean data = apiResponse.getData();
                if (data != null) {
                    // The action is shown when the data is unread, or when it is read but
                    // isNeedRead is true. For example, isRead true with isNeedRead false hides it,
                    // and null data also hides it.
                    if (!data.isRead()) {
                        tvRight.setVisibility(View.VISIBLE);
                    } else if (data.isNeedRead()) {
                        tvRight.setVisibility(View.VISIBLE);
                    } else {
                        tvRight.setVisibility(View.GONE);
                    }
                } else {
                    tvRight.setVisibility(View.GONE);
                }
                // The data is passed to the adapter even when it is null.
                messageTypeAdapter.setMessageTypeBean(data);
            } else {
                // On a failed response the server's message is shown and the list is left as it
                // was.
                ToastUtil.showText(mContext, apiResponse.getMessage());
            }
        }
    };

    private Observer<ApiResponse<Object>> readAllObserver = new Observer<ApiResponse<Object>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<Object> objectApiResponse) {
            // Runs on any outcome, including a null or failed response: the list is reloaded and
            // MessageReadEvent is posted without checking the reply.
            getMessageTypeBean();
            EventBus.getDefault().post(new MessageReadEvent());
        }
    };
}
