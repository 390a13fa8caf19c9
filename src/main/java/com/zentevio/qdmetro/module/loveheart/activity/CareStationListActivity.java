/*
 * Shows a list of care stations fetched from the network and, when the caller passes the
 * "chooseStation" extra as true, returns the tapped station's x and y strings as an activity
 * result. onCreate gives the adapter the same stationList instance that findLineInfo later clears
 * and refills, so a refresh needs only notifyDataSetChanged. A line tap from the adapter scrolls
 * the list to the first entry whose isChoosed flag is set.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.loveheart.adapter.StationListAdapter;
import com.zentevio.qdmetro.module.loveheart.bean.CareStationBean;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class CareStationListActivity extends BaseActivity {

    @BindView(R.id.rc_station)
    RecyclerView rc_station;

    private List<CareStationBean> stationList = new ArrayList<>();
    private StationListAdapter stationListAdapter;

    /**
     * False unless the launching intent carries "chooseStation" as true; while false, tapping a
     * station leaves this screen open and returns nothing.
     */
    private boolean chooseStation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_care_stationlist_layout);

        if(getIntent() != null){
            chooseStation = getIntent().getBooleanExtra("chooseStation",false);
        }

        rc_station.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this exact list object, so assigning a new list to stationList would
        // stop later refreshes from reaching the screen.
        stationListAdapter = new StationListAdapter(this,stationList);
        rc_station.setAdapter(stationListAdapter);

        stationListAdapter.setOnLineClickListener(new StationListAdapter.OnLineClickListener() {
            @Override
            public void onclick(int position) {
                // The scroll target comes from the first entry whose isChoosed is true, not from
                // the tapped position; -1 stays when no entry is marked, and then no scroll
                // happens.
                int selePosition = -1;

                for(int i = 0;i < stationList.size();i ++){
                    if(stationList.get(i).isChoosed()){
                        selePosition = i;
                        break;
                    }
                }

                if(selePosition != -1){
                    rc_station.scrollToPosition(selePosition);
                }
            }
        });

        stationListAdapter.setOnStationChooseListener(new StationListAdapter.OnStationChooseListener() {
            @Override
            public void onClick(CareStationBean.StationListBean stationBean) {
                // In choose mode the result carries the station's x and y; the callers in this
                // module read y as latitude and x as longitude.
                if(chooseStation){
                    Intent intent = new Intent();
                    intent.putExtra("x",stationBean.getX());
                    intent.putExtra("y",stationBean.getY());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

        findLineInfo();
    }

    /**
     * Shows the progress dialog and hides it on both success and failure; a null or empty response
     * leaves the current list as it is.
     */
    private void findLineInfo(){
        ProgressDialog.show(this);
        NetRequestUtil.findLineInfo(new BaseObserver<BaseResult<List<CareStationBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<CareStationBean>> baseResult) {
                ProgressDialog.hide();
                List<CareStationBean> list = baseResult.getData();
                if(list != null && list.size() > 0){
                    stationList.clear();
                    stationList.addAll(list);
                    stationListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorCode, String failureMessage) {
                ProgressDialog.hide();
            }
        });

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view){
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }

}
