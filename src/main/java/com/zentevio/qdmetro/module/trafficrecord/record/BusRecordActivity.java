/*
 * Lists the user's bus ride records for one month, with paging, pull-to-refresh and a month
 * picker, and shows that month's totals above the list. Each month load first requests statistics.
 * The statistics observer fills the header, records the earliest pickable month once, and then
 * requests the record list. The list observer replaces or extends the adapter and toggles the
 * empty view and the failed-order tip. curSelectDate and page are the shared state: every request
 * reads its year and month from curSelectDate, and page decides whether results replace or append.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.BusRideRecordAdapter;
import com.zentevio.qdmetro.bean.BusRideRecordBean;
import com.zentevio.qdmetro.bean.RideStatisticsBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.trafficrecord.record.logic.RideRecordViewDelegate;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.BusSubsidiesActivity;
import com.zentevio.qdmetro.widget.LinearDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

public class BusRecordActivity extends BaseActivity {
    /**
     * Passed when opening the subsidy screen. onActivityResult does not compare requestCode, so
     * any RESULT_OK reloads the list.
     */
    private static final int REQ_BUS_RECORD_SUBSIDIES = 30002;

    private ImageView ivLeft;
    private TextView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private BusRideRecordAdapter busRideRecordAdapter;
    private LinearDecoration linearDecoration;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;
    private View layoutTips;
    private TextView tvTip;

    /**
     * Zero-based page index. Refresh, a month change and a subsidy result reset it to 0; load-more
     * increments it. The list observer replaces the list when it is 0 and appends otherwise.
     */
    private int page = 0;
    private RideRecordViewDelegate viewDelegate;

    private View layoutStatistics;
    private TextView tvDate;
    private TextView tvAllPrice;
    private TextView tvAllCount;
    private TextView tvAllRealPay;
    private TextView tvAllSave;

    /**
     * Selected month. Requests read only its year and month. It starts as the current time in
     * initData.
     */
    private Date curSelectDate;

    // 可选月份范围的起始日期，由统计接口返回的年月解析得到
    private Date startDate;

    /**
     * Launches the screen without extras or a request code.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, BusRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_bus_record);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        layoutStatistics = findViewById(R.id.layout_statistics);
        tvDate = findViewById(R.id.tv_date);
        tvAllPrice = findViewById(R.id.tv_all_price);
        tvAllCount = findViewById(R.id.tv_all_count);
        tvAllRealPay = findViewById(R.id.tv_real_pay);
        tvAllSave = findViewById(R.id.tv_all_save);
        // 默认隐藏，请求接口有值之后，再显示
        layoutStatistics.setVisibility(View.GONE);

        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        layoutNoItem = findViewById(R.id.layout_no_item);
        ivNoItem = findViewById(R.id.iv_no_item);
        tvNoItem = findViewById(R.id.tv_no_item);
        layoutTips = findViewById(R.id.layout_tips);
        tvTip = findViewById(R.id.tv_tip);
    }

    @Override
    public void initData() {
        super.initData();
        // Obtained through ViewModelProviders.of(this), so the delegate is scoped to this
        // activity's lifecycle.
        viewDelegate = ViewModelProviders.of(this).get(RideRecordViewDelegate.class);

        tvTitle.setText(R.string.title_bus_record);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivNoItem.setImageResource(R.drawable.ic_no_bus_record);
        tvNoItem.setText(R.string.txt_no_bus_record);
        tvTip.setText(R.string.tip_fail_order_tip);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        busRideRecordAdapter = new BusRideRecordAdapter(mContext);
        recyclerView.setAdapter(busRideRecordAdapter);
        // The null check keeps the divider decoration from being added twice if initData runs
        // again.
        if (linearDecoration == null) {
            linearDecoration = new LinearDecoration.Builder(mContext).setDivder(R.dimen.gap_6dp).build();
            recyclerView.addItemDecoration(linearDecoration);
        }

        // The current month is selected and labelled before any request is made.
        curSelectDate = new Date();
        setCurDate();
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
                // Advancing page before the request makes the list observer append instead of
                // replace.
                page = page + 1;
                getBusRideRecordList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getBusRideRecordList();
            }
        });

        layoutTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with a request code so this activity's onActivityResult runs when the
                // subsidy screen finishes.
                BusSubsidiesActivity.start((Activity) mContext, REQ_BUS_RECORD_SUBSIDIES);
            }
        });

        tvDate.setOnClickListener(v -> {
            // Taps do nothing until a successful statistics response has supplied startDate.
            if (startDate != null) {
                DateTimeWheelDialog dateTimeWheelDialog = new DateTimeWheelDialog(BusRecordActivity.this);
                dateTimeWheelDialog.show();
                dateTimeWheelDialog.configShowUI(1);
                dateTimeWheelDialog.setTitle("选择日期");
                Date now = new Date();
                dateTimeWheelDialog.setDateArea(startDate, now, true);
                // 仅当当前选中日期在可选范围内时，才设为默认选中
                if (curSelectDate.after(startDate) && curSelectDate.before(now)) {
                    dateTimeWheelDialog.updateSelectedDate(curSelectDate);
                }
                dateTimeWheelDialog.setCancelButton("取消", null);
                // Choosing a month updates the label and refetches statistics, which resets page
                // and then reloads the list.
                dateTimeWheelDialog.setOKButton("确定", (view, date) -> {
                    curSelectDate = date;
                    setCurDate();
                    getSelectStatistics();
                    return false;
                });
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The first load goes through statistics so that the list request is chained after it.
        getSelectStatistics();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, from page 0 of the current month.
        if (resultCode == RESULT_OK) {
            page = 0;
            getBusRideRecordList();
        }
    }

    /**
     * page is reset here so the chained list request replaces the list. Calendar months are
     * zero-based, so March (index 2) is sent as "3".
     */
    private void getSelectStatistics() {
        page = 0;
        Calendar cal = Calendar.getInstance();
        cal.setTime(curSelectDate);
        ProgressDialog.show(mContext);
        viewDelegate.getRideStatistics("04", String.valueOf(cal.get(Calendar.YEAR)), String.valueOf(cal.get(Calendar.MONTH) + 1))
                .observe(this, statisticsObserver);
    }

    private void getBusRideRecordList() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(curSelectDate);

        // page is read when this runs, so callers must set it first.
        viewDelegate.getBusRecordList("04", page, String.valueOf(cal.get(Calendar.YEAR)), String.valueOf(cal.get(Calendar.MONTH) + 1))
                .observe(this, recordListObserver);
    }

    private void setCurDate() {
        // Year followed by a two-digit month in the Chinese pattern, so month 3 shows as 03.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        String curDate = sdf.format(curSelectDate);
        tvDate.setText(curDate);
    }

    private Observer<ApiResponse<RideStatisticsBean>> statisticsObserver = new Observer<ApiResponse<RideStatisticsBean>>() {
        @Override
        public void onChanged(ApiResponse<RideStatisticsBean> rideStatisticsBeanApiResponse) {
            ProgressDialog.hide();
            // Amounts are passed into the format strings as returned; only the count is converted
            // with String.valueOf.
            if (rideStatisticsBeanApiResponse.isSuccess() && rideStatisticsBeanApiResponse.getData() != null) {
                RideStatisticsBean rideStatisticsBean = rideStatisticsBeanApiResponse.getData();
                layoutStatistics.setVisibility(View.VISIBLE);
                tvAllPrice.setText(getString(R.string.txt_price_unit_format,rideStatisticsBean.getTotalPrice()));
                tvAllCount.setText(getString(R.string.txt_count_unit_format,String.valueOf(rideStatisticsBean.getCount())));
                tvAllRealPay.setText(getString(R.string.txt_price_unit_format,rideStatisticsBean.getTotalDebit()));
                tvAllSave.setText(getString(R.string.txt_price_unit_format, rideStatisticsBean.getTotalDiscount()));

                // 解析起始日期，用于筛选月的范围
                if (startDate == null) {
                    try {
                        Calendar calendarSelect = Calendar.getInstance();
                        int year = Integer.parseInt(rideStatisticsBean.getYear());
                        int month = Integer.parseInt(rideStatisticsBean.getMonth());

                        // 默认月是从零开始的，需要-1
                        calendarSelect.set(Calendar.DAY_OF_MONTH, 1);
                        calendarSelect.set(Calendar.YEAR, year);
                        calendarSelect.set(Calendar.MONTH, month - 1);
                        startDate = calendarSelect.getTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The dialog was hidden at the top of this observer, so it is shown again for the
                // list request. recordListObserver hides it.
                ProgressDialog.show(mContext);
                getBusRideRecordList();
            } else {
                // On failure the header keeps its previous state; the list is still reloaded
                // from page 0 for the selected month.
                ToastUtil.showText(mContext, rideStatisticsBeanApiResponse.getMessage());
                // This path does not show the progress dialog before the list request.
                getBusRideRecordList();
            }
        }
    };

    private Observer<ApiResponse<BusRideRecordBean>> recordListObserver = new Observer<ApiResponse<BusRideRecordBean>>() {
        @Override
        public void onChanged(ApiResponse<BusRideRecordBean> busRideRecordBean) {
            ProgressDialog.hide();
            // Ends whichever indicator started this load, refresh or load-more.
            finishLoad();
            // A null response is treated as a network failure and stops further load-more.
            if (null == busRideRecordBean) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                ToastUtil.showText(mContext, R.string.txt_net_not_good);
                return;
            }
            if (!busRideRecordBean.isSuccess()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                ToastUtil.showText(mContext, busRideRecordBean.getMessage());
                return;
            }
            BusRideRecordBean data = busRideRecordBean.getData();
            // With no data, page 0 shows the empty view. A later page leaves the existing list as
            // it is. In both cases the tip is hidden and load-more ends with no more data.
            if (data == null) {
                //暂无乘车记录
                if (page == 0) {
                    layoutNoItem.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                layoutTips.setVisibility(View.GONE);
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                // 处理tips
                int failOrderCount = data.getFailOrderCount();
                // The failed-order tip shows only when the count is positive. Tapping it opens the
                // subsidy screen.
                if (failOrderCount > 0) {
                    layoutTips.setVisibility(View.VISIBLE);
                } else {
                    layoutTips.setVisibility(View.GONE);
                }
                // 处理列表显示
                if (page == 0) {
                    //首次进来，填充数据
                    if (data.getOrderList() != null && data.getOrderList().size() > 0) {
                        layoutNoItem.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        busRideRecordAdapter.setDatas(data.getOrderList());
                    } else {
                        //暂无乘车记录
                        layoutNoItem.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    busRideRecordAdapter.addItems(data.getOrderList());
                }
                // A page of 10 or more items re-enables load-more. A shorter page leaves the
                // setting as it was, so the end of the list is only marked through
                // finishLoadMoreWithNoMoreData.
                if (data.getOrderList() != null && data.getOrderList().size() >= 10) {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    };

    /**
     * Stops both the refresh and the load-more indicators. The list observer calls it before any
     * other handling.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
