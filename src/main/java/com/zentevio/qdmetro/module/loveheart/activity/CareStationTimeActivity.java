/*
 * Shows the nearest station and its line timetable. On start it asks for location permission,
 * takes one location fix and passes the coordinates to nearBy320, which refills the lineData list
 * behind the adapter. If permission is refused or the fix fails, it uses a fixed coordinate pair
 * and a fixed station label instead. Tapping tv_chooseOther opens CareStationListActivity in
 * choose mode, and the x and y it returns go back into nearBy320, so the same list is refreshed
 * for the picked station.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.LocationLocalInfo;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.StationLineBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.loveheart.adapter.CareModeTimeAdapter;
import com.zentevio.qdmetro.module.traintime.bean.LocationBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class CareStationTimeActivity extends BaseActivity {

    @BindView(R.id.tv_stationName)
    TextView tv_stationName;

    @BindView(R.id.rc_time)
    RecyclerView rc_time;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private AMapLocationManager locationManager;

    /**
     * Handed to the adapter once in onCreate and afterwards only cleared and refilled, which is
     * why notifyDataSetChanged is enough for each refresh.
     */
    private List<StationLineBean> lineData = new ArrayList<>();

    private CareModeTimeAdapter careModeTimeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_care_station_time);

        locationManager = new AMapLocationManager(this);

        rc_time.setLayoutManager(new LinearLayoutManager(this));
        careModeTimeAdapter = new CareModeTimeAdapter(this,lineData);
        rc_time.setAdapter(careModeTimeAdapter);

        getLocation();
    }

    /**
     * This method does not hide the dialog it shows; nearBy320 shows it again and hides it when
     * its request finishes.
     */
    private void getLocation(){
        ProgressDialog.show(this);
        Gson gson = new Gson();
        locationManager.locationPermissionApply(new AMapLocationManager.OnLocationPermissionApplyListener() {
            @Override
            public void onApplySuccess() {
                locationManager.startLocationOnce(new AMapLocationManager.OnLocationResultListener() {
                    @Override
                    public void onLocationSuccess(AMapLocation location) {
                        // The location passed in is not read here; the coordinates come from
                        // Global.getCurLocation() and become a LocationBean through a Gson round
                        // trip that matches fields by JSON name.
                        LocationLocalInfo curLocation = Global.getCurLocation();
                        try {
                            String data = gson.toJson(curLocation);
                            LocationBean locationBean = gson.fromJson(data, LocationBean.class);
                            nearBy320(locationBean.getLatitude(),locationBean.getLongitude());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLocationFailed() {
                        // Uses the fixed latitude and longitude and sets the fixed label at once;
                        // if the request later succeeds, the server's station name replaces this
                        // label.
                        nearBy320("36.168851","120.374218");
                        tv_stationName.setText("当前站点：青岛北站");
                    }
                });
            }

            @Override
            public void onApplyFailed() {
                nearBy320("36.168851","120.374218");
                tv_stationName.setText("当前站点：青岛北站");
            }
        });

    }

    /**
     * Takes latitude first and longitude second. On success it replaces the label and lineData and
     * scrolls back to the top so the new station starts in view; on failure it only hides the
     * dialog, so the previous label and list stay.
     */
    private void nearBy320(String latitude,String longitude){
        ProgressDialog.show(this);
        NetRequestUtil.nearBy320(latitude, longitude, new BaseObserver<BaseResult<NearStationBean>>() {
            @Override
            public void onSuccess(BaseResult<NearStationBean> baseResult) {
                ProgressDialog.hide();
                tv_stationName.setText("当前站点："+baseResult.getData().getStationName());

                lineData.clear();
                lineData.addAll(baseResult.getData().getLineData());
                careModeTimeAdapter.notifyDataSetChanged();
                scrollView.scrollTo(0,0);
            }

            @Override
            public void onFailure(String errorCode, String failureMessage) {
                ProgressDialog.hide();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_chooseOther})
    public void onClick(View view){
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_chooseOther) {
            Intent intent = new Intent(CareStationTimeActivity.this, CareStationListActivity.class);
            intent.putExtra("chooseStation",true);
            // Request code 0; onActivityResult does not check it or the result code and reacts
            // only to whether data is present.
            startActivityForResult(intent,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the picker with back returns no Intent, so only a picked station reaches the
        // request below.
        if (data == null) return;
        String x = data.getStringExtra("x");
        String y = data.getStringExtra("y");
        // The picker's y is passed as latitude and x as longitude, the order nearBy320 expects.
        nearBy320(y,x);
    }
}
