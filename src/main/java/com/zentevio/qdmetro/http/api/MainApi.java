package com.zentevio.qdmetro.http.api;

import androidx.collection.ArrayMap;

import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 首页接口
 */
public interface MainApi {

    /**
     * 获取静态资源
     */
    @POST("https://api.transit-app.example/ngstatic/static/list")
    Observable<ApiResponse<ArrayMap<String, String>>> getStaticSource();

}
