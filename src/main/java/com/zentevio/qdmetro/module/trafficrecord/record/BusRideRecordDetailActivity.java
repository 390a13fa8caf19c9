/*
 * Shows the detail of one bus ride record fetched by its id, in a list whose adapter receives that
 * single record. The id comes from the launch intent and falls back to an empty string. requestNet
 * sends it to the view model; the observer hands a successful result to the adapter or shows the
 * message. Scrolling passes the adapter's scroll height to a title controller that updates the
 * title bar. An adapter callback opens a confirm dialog that shows the customer service phone.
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
import com.zentevio.qdmetro.adapter.BusRideRecordDetailAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.OrderListBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.trafficrecord.record.logic.RideRecordViewDelegate;
import com.zentevio.qdmetro.widget.CommonTitleController;
import com.zentevio.qdmetro.widget.LinearDecoration;

public class BusRideRecordDetailActivity extends BaseActivity {
    /**
     * Key written by start and read back in getParams_2.
     */
    private static final String EXTRA_BUS_RECORD_ID = "record_id";
    private ImageView ivLeft;
    private TextView tvTitle;

    private View layoutTitle;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private BusRideRecordDetailAdapter rideRecordDetailAdapter;
    private LinearDecoration linearDecoration;
    private CommonTitleController titleController;
    private String recordId;
    private RideRecordViewDelegate viewDelegate;
    /**
     * Holds the last record loaded successfully.
     */
    private OrderListBean recordInfo;

    public static void start(Activity context, String record_id) {
        Intent intent = new Intent(context, BusRideRecordDetailActivity.class);
        intent.putExtra(EXTRA_BUS_RECORD_ID, record_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_metro_record_detail);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or extra gives "", so the detail request is still sent, with an empty
        // id rather than null.
        if (bundle != null && bundle.getString(EXTRA_BUS_RECORD_ID) != null) {
            recordId = bundle.getString(EXTRA_BUS_RECORD_ID);
        } else {
            recordId = "";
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
        // The null check keeps the divider from being added twice if initView runs again.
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

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        rideRecordDetailAdapter = new BusRideRecordDetailAdapter(mContext);
        recyclerView.setAdapter(rideRecordDetailAdapter);
        // The listener ignores the item it receives. Every item opens the same confirm dialog,
        // with the customer service phone inserted into its content.
        rideRecordDetailAdapter.setRecordAdapterOperateListener(recordItemBean ->
                new CommonDialog().showConfirmDialog(mContext,
                        getString(R.string.dialog_order_callback_title),
                        getString(R.string.dialog_order_callback_content, Global.getConsumerServicePhone()),
                        getString(R.string.dialog_order_callback_confirm),
                        null
                ));
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
        // The controller is created and bound to the title views here. The scroll listener below
        // relies on it.
        titleController = new CommonTitleController();
        titleController.init(layoutTitle, tvTitle);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Title updates are skipped while the adapter reports a scroll height of zero or
                // less.
                if (rideRecordDetailAdapter.getScrollHeight() <= 0) {
                    return;
                }
                // dy is passed once per scroll event, together with the adapter's current scroll
                // height.
                titleController.onScroll(dy, rideRecordDetailAdapter.getScrollHeight(),
                        layoutTitle, tvTitle);
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        ProgressDialog.show(mContext);
        // The progress dialog shown here is hidden at the start of recordInfoObserver.
        viewDelegate.getBusRecordDetail(recordId).observe(this, recordInfoObserver);
    }

    private Observer<ApiResponse<OrderListBean>> recordInfoObserver = new Observer<ApiResponse<OrderListBean>>() {
        @Override
        public void onChanged(ApiResponse<OrderListBean> rideRecordBeanApiResponse) {
            ProgressDialog.hide();
            // Success needs both the success flag and non-null data. Otherwise the message is
            // shown and the adapter is left unchanged.
            if (rideRecordBeanApiResponse.isSuccess() && rideRecordBeanApiResponse.getData() != null) {
                recordInfo = rideRecordBeanApiResponse.getData();
                rideRecordDetailAdapter.setRecordItemBean(rideRecordBeanApiResponse.getData());
            } else {
                ToastUtil.showText(mContext, rideRecordBeanApiResponse.getMessage());
            }
        }
    };
}
