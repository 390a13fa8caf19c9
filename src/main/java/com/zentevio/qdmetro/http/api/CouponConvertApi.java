/*
 * Retrofit interface that exchanges a coupon code.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CouponConvertApi {

    /**
     * The payload is typed Object, so Gson yields generic maps, lists or primitives.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngpayment/pcs/exchangeCoupon")
    Observable<ApiResponse<Object>> convertCouponNum(@Field("code") String code);
}
