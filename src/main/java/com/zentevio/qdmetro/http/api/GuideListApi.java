/*
 * Retrofit interface that pages through guide entries.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.GuideListInfoBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GuideListApi {

    /**
     * page and size are ints converted to text form fields, so page 3 with size 10 is sent as "3"
     * and "10".
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/document/guide")
    Observable<ApiResponse<List<GuideListInfoBean>>> obtainGuideList(@Field("page") int page, @Field("size") int size);
}
