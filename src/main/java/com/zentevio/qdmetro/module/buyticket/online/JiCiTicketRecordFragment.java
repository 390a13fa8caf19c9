/*
 * Lists ride records for one selected month, with pull-to-refresh and paged loading. Each resume
 * or date pick first requests that month's statistics. A successful statistics reply sets the
 * total count, fixes startDate once, resets page to 1 and loads the first record page. page,
 * orderList and curSelectDate are shared by refresh, load-more, the date picker and the list
 * callbacks, and each record response decides whether more pages can load. Tapping a record opens
 * its detail, and tapping the tips bar opens the subsidies page.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RideRecordBean;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.bean.RideStatisticsBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.adapter.JiCiTicketRecordAdapter;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRideRecordDetailActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.logic.RideRecordViewDelegate;
import com.zentevio.qdmetro.module.trafficrecord.subsidies.MetroSubsidiesActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * 次票交易记录
 */

public class JiCiTicketRecordFragment extends BaseFragment {

    /**
     * Request code handed to MetroSubsidiesActivity.start when the tips bar is tapped.
     */
    private static final int REQ_SUBSIDIES_ORDER = 30001;

    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Obtained in initData; it supplies the statistics LiveData that statisticsObserver receives.
     */
    private RideRecordViewDelegate viewDelegate;
    private JiCiTicketRecordAdapter jiCiTicketRecordAdapter;

    /**
     * One-based index of the last requested record page. It is reset to 1 on refresh, on a date
     * pick and on statistics success.
     */
    private int page = 1;
    /**
     * Records shown so far; it is handed to the adapter and indexed by item clicks.
     */
    private List<RideRecordItemBean> orderList = new ArrayList<>();

    /**
     * Earliest month the date picker allows. It is taken from the first successful statistics
     * reply and never changed after that.
     */
    private Date startDate;
    /**
     * Month whose statistics and records are requested; set to the current time in initData.
     */
    private Date curSelectDate;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_totalCount)
    TextView tv_totalCount;

    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;


    public static JiCiTicketRecordFragment newInstance() {
        return new JiCiTicketRecordFragment();
    }

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_jici_ticket_record_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProviders.of(this) scopes the delegate to this fragment.
        viewDelegate = ViewModelProviders.of(this).get(RideRecordViewDelegate.class);

        rc_list.setLayoutManager(new LinearLayoutManager(mContext));
        jiCiTicketRecordAdapter = new JiCiTicketRecordAdapter(mContext, orderList);
        rc_list.setAdapter(jiCiTicketRecordAdapter);

        // Starts on the current month, so the first resume loads this month's data.
        curSelectDate = new Date();
        setCurDate();

    }

    @Override
    public void onResume() {
        // Statistics are requested again on every resume, and when they succeed, page 1 of the
        // records is reloaded too.
        super.onResume();
        // 统计
        getSelectStatistics();

    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter advances before the request is sent and is stepped back if it fails.
                page++;
                getMetroRideRecordList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; the response clears orderList only when it returns
                // records.
                page = 1;
                getMetroRideRecordList();
            }
        });

        /*
         * 时间选择
         */
        tvDate.setOnClickListener(v -> {
            // Until startDate is known, taps on the date are ignored.
            if (startDate != null) {
                DateTimeWheelDialog dialog = new DateTimeWheelDialog(getActivity());
                dialog.show();
                dialog.configShowUI(1);
                dialog.setTitle("选择日期");
                Date curDate = new Date();
                dialog.setDateArea(startDate, curDate, true);
                // The current choice is preselected only when it is strictly after startDate and
                // strictly before now; otherwise the dialog keeps its own default.
                if (curSelectDate.after(startDate) && curSelectDate.before(curDate)) {
                    dialog.updateSelectedDate(curSelectDate);
                }
                dialog.setCancelButton("取消", null);
                dialog.setOKButton("确定", (dialog1, date) -> {
                    // A new month empties the list at once, and the statistics reply then drives
                    // the record reload for that month.
                    page = 1;
                    orderList.clear();
                    jiCiTicketRecordAdapter.notifyDataSetChanged();
                    curSelectDate = date;
                    setCurDate();
                    // 统计
                    getSelectStatistics();
                    return false;
                });
            }
        });

        /*
         * 列表子项点击
         */
        jiCiTicketRecordAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into orderList.
                RideRecordItemBean bean = orderList.get(position);
                // The host context must be an Activity for this cast to succeed.
                MetroRideRecordDetailActivity.start((Activity) mContext, bean.getTradeOrderNo());
            }
        });

        /*
         * 跳转补贴页面
         */
        ll_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MetroSubsidiesActivity.start((Activity) mContext, "02", REQ_SUBSIDIES_ORDER);
            }
        });

    }

    /**
     * 统计
     */
    private void getSelectStatistics() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curSelectDate);
        ProgressDialog.show(mContext);
        // Calendar.MONTH is zero-based, so one is added before sending; a March date is sent as
        // "3".
        viewDelegate.getRideStatistics("05", String.valueOf(calendar.get(Calendar.YEAR)),
                String.valueOf(calendar.get(Calendar.MONTH) + 1))
                .observe(this, statisticsObserver);
    }

    private Observer<ApiResponse<RideStatisticsBean>> statisticsObserver = response -> {
        ProgressDialog.hide();
        // On failure the message is shown as a toast and no record request is made.
        if (response.isSuccess() && response.getData() != null) {
            RideStatisticsBean statisticsBean = response.getData();
            try {
                // Parsing sits inside the try, so a bad year or month only skips setting
                // startDate. The count text is already set and the record load below still runs.
                tv_totalCount.setText(statisticsBean.getCount() + "次");

                if (startDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    int year = Integer.parseInt(statisticsBean.getYear());
                    int month = Integer.parseInt(statisticsBean.getMonth());
                    // Year and month are replaced and the day is set to 1, so time of day comes
                    // from the current moment. The response month is one-based, so 1 is subtracted.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month - 1);
                    startDate = calendar.getTime();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Records always restart from page 1 after the statistics succeed.
            page = 1;
            getMetroRideRecordList();
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /*
     * 获取列表数据
     */
    private void getMetroRideRecordList() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curSelectDate);

        requestTransList(calendar);
    }

    private void requestTransList(Calendar calendar) {
        // The month is sent one-based, as in the statistics request; the second argument is an
        // empty string.
        NetRequestUtil.requestTransList(page, "", String.valueOf(calendar.get(Calendar.YEAR)),
                String.valueOf(calendar.get(Calendar.MONTH) + 1), new BaseObserver<BaseResult<RideRecordBean>>() {
                    @Override
                    public void onSuccess(BaseResult<RideRecordBean> data) {
                        finishLoad();

                        // A null result leaves the list, the empty view and the tips bar as they
                        // were.
                        if (data != null && data.getData() != null) {
                            RideRecordBean model = data.getData();
                            // The tips bar is shown only when the reply reports a positive
                            // failed-order count.
                            if (model.getFailOrderCount() > 0) {
                                ll_tips.setVisibility(View.VISIBLE);
                            } else {
                                ll_tips.setVisibility(View.GONE);
                            }
                            List<RideRecordItemBean> modelItems = model.getOrderList();
                            // A null list returns before the visibility check below, so the list
                            // and the empty view keep their state.
                            if (modelItems == null) {
                                return;
                            } else if (modelItems.size() > 0) {
                                // Page 1 replaces the earlier records; later pages append to them.
                                if (page == 1) {
                                    orderList.clear();
                                }
                                orderList.addAll(modelItems);
                                jiCiTicketRecordAdapter.notifyDataSetChanged();
                                // getSize() is treated as the last page number. With getSize()
                                // equal to 3, page 3 closes load-more, while pages 1 and 2 keep it
                                // enabled.
                                if (page == model.getSize()) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty page ends load-more but keeps the records already
                                // listed.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            // Visibility follows the whole orderList, not just the page just
                            // received.
                            if (orderList.size() > 0) {
                                rc_list.setVisibility(View.VISIBLE);
                                ll_empty.setVisibility(View.GONE);
                            } else {
                                rc_list.setVisibility(View.GONE);
                                ll_empty.setVisibility(View.VISIBLE);
                            }

                        }

                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        finishLoad();

                        // A failed first page hides the list and shows the empty view; a failed
                        // load-more page keeps the loaded records and steps the page back.
                        if (page > 1) {
                            page--;
                        } else {
                            rc_list.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Ends both the refresh and the load-more animation, whichever one was running.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void setCurDate() {
        // Formats curSelectDate as a four-digit year and a two-digit month, each followed by its
        // Chinese unit.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        tvDate.setText(sdf.format(curSelectDate));
    }


}
