/*
 * Declares two parallel real-name flows, one under ngcustomer/verify and one under ngbaas/qd. Each
 * flow fetches auth parameters, submits the resulting authCode, and reads the outcome. Callers
 * must keep the three calls of one flow together.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.RealNameAuthBean;
import com.zentevio.qdmetro.bean.RealNameStatusBean;
import com.zentevio.qdmetro.bean.UserRealInfoBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both parameter calls parse into RealNameAuthBean. The result calls differ: UserRealInfoBean on
 * the first flow and RealNameStatusBean on the interconnect flow. Only the two authCode
 * submissions are form-encoded.
 */
public interface RealNameApi {

    /**
     * 获取实名认证参数
     */
    @POST("https://api.transit-app.example/ngcustomer/verify/getAuthParameter")
    Observable<ApiResponse<RealNameAuthBean>> getAuthInfo();

    /**
     * 授权获取实名信息
     */
    @POST("https://api.transit-app.example/ngcustomer/verify/alipayUserInfoShare")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> requestToRealName(@Field("authCode") String authCode);

    /**
     * 获取真实姓名
     */
    @POST("https://api.transit-app.example/ngcustomer/verify/getUserVerifiedInfo")
    Observable<ApiResponse<UserRealInfoBean>> getRealNameInfo();

    /**
     * 获取互联互通实名认证参数
     */
    @POST("https://api.transit-app.example/ngbaas/qd/getAuthParameter")
    Observable<ApiResponse<RealNameAuthBean>> getConnectAuthInfo();

    /**
     * 授权获取互联互通实名信息
     */
    @POST("https://api.transit-app.example/ngbaas/qd/alipayUserInfoShare")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> requestToConnectRealName(@Field("authCode") String authCode);

    /**
     * 获取互联互通实名信息
     */
    @POST("https://api.transit-app.example/ngbaas/qd/queryRealName")
    Observable<ApiResponse<RealNameStatusBean>> getConnectRealNameStatus();

}
