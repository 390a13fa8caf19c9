/*
 * Retrofit interface for the coupon screens: counting coupons, listing them page by page, and
 * switching which coupon takes priority. Each call posts form fields to its own absolute URL.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.AppCouponPageIndex;
import com.zentevio.qdmetro.bean.AppCouponPageInfo;
import com.zentevio.qdmetro.bean.AppCouponPriCallback;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppCouponApi {
    /**
     * The position and couponType fields are both strings and are sent as given.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngpayment/pcs/queryCountForth")
    Observable<ApiResponse<AppCouponPageIndex>> getAppCouponIndexInfo(@Field("position") String position, @Field("couponType") String couponType);

    /**
     * page and size are strings here, so callers must format the numbers themselves, for example
     * "1" and "20".
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngpayment/pcs/qryCouponForth")
    Observable<ApiResponse<AppCouponPageInfo>> getAppCouponInfo(@Field("type") String type, @Field("couponType") String couponType,
                                                                @Field("page") String page, @Field("size") String size);

    /**
     * Only the coupon id is sent. The response is parsed into AppCouponPriCallback.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngpayment/pcs/switchCoupon")
    Observable<ApiResponse<AppCouponPriCallback>> setCouponPriority(@Field("couponId") String couponId);
}
