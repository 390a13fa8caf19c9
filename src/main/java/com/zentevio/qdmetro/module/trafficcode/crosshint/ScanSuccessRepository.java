/*
 * Runs the scan-detail request and publishes its outcome into one long-lived LiveData. Each
 * getScanDetailData call passes the previous subscription to checkAndDispose, starts a new request
 * on the IO thread, and sets either the transformed response or an error response on the main
 * thread. release disposes every subscription that compositeDisposable holds.
 */
package com.zentevio.qdmetro.module.trafficcode.crosshint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.ScanDetailBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.ScanSuccessApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 扫码成功数据请求仓库
 */
public class ScanSuccessRepository extends BaseRepository {

    private Disposable scanDetailDisposable;
    /**
     * The same instance is returned on every call, so observers added earlier also receive later
     * results.
     */
    private MutableLiveData<ApiResponse<ScanDetailBean>> scanDetailLiveData = new MutableLiveData<>(); //扫码详情

    private CompositeDisposable compositeDisposable;
    private ScanSuccessApi scanSuccessApi;

    public ScanSuccessRepository() {
        compositeDisposable = new CompositeDisposable();
        scanSuccessApi = generateApi(ScanSuccessApi.class);
    }

    /**
     * 扫码详情
     */
    public LiveData<ApiResponse<ScanDetailBean>> getScanDetailData(boolean download){
        checkAndDispose(scanDetailDisposable);
        scanDetailDisposable = scanSuccessApi.getScanDetail(download)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    scanDetailLiveData.setValue(response);
                }, throwable -> {
                    // Errors are turned into an ApiResponse, so observers always receive a
                    // response object rather than a throwable.
                    ApiResponse errorResponse = getErrorResponse(throwable);
                    scanDetailLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(scanDetailDisposable);
        return scanDetailLiveData;
    }

    @Override
    public void release() {
        // After this, CompositeDisposable disposes anything added to it immediately, so later
        // requests would be cancelled at once.
        compositeDisposable.dispose();
    }
}
