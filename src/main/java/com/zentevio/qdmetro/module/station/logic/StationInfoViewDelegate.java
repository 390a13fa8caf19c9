/*
 * ViewModel that exposes station detail LiveData from a StationInfoRepository built with the
 * application context. It releases that repository in onCleared, so outstanding requests end with
 * the ViewModel.
 */
package com.zentevio.qdmetro.module.station.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.StationDetailBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class StationInfoViewDelegate extends BaseViewDelegate {

    private Context context;
    private StationInfoRepository stationInfoRepository;

    public StationInfoViewDelegate() {
        context = getApplication();
        stationInfoRepository = new StationInfoRepository(getApplication());
    }

    /**
     * 获取地铁站点信息
     *
     * @param stationId 站点Id
     *
     * @return data
     */
    public LiveData<ApiResponse<StationDetailBean>> getStationDetailInfo(final String stationId) {
        // Each call starts a new request but returns the same LiveData instance.
        return stationInfoRepository.getStationDetailInfo(stationId);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        stationInfoRepository.release();
    }
}
