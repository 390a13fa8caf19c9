/*
 * Retrofit interface for loading advertisements, with the x, y and type values sent as form
 * fields.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdsApi {

    /**
     * Fields are sent form-encoded; a null argument is left out of the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/document/getNewPageAds")
    Observable<ApiResponse<List<AdsBean>>> getAdsData(@Field("x") String x, @Field("y") String y, @Field("type") String type);
}
