/*
 * Declares the ride-code endpoints. They request a metro QR code, report the result of a Bluetooth
 * check, and request a bus QR code from the separate ngtransit service.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.BusQrCodeBean;
import com.zentevio.qdmetro.bean.NotifyItpResultBean;
import com.zentevio.qdmetro.bean.QrCodeBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The force flag is form-encoded as the text true or false. blueToothNotify posts its three
 * strings as given, including checked, so callers must encode the value themselves. fetchQdBusCode
 * takes nothing and therefore has no FormUrlEncoded.
 */
public interface QdCodeApi {

    /**
     * 获取二维码
     */
    @POST("https://api.transit-app.example/ngticket/postpaid/request_ticket")
    @FormUrlEncoded
    Observable<ApiResponse<QrCodeBean>> fetchQdMetroCode(@Field("paymentType") String paymentType,
                                                         @Field("force") boolean force);

    /**
     * 蓝牙核验之后的结果上报
     */
    @POST("https://api.transit-app.example/ngticket/order/notify_message")
    @FormUrlEncoded
    Observable<ApiResponse<NotifyItpResultBean>> blueToothNotify(@Field("agmData") String agmData,
                                                                 @Field("ticketData") String ticketData,
                                                                 @Field("checked") String checked);

    /**
     * 获取公交二维码
     */
    @POST("https://api.transit-app.example/ngtransit/transit/transit_ticket")
    Observable<ApiResponse<BusQrCodeBean>> fetchQdBusCode();
}
