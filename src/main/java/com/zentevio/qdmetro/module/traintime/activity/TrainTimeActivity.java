/*
 * Shows the train timetable of one metro station. The station comes from an id in the launching
 * intent, from the device location, or from the station picker. The loaded data fills the line
 * tabs, the direction labels and a list of time periods. trainBean (the selected line) and
 * stationTimeListBean (the selected direction) are set by initData and initLineClick and read by
 * the direction click handlers, so direction taps do nothing until data arrives. Every change to
 * the time list follows the same order: clear and refill timeList, mark the open period with
 * getOpenPosition, then notify the adapter.
 */
package com.zentevio.qdmetro.module.traintime.activity;

import android.text.TextUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.LocationLocalInfo;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.module.station.StationActivity;
import com.zentevio.qdmetro.module.traintime.adapter.TrainTimeListAdapter;
import com.zentevio.qdmetro.module.traintime.bean.LocationBean;
import com.zentevio.qdmetro.module.traintime.bean.TrainTimeBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.TimeUtil;
import com.zentevio.qdmetro.widget.CommonTitleDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TrainTimeActivity extends BaseActivity {

    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.ll_lineContent)
    LinearLayout ll_lineContent;
    @BindView(R.id.tv_destination1)
    TextView tv_destination1;
    @BindView(R.id.tv_destination2)
    TextView tv_destination2;
    @BindView(R.id.ll_lineTop)
    LinearLayout ll_lineTop;
    @BindView(R.id.tv_thisStation)
    TextView tv_thisStation;
    @BindView(R.id.tv_line_direction)
    TextView tv_line_direction;
    @BindView(R.id.rc_time)
    RecyclerView rc_time;
    @BindView(R.id.rv_banner)
    AutoPlayRecyclerView rvBanner;
    @BindView(R.id.page_indicator)
    PageIndicator pageIndicator;

    /**
     * This is the same list instance handed to the adapter in onCreate. It is cleared and refilled
     * in place rather than replaced, so the adapter always reads the current entries.
     */
    private List<TrainTimeBean.StationTimeListBean.TimeListBean> timeList = new ArrayList<>();
    private TrainTimeListAdapter trainTimeListAdapter;
    /**
     * Station id taken from the launching intent; when it is null or empty, the station is found
     * from the device location instead.
     */
    private String stationId;
    /**
     * Line currently selected, set by initData and initLineClick. It is null until the first
     * successful load, which the direction click handlers check.
     */
    private TrainTimeBean trainBean;
    /**
     * Direction currently selected within trainBean: index 0 after each load or line switch, index
     * 1 after tapping the second direction label.
     */
    private TrainTimeBean.StationTimeListBean stationTimeListBean;

    /**
     * Request code for the station picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQ_STATION_INFO = 30001;
    private AMapLocationManager locationManager;
    private AdsViewDelegate adsViewDelegate;
    private AdsBannerHelper adsBannerHelper;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_train_time_layout);
        if (getIntent() != null) {
            stationId = getIntent().getStringExtra("stationId");
        }
        locationManager = new AMapLocationManager(this);
        rc_time.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to timeList itself, so later in-place edits followed by
        // notifyDataSetChanged are enough to redraw the list.
        trainTimeListAdapter = new TrainTimeListAdapter(this, timeList);
        rc_time.setAdapter(trainTimeListAdapter);
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        adsBannerHelper = new AdsBannerHelper(this, rvBanner, pageIndicator, R.dimen.gap_8dp, 0);
        // The ad request runs on both the station-id path and the location path. adsObserver also
        // hides the progress dialog.
        adsViewDelegate.getAdsList("44").observe(this, adsObserver);

        // A passed station id takes priority; coordinates are only used when none was given.
        if (!TextUtils.isEmpty(stationId)) {
            stationTimeInfo(stationId, "", "");
        } else {
            //如果传递过来的站点为空，则获取最新的定位信息
            getLocation();
        }
    }

    /**
     * Callers pass either a station id with empty coordinates, or an empty id with latitude and
     * longitude as strings. Both outcomes hide the progress dialog that getLocation shows. On
     * failure the views keep whatever they showed before.
     */
    private void stationTimeInfo(String stationId, String latitude, String longitude) {
        NetRequestUtil.stationTimeInfo(stationId, latitude, longitude, new BaseObserver<BaseResult<List<TrainTimeBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<TrainTimeBean>> data) {
                ProgressDialog.hide();
                List<TrainTimeBean> data1 = data.getData();
                // initData receives the whole list of lines for the station; its first entry
                // becomes the selected line.
                initData(data1);
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressDialog.hide();
            }
        });
    }

    /**
     * A null or empty list leaves every view unchanged. Any exception is printed and swallowed, so
     * views set before the throwing step keep their new values. A first line with a single
     * direction entry leaves the second direction label empty.
     */
    private void initData(List<TrainTimeBean> data) {
        try {
            if (data != null && data.size() > 0) {
                // The first line and its first direction become the selection, matching the first
                // tab, which is highlighted in the loop below.
                trainBean = data.get(0);
                //默认正向
                stationTimeListBean = data.get(0).getStationTimeList().get(0);
                timeList.clear();
                timeList.addAll(stationTimeListBean.getTimeList());
                // This must run after timeList is refilled, because it marks entries of the new
                // list. It must also run before the notify, so the adapter draws the open state.
                getOpenPosition();
                trainTimeListAdapter.notifyDataSetChanged();

                //初始化顶部名称
                tv_destination1.setText("往 " + data.get(0).getStationTimeList().get(0).getDestination());
                tv_destination2.setText(data.get(0).getStationTimeList().size() > 1 ? "往 " + data.get(0).getStationTimeList().get(1).getDestination() : "");
                tv_station.setText("" + data.get(0).getThisStation());
                //最底部的当前站点名称
                tv_thisStation.setText("" + data.get(0).getThisStation());
                //上面线路背景色设置
                ll_lineTop.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByIdTopRadius(String.valueOf(data.get(0).getLineId())));
                //方向，拼接线路和目的地
                tv_line_direction.setText(data.get(0).getLineName() + "  |  往 " + stationTimeListBean.getDestination());

                // Styles are reset so the first direction appears selected, matching
                // stationTimeListBean.
                tv_destination1.setTypeface(Typeface.DEFAULT_BOLD);
                tv_destination2.setTypeface(Typeface.DEFAULT);

                tv_destination1.setBackgroundResource(R.drawable.bg_white_radius3);
                tv_destination2.setBackgroundResource(R.drawable.bg_ffffff_trans);

                // Tabs are rebuilt from scratch on every load; without this removal, a second load
                // would append duplicate tabs.
                ll_lineContent.removeAllViews();
                for (int i = 0; i < data.size(); i++) {
                    // The view is inflated with a null parent, so its layout params are set
                    // explicitly before it is added.
                    View lineView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_line_train_time, null);
                    TextView lineText = lineView.findViewById(R.id.tv_line);
                    // Only the first tab gets the line's color background and white text; the
                    // others get a transparent background and grey text.
                    if (i == 0) {
                        lineText.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundById(String.valueOf(data.get(0).getLineId())));
                        lineText.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        lineText.setTextColor(Color.parseColor("#666666"));
                        lineText.setBackgroundResource(R.drawable.bg_ffffff_trans);
                    }
                    lineText.setText("" + data.get(i).getLineName());
                    // finalI copies the loop index for the anonymous listener, so each tab calls
                    // initLineClick with the shared data list and its own index.
                    final int finalI = i;
                    lineView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initLineClick(data, finalI);
                        }
                    });
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Width 0 with weight 1 gives every tab an equal share of ll_lineContent's
                    // width; with three lines, each tab takes a third.
                    layoutParams.width = 0;
                    layoutParams.weight = 1;
                    lineView.setLayoutParams(layoutParams);
                    ll_lineContent.addView(lineView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Switches to the line at pos and resets it to its first direction. Nothing is caught here; a
     * line with a single direction entry leaves the second direction label empty.
     */
    private void initLineClick(List<TrainTimeBean> data, int pos) {
        // This follows the same refresh order as initData: select the line, refill timeList, mark
        // the open period, then notify the adapter.
        trainBean = data.get(pos);
        //默认正向
        stationTimeListBean = data.get(pos).getStationTimeList().get(0);
        timeList.clear();
        timeList.addAll(stationTimeListBean.getTimeList());
        getOpenPosition();
        trainTimeListAdapter.notifyDataSetChanged();
        // The old tabs are removed here, and the loop below rebuilds all of them so the highlight
        // moves to pos.
        ll_lineContent.removeAllViews();

        //初始化顶部名称
        tv_destination1.setText("往 " + data.get(pos).getStationTimeList().get(0).getDestination());
        tv_destination2.setText(data.get(pos).getStationTimeList().size() > 1 ? "往 " + data.get(pos).getStationTimeList().get(1).getDestination() : "");
        //上面线路背景色设置
        ll_lineTop.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByIdTopRadius(String.valueOf(data.get(pos).getLineId())));

        //最底部的当前站点名称
        tv_thisStation.setText("" + data.get(pos).getThisStation());
        //方向，拼接线路和目的地
        tv_line_direction.setText(data.get(pos).getLineName() + "  |  往 " + stationTimeListBean.getDestination());

        tv_destination1.setTypeface(Typeface.DEFAULT_BOLD);
        tv_destination2.setTypeface(Typeface.DEFAULT);

        tv_destination1.setBackgroundResource(R.drawable.bg_white_radius3);
        tv_destination2.setBackgroundResource(R.drawable.bg_ffffff_trans);

        for (int i = 0; i < data.size(); i++) {
            View lineView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_line_train_time, null);
            TextView lineText = lineView.findViewById(R.id.tv_line);
            // The tab at pos gets the line color instead of the first tab; for example, tapping
            // the second tab highlights i == 1.
            if (i == pos) {
                lineText.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundById(String.valueOf(data.get(i).getLineId())));
                lineText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                lineText.setTextColor(Color.parseColor("#666666"));
                lineText.setBackgroundResource(R.drawable.bg_ffffff_trans);
            }
            lineText.setText("" + data.get(i).getLineName());
            final int finalI = i;
            lineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilt tabs capture the same data list, so later taps keep switching among
                    // the lines from the last load.
                    initLineClick(data, finalI);
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = 0;
            layoutParams.weight = 1;
            lineView.setLayoutParams(layoutParams);
            ll_lineContent.addView(lineView);
        }
    }

    /**
     * Shows the progress dialog, asks for location permission, then requests one location fix. On
     * a fix, the coordinates are read from Global.getCurLocation rather than from the callback
     * argument. If permission is refused or the fix fails, fixed coordinates are sent instead, so
     * a lookup still runs.
     */
    private void getLocation() {
        Gson gson = new Gson();
        ProgressDialog.show(this);
        locationManager.locationPermissionApply(new AMapLocationManager.OnLocationPermissionApplyListener() {
            @Override
            public void onApplySuccess() {
                locationManager.startLocationOnce(new AMapLocationManager.OnLocationResultListener() {
                    @Override
                    public void onLocationSuccess(AMapLocation aMapLocation) {
                        LocationLocalInfo info = Global.getCurLocation();
                        try {
                            // A Gson round-trip converts LocationLocalInfo into LocationBean: the
                            // object is serialized to JSON and read back, with fields matched by
                            // their JSON names.
                            String json = gson.toJson(info);
                            LocationBean locationBean = gson.fromJson(json, LocationBean.class);
                            stationTimeInfo("", locationBean.getLatitude(), locationBean.getLongitude());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLocationFailed() {
                        // Concatenating with "" turns each double literal into a string such as
                        // "36.168851", the form stationTimeInfo takes.
                        stationTimeInfo("", 36.168851 + "", 120.374218 + "");
                    }
                });
            }

            @Override
            public void onApplyFailed() {
                stationTimeInfo("", 36.168851 + "", 120.374218 + "");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_station, R.id.ll_refresh, R.id.tv_destination1, R.id.tv_destination2})
    public void onClick(View view) {
        // All five bound views share this handler, and the view id selects the action.
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.ll_station) {
            // The chosen station comes back through onActivityResult under REQ_STATION_INFO.
            StationActivity.start((Activity) mContext, 2, REQ_STATION_INFO);
        } else if (i == R.id.ll_refresh) {
            CommonTitleDialog commonTitleDialog = new CommonTitleDialog(this);
            commonTitleDialog.setTitleText("提示")
                    .setContentText("是否重新获取定位信息")
                    .setOnConFirmClickListener(new CommonTitleDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            // Starts a new location lookup, which reloads the timetable from the
                            // new coordinates, then closes the confirmation dialog.
                            getLocation();
                            commonTitleDialog.dismiss();
                        }
                    })
                    .show();
        } else if (i == R.id.tv_destination1) {
            // Nothing has loaded yet, so there is no direction to switch to.
            if (trainBean == null) {
                return;
            }
            tv_destination1.setTypeface(Typeface.DEFAULT_BOLD);
            tv_destination2.setTypeface(Typeface.DEFAULT);

            tv_destination1.setBackgroundResource(R.drawable.bg_white_radius3);
            tv_destination2.setBackgroundResource(R.drawable.bg_ffffff_trans);
            // Switches to the first direction of the current line, then refreshes the list in the
            // same order as initData.
            stationTimeListBean = trainBean.getStationTimeList().get(0);
            tv_line_direction.setText(trainBean.getLineName() + "  |  往 " + stationTimeListBean.getDestination());

            timeList.clear();
            timeList.addAll(stationTimeListBean.getTimeList());
            getOpenPosition();
            trainTimeListAdapter.notifyDataSetChanged();
        } else if (i == R.id.tv_destination2) {
            // Returns when nothing has loaded or when the current line has only one direction,
            // whose second label is empty.
            if (trainBean == null || trainBean.getStationTimeList().size() < 2) {
                return;
            }
            tv_destination1.setTypeface(Typeface.DEFAULT);
            tv_destination2.setTypeface(Typeface.DEFAULT_BOLD);

            tv_destination1.setBackgroundResource(R.drawable.bg_ffffff_trans);
            tv_destination2.setBackgroundResource(R.drawable.bg_white_radius3);
            // The check above ensures the current line has a second direction entry.
            stationTimeListBean = trainBean.getStationTimeList().get(1);
            tv_line_direction.setText(trainBean.getLineName() + "  |  往 " + stationTimeListBean.getDestination());

            timeList.clear();
            timeList.addAll(stationTimeListBean.getTimeList());
            getOpenPosition();
            trainTimeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code returns here without reloading, including the 100 used for login after a
        // banner tap.
        if (requestCode != REQ_STATION_INFO) {
            return;
        }

        if (data == null)
            return;

        // Only a confirmed pick reloads; a cancelled picker leaves the current station on screen.
        if (resultCode == RESULT_OK) {
            stationTimeInfo(data.getStringExtra("station_id"), "", "");
        }
    }

    /**
     * Sets up the ad banner when the response succeeds with a non-empty list; a failed or empty
     * response leaves the banner unset. It also hides the progress dialog.
     */
    private Observer<ApiResponse<List<AdsBean>>> adsObserver = new Observer<ApiResponse<List<AdsBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<AdsBean>> response) {
            ProgressDialog.hide();
            if (response.isSuccess() && response.getData() != null) {
                if (response.getData().size() > 0) {
                    adsBannerHelper.setAdapter(response.getData(), new AdsBannerHelper.OnBannerClickListener() {
                        @Override
                        public void onBannerClick(AdsBean ads, int pos) {
                            // Banner taps need a login. For logged-in users the tap is recorded
                            // through MobClickUtil and routed by SwitchHelper; everyone else is
                            // sent to the login screen.
                            if (Global.isLogin()) {
                                MobClickUtil.qrCodeScanAdsExit(mContext, pos);
                                SwitchHelper
                                        .Instance()
                                        .switchBanners(mContext, SwitchConverter.convertAds(ads, true));
                            } else {
                                //通知登录
                                NewLoginActivity.start((Activity) mContext, 100);
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * 根据当前时间确定展开的时段：0 9:00前，1 9:00-18:00，2 18:00-20:00，3 20:00后
     *
     * @return 展开的位置，正好处于分界时刻或出错时为 -1
     */
    private int getOpenPosition() {
        try {
            int openPos = -1;
            // The current time and the three boundaries are parsed with the same "HH:mm" format,
            // so they fall on the same base date and compare by hour and minute only. For example,
            // "12:30" is after "09:00" and before "18:00", which gives 1.
            String currentTime = TimeUtil.getCurrentTime("HH:mm");
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            long currentTimeLong = sdf.parse(currentTime).getTime();
            long time1 = sdf.parse("09:00").getTime();
            long time2 = sdf.parse("18:00").getTime();
            long time3 = sdf.parse("20:00").getTime();

            // The comparisons are strict, so at exactly 18:00 no branch matches, openPos stays -1,
            // and the loop below closes every entry.
            if (currentTimeLong < time1) {
                openPos = 0;
            } else if (currentTimeLong > time1 && currentTimeLong < time2) {
                openPos = 1;
            } else if (currentTimeLong > time2 && currentTimeLong < time3) {
                openPos = 2;
            } else if (currentTimeLong > time3) {
                openPos = 3;
            }
            // One entry is opened only when openPos is a valid index; otherwise all are closed.
            // For example, a three-entry list at 21:00 gives openPos 3 and leaves none open.
            for (int i = 0; i < timeList.size(); i++) {
                if (i == openPos) {
                    timeList.get(i).setOpen(true);
                } else {
                    timeList.get(i).setOpen(false);
                }
            }
            return openPos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
