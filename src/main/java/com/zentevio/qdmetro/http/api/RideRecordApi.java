/*
 * Declares the trip-history endpoints. They cover paged metro and bus record lists, a single
 * record's detail by order number, and trip statistics filtered by card type, year and month.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.BusRideRecordBean;
import com.zentevio.qdmetro.bean.OrderListBean;
import com.zentevio.qdmetro.bean.RideRecordBean;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.bean.RideStatisticsBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getMetroRideRecordList and getBusRideRecordList post identical keys to the same travel/queryList
 * URL. They differ only in the bean the reply is parsed into, so the cardType a caller passes must
 * match the method it calls. ticketType is sent as cardType, and transNum as orderNo. page and
 * size go as decimal text, so a call with 2 and 10 sends page=2&size=10. The detail calls use
 * different paths, travel/getTransDetail for metro and travelBus/requestDeatil for bus.
 */
public interface RideRecordApi {

    /**
     * 获取地铁乘车记录列表
     */
    @POST("https://api.transit-app.example/ngcustomer/travel/queryList")
    @FormUrlEncoded
    Observable<ApiResponse<RideRecordBean>> getMetroRideRecordList(@Field("cardType") String ticketType,
                                                             @Field("page") int pageIndex,
                                                             @Field("size") int pageSize,
                                                             @Field("year") String year,
                                                             @Field("month") String month);

    /**
     * 获取地铁乘车记录详情
     */
    @POST("https://api.transit-app.example/ngcustomer/travel/getTransDetail")
    @FormUrlEncoded
    Observable<ApiResponse<RideRecordItemBean>> getMetroRideRecordDetail(@Field("orderNo") String transNum);

    /**
     * 获取乘车统计
     */
    @POST("https://api.transit-app.example/ngcustomer/travel/tripStatistics")
    @FormUrlEncoded
    Observable<ApiResponse<RideStatisticsBean>> getRideStatistics(@Field("cardType") String cardType,
                                                                  @Field("year") String year,
                                                                  @Field("month") String month);


    /**
     * 获取公交记录
     */
    @POST("https://api.transit-app.example/ngcustomer/travel/queryList")
    @FormUrlEncoded
    Observable<ApiResponse<BusRideRecordBean>> getBusRideRecordList(@Field("cardType") String ticketType,
                                                                  @Field("page") int pageIndex,
                                                                  @Field("size") int pageSize,
                                                                  @Field("year") String year,
                                                                  @Field("month") String month);

    /**
     * 获取公交乘车详情
     */
    @POST("https://api.transit-app.example/ngcustomer/travelBus/requestDeatil")
    @FormUrlEncoded
    Observable<ApiResponse<OrderListBean>> getBusRecordDetail(@Field("orderNo") String transNum);

}
