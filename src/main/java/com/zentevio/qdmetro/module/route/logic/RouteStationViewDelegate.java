/*
 * Gives the view layer a route's function list by passing calls to one RouteStationRepository, and
 * releases that repository when the delegate is cleared.
 */
package com.zentevio.qdmetro.module.route.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.RouteStationFunctionListBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class RouteStationViewDelegate extends BaseViewDelegate {
    private RouteStationRepository routeStationRepository;

    public RouteStationViewDelegate() {
        routeStationRepository = new RouteStationRepository();
    }

    public LiveData<ApiResponse<RouteStationFunctionListBean>> getFuncs(String routeId) {
        return routeStationRepository.getFuncs(routeId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the repository's pending requests once the delegate is cleared.
        routeStationRepository.release();
    }
}
