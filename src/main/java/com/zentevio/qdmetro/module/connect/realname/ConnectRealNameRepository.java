/*
 * Performs the three real-name requests behind ConnectRealNameViewDelegate and exposes each result
 * as a LiveData that lives as long as the repository. Every request passes through
 * ApiResponseTransformer and RxScheduleMapper.io2main before it is subscribed. Both success and
 * failure end up as an ApiResponse written to that request's LiveData, so observers handle errors
 * in the same callback. All subscriptions are also kept in compositeDisposable, which release
 * disposes.
 */
package com.zentevio.qdmetro.module.connect.realname;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.RealNameAuthBean;
import com.zentevio.qdmetro.bean.RealNameStatusBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.RealNameApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 封装用于网络请求读写操作的类
 */
public class ConnectRealNameRepository extends BaseRepository {
    /**
     * Once release has disposed this container, it immediately disposes anything added to it
     * afterwards, so requests started after release deliver nothing.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MutableLiveData<ApiResponse<RealNameStatusBean>> statusInfoLiveData = new MutableLiveData<>();
    private Disposable statusInfoDisposable;
    private MutableLiveData<ApiResponse<RealNameAuthBean>> authInfoLiveData = new MutableLiveData<>();
    private Disposable authInfoDisposable;
    private MutableLiveData<ApiResponse<Object>> toAuthLiveData = new MutableLiveData<>();
    private Disposable toAuthDisposable;

    //api接口
    private RealNameApi realNameApi = generateApi(RealNameApi.class);

    public LiveData<ApiResponse<RealNameStatusBean>> getRealNameStatus() {
        // The previous status subscription goes to checkAndDispose before a new one replaces the
        // field, and repeated calls keep returning one LiveData instance for their results.
        checkAndDispose(statusInfoDisposable);
        statusInfoDisposable = realNameApi.getConnectRealNameStatus()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response
                        -> statusInfoLiveData.setValue(response), e -> {
                    // Errors are turned into an ApiResponse by getErrorResponse and posted like a
                    // normal response; setValue must run on the main thread, which the io2main
                    // step has to provide.
                    ApiResponse<RealNameStatusBean> errorResponse = getErrorResponse(e);
                    statusInfoLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(statusInfoDisposable);
        return statusInfoLiveData;
    }

    public LiveData<ApiResponse<RealNameAuthBean>> getAuthInfo() {
        checkAndDispose(authInfoDisposable);
        authInfoDisposable = realNameApi.getConnectAuthInfo()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response
                        -> authInfoLiveData.setValue(response), e -> {
                    ApiResponse<RealNameAuthBean> errorResponse = getErrorResponse(e);
                    authInfoLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(authInfoDisposable);
        return authInfoLiveData;
    }

    public LiveData<ApiResponse<Object>> requestToRealName(String code) {
        checkAndDispose(toAuthDisposable);
        toAuthDisposable = realNameApi.requestToConnectRealName(code)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response
                        -> toAuthLiveData.setValue(response), e -> {
                    ApiResponse<Object> errorResponse = getErrorResponse(e);
                    toAuthLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(toAuthDisposable);
        return toAuthLiveData;
    }

    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
