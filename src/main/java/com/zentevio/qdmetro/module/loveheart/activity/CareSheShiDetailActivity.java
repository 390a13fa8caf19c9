/*
 * Shows where one chosen kind of station facility is, for the station near the user or for a
 * station the user picks. The facility name arrives as the sheShiName extra. onCreate requests
 * location, and getLocation turns the fix into a findInstallationInfo call, using a fixed
 * coordinate pair when permission or location fails. The success handler stores the entry whose
 * name equals that extra in the shared bean field, and handlerData then redraws. Picking a station
 * starts the station list for a result, whose coordinates drive the same query again.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.LocationLocalInfo;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.loveheart.adapter.CareSheShiAdapter;
import com.zentevio.qdmetro.module.loveheart.bean.SheShiDetailBean;
import com.zentevio.qdmetro.module.traintime.bean.LocationBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class CareSheShiDetailActivity extends BaseActivity {


    @BindView(R.id.tv_stationName)
    TextView tv_stationName;
    @BindView(R.id.tv_sheshiname)
    TextView tv_sheshiname;

    @BindView(R.id.rc_weizhi)
    RecyclerView rc_weizhi;


    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.fl_noEmpty)
    FrameLayout fl_noEmpty;
    /**
     * The facility name to match against each result's name. It is null when the extra is missing,
     * and then equals matches no entry.
     */
    private String sheShiName;
    /**
     * The backing list, handed to the adapter once; it is refilled in place so the adapter keeps
     * seeing the same list.
     */
    private List<String> sheshiPos = new ArrayList<>();
    private CareSheShiAdapter careSheShiAdapter;
    private AMapLocationManager locationManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_care_sheshi_detail_layout);
        locationManager = new AMapLocationManager(this);
        if (getIntent() != null) {
            sheShiName = getIntent().getStringExtra("sheShiName");
        }
        rc_weizhi.setLayoutManager(new LinearLayoutManager(this));
        careSheShiAdapter = new CareSheShiAdapter(this, sheshiPos);
        rc_weizhi.setAdapter(careSheShiAdapter);
        getLocation();
    }

    @OnClick({R.id.iv_back, R.id.tv_chooseStation})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chooseStation:
                Intent intent = new Intent(this, CareStationListActivity.class);
                // Marks the launch as a station pick. The reply arrives in onActivityResult, which
                // does not check the request code.
                intent.putExtra("chooseStation", true);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * The matching facility for the latest query, or null when none matched. It is shared between
     * the network callback and handlerData.
     */
    private SheShiDetailBean bean;

    /**
     * 获取设施信息
     */
    private void findInstallationInfo(String x, String y) {
        ProgressDialog.show(this);
        NetRequestUtil.findInstallationInfo(x, y, new BaseObserver<BaseResult<List<SheShiDetailBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<SheShiDetailBean>> result) {
                ProgressDialog.hide();

                List<SheShiDetailBean> data = result.getData();
                // 清除上一个站点的结果
                bean = null;
                // Takes the first entry whose name equals the requested facility. For results
                // named A, B, A with A requested, index 0 is kept. No match leaves bean null,
                // which handlerData shows as the empty state.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getName().equals(sheShiName)) {
                        bean = data.get(i);
                        break;
                    }
                }

                handlerData();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // On failure only the dialog is hidden, and whatever the screen showed before
                // stays unchanged.
                ProgressDialog.hide();
            }
        });
    }

    private void handlerData() {
        if (bean != null) {
            tv_stationName.setText("当前站点：" + bean.getStationName());
        }
        // A missing match and a match with an empty description both show the empty message,
        // because the position rows come only from the description.
        if (bean == null || TextUtils.isEmpty(bean.getDescription())) {
            ll_top.setVisibility(View.GONE);
            fl_noEmpty.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty.setText("此站点无" + sheShiName + "设施");
            return;
        }
        ll_top.setVisibility(View.VISIBLE);
        fl_noEmpty.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);

        Glide.with(this).load(bean.getImagePath()).into(iv_img);
        tv_sheshiname.setText(bean.getName() + "位置");
        String s = bean.getDescription();
        // Positions are separated by the full-width semicolon, so "A；B" yields two rows, while an
        // ASCII semicolon does not split.
        String[] split = s.split("；");
        // Clearing first keeps rows from an earlier station from mixing with the new ones.
        sheshiPos.clear();
        for (int i = 0; i < split.length; i++) {
            sheshiPos.add(split[i]);
        }
        careSheShiAdapter.notifyDataSetChanged();
    }

    private void getLocation() {
        ProgressDialog.show(this);
        // The current location is read from Global rather than from the callback argument. A JSON
        // round trip copies it into LocationBean so that its latitude and longitude getters can be
        // used.
        Gson gson = new Gson();
        locationManager.locationPermissionApply(new AMapLocationManager.OnLocationPermissionApplyListener() {
            @Override
            public void onApplySuccess() {
                locationManager.startLocationOnce(new AMapLocationManager.OnLocationResultListener() {
                    @Override
                    public void onLocationSuccess(AMapLocation amapLocationInfo) {
                        LocationLocalInfo locationInfo = Global.getCurLocation();
                        try {
                            String s = gson.toJson(locationInfo);
                            LocationBean locaBean = gson.fromJson(s, LocationBean.class);
                            findInstallationInfo(locaBean.getLatitude(), locaBean.getLongitude());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLocationFailed() {
                        // Both failure paths fall back to the same fixed coordinate pair, so the
                        // screen still queries for results.
                        findInstallationInfo("36.168851", "120.374218");
                    }

                });
            }

            @Override
            public void onApplyFailed() {
                findInstallationInfo("36.168851", "120.374218");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, and the current content stays.
        if (data == null) return;
        String x = data.getStringExtra("x");
        String y = data.getStringExtra("y");
        // The y extra goes into the first argument, the position that getLocation fills with
        // latitude, and x goes into the second.
        findInstallationInfo(y, x);
    }
}
