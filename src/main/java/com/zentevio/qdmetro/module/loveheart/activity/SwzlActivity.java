/*
 * Shows a paged, filterable list of lost-and-found records from the network. findLostList sends
 * the current page, search text, day and stationName, then merges the result into list for the
 * adapter. Refresh, search, reset and each filter choice set page to 1 before calling it, while
 * load-more advances page against the server's pages count. toStation fetches station data once
 * for the station picker, and chooseTime turns a date pick into the day filter.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.loveheart.adapter.SwzlListAdapter;
import com.zentevio.qdmetro.module.loveheart.bean.SwzlListBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.TimeUtil;
import com.zentevio.qdmetro.widget.PickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

public class SwzlActivity extends BaseActivity {
    /**失物招领*/
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.edt_key)
    EditText edt_key;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_station)
    TextView tv_station;

    private SwzlListAdapter swzlListAdapter;
    /**
     * page is the 1-based page to request next, and pages is the total reported by the last
     * successful response; pages stays 0 until then.
     */
    private int page = 1,pages;
    private List<SwzlListBean.ListBean> list = new ArrayList<>();
    /**
     * Both filters start empty and go back to empty on reset; they are sent to the request as they
     * are.
     */
    private String day = "",stationName = "";
    private MetroStationBean metroStationBean;
    private Date curSelectDate;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_swzl_layout);

        curSelectDate = new Date();
        recycler_view.setLayoutManager(new LinearLayoutManager(SwzlActivity.this));
        // The adapter is given list, which findLostList later changes in place before calling
        // notifyDataSetChanged.
        swzlListAdapter = new SwzlListAdapter(SwzlActivity.this,list);
        recycler_view.setAdapter(swzlListAdapter);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the check: with pages = 3 and page = 3, the next
                // load-more makes page 4, which exceeds pages, so loading ends with no more data
                // and no request is sent.
                page++;
                if (page > pages) {//当前页大于总页数
                    refresh_layout.finishLoadMoreWithNoMoreData();
                } else {
                    findLostList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                findLostList();
            }
        });
        
        edt_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only editor action id 3 starts a new page-1 search and hides the keyboard;
                    // any other action returns false and is left to the default handling.
                    case 3:
                        page = 1;
                        findLostList();
                        CommonUtil.hideKeyBoard(SwzlActivity.this);
                        return true;
                    default:
                        break;
                }

                return false;
            }
        });
        findLostList();
        toStation();
    }

    private void toStation() {
        NetRequestUtil.toStation("","", new BaseObserver<BaseResult<MetroStationBean>>() {
            @Override
            public void onSuccess(BaseResult<MetroStationBean> respond) {
                // metroStationBean stays null until this succeeds, and failures are ignored, so
                // the station picker gets whatever value is held when it opens.
                metroStationBean = respond.getData();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void findLostList() {
        ProgressDialog.show(SwzlActivity.this);
        NetRequestUtil.findLostList(page, edt_key.getText().toString(),day,stationName,new BaseObserver<BaseResult<SwzlListBean>>() {
            @Override
            public void onSuccess(BaseResult<SwzlListBean> respond) {
                ProgressDialog.hide();
                if (respond != null){
                    if (respond.getData() != null) {
                        pages = respond.getData().getPages();
                        SwzlListBean swzlListBean = respond.getData();
                        // Page 1 replaces the list and later pages append to it. An empty page 1
                        // still clears the list so no stale rows remain, while an empty later page
                        // leaves the list unchanged.
                        if (swzlListBean.getList().size() > 0) {
                            if(page == 1){
                                list.clear();
                            }
                            list.addAll(swzlListBean.getList());
                        } else {
                            if (page == 1){
                                list.clear();
                            }
                        }
                        // Only a non-empty first page scrolls back to the top, so loading more
                        // keeps the current scroll position.
                        if (page == 1 && list.size() > 0) {
                            recycler_view.scrollToPosition(0);
                        }
                        swzlListAdapter.notifyDataSetChanged();
                    }
                }
                // Runs even when the response or its data is null, so the indicators stop in every
                // success case.
                finishLoad();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                ProgressDialog.hide();
                // Undoes the load-more increment so the same page is requested again next time;
                // page 1 is not lowered.
                if (page > 1) {
                    page--;
                }
                finishLoad();
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.tv_reSet,R.id.ll_chooseTime,R.id.ll_chooseStation})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {//返回
            finish();
        }  else if (id == R.id.tv_reSet) {//重置
            // Reset clears all filters and labels and reloads page 1, but curSelectDate is kept,
            // so the time picker still opens on the last chosen date.
            page = 1;
            day = "";
            stationName = "";
            edt_key.setText("");
            tv_time.setText("选择时间");
            tv_station.setText("选择地点");
            findLostList();
            CommonUtil.hideKeyBoard(SwzlActivity.this);
        } else if (id == R.id.ll_chooseTime) {//选择时间
            chooseTime();
        } else if (id == R.id.ll_chooseStation) {//选择地点
            PickerDialog pickerDialog = new PickerDialog(SwzlActivity.this);
            pickerDialog.show();
            pickerDialog.setData(metroStationBean);
            pickerDialog.setOnStationChooseListener(new PickerDialog.OnStationChooseListener() {
                @Override
                public void onChoosed(String stationName) {
                    // The listener's parameter shadows the field, so the activity fields are
                    // qualified with SwzlActivity.this.
                    SwzlActivity.this.page = 1;
                    SwzlActivity.this.stationName = stationName;
                    tv_station.setText(""+stationName);
                    findLostList();
                }
            });
        }
    }
    private void chooseTime() {
        try {
            DateTimeWheelDialog timePickDialog = new DateTimeWheelDialog(SwzlActivity.this);

            timePickDialog.show();
            timePickDialog.configShowUI(2);
            timePickDialog.setTitle("选择日期");//设置标题

            Date curDate = new Date();
            Calendar c = Calendar.getInstance();

            //设置最小日期为一年前的前一天
            int minYear = TimeUtil.getYear() - 1;
            int minMonth = TimeUtil.getMonth() - 1;
            int minDay = TimeUtil.getDay();
            // Calendar is lenient by default, so when minDay is 1 the day value 0 rolls back to
            // the last day of the previous month.
            c.set(minYear,minMonth,minDay-1);
            Date minDate = c.getTime();
            timePickDialog.setDateArea(minDate, curDate, true); //设置可选择的时间区域
            // Both comparisons are strict, so a stored date equal to either bound is not
            // preselected and the dialog keeps its own default.
            if (curSelectDate.after(minDate) && curSelectDate.before(curDate)){
                timePickDialog.updateSelectedDate(curSelectDate);//设置当前选中时间
            }
            timePickDialog.setCancelButton("取消", null);
            timePickDialog.setOKButton("确定", (tv, dateValue) -> {
                curSelectDate = dateValue;
                Calendar c1 = Calendar.getInstance();
                c1.setTime(curSelectDate);

                String year = String.valueOf(c1.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based, hence the +1. Single digits are zero-padded: month
                // index 2 gives 3 and then "03", and day 7 gives "07", which yields a year-MM-dd
                // string.
                String month = String.valueOf(c1.get(Calendar.MONTH) + 1);
                String day = String.valueOf(c1.get(Calendar.DATE));
                if (month.length() < 2) {
                    month = "0" + month;
                }
                if (day.length() < 2) {
                    day = "0" + day;
                }
                page = 1;
                // The lambda's local day shadows the field, so this.day is needed to set the
                // filter.
                this.day = year+"-"+month+"-"+day;
                tv_time.setText(""+this.day);
                findLostList();

                return false;
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Closes both the refresh and load-more indicators, since a response does not say which
     * gesture started it.
     */
    public void finishLoad() {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }
}
