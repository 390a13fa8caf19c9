/*
 * Hands screen code a thin ViewModel over one RideRecordRepository: each getter forwards to the
 * repository, fixing the page size for list requests, and returns the repository's shared
 * LiveData. When the ViewModel is cleared, the repository is released, cancelling its requests.
 */
package com.zentevio.qdmetro.module.trafficrecord.record.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.BusRideRecordBean;
import com.zentevio.qdmetro.bean.OrderListBean;
import com.zentevio.qdmetro.bean.RideRecordBean;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.bean.RideStatisticsBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class RideRecordViewDelegate extends BaseViewDelegate {

    /**
     * One repository per ViewModel, so its LiveData instances outlive configuration changes along
     * with it.
     */
    private RideRecordRepository rideRecordRepository = new RideRecordRepository();

    /**
     * The page size is fixed at 10; page 3 asks the repository for page 3 with pageSize 10.
     */
    public LiveData<ApiResponse<RideRecordBean>> getMetroRecordList(
            String beginStationCode,
            int page, String startTime, String endTime) {
        return rideRecordRepository.getMetroRecordList(
                beginStationCode, page, 10, startTime, endTime);
    }

    public LiveData<ApiResponse<BusRideRecordBean>> getBusRecordList(
            String beginStationCode, int page,
            String startTime, String endTime) {
        return rideRecordRepository.getBusRecordList(
                beginStationCode, page, 10, startTime, endTime);
    }

    public LiveData<ApiResponse<RideRecordItemBean>> getMetroRecordDetail(String wyuTransno) {
        return rideRecordRepository.getMetroRecordDetail(wyuTransno);
    }

    public LiveData<ApiResponse<OrderListBean>> getBusRecordDetail(String wySeq) {
        return rideRecordRepository.getBusRecordDetail(wySeq);
    }

    public LiveData<ApiResponse<RideStatisticsBean>> getRideStatistics(String beginStationCode, String startTime, String endTime) {
        return rideRecordRepository.getRideStatistics(beginStationCode, startTime, endTime);
    }


    /**
     * The field is nulled after release, so no getter may be called once onCleared has run.
     */
    @Override
    protected void onCleared() {
        rideRecordRepository.release();
        rideRecordRepository = null;
    }
}
