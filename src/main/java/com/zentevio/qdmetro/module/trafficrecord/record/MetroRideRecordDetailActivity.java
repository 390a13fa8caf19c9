/*
 * Shows the detail of one metro ride order, identified by the order number passed to start.
 * requestNet sends that number through RideRecordViewDelegate, and the observer hands the returned
 * item to MetroRideRecordDetailAdapter or shows a toast on failure. The adapter's operate callback
 * opens a confirmation dialog that names the customer service phone. A scroll listener drives
 * CommonTitleController to change the title bar as the list moves. initData creates the delegate
 * and initListener creates the title controller, and requestNet and the scroll listener depend on
 * them.
 */
package com.zentevio.qdmetro.module.trafficrecord.record;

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

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.MetroRideRecordDetailAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.trafficrecord.record.logic.RideRecordViewDelegate;
import com.zentevio.qdmetro.widget.CommonTitleController;
import com.zentevio.qdmetro.widget.LinearDecoration;

public class MetroRideRecordDetailActivity extends BaseActivity {

    private static final String EXTRA_RECORD_ORDERNO = "record_orderno";

    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;
    private RecyclerView recyclerView;
    private LinearDecoration linearDecoration;
    private LinearLayoutManager layoutManager;
    private MetroRideRecordDetailAdapter qdMetroRecordAdapter;
    private RideRecordViewDelegate viewDelegate;
    private String linkUrl;
    private String orderNo;

    private CommonTitleController titleController;

    public static void start(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, MetroRideRecordDetailActivity.class);
        intent.putExtra(EXTRA_RECORD_ORDERNO, orderNo);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window background to white, matching the white title bar and status bar set up
        // in this class.
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_metro_record_detail);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        if (getIntent().getExtras() != null) {
            // A missing key also yields "", so orderNo is never null when the request is sent.
            orderNo = getIntent().getExtras().getString(EXTRA_RECORD_ORDERNO, "");
        } else {
            orderNo = "";
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        layoutTitle.setBackgroundResource(R.color.white);

        recyclerView = findViewById(R.id.recycler_view);
        // The null check keeps the divider from being added a second time if initView runs again
        // on this instance.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext).setDivder(R.dimen.gap_6dp).build();
            recyclerView.addItemDecoration(linearDecoration);

        }
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(RideRecordViewDelegate.class);

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_record_detail);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        qdMetroRecordAdapter = new MetroRideRecordDetailAdapter(mContext);
        recyclerView.setAdapter(qdMetroRecordAdapter);

        // The callback's argument is not read: every operate action shows the same dialog, with
        // the service phone filled into the message.
        qdMetroRecordAdapter.setRecordAdapterOperateListener(recordBeanGrabTicket -> {
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.showConfirmDialog(mContext,
                    getString(R.string.dialog_order_callback_title),
                    getString(R.string.dialog_order_callback_content, Global.getConsumerServicePhone()),
                    getString(R.string.dialog_order_callback_confirm), null);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());

        titleController = new CommonTitleController();
        titleController.init(layoutTitle, tvTitle);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Title changes wait until the adapter reports a positive scroll height; that
                // height and the scroll delta dy are passed to the controller.
                if (qdMetroRecordAdapter.getScrollHeight() <= 0) {
                    return;
                }
                titleController.onScroll(dy, qdMetroRecordAdapter.getScrollHeight(), layoutTitle, tvTitle);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Uses the delegate created in initData, so initData must run first; the dialog shown here
        // is hidden in the observer.
        ProgressDialog.show(mContext);
        viewDelegate.getMetroRecordDetail(orderNo).observe(this, metroRecordDetailObserve);
    }

    private Observer<ApiResponse<RideRecordItemBean>> metroRecordDetailObserve = new Observer<ApiResponse<RideRecordItemBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<RideRecordItemBean> response) {
            ProgressDialog.hide();
            // A missing response shows the network message, and a failed response shows the
            // server's message.
            if (response == null) {
                ToastUtil.showText(mContext, R.string.txt_net_not_good);
                return;
            }
            if (!response.isSuccess()) {
                ToastUtil.showText(mContext, response.getMessage());
                return;
            }
            // On success the data goes to the adapter as it is, even if it is null.
            qdMetroRecordAdapter.setRecordItemBean(response.getData());
        }
    };
}
