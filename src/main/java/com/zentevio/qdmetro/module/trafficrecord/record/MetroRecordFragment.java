/*
 * Shows one card type's monthly ride statistics and a paged list of its ride records, both fetched
 * through RideRecordViewDelegate for the month held in curSelectDate. Each onResume requests the
 * statistics, and statisticsObserver then starts the list request. Pull-to-refresh and load-more
 * call the list request directly, resetting or advancing the page first. The statistics response
 * also sets startDate, which enables the month picker. The list response shows a tip row when
 * there are failed orders, and tapping it opens MetroSubsidiesActivity for this card type.
 */
package com.zentevio.qdmetro.module.trafficrecord.record;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.MetroRideRecordAdapter;
import com.zentevio.qdmetro.bean.RideRecordBean;
import com.zentevio.qdmetro.bean.RideStatisticsBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.trafficrecord.record.logic.RideRecordViewDelegate;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.MetroSubsidiesActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

public class MetroRecordFragment extends BaseFragment {

    private static final int REQ_SUBSIDIES_ORDER = 30001;
    private LinearLayoutManager layoutManager;

    /**
     * The 1-based page index sent with each list request. Load-more advances it before the
     * request, and the list observer steps it back when a later page fails, so the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * The default card type. getParams replaces it whenever arguments are present, and it becomes
     * null if those arguments lack EXTRA_CARD_TYPE.
     */
    private String cardType = "02";

    public static final String EXTRA_CARD_TYPE = "card_type";

    private View layoutStatistics;
    private TextView tvDate;
    private TextView tvAllPrice;
    private TextView tvAllCount;
    private TextView tvAllRealPay;
    private TextView tvAllSave;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View layoutNoItem;
    private ImageView ivNoItem;
    private TextView tvNoItem;
    private MetroRideRecordAdapter metroRideRecordAdapter;
    /**
     * The month whose statistics and records are shown; only its year and month are sent in
     * requests.
     */
    private Date curSelectDate;
    /**
     * The earliest month the picker allows, taken from the first successful statistics response;
     * while it is null, tapping the date does nothing.
     */
    private Date startDate;
    private RideRecordViewDelegate viewDelegate;

    private View layoutTips;
    private TextView tvTip;
    private OnFailOrderCountListener onFailOrderCountListener;

    public static MetroRecordFragment Instance() {
        return new MetroRecordFragment();
    }

    @Override
    public void getParams() {
        super.getParams();
        Bundle args = getArguments();
        if (args != null) {
            cardType = args.getString(EXTRA_CARD_TYPE);
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        layoutStatistics = rootView.findViewById(R.id.layout_statistics);
        tvDate = rootView.findViewById(R.id.tv_date);
        tvAllPrice = rootView.findViewById(R.id.tv_all_price);
        tvAllCount = rootView.findViewById(R.id.tv_all_count);
        tvAllRealPay = rootView.findViewById(R.id.tv_real_pay);
        tvAllSave = rootView.findViewById(R.id.tv_all_save);
        // Kept hidden until a successful statistics response with data fills in the totals.
        layoutStatistics.setVisibility(View.GONE);

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        layoutNoItem = rootView.findViewById(R.id.layout_no_item);
        ivNoItem = rootView.findViewById(R.id.iv_no_item);
        tvNoItem = rootView.findViewById(R.id.tv_no_item);

        layoutTips = rootView.findViewById(R.id.layout_tips);
        tvTip = rootView.findViewById(R.id.tv_tip);
    }

    @Override
    public void initData() {
        super.initData();

        tvTip.setText(R.string.tip_fail_order_tip);

        // Scoped to this fragment, so each card-type page in the pager gets its own delegate
        // instance.
        viewDelegate = ViewModelProviders.of(this).get(RideRecordViewDelegate.class);

        ivNoItem.setImageResource(R.drawable.ic_no_metro_record);
        tvNoItem.setText(R.string.txt_no_metro_record);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the cardType read from the arguments in getParams.
        metroRideRecordAdapter = new MetroRideRecordAdapter(mContext, cardType);
        recyclerView.setAdapter(metroRideRecordAdapter);

        // Starts on the current month. setCurDate only updates the label, and the first data load
        // comes from onResume.
        curSelectDate = new Date();
        setCurDate();

    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; recordListObserver undoes this if that page fails.
                page++;
                getMetroRideRecordList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes the observer replace the adapter data
                // rather than append to it.
                page = 1;
                getMetroRideRecordList();
            }
        });

        tvDate.setOnClickListener(v -> {
            // The picker needs startDate as its lower bound, so taps before a successful
            // statistics response are ignored.
            if (startDate != null) {
                DateTimeWheelDialog dialog = new DateTimeWheelDialog(getActivity());
                dialog.show();
                dialog.configShowUI(1);
                dialog.setTitle("选择日期");
                Date endDate = new Date();
                dialog.setDateArea(startDate, endDate, true);
                // Preselects the current choice only when it lies strictly between the two bounds.
                if (curSelectDate.after(startDate) && curSelectDate.before(endDate)) {
                    dialog.updateSelectedDate(curSelectDate);
                }
                dialog.setCancelButton("取消", null);
                // Choosing a month resets paging, updates the label and reloads the statistics,
                // whose observer then loads the list for the new month.
                dialog.setOKButton("确定", (v1, time) -> {
                    curSelectDate = time;
                    page = 1;
                    setCurDate();
                    getSelectStatistics();
                    return false;
                });
            }
        });

        layoutTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only card types "02" and "03" open the subsidies screen; any other value makes
                // the tap do nothing.
                if ("02".equals(cardType)) {
                    MetroSubsidiesActivity.start((Activity) mContext, "02", REQ_SUBSIDIES_ORDER);
                } else if ("03".equals(cardType)) {
                    MetroSubsidiesActivity.start((Activity) mContext, "03", REQ_SUBSIDIES_ORDER);
                }

            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the statistics, and after them the list, are fetched again for
        // the selected month.
        getSelectStatistics();
    }

    private void getSelectStatistics() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curSelectDate);
        ProgressDialog.show(mContext);
        // Calendar.MONTH counts from 0, so March (value 2) is sent as "3", with no zero padding.
        viewDelegate.getRideStatistics(cardType, String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf((calendar.get(Calendar.MONTH) + 1))).observe(this, statisticsObserver);
    }

    private void getMetroRideRecordList() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curSelectDate);
        // Sends the same year and month as the statistics request, plus the current page; the
        // result goes to recordListObserver.
        viewDelegate.getMetroRecordList(cardType, page, String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf((calendar.get(Calendar.MONTH) + 1))).observe(this, recordListObserver);
    }


    private void setCurDate() {
        // The pattern gives a four-digit year and a two-digit month, each followed by its Chinese
        // unit character.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        String date = simpleDateFormat.format(curSelectDate);
        tvDate.setText(date);
    }

    /**
     * Both spinners are stopped on every list response, whichever gesture started the request.
     */
    private void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The progress dialog from getSelectStatistics is hidden here. The list is loaded after a
     * successful response with data, and also after a failure, once the message is shown.
     */
    private Observer<ApiResponse<RideStatisticsBean>> statisticsObserver = (response) -> {
        ProgressDialog.hide();
        if (response == null) {
            ToastUtil.showText(mContext, R.string.txt_net_not_good);
            return;
        }
        if (response.isSuccess() && response.getData() != null) {
            RideStatisticsBean statisticsBean = response.getData();
            layoutStatistics.setVisibility(View.VISIBLE);
            tvAllPrice.setText(getString(R.string.txt_price_unit_format, statisticsBean.getTotalPrice()));
            tvAllCount.setText(getString(R.string.txt_count_unit_format, String.valueOf(statisticsBean.getCount())));
            tvAllRealPay.setText(getString(R.string.txt_price_unit_format, statisticsBean.getTotalDebit()));
            tvAllSave.setText(getString(R.string.txt_price_unit_format, statisticsBean.getTotalDiscount()));

            try {
                // startDate is set once, from the first success. The server month is 1-based,
                // hence the -1. The day is set to 1 so the month cannot roll over, and the time
                // keeps the current value. If parsing fails, startDate
                // stays null and the picker stays disabled.
                if (startDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    int year = Integer.parseInt(statisticsBean.getYear());
                    int month = Integer.parseInt(statisticsBean.getMonth());
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month - 1);
                    startDate = calendar.getTime();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Shown again because the hide at the top of this observer closed the dialog;
            // recordListObserver hides it.
            ProgressDialog.show(mContext);
            getMetroRideRecordList();
        } else {
            ToastUtil.showText(mContext, response.getMessage());
            getMetroRideRecordList();
        }
    };

    private Observer<ApiResponse<RideRecordBean>> recordListObserver = (response) -> {
        ProgressDialog.hide();
        finishLoad();
        if (response == null) {
            // A failed first page leaves nothing to show, so the empty view replaces the list. A
            // failed later page rolls page back so the next load-more retries it.
            if (page == 1) {
                layoutNoItem.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                page--;
            }
            ToastUtil.showText(mContext, R.string.txt_net_not_good);
            return;
        }
        // A server-side failure follows the same rollback as a missing response but shows no
        // toast.
        if (!response.isSuccess()) {
            if (page == 1) {
                layoutNoItem.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                page--;
            }
            return;
        }
        RideRecordBean rideRecordBean = response.getData();
        // Missing data is treated as the end of the list: load-more is closed and the failed-order
        // tip is hidden.
        if (rideRecordBean == null) {
            if (page == 1) {
                layoutNoItem.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
            layoutTips.setVisibility(View.GONE);
        } else {
            // Page 1 replaces the adapter contents, switching to the empty view when the list is
            // null or empty; later pages append to it.
            if (page == 1) {
                if (rideRecordBean.getOrderList() != null && rideRecordBean.getOrderList().size() > 0) {
                    layoutNoItem.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    metroRideRecordAdapter.setDatas(rideRecordBean.getOrderList());
                } else {
                    layoutNoItem.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            } else {
                metroRideRecordAdapter.addItems(rideRecordBean.getOrderList());
            }

            // Ten items count as a full page: 10 items keep load-more open, while 7 items mark the
            // end of the list.
            if (rideRecordBean.getOrderList() != null && rideRecordBean.getOrderList().size() >= 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            // Any positive failed-order count shows the tip row that leads to the subsidies
            // screen.
            if (rideRecordBean.getFailOrderCount() <= 0) {
                layoutTips.setVisibility(View.GONE);
            } else {
                layoutTips.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_metro_record;
    }

    public void setOnFailOrderCountListener(OnFailOrderCountListener onFailOrderCountListener) {
        this.onFailOrderCountListener = onFailOrderCountListener;
    }

    public interface OnFailOrderCountListener {
        void onFailOrderCount(int failCount);
    }

}
