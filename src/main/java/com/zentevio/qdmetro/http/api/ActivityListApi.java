/*
 * Retrofit interface that fetches activities one page at a time. The absolute URL in @POST
 * overrides the builder's base URL.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.ActivityListBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivityListApi {

    /**
     * Retrofit converts the int page and size values to text form fields, so page 2 is sent as
     * "2".
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/document/getAllActivity")
    Observable<ApiResponse<List<ActivityListBean>>> getActivities(@Field("page") int page, @Field("size") int size);
}
