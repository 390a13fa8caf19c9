/*
 * Loads a route's function list from RouteStationApi with RxJava and delivers each result into one
 * LiveData. Both successes and errors arrive as an ApiResponse. Every getFuncs call returns the
 * same LiveData instance, so observers see the latest result. Each request is tracked in a
 * CompositeDisposable that release disposes.
 */
package com.zentevio.qdmetro.module.route.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.RouteStationFunctionListBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.RouteStationApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RouteStationRepository extends BaseRepository {
    private RouteStationApi routeStationApi;
    private CompositeDisposable compositeDisposable;
    private Disposable disposable;
    /**
     * A single instance is shared by all getFuncs calls and is never replaced.
     */
    private MutableLiveData<ApiResponse<RouteStationFunctionListBean>> routeFunctionData;

    public RouteStationRepository() {
        compositeDisposable = new CompositeDisposable();
        routeFunctionData = new MutableLiveData<>();
        routeStationApi = generateApi(RouteStationApi.class);
    }

    public LiveData<ApiResponse<RouteStationFunctionListBean>> getFuncs(String routeId) {
        // The previous request's subscription goes to checkAndDispose before the field is
        // overwritten; otherwise the reference to it would be lost here.
        checkAndDispose(disposable);
        disposable = routeStationApi.getFunctions(routeId, "0")
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<RouteStationFunctionListBean>>() {
                    @Override
                    public void accept(ApiResponse<RouteStationFunctionListBean> response) throws Exception {
                        routeFunctionData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are turned into an ApiResponse by getErrorResponse, so observers
                        // handle failure on the same LiveData as success.
                        ApiResponse apiResponse = getErrorResponse(e);
                        routeFunctionData.setValue(apiResponse);
                    }
                });
        // Tracked in the composite so that release can dispose it.
        compositeDisposable.add(disposable);
        return routeFunctionData;
    }

    @Override
    public void release() {
        if (compositeDisposable != null) {
            // In RxJava, a disposed CompositeDisposable immediately disposes anything added later,
            // so a getFuncs call after release posts no result.
            compositeDisposable.dispose();
        }
    }
}
