/*
 * Retrofit interface for bus subsidies, which lists failed records and requests a pay order.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.BusSubsidiesBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BusSubsidiesApi {

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("https://api.transit.example/ngcustomer/travelBus/getFailList")
    Observable<ApiResponse<BusSubsidiesBean>> getBusSubsidiesRecords();

    /**
     * All five values are strings sent as form fields, and a null one is dropped from the body.
     * The price must already be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngcustomer/travelBus/requestPayOrder")
    Observable<ApiResponse<SubsidiesPayInfoBean>> subsidies(@Field("price") String price, @Field("orderNo") String orderNo,
                                                            @Field("channel") String channel, @Field("verifyCode") String verifyCode,
                                                            @Field("decpId") String decpId);
}
