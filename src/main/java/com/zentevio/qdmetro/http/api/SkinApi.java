/*
 * Declares the Retrofit endpoints for reading and changing the app skin. Each method is a POST to
 * an absolute URL, which replaces any base URL. Each returns an RxJava Observable of ApiResponse.
 * Listing by status, switching by id and fetching a detail by id send form fields, while the
 * current-skin call sends an empty body.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.SkinInfoBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SkinApi {

    /**
     * 获取当前皮肤
     */
    @POST("https://api.rail-app.example/ngstatic/skin/getSkin")
    Observable<ApiResponse<SkinInfoBean>> getCurrentSkin(
    );

    /**
     * 获取皮肤列表
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngstatic/skin/findSkinList")
    Observable<ApiResponse<List<SkinInfoBean>>> getSkinList(
            @Field("status") String status
    );

    /**
     * 换肤
     *
     * @param id
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngstatic/skin/updateSkin")
    Observable<ApiResponse<Object>> switchSkin(
            @Field("id") String id
    );

    /**
     * 获取皮肤详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngstatic/skin/detail")
    Observable<ApiResponse<SkinInfoBean>> getSkinDetail(
            @Field("id") String id
    );
}
