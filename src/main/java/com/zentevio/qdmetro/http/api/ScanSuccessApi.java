/*
 * Fetches the itinerary content shown after a scan. It form-posts complete as the text true or
 * false and parses the reply into ScanDetailBean.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.ScanDetailBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScanSuccessApi {

    /**
     * 获取扫描成功之后的内容
     */
    @POST("https://api.transit-app.example/ngcustomer/itinerary/getItinerary")
    @FormUrlEncoded
    Observable<ApiResponse<ScanDetailBean>> getScanDetail(@Field("complete") boolean complete);
}
