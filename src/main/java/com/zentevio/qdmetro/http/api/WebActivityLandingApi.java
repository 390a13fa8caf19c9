/*
 * Declares one Retrofit POST endpoint that sends an activity id as a form field and returns that
 * activity's share information in an ApiResponse.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.WebActivityLandingBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A null id is left out of the form by Retrofit, so the request then goes out with an empty body.
 */
public interface WebActivityLandingApi {

    /**
     * 请求分享
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngstatic/document/activityShare")
    Observable<ApiResponse<WebActivityLandingBean>> getShareInfo(@Field("id") String id);
}
