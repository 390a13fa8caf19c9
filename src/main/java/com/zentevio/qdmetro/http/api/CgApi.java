/*
 * Retrofit interface for three CgApi calls, each posting a caller-built body. The interface-level
 * TimeoutAnnotation of 2 applies only when the service comes from ApiHelper.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.CgCityOpenInfo;
import com.zentevio.qdmetro.bean.CgRealNameInfo;
import com.zentevio.qdmetro.bean.CgSignInfo;
import com.zentevio.qdmetro.http.annotation.TimeoutAnnotation;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

@TimeoutAnnotation(timeout = 2)
public interface CgApi {

    @POST("https://api.transit.example/ngchenggui/qdsdk/register")
    Observable<ApiResponse<CgCityOpenInfo>> cgOpenCity(@Body RequestBody requestBody);

    @POST("https://api.transit.example/ngchenggui/qdsdk/aliPayRealName")
    Observable<ApiResponse<CgRealNameInfo>> getCgRealNameState(@Body RequestBody requestBody);

    @POST("https://api.transit.example/ngchenggui/qdsdk/signature")
    Observable<ApiResponse<CgSignInfo>> getCgSignInfo(@Body RequestBody requestBody);
}
