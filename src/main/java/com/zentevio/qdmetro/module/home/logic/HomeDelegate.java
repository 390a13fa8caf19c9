/*
 * Gives the home screen one entry point for home data, nearby stations and weather, which come
 * from HomeRepository, and for urgent notices, which come from NoticeRepository. Both repositories
 * are released and set to null when the delegate is cleared.
 */
package com.zentevio.qdmetro.module.home.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.HomeBean;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.UrgentNoticeBean;
import com.zentevio.qdmetro.bean.WeatherInfo;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.logic.NoticeRepository;

public class HomeDelegate extends BaseViewDelegate {
    private HomeRepository homeRepository;
    private NoticeRepository noticeRepository;

    public HomeDelegate() {
        homeRepository = new HomeRepository();
        // NoticeRepository is built with the application taken from the base delegate.
        noticeRepository = new NoticeRepository(getApplication());
    }

    /**
     * Longitude and latitude are passed to the repository unchanged, as strings.
     */
    public LiveData<ApiResponse<HomeBean>> getHomeData(String longitude, String latitude) {
        return homeRepository.getHomeData(longitude, latitude);
    }

    /**
     * The status value is passed through unchanged.
     */
    public LiveData<ApiResponse<UrgentNoticeBean>> getUrgentNoticeList(int status) {
        return noticeRepository.getUrgentNoticeList(status);
    }

    public LiveData<ApiResponse<NearStationBean>> getNearbyStation(String longitude, String latitude) {
        return homeRepository.getNearbyStation(longitude, latitude);
    }

    public LiveData<ApiResponse<WeatherInfo>> getWeatherInfo() {
        return homeRepository.getWeatherInfo();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        homeRepository.release();
        homeRepository = null;
        noticeRepository.release();
        noticeRepository = null;
    }
}
