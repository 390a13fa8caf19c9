/*
 * Lists the convenience facilities for the station shown by StationDetailActivity. initView sets
 * up the list and its adapter. initData then takes the facility list from the host's stored detail
 * record and shows either the list or an empty view, and the link in the empty view opens
 * AssistantQuestionActivity.
 */
package com.zentevio.qdmetro.module.station.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.StationDetailInfoFacilityAdapter;
import com.zentevio.qdmetro.bean.StationDetailBean;
import com.zentevio.qdmetro.bean.StationDetailFacilityBean;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.module.personal.assistant.AssistantQuestionActivity;

import java.util.List;

/**
 * 便民设施
 */
public class StationDetailFacilityFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private StationDetailInfoFacilityAdapter adapter;

    private View layoutEmpty;
    private TextView tvCallback;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        layoutEmpty = rootView.findViewById(R.id.layout_empty);
        tvCallback = rootView.findViewById(R.id.tv_empty_callback);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StationDetailInfoFacilityAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvCallback.setOnClickListener(v -> {
            // Casts mContext to Activity, so this only works when the fragment's context is an
            // activity.
            AssistantQuestionActivity.start((Activity) mContext);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Requires a StationDetailActivity host. If the detail record is still null, the method
        // returns early and both views keep the visibility they have in the layout.
        StationDetailActivity activity = (StationDetailActivity) getActivity();
        StationDetailBean stationDetailInfo = activity.getStationDetailInfo();
        if (stationDetailInfo == null) return;
        List<StationDetailFacilityBean> facilityList = stationDetailInfo.getFacilityList();
        // A null or empty facility list hides the RecyclerView and shows layoutEmpty. Otherwise
        // the list is shown and handed to the adapter.
        if (facilityList != null && facilityList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            adapter.setDatas(facilityList);
        } else {
            recyclerView.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int setLayoutViewId() {
        return R.layout.fragment_station_detail_facility;
    }
}
