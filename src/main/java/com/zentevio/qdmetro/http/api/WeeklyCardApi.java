/*
 * Declares the Retrofit endpoints for buying the weekly discount. getIdentifyCode requests a
 * verification code for a message type. buyCard then submits the discount type together with that
 * code as checkCode. Both POST form fields to ngpayment wallet URLs and return an Observable of
 * ApiResponse.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.WeeklyCardBuyResult;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * buyCard depends on the code the user received after getIdentifyCode, so the two are used in that
 * order.
 */
public interface WeeklyCardApi {

    /**
     * 获取购买验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/sendVerifyCode")
    Observable<ApiResponse<Object>> getIdentifyCode(@Field("msgType") String msgType);

    /**
     * 购买每周优惠
     *
     * @param discountType
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/getUserDct")
    Observable<ApiResponse<WeeklyCardBuyResult>> buyCard(@Field("discountType") String discountType,
                                                         @Field("checkCode") String checkCode);
}
