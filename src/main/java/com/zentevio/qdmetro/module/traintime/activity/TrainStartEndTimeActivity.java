/*
 * Shows first and last train times for one metro station. It locates the user, sends either a
 * station id or coordinates to the server, and fills a list of per-line time rows plus a strip of
 * colored line badges from the reply. getLocation feeds getStartEndTime, whose success callback
 * passes the payload to initData, and picking a station elsewhere re-enters getStartEndTime with
 * only an id. The stationId field is set from each reply and handed on to the detail screen. An ad
 * banner loads alongside, and both the network and the ads callbacks hide the progress dialog that
 * getLocation shows.
 */
package com.zentevio.qdmetro.module.traintime.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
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
import com.zentevio.qdmetro.module.traintime.adapter.TrainStartEndAdapter;
import com.zentevio.qdmetro.module.traintime.bean.LocationBean;
import com.zentevio.qdmetro.module.traintime.bean.TrainStartEndBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.CommonTitleDialog;

import java.util.ArrayList;
import java.util.List;

public class TrainStartEndTimeActivity extends BaseActivity {

    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.layout_line)
    LinearLayout layout_line;

    /**
     * Request code passed to the station picker and matched in onActivityResult; results with any
     * other request code are ignored here.
     */
    private static final int REQ_STATION_INFO = 30002;
    private AMapLocationManager locationManager;
    /**
     * Backing list shared with the adapter; initData clears and refills it in place so the adapter
     * keeps seeing the same list object.
     */
    private List<TrainStartEndBean.LineDataBean> lineData = new ArrayList<>();
    private TrainStartEndAdapter trainStartEndAdapter;
    @BindView(R.id.rc_time)
    RecyclerView rc_time;
    /**
     * Station id from the latest reply; it stays null until a reply arrives, and that value is
     * what the detail screen receives.
     */
    private String stationId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_train_start_end_layout);
        // Must be created before getLocation runs at the end of onCreate, because that call uses
        // it to request permission and a fix.
        locationManager = new AMapLocationManager(this);
        rc_time.setLayoutManager(new LinearLayoutManager(this));
        trainStartEndAdapter = new TrainStartEndAdapter(this, lineData);
        rc_time.setAdapter(trainStartEndAdapter);

        // adsObserver is a field initializer, so it already exists when it is registered here;
        // observing with this activity ties delivery to the activity's lifecycle.
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        adsBannerHelper = new AdsBannerHelper(this, rvBanner, pageIndicator, R.dimen.gap_8dp, 0);
        adsViewDelegate.getAdsList("43").observe(this, adsObserver);
        getLocation();
    }

    /**
     * Callers pass either an id with blank coordinates or a blank id with coordinates; both
     * callbacks close the progress dialog, and only success updates the screen.
     */
    private void getStartEndTime(String stationId, String latitude, String longitude) {
        NetRequestUtil.getStartEndTime(stationId, latitude, longitude, new BaseObserver<BaseResult<TrainStartEndBean>>() {
            @Override
            public void onSuccess(BaseResult<TrainStartEndBean> bean) {
                ProgressDialog.hide();
                TrainStartEndTimeActivity.this.initData(bean.getData());
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                ProgressDialog.hide();
            }
        });
    }


    private void initData(TrainStartEndBean data) {
        try {
            lineData.clear();
            lineData.addAll(data.getLineData());
            trainStartEndAdapter.notifyDataSetChanged();
            tv_station.setText("" + data.getStationName());
            // Badges from the previous reply are removed first, otherwise each refresh would
            // append another set.
            layout_line.removeAllViews();
            stationId = String.valueOf(data.getStationId());
            // This local shadows the field but reads the same reply list that was copied above.
            List<TrainStartEndBean.LineDataBean> lineData = data.getLineData();
            for (int i = 0; i < lineData.size(); i++) {
                TrainStartEndBean.LineDataBean lineDataBean = lineData.get(i);
                String lineName = String.valueOf(lineDataBean.getLine()).concat(getResources().getString(R.string.metro_line_unit));
                // Inflated without a parent and attached to layout_line at the end of the loop.
                View layout = getLayoutInflater().inflate(
                        R.layout.item_station_detail_line_flag_new, null);
                TextView txt = (TextView) layout.findViewById(R.id.tv_title);
                txt.setText(lineName);
                txt.setBackgroundResource(MetroLineColorUtil.getTransMetroLineBackgroundById(String.valueOf(lineDataBean.getLineId())));
                txt.setTextColor(getResources().getColor(MetroLineColorUtil
                        .getLineColor(String.valueOf(lineDataBean.getLineId()))));
                layout_line.addView(layout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取位置经纬度
     */
    private void getLocation() {
        ProgressDialog.show(this);
        // Gson copies the global location object into a LocationBean by serializing it and parsing
        // it back, so values carry over only where field names match.
        Gson gson = new Gson();
        locationManager.locationPermissionApply(new AMapLocationManager.OnLocationPermissionApplyListener() {
            @Override
            public void onApplySuccess() {
                //定位权限申请成功
                locationManager.startLocationOnce(new AMapLocationManager.OnLocationResultListener() {

                    @Override
                    public void onLocationSuccess(AMapLocation aMapLocation) {
                        // The callback's location argument is not read; coordinates come from the
                        // globally stored current location.
                        LocationLocalInfo info = Global.getCurLocation();
                        try {
                            String jsonStr = gson.toJson(info);
                            LocationBean locationBean = gson.fromJson(jsonStr, LocationBean.class);
                            getStartEndTime("", locationBean.getLatitude(), locationBean.getLongitude());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLocationFailed() {
                        //定位失败
                        getStartEndTime("","36.168851","120.374218");

                    }
                });

            }

            @Override
            public void onApplyFailed() {
                //定位权限申请失败
                getStartEndTime("","36.168851","120.374218");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_STATION_INFO) {
            // The picker may return no intent, and returning here avoids reading extras from null.
            if (data == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                String id = data.getStringExtra("station_id");
                // A station chosen by the user is queried by id alone, with blank coordinates.
                getStartEndTime(id,"","");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_refresh, R.id.ll_station, R.id.ll_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_refresh:
                // Refresh asks for confirmation first; confirming reruns the whole location flow,
                // including showing the progress dialog again.
                CommonTitleDialog commonTitleDialog = new CommonTitleDialog(this);
                commonTitleDialog.setTitleText("提示")
                        .setContentText("是否重新获取定位信息")
                        .setOnConFirmClickListener(new CommonTitleDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                getLocation();
                                commonTitleDialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.ll_station:
                // Opens the picker for a result, which comes back to onActivityResult under
                // REQ_STATION_INFO.
                StationActivity.start((Activity) mContext, 2, REQ_STATION_INFO);
                break;
            case R.id.ll_more:
                Intent intent = new Intent(this, TrainTimeActivity.class);
                // Passes the station id from the last reply, which is null if no reply has arrived
                // yet.
                intent.putExtra("stationId",stationId);
                startActivity(intent);
                break;
        }
    }

    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.page_indicator)
    PageIndicator pageIndicator;

    //类目(轮播广告)
    private AdsViewDelegate adsViewDelegate;
    //广告工具类
    private AdsBannerHelper adsBannerHelper;
    //轮播广告数据观察类
    private Observer<ApiResponse<List<AdsBean>>> adsObserver = new Observer<ApiResponse<List<AdsBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<AdsBean>> listApiResponse) {
            ProgressDialog.hide();
            if (listApiResponse.isSuccess() && listApiResponse.getData() != null && listApiResponse.getData().size() > 0) {
                adsBannerHelper.setAdapter(listApiResponse.getData(), new AdsBannerHelper.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(AdsBean ads, int position) {
                        // Banner taps require login: for logged-in users a MobClickUtil call
                        // records the tapped position and SwitchHelper routes by the ad's target;
                        // everyone else is sent to login with Constants.REQ_LOGIN.
                        if (Global.isLogin()) {
                            MobClickUtil.qrCodeScanAdsExit(mContext, position);
                            SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(ads, true));
                        } else {
                            NewLoginActivity.start((Activity) mContext, Constants.REQ_LOGIN);
                        }

                    }
                });
            }
        }
    };
}
