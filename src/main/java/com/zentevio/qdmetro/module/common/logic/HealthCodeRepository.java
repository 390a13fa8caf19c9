/*
 * Fetches three state records from HealthCodeApi: the health-code state, the Hs state and the Xc
 * state. Each request runs through the response transformer and the scheduler transformer. A
 * subscriber then posts either the response or the ApiResponse from getErrorResponse into that
 * record's LiveData. Each record has its own LiveData, returned on every call, and its own
 * Disposable passed to checkAndDispose before a new request starts. The records therefore refresh
 * independently, while repeated calls for one record keep its observers.
 */
package com.zentevio.qdmetro.module.common.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.HealthCodeStateBean;
import com.zentevio.qdmetro.bean.HsStateBean;
import com.zentevio.qdmetro.bean.XcStateBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.HealthCodeApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HealthCodeRepository extends BaseRepository {

    private HealthCodeApi healthCodeApi;
    /**
     * Collects every request so release can end them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * One instance for the repository's whole lifetime, so an observer attached once receives
     * every later refresh.
     */
    private MutableLiveData<ApiResponse<HealthCodeStateBean>> healthCodeLiveData = new MutableLiveData<>();
    private Disposable healthCodeDisposable;

    private MutableLiveData<ApiResponse<HsStateBean>> hSLiveData = new MutableLiveData<>();
    private Disposable hSDisposable;

    private MutableLiveData<ApiResponse<XcStateBean>> xCLiveData = new MutableLiveData<>();
    private Disposable xCDisposable;

    public HealthCodeRepository(){
        healthCodeApi = generateApi(HealthCodeApi.class);
    }

    /**
     * Both the success and error callbacks call setValue, which LiveData allows only on the main
     * thread, so they rely on the scheduler transformer delivering there.
     */
    public LiveData<ApiResponse<HealthCodeStateBean>> getHealthCodeState(){
        checkAndDispose(healthCodeDisposable);
        healthCodeDisposable = healthCodeApi.getHealthCodeState()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<HealthCodeStateBean>>() {
                    @Override
                    public void accept(ApiResponse<HealthCodeStateBean> response) throws Exception {
                        healthCodeLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        healthCodeLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(healthCodeDisposable);
        return healthCodeLiveData;
    }

    /**
     * Same pipeline, calling getHsState. Its handle is separate from the other two, so a new call
     * here never replaces their pending requests.
     */
    public LiveData<ApiResponse<HsStateBean>> getHsStateInfo(){
        checkAndDispose(hSDisposable);
        hSDisposable = healthCodeApi.getHsState()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<HsStateBean>>() {
                    @Override
                    public void accept(ApiResponse<HsStateBean> response) throws Exception {
                        hSLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        hSLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(hSDisposable);
        return hSLiveData;
    }

    /**
     * Same pipeline, calling getXcState, with its own LiveData and handle.
     */
    public LiveData<ApiResponse<XcStateBean>> getXcStateInfo(){
        checkAndDispose(xCDisposable);
        xCDisposable = healthCodeApi.getXcState()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<XcStateBean>>() {
                    @Override
                    public void accept(ApiResponse<XcStateBean> response) throws Exception {
                        xCLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        xCLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(xCDisposable);
        return xCLiveData;
    }

    /**
     * dispose leaves the container disposed, so any request started after release is disposed as
     * soon as it is added.
     */
    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
