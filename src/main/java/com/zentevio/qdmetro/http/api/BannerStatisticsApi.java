/*
 * Retrofit interface that reports banner statistics by type and typeId.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BannerStatisticsApi {

    /**
     * The payload is typed Object, so Gson maps it to generic maps, lists or primitives.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/document/addManagementStatisticsCnt")
    Observable<ApiResponse<Object>> bannerStatistics(@Field("type") String type, @Field("typeId") String typeId);
}
