/*
 * Startup requests for theme, protocol and screen ads. The class-level TimeoutAnnotation of 2
 * makes ApiHelper add a TimeoutInterceptor built with 2; services made directly through
 * ApiProvider ignore it.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.AppProtocolBean;
import com.zentevio.qdmetro.bean.AppThemeBean;
import com.zentevio.qdmetro.bean.ScreenAdBean;
import com.zentevio.qdmetro.http.annotation.TimeoutAnnotation;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

@TimeoutAnnotation(timeout = 2)
public interface AppStartApi {


    /**
     * With no parameters, Retrofit sends this POST with an empty body.
     */
    @POST("https://api.transit.example/ngstatic/app/init")
    Observable<ApiResponse<AppThemeBean>> getAppThemeConfig();


    @POST("https://api.transit.example/ngstatic/static/protocol")
    Observable<ApiResponse<AppProtocolBean>> getAppProtocol();


    @POST("https://api.transit.example/ngstatic/appScreenAds/requestAds")
    Observable<ApiResponse<ScreenAdBean>> getScreenAdData();
}
