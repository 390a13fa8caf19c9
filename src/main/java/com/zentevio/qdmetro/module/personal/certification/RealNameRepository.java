/*
 * Runs the three real-name network calls through RealNameApi. Each outcome goes into its own
 * MutableLiveData, which the method also returns to the caller. Each request applies
 * ApiResponseTransformer and RxScheduleMapper.io2main before subscribing. Errors are turned into
 * an ApiResponse with getErrorResponse, so observers receive one type for both outcomes. A
 * repeated call first disposes that method's previous subscription. Every subscription is added to
 * a shared CompositeDisposable, which release disposes.
 */
package com.zentevio.qdmetro.module.personal.certification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.RealNameAuthBean;
import com.zentevio.qdmetro.bean.UserRealInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.RealNameApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RealNameRepository extends BaseRepository {
    /**
     * Holds every subscription made here. Once release disposes it, a later add is disposed at
     * once, so the repository cannot be reused after release.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Per-request handles, kept so that a repeated call can cancel the previous one before
     * subscribing again.
     */
    private Disposable authInfoDisposable;
    private Disposable toAuthDisposable;
    private Disposable realInfoDisposable;

    /**
     * One LiveData per request, created once and returned on every call. Observers also see the
     * results of later calls, and a new observer first receives the last value held. setValue is
     * used, so results must arrive on the main thread.
     */
    private MutableLiveData<ApiResponse<RealNameAuthBean>> authInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<Object>> toAuthLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<UserRealInfoBean>> realInfoLiveData = new MutableLiveData<>();
    private RealNameApi realNameApi;

    public RealNameRepository() {
        realNameApi = generateApi(RealNameApi.class);
    }

    public LiveData<ApiResponse<RealNameAuthBean>> getAuthInfo() {
        // On the first call this handle is still null.
        checkAndDispose(authInfoDisposable);
        authInfoDisposable = realNameApi.getAuthInfo()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    authInfoLiveData.setValue(response);
                }, error -> {
                    // The failure is converted by getErrorResponse and published on the same
                    // LiveData as successes, so a single observer handles both outcomes.
                    ApiResponse<RealNameAuthBean> response = getErrorResponse(error);
                    authInfoLiveData.setValue(response);
                });
        compositeDisposable.add(authInfoDisposable);
        return authInfoLiveData;
    }

    public LiveData<ApiResponse<Object>> requestToRealName(String authCode) {
        checkAndDispose(toAuthDisposable);
        toAuthDisposable = realNameApi.requestToRealName(authCode)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    toAuthLiveData.setValue(response);
                }, error -> {
                    ApiResponse<Object> response = getErrorResponse(error);
                    toAuthLiveData.setValue(response);
                });
        compositeDisposable.add(toAuthDisposable);
        return toAuthLiveData;
    }

    public LiveData<ApiResponse<UserRealInfoBean>> getRealNameInfo() {
        checkAndDispose(realInfoDisposable);
        realInfoDisposable = realNameApi.getRealNameInfo()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    realInfoLiveData.setValue(response);
                }, error -> {
                    ApiResponse<UserRealInfoBean> response = getErrorResponse(error);
                    realInfoLiveData.setValue(response);
                });
        compositeDisposable.add(realInfoDisposable);
        return realInfoLiveData;
    }

    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
