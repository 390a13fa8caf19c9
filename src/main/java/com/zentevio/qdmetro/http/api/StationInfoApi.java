/*
 * Declares two Retrofit POST endpoints for metro stations. One finds the station for a coordinate
 * pair, and the other loads one station's details by its id. Both send form-encoded fields and
 * return an Observable of ApiResponse.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.bean.StationDetailBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getStationInfo sends its lat argument under the form key x and lng under y. Callers must
 * therefore pass latitude first; swapping them puts the values under the wrong keys.
 */
public interface StationInfoApi {

    /**
     * 获取站点
     *
     * @param lat
     * @param lng
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngstatic/station/toStation")
    Observable<ApiResponse<MetroStationBean>> getStationInfo(@Field("x") String lat, @Field("y") String lng);


    /**
     * 获取站点详情
     *
     * @param stationId
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngstatic/station/newStationInfo320")
    Observable<ApiResponse<StationDetailBean>> getStationDetailInfo(@Field("stationId") String stationId);

}
