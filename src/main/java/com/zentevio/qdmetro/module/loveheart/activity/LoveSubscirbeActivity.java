/*
 * Lets the user pick a metro line and one of its stations, then opens the phone dialer on that
 * station's number. onCreate starts a network fetch of the station phone list, and on success
 * handlerData groups the stations by line into map and preloads the line-1 stations into
 * stationList. The line dialog reads map and refills stationList, the station dialog reads
 * stationList and sets telPhone, and the call button needs telPhone to be non-empty. Picking a new
 * line clears telPhone, so a station must be chosen again before calling.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.Action;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.loveheart.bean.MetroPhoneListBean;
import com.zentevio.qdmetro.module.loveheart.widget.LineDialog;
import com.zentevio.qdmetro.module.loveheart.widget.StationDialog;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoveSubscirbeActivity extends BaseActivity {
    /**按线路分组的站点*/
    private Map<String,List<MetroPhoneListBean.ListBean>> map = new HashMap<>();
    /**当前线路的地铁站*/
    private List<MetroPhoneListBean.ListBean> stationList = new ArrayList<>();
    
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_station)
    TextView tv_station;

    /**
     * Holds the number of the chosen station; it is null until a station is picked and is reset to
     * empty on every line change.
     */
    private String telPhone;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_love_subscribe_layout);
        // The fetch runs once per creation; until it succeeds, map is empty.
        getMetroPhoneList();
    }

    private void getMetroPhoneList() {
        ProgressDialog.show(this);
        NetRequestUtil.getMetroPhoneList(new BaseObserver<BaseResult<MetroPhoneListBean>>() {
            @Override
            public void onSuccess(BaseResult<MetroPhoneListBean> respond) {
                ProgressDialog.hide();
                MetroPhoneListBean metroPhoneListBean = respond.getData();
                handlerData(metroPhoneListBean);
            }

            @Override
            public void onFailure(String code, String throwable) {
                ProgressDialog.hide();
            }
        });
    }

    private void handlerData(MetroPhoneListBean metroPhoneListBean) {
        List<MetroPhoneListBean.ListBean> list = metroPhoneListBean.getList();
        // Groups entries by getLine(), keeping their order: entries on lines A, B, A give {A=[1st,
        // 3rd], B=[2nd]}. Groups are only ever appended to, so a second call would add the same
        // entries again.
        for (int i = 0; i < list.size(); i++) {
            String line = list.get(i).getLine();
            if (map.containsKey(line)){
                map.get(line).add(list.get(i));
            }else{
                List<MetroPhoneListBean.ListBean> noLinebeans = new ArrayList<>();
                noLinebeans.add(list.get(i));
                map.put(line,noLinebeans);
            }
        }
        // Starts on the group keyed by the literal line-1 label, so the station list can be used
        // before any line is chosen.
        tv_line.setText("1号线");
        stationList.clear();
        stationList.addAll(map.get("1号线"));
    }

    @OnClick({R.id.iv_back,R.id.ll_line,R.id.ll_station,R.id.tv_call})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {//返回
            finish();
        } else if (id == R.id.ll_line) {//选择线路
            LineDialog lineDialog = new LineDialog(this);
            lineDialog.show();
            lineDialog.setData(map);
            lineDialog.setOnLineChooseListener(new LineDialog.OnLineChooseListener() {
                @Override
                public void onChoosed(String lineName) {
                    // stationList is cleared and refilled in place rather than replaced, so the
                    // same list object is the one later handed to StationDialog.
                    stationList.clear();
                    stationList.addAll(map.get(lineName));
                    lineDialog.dismiss();
                    tv_line.setText(lineName+"");

                    // Clearing the phone and restoring the grey placeholder forces a fresh station
                    // choice for the new line, because the old station's number no longer applies.
                    telPhone = "";
                    tv_station.setText("请选择地铁站点");
                    tv_station.setTextColor(Color.parseColor("#999999"));
                }
            });
        } else if (id == R.id.ll_station) {//选择地铁站
            StationDialog stationDialog = new StationDialog(this);
            stationDialog.show();
            stationDialog.setData(stationList);
            stationDialog.setOnStationChooseListener(new StationDialog.OnStationChooseListener() {
                @Override
                public void onChoosed(String stationName, String phone) {
                    tv_station.setText(stationName+"");
                    // The station's number is kept for the call button, and the darker text colour
                    // marks the label as a real choice rather than the placeholder.
                    telPhone = phone;
                    stationDialog.dismiss();
                    tv_station.setTextColor(Color.parseColor("#333333"));
                }
            });
        } else if (id == R.id.tv_call) {//预约
            // With no station picked, only a toast is shown and no permission request starts.
            if (TextUtils.isEmpty(telPhone)){
                ToastUtil.showText(LoveSubscirbeActivity.this, "请选择站点");
            }else{
                // Asks for CALL_PHONE first; the dialer opens whether it is granted or denied.
                AndPermission.with(this).runtime().permission(Manifest.permission.CALL_PHONE).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The number is put after a tel: scheme, so a phone value of 12345 becomes
                        // tel:12345.
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + telPhone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + telPhone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).start();
            }
        }
    }
}
