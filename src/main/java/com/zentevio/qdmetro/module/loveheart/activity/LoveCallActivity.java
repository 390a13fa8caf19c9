/*
 * Lists metro phone contacts for the user's nearest station. On start it asks for location
 * permission, takes one location fix and passes the coordinates to getMetroPhoneNew, which refills
 * the shared phoneBeanList behind the adapter and labels the screen with the first entry's
 * station. If permission is refused or the fix fails, it uses a fixed coordinate pair and a fixed
 * station label. Tapping tv_chooseOther opens CareStationListActivity in choose mode, and the
 * returned x and y reload the contacts for the picked station.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.loveheart.adapter.PhoneCallAdapter;
import com.zentevio.qdmetro.module.loveheart.bean.PhoneBean;
import com.zentevio.qdmetro.module.traintime.bean.LocationBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class LoveCallActivity extends BaseActivity {

    @BindView(R.id.tv_stationName)
    TextView tv_stationName;

    @BindView(R.id.rc_call)
    RecyclerView rc_call;

    private AMapLocationManager locationManager;

    private PhoneCallAdapter phoneCallAdapter;

    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never replaced.
     */
    private List<PhoneBean> phoneBeanList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_love_call_layout);

        locationManager = new AMapLocationManager(this);

        rc_call.setLayoutManager(new LinearLayoutManager(this));
        phoneCallAdapter = new PhoneCallAdapter(this,phoneBeanList);
        rc_call.setAdapter(phoneCallAdapter);

        getLocation();
    }

    /**
     * This method does not hide the dialog it shows; getMetroPhoneNew shows it again and hides it
     * when its request finishes.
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
                        // trip, and any exception is only printed, so no request is made.
                        LocationLocalInfo curLocation = Global.getCurLocation();
                        try {
                            String data = gson.toJson(curLocation);
                            LocationBean locationBean = gson.fromJson(data, LocationBean.class);
                            getMetroPhoneNew(locationBean.getLatitude(),locationBean.getLongitude());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLocationFailed() {
                        // The fixed label is set at once and stays unless the response contains at
                        // least one entry, whose station name then replaces it.
                        getMetroPhoneNew("36.168851","120.374218");
                        tv_stationName.setText("当前站点：青岛北站");
                    }
                });
            }

            @Override
            public void onApplyFailed() {
                getMetroPhoneNew("36.168851","120.374218");
                tv_stationName.setText("当前站点：青岛北站");
            }
        });

    }

    /**
     * Takes latitude first and longitude second. On success the list becomes exactly what the
     * server sent, and the label takes the first entry's station name; an empty list clears the
     * contacts but keeps the previous label. On failure it only hides the dialog.
     */
    private void getMetroPhoneNew(String latitude,String longitude){
        ProgressDialog.show(this);
        NetRequestUtil.getMetroPhoneNew(latitude, longitude, new BaseObserver<BaseResult<List<PhoneBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<PhoneBean>> baseResult) {
                ProgressDialog.hide();
                phoneBeanList.clear();
                phoneBeanList.addAll(baseResult.getData());
                phoneCallAdapter.notifyDataSetChanged();

                if (!phoneBeanList.isEmpty()) {
                    tv_stationName.setText("当前站点："+phoneBeanList.get(0).getStationName());
                }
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
            Intent intent = new Intent(LoveCallActivity.this, CareStationListActivity.class);
            intent.putExtra("chooseStation",true);
            // Request code 0; onActivityResult does not check it or the result code and reacts
            // only to whether data is present.
            startActivityForResult(intent,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the picker with back gives no Intent, so the current contacts stay.
        if (data == null) return;
        String x = data.getStringExtra("x");
        String y = data.getStringExtra("y");
        // The picker's y is passed as latitude and x as longitude, matching getMetroPhoneNew's
        // parameter order.
        getMetroPhoneNew(y,x);
    }

}
