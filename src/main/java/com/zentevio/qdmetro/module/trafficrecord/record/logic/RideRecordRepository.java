/*
 * Loads metro and bus ride record lists, their single-record details and ride statistics from
 * RideRecordApi, and publishes each result into a LiveData kept for that request type. Every
 * method follows the same path: it hands the previous subscription of its kind to checkAndDispose,
 * then starts the API call, composes ApiResponseTransformer and RxScheduleMapper.io2main, and
 * subscribes. Success and failure both end as an ApiResponse set on the same LiveData. Each
 * subscription is also added to one CompositeDisposable, so a single release call cancels
 * everything this instance started.
 */
package com.zentevio.qdmetro.module.trafficrecord.record.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.BusRideRecordBean;
import com.zentevio.qdmetro.bean.OrderListBean;
import com.zentevio.qdmetro.bean.RideRecordBean;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.bean.RideStatisticsBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.RideRecordApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RideRecordRepository extends BaseRepository {

    /**
     * Built once in the constructor by the inherited generateApi and shared by all five requests.
     */
    private RideRecordApi rideRecordApi;
    /**
     * Collects every request's subscription for release; once disposed, a CompositeDisposable
     * disposes anything added later at once, so an instance cannot be reused after release.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Each LiveData is created once and returned by every call of its method, so repeated calls
     * feed the same stream; because LiveData keeps its last value, a newly attached observer first
     * receives the previous result.
     */
    private MutableLiveData<ApiResponse<RideRecordBean>> metroRecordLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<BusRideRecordBean>> busRecordLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<RideRecordItemBean>> metroRecordDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<OrderListBean>> busRecordDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<RideStatisticsBean>> rideStatisticsLiveData = new MutableLiveData<>();

    /**
     * Latest subscription per request type, kept only so the next call of the same type can pass
     * it to checkAndDispose before the field is overwritten.
     */
    private Disposable metroRecordDisposable;
    private Disposable busRecordDisposable;
    private Disposable metroRecordDetailDisposable;
    private Disposable busRecordDetailDisposable;
    private Disposable rideStatisticsDisposable;

    public RideRecordRepository() {
        rideRecordApi = generateApi(RideRecordApi.class);
    }


    /**
     * The arguments go to the API unchanged; the LiveData is returned at once and the result
     * reaches it later, so callers must observe it rather than read its value right away.
     * RideRecordViewDelegate always passes a pageSize of 10.
     */
    public LiveData<ApiResponse<RideRecordBean>> getMetroRecordList(String beginStationCode,
                                                                    int page, int pageSize,
                                                                    String startTime, String endTime) {
        // Must run before the assignment below, because afterwards the reference to the earlier
        // request is gone.
        checkAndDispose(metroRecordDisposable);
        metroRecordDisposable = rideRecordApi.getMetroRideRecordList(
                beginStationCode, page, pageSize, startTime, endTime)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<RideRecordBean>>() {
                    @Override
                    public void accept(ApiResponse<RideRecordBean> data) throws Exception {
                        // setValue is LiveData's main-thread setter, so these callbacks must be
                        // delivered on the main thread.
                        metroRecordLiveData.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are turned into an ApiResponse and published like data, so
                        // observers must check the response itself; the subscription never leaves
                        // an error unhandled.
                        ApiResponse<RideRecordBean> error = getErrorResponse(throwable);
                        metroRecordLiveData.setValue(error);
                    }
                });
        compositeDisposable.add(metroRecordDisposable);
        return metroRecordLiveData;
    }

    /**
     * Same pipeline as the metro list but with the bus endpoint and its own LiveData and
     * Disposable, so metro and bus requests never cancel each other.
     */
    public LiveData<ApiResponse<BusRideRecordBean>> getBusRecordList(String beginStationCode,
                                                                     int page, int pageSize,
                                                                     String startTime, String endTime) {
        checkAndDispose(busRecordDisposable);
        busRecordDisposable = rideRecordApi.getBusRideRecordList(
                beginStationCode, page, pageSize, startTime, endTime)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<BusRideRecordBean>>() {
                    @Override
                    public void accept(ApiResponse<BusRideRecordBean> data) throws Exception {
                        busRecordLiveData.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<BusRideRecordBean> error = getErrorResponse(throwable);
                        busRecordLiveData.setValue(error);
                    }
                });
        compositeDisposable.add(busRecordDisposable);
        return busRecordLiveData;
    }

    /**
     * Fetches one metro record by wyuTransno; a second call before the first returns goes through
     * checkAndDispose, and both share metroRecordDetailLiveData.
     */
    public LiveData<ApiResponse<RideRecordItemBean>> getMetroRecordDetail(String wyuTransno) {
        checkAndDispose(metroRecordDetailDisposable);
        metroRecordDetailDisposable = rideRecordApi.getMetroRideRecordDetail(wyuTransno)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(data -> {
                    metroRecordDetailLiveData.setValue(data);
                }, throwable -> {
                    ApiResponse<RideRecordItemBean> error = getErrorResponse(throwable);
                    metroRecordDetailLiveData.setValue(error);
                });
        compositeDisposable.add(metroRecordDetailDisposable);
        return metroRecordDetailLiveData;
    }

    /**
     * Fetches one bus record by wySeq into busRecordDetailLiveData; the result type is
     * OrderListBean rather than a bus record bean.
     */
    public LiveData<ApiResponse<OrderListBean>> getBusRecordDetail(String wySeq) {
        checkAndDispose(busRecordDetailDisposable);
        busRecordDetailDisposable = rideRecordApi.getBusRecordDetail(wySeq)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(data -> {
                    busRecordDetailLiveData.setValue(data);
                }, throwable -> {
                    ApiResponse<OrderListBean> error = getErrorResponse(throwable);
                    busRecordDetailLiveData.setValue(error);
                });
        compositeDisposable.add(busRecordDetailDisposable);
        return busRecordDetailLiveData;
    }

    /**
     * Statistics take a station code and time range but no paging values.
     */
    public LiveData<ApiResponse<RideStatisticsBean>> getRideStatistics(
            String beginStationCode,
            String startTime, String endTime) {
        checkAndDispose(rideStatisticsDisposable);
        rideStatisticsDisposable = rideRecordApi
                .getRideStatistics(beginStationCode, startTime, endTime)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(data -> {
                    rideStatisticsLiveData.setValue(data);
                }, throwable -> {
                    ApiResponse<RideStatisticsBean> error = getErrorResponse(throwable);
                    rideStatisticsLiveData.setValue(error);
                });
        compositeDisposable.add(rideStatisticsDisposable);
        return rideStatisticsLiveData;
    }

    @Override
    public void release() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
