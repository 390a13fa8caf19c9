/*
 * Fetches the bus subsidy order records and submits subsidy payments through BusSubsidiesApi,
 * exposing each result as an ApiResponse in a LiveData kept per request. Both methods pass their
 * previous subscription to checkAndDispose and run the call through ApiResponseTransformer and
 * io2main. Errors become responses via getErrorResponse, so observers always get an ApiResponse
 * and never an exception. release disposes the shared CompositeDisposable, cancelling both kinds
 * of request.
 */
package com.zentevio.qdmetro.module.trafficrecord.subsidies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.BusSubsidiesBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.BusSubsidiesApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BusSubsidiesRepository extends BaseRepository {

    private BusSubsidiesApi busSubsidiesApi;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Returned by every call, so a screen observing it repeatedly sees each new result on the same
     * object.
     */
    private MutableLiveData<ApiResponse<BusSubsidiesBean>> recordLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<SubsidiesPayInfoBean>> subsidiesLiveData = new MutableLiveData<>();

    /**
     * Latest subscription per request, kept so the next call of that kind can pass it to
     * checkAndDispose.
     */
    private Disposable recordDisposable;
    private Disposable subsidiesDisposable;

    public BusSubsidiesRepository() {
        busSubsidiesApi = generateApi(BusSubsidiesApi.class);
    }


    /**
     * Takes no arguments, so each call simply reloads the full record list into recordLiveData.
     */
    public LiveData<ApiResponse<BusSubsidiesBean>> getBusSubsidiesRecord() {
        checkAndDispose(recordDisposable);
        recordDisposable = busSubsidiesApi.getBusSubsidiesRecords()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(data -> {
                    recordLiveData.setValue(data);
                }, throwable -> {
                    ApiResponse<BusSubsidiesBean> error = getErrorResponse(throwable);
                    recordLiveData.setValue(error);
                });
        compositeDisposable.add(recordDisposable);
        return recordLiveData;
    }


    /**
     * All five values go to the API as given; the activity passes empty strings for msgCode and
     * PayChannelCombi except on the SMS-code path.
     */
    public LiveData<ApiResponse<SubsidiesPayInfoBean>> subsidies(String paymentMoney, String orderNums,
                                                                 String payChannel, String msgCode, String PayChannelCombi) {
        checkAndDispose(subsidiesDisposable);
        subsidiesDisposable = busSubsidiesApi.subsidies(paymentMoney, orderNums, payChannel, msgCode, PayChannelCombi)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(data -> {
                    subsidiesLiveData.setValue(data);
                }, throwable -> {
                    ApiResponse<SubsidiesPayInfoBean> error = getErrorResponse(throwable);
                    subsidiesLiveData.setValue(error);
                });
        compositeDisposable.add(subsidiesDisposable);
        return subsidiesLiveData;
    }


    @Override
    public void release() {
        // After this, CompositeDisposable disposes anything added later at once, so requests made
        // through this instance no longer deliver.
        compositeDisposable.dispose();
    }
}
