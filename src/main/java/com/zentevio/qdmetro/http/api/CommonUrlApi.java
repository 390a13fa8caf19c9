/*
 * Retrofit interface that looks up link URLs by type. Both calls return LinkUrlBean.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.LinkUrlBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonUrlApi {

    /**
     * The same type field goes to two different paths, one here and one in getFunctionUrl.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/static/getUrl")
    Observable<ApiResponse<LinkUrlBean>> getActivityUrl(@Field("type") String type);

    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/static/getFunctionUrl")
    Observable<ApiResponse<LinkUrlBean>> getFunctionUrl(@Field("type") String type);
}
