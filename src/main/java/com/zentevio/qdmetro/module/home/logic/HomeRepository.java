/*
 * Fetches home page data, stations near a location and weather, each through its own HomeApi call.
 * Every request follows the same pattern: it disposes the previous request of that kind,
 * subscribes with the response transformer and io2main scheduling, and posts either the result or
 * an error response from getErrorResponse to that kind's LiveData. Each getter returns the same
 * LiveData on every call, and release disposes every request that is still running.
 */
package com.zentevio.qdmetro.module.home.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.HomeBean;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.WeatherInfo;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.HomeApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HomeRepository extends BaseRepository {
    /**
     * Tracks all three kinds of request so release can cancel them together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Each kind keeps its latest request in its own field so the next call of the same kind can
     * cancel it; one kind never cancels another.
     */
    private Disposable homeBeanDisposable;
    private MutableLiveData<ApiResponse<HomeBean>> homeLiveData;
    private HomeApi homeApi;
    private Disposable homeNearbyStationDisposable;
    private MutableLiveData<ApiResponse<NearStationBean>> nearbyStationData;
    private MutableLiveData<ApiResponse<WeatherInfo>> weatherInfoLiveData;
    private Disposable weatherInfoDisposable;


    /**
     * The LiveData instances are made once here, so observers attached after the first call keep
     * receiving later loads.
     */
    public HomeRepository() {
        compositeDisposable = new CompositeDisposable();
        homeLiveData = new MutableLiveData<>();
        nearbyStationData = new MutableLiveData<>();
        weatherInfoLiveData = new MutableLiveData<>();
        homeApi = ApiHelper.generateApi(HomeApi.class);
    }

    /**
     * 获取HOME页数据
     */
    public LiveData<ApiResponse<HomeBean>> getHomeData(String longitude, String latitude) {
        // Disposing first means a slow earlier home request can't post after a newer one.
        checkAndDispose(homeBeanDisposable);
        homeBeanDisposable = homeApi.getHomeData(longitude, latitude)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<HomeBean>>() {
                    @Override
                    public void accept(ApiResponse<HomeBean> result) throws Exception {
                        homeLiveData.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request still posts to homeLiveData, as an error response, so
                        // observers see failures on the same stream.
                        ApiResponse<HomeBean> exceptionResponse = getErrorResponse(throwable);
                        homeLiveData.setValue(exceptionResponse);
                    }
                });

        // Added to the composite so release cancels it; the field itself serves only the per-kind
        // cancelling.
        compositeDisposable.add(homeBeanDisposable);
        return homeLiveData;
    }

    /**
     * Same pattern as getHomeData, posting to nearbyStationData; the coordinates go to the API as
     * given.
     */
    public LiveData<ApiResponse<NearStationBean>> getNearbyStation(String longitude, String latitude) {
        checkAndDispose(homeNearbyStationDisposable);
        homeNearbyStationDisposable = homeApi.getNearbyStation(longitude, latitude)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<NearStationBean>>() {
                    @Override
                    public void accept(ApiResponse<NearStationBean> result) throws Exception {
                        nearbyStationData.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<NearStationBean> exceptionResponse = getErrorResponse(throwable);
                        nearbyStationData.setValue(exceptionResponse);
                    }
                });
        compositeDisposable.add(homeNearbyStationDisposable);
        return nearbyStationData;
    }

    /**
     * Takes no location and follows the same pattern, posting to weatherInfoLiveData.
     */
    public LiveData<ApiResponse<WeatherInfo>> getWeatherInfo() {
        checkAndDispose(weatherInfoDisposable);
        weatherInfoDisposable = homeApi.getWeatherInfo()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<WeatherInfo>>() {
                    @Override
                    public void accept(ApiResponse<WeatherInfo> result) throws Exception {
                        weatherInfoLiveData.setValue(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<WeatherInfo> exceptionResponse = getErrorResponse(throwable);
                        weatherInfoLiveData.setValue(exceptionResponse);
                    }
                });
        compositeDisposable.add(weatherInfoDisposable);
        return weatherInfoLiveData;
    }

    @Override
    public void release() {
        // After this, requests started by any getter are disposed as soon as they are added to the
        // composite.
        compositeDisposable.dispose();
    }
}
