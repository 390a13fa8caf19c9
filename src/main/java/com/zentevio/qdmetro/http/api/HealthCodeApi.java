/*
 * Retrofit interface for three status queries, each a parameterless POST to its own absolute URL.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.HealthCodeStateBean;
import com.zentevio.qdmetro.bean.HsStateBean;
import com.zentevio.qdmetro.bean.XcStateBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface HealthCodeApi {

    /**
     * No parameters, so Retrofit sends an empty body; each call's response type differs.
     */
    @POST("https://api.transit.example/ngdiseaseprevention/healthCode/getHealthCode")
    Observable<ApiResponse<HealthCodeStateBean>> getHealthCodeState();


    @POST("https://api.transit.example/ngdiseaseprevention/covidTest/covidTestData")
    Observable<ApiResponse<HsStateBean>> getHsState();

    @POST("https://api.transit.example/ngdiseaseprevention/highRiskArea/getInfo")
    Observable<ApiResponse<XcStateBean>> getXcState();
}
