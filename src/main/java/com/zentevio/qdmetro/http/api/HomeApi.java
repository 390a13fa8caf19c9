/*
 * Retrofit interface for the home screen's data, nearby stations and weather.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.HomeBean;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.WeatherInfo;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {


    /**
     * This call and getNearbyStation take the same x and y fields as strings, so callers format
     * the numbers themselves.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/static/fourthIndex")
    Observable<ApiResponse<HomeBean>> getHomeData(@Field("x") String x, @Field("y") String y);

    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/station/nearBy320")
    Observable<ApiResponse<NearStationBean>> getNearbyStation(@Field("x") String x, @Field("y") String y);

    /**
     * No parameters, so Retrofit sends an empty body.
     */
    @POST("https://api.transit.example/ngstatic/weather/getWeather")
    Observable<ApiResponse<WeatherInfo>> getWeatherInfo();

}
