/*
 * Declares the endpoints for managing the payment methods a user has signed up. They release a
 * method, make one the default, list them for a traffic type, fetch the WeChat replenishment path,
 * read wallet ride discounts, and list the supported online-ticket channels.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.ActivePaySyncBean;
import com.zentevio.qdmetro.bean.CodeWalletInfoBean;
import com.zentevio.qdmetro.bean.PaymentBean;
import com.zentevio.qdmetro.bean.WxSupplementBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The first four methods identify their target by a form key. The id methods need an id that the
 * server recognises. The last two take no argument, so they post an empty body without
 * FormUrlEncoded.
 */
public interface PaymentApi {

    /**
     * 解约支付方式
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/release")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> unbindPayment(@Field("id") String id);

    /**
     * 设置默认支付方式
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/switchDefault")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> setDefaultPayment(@Field("id") String id);

    /**
     * 绑定的支付方式信息
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/channelListGroup")
    @FormUrlEncoded
    Observable<ApiResponse<PaymentBean>> getPaymentList(@Field("trafficType") String trafficType);

    /**
     * 获取补微信模式
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/weChatReplenishmentPath")
    @FormUrlEncoded
    Observable<ApiResponse<WxSupplementBean>> getWxSupplement(@Field("id") String id);

    /**
     * 获取用户钱包乘车优惠信息
     */
    @POST("https://api.transit-app.example/ngcustomer/userCenter/requestLevel")
    Observable<ApiResponse<CodeWalletInfoBean>> getUserWalletDiscount();

    /**
     * 获取支持渠道
     */
    @POST("https://api.transit-app.example/ngcustomer/onlineTicket/supportChannel")
    Observable<ApiResponse<ActivePaySyncBean>> getActivePaySupportList();
}
