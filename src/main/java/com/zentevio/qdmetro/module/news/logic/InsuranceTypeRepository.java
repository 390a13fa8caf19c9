/*
 * Requests the insurance sign data through InsuranceSignApi, takes no parameters, and publishes
 * the result or a getErrorResponse conversion into one shared MutableLiveData. The previous
 * subscription is passed to checkAndDispose before each new one, and all subscriptions sit in a
 * CompositeDisposable that release disposes together.
 */
package com.zentevio.qdmetro.module.news.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.InsuranceSignBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.InsuranceSignApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class InsuranceTypeRepository extends BaseRepository {
    private Disposable disposable;
    /**
     * Same instance returned by every call, so repeated requests update the same observers.
     */
    private MutableLiveData<ApiResponse<InsuranceSignBean>> insuranceSignData = new MutableLiveData<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private InsuranceSignApi insuranceSignApi = ApiHelper.generateApi(InsuranceSignApi.class);

    public LiveData<ApiResponse<InsuranceSignBean>> getInsuranceSign() {
        // Null on the first call, since no request has been made yet.
        checkAndDispose(disposable);
        disposable = insuranceSignApi.getInsuranceSign()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> insuranceSignData.setValue(response), throwable -> {
                    ApiResponse errorResponse = getErrorResponse(throwable);
                    insuranceSignData.setValue(errorResponse);
                });
        compositeDisposable.add(disposable);
        return insuranceSignData;
    }

    @Override
    public void release() {
        // After this the composite disposes anything added to it immediately, so later requests
        // never deliver.
        compositeDisposable.dispose();
    }
}
