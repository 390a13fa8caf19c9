/*
 * Gathers the data a scan-success screen needs behind one view model, forwarding each request
 * unchanged to one of four repositories and returning that repository's LiveData for the caller to
 * observe. The repositories are built in the constructor, two of them with the application from
 * the base class, and onCleared releases the scan-success, popularize and home repositories when
 * the owning screen is finished with this view model.
 */
package com.zentevio.qdmetro.module.trafficcode.crosshint;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.ScanDetailBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.home.logic.HomeRepository;
import com.zentevio.qdmetro.module.station.logic.StationInfoRepository;
import com.zentevio.qdmetro.module.userwallet.main.AppPopularizeRepository;

import java.util.List;

public class ScanSuccessViewDelegate extends BaseViewDelegate {

    private ScanSuccessRepository scanSuccessRepository;
    private AppPopularizeRepository appPopularizeRepository;

    private HomeRepository homeRepository;
    private StationInfoRepository stationInfoRepository;

    /**
     * Each delegate instance creates its own repository objects, so two screens using this class
     * never share them.
     */
    public ScanSuccessViewDelegate(){
        scanSuccessRepository = new ScanSuccessRepository();
        appPopularizeRepository = new AppPopularizeRepository(getApplication());

        homeRepository = new HomeRepository();
        stationInfoRepository = new StationInfoRepository(getApplication());
    }

    /*获取扫码成功推荐页面数据*/
    public LiveData<ApiResponse<ScanDetailBean>> getScanDetailData(boolean isShowToast) {
        return scanSuccessRepository.getScanDetailData(isShowToast);
    }

    /*获取进站推广信息*/
    public LiveData<ApiResponse<AppDialogInfo>> getAppScanInPopularizeDialogInfo(String linkType,String stationId) {
        // Differs from the exit variant only in the fixed first argument, "4" here and "3" there;
        // linkType and stationId pass through untouched.
        return appPopularizeRepository.getAppPopularizeDialogInfo("4", linkType,stationId);
    }

    /*获取出站推广信息*/
    public LiveData<ApiResponse<AppDialogInfo>> getAppScanOutPopularizeDialogInfo(String linkType,String stationId) {
        return appPopularizeRepository.getAppPopularizeDialogInfo("3", linkType,stationId);
    }

    /*获取扫码界面附近车站数据*/
    public LiveData<ApiResponse<NearStationBean>> getNearbyStation(String latitude, String longitude) {
        // Coordinates are passed on as strings exactly as given; no parsing or range check happens
        // here.
        return homeRepository.getNearbyStation(latitude, longitude);
    }

    /*获取站点列表数据*/
    public LiveData<ApiResponse<MetroStationBean>> getStationList(String type,String station) {
        return stationInfoRepository.getStationList(type, station);
    }

    /**
     * Unlike the other getters, the result is a plain list of stored station entities rather than
     * an ApiResponse, so callers get no success flag or message.
     */
    public LiveData<List<StationBean>> getLineStationList(String type) {
        return stationInfoRepository.getLineStationList(type);
    }

    @Override
    protected void onCleared() {
        // Runs when the owning screen is finished with this view model, so each released
        // repository lives exactly as long as the delegate.
        super.onCleared();
        scanSuccessRepository.release();
        appPopularizeRepository.release();
        homeRepository.release();
    }
}
