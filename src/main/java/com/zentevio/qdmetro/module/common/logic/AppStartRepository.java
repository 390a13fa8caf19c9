/*
 * Fetches three app-start payloads from AppStartApi: the protocol, the screen ad and the theme
 * config. Each goes through the response transformer and the scheduler transformer. A subscriber
 * then posts either the response or the ApiResponse from getErrorResponse into that payload's
 * LiveData. Each payload has one MutableLiveData, returned on every call, and one Disposable that
 * is passed to checkAndDispose before the next request replaces it, so repeated calls keep the
 * same observers. Every subscription is also added to a CompositeDisposable, which release clears.
 */
package com.zentevio.qdmetro.module.common.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.AppProtocolBean;
import com.zentevio.qdmetro.bean.AppThemeBean;
import com.zentevio.qdmetro.bean.ScreenAdBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.AppStartApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AppStartRepository extends BaseRepository {

    /**
     * Service object created once in the constructor by the inherited generateApi.
     */
    private AppStartApi appStartApi;
    /**
     * Collects every request started here so release can cancel them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The same instance is returned on every getAppProtocol call, so observers attached on an
     * earlier call also receive later results.
     */
    private MutableLiveData<ApiResponse<AppProtocolBean>> appProtocolLiveData = new MutableLiveData<>();
    private Disposable protocolDisposable;

    private MutableLiveData<ApiResponse<ScreenAdBean>> screenAdLiveData = new MutableLiveData<>();
    private Disposable screenAdDisposable;

    private MutableLiveData<ApiResponse<AppThemeBean>> themeConfigLiveData = new MutableLiveData<>();
    private Disposable themeConfigDisposable;

    public AppStartRepository(){
        appStartApi = generateApi(AppStartApi.class);
    }

    /**
     * Both callbacks call setValue, which LiveData allows only on the main thread, so they rely on
     * the scheduler transformer delivering there. Failures also arrive as an ApiResponse, so
     * observers handle one value type for success and error.
     */
    public LiveData<ApiResponse<AppProtocolBean>> getAppProtocol(){
        checkAndDispose(protocolDisposable);
        protocolDisposable = appStartApi.getAppProtocol()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<AppProtocolBean>>() {
                    @Override
                    public void accept(ApiResponse<AppProtocolBean> response) throws Exception {
                        appProtocolLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        appProtocolLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(protocolDisposable);
        return appProtocolLiveData;
    }

    /**
     * Same pipeline as getAppProtocol, for the screen ad data. It has its own Disposable, so it
     * never replaces a pending protocol or theme request.
     */
    public LiveData<ApiResponse<ScreenAdBean>> getScreenAdData(){
        checkAndDispose(screenAdDisposable);
        screenAdDisposable = appStartApi.getScreenAdData()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<ScreenAdBean>>() {
                    @Override
                    public void accept(ApiResponse<ScreenAdBean> response) throws Exception {
                        screenAdLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        screenAdLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(screenAdDisposable);
        return screenAdLiveData;
    }

    /**
     * Same pipeline again, for the theme config, with its own LiveData and Disposable.
     */
    public LiveData<ApiResponse<AppThemeBean>> getAppThemeConfig(){
        checkAndDispose(themeConfigDisposable);
        themeConfigDisposable = appStartApi.getAppThemeConfig()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<AppThemeBean>>() {
                    @Override
                    public void accept(ApiResponse<AppThemeBean> response) throws Exception {
                        themeConfigLiveData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        themeConfigLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(themeConfigDisposable);
        return themeConfigLiveData;
    }

    /**
     * clear cancels the running requests but keeps the container usable, so a getter called after
     * release still starts and tracks a new request.
     */
    @Override
    public void release() {
        compositeDisposable.clear();
    }
}
