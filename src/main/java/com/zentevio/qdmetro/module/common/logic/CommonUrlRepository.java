/*
 * Requests link URLs by type from CommonUrlApi through two independent channels: getTipUrl uses
 * the activity-URL endpoint and getFunctionUrl the function-URL endpoint. Each channel keeps one
 * LiveData, returned on every call, and one Disposable that is passed to checkAndDispose before
 * the channel's next request starts. A new call therefore supersedes the previous one while
 * keeping the same observers. Errors are turned into ApiResponse values by getErrorResponse and
 * posted to the same LiveData.
 */
package com.zentevio.qdmetro.module.common.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.LinkUrlBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.CommonUrlApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CommonUrlRepository extends BaseRepository {

    /**
     * Tracks the subscriptions of both channels for release.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private MutableLiveData<ApiResponse<LinkUrlBean>> linkUrlLiveData = new MutableLiveData<>();
    private Disposable linkUrlDisposable;

    private MutableLiveData<ApiResponse<LinkUrlBean>> functionUrlLiveData = new MutableLiveData<>();
    private Disposable functionUrlDisposable;

    private CommonUrlApi commonUrlApi;

    public CommonUrlRepository(){
        commonUrlApi = generateApi(CommonUrlApi.class);
    }

    /**
     * The type string goes unchanged to the getActivityUrl endpoint. The result, or the error
     * response, is set on linkUrlLiveData from the subscriber callbacks.
     */
    public LiveData<ApiResponse<LinkUrlBean>>getTipUrl(String type){
        checkAndDispose(linkUrlDisposable);
        linkUrlDisposable = commonUrlApi.getActivityUrl(type)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<LinkUrlBean>>() {
                    @Override
                    public void accept(ApiResponse<LinkUrlBean> response) throws Exception {
                        linkUrlLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        linkUrlLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(linkUrlDisposable);
        return linkUrlLiveData;
    }

    /**
     * All callers share this LiveData whatever type they pass. Results for different types land in
     * the same place, and a newer request replaces a pending one.
     */
    public LiveData<ApiResponse<LinkUrlBean>> getFunctionUrl(String type){
        checkAndDispose(functionUrlDisposable);
        functionUrlDisposable = commonUrlApi.getFunctionUrl(type)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<LinkUrlBean>>() {
                    @Override
                    public void accept(ApiResponse<LinkUrlBean> response) throws Exception {
                        functionUrlLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        functionUrlLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(functionUrlDisposable);
        return functionUrlLiveData;
    }

    /**
     * dispose leaves the container disposed, so any request started after release is disposed as
     * soon as it is added to it.
     */
    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
