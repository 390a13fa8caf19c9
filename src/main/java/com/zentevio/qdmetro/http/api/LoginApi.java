/*
 * Declares the account endpoints as Retrofit methods. Each posts to an absolute URL, which
 * overrides any base URL. They cover requesting a verification code, signing in by code, token or
 * password, reading the signed-in user's info, and querying or performing account cancellation.
 * The three sign-in methods return a Call, which the caller must execute or enqueue itself. The
 * rest return RxJava Observables, which send nothing until subscribed.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.DestroyAccountBean;
import com.zentevio.qdmetro.bean.LoginResultBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form keys are case-sensitive and kept exactly as sent, so Id, Phone and Code are capitalised
 * while passwordLogin uses phone. Methods with no field leave out FormUrlEncoded, because Retrofit
 * rejects a form-encoded method that has no field.
 */
public interface LoginApi {

    /**
     * 获取验证码
     */
    @POST("https://api.transit-app.example/ngcustomer/MetroMessage/SendMsg.do")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> getIdentifyCode(@Field("Id") String id,
                                                     @Field("Phone") String phone,
                                                     @Field("Type") String type);

    /**
     * 登录
     */
    @POST("https://api.transit-app.example/ngcustomer/Login/login")
    @FormUrlEncoded
    Call<ApiResponse<LoginResultBean>> verifyLogin(@Field("Id") String id,
                                                  @Field("Phone") String phone,
                                                  @Field("Code") String code);

    /**
     * 快捷登录
     */
    @POST("https://api.transit-app.example/ngcustomer/Login/syLogin")
    @FormUrlEncoded
    Call<ApiResponse<LoginResultBean>> quickLogin(@Field("syToken") String syToken);

    /**
     * 密码登录
     */
    @POST("https://api.transit-app.example/ngcustomer/Login/loginByPassword")
    @FormUrlEncoded
    Call<ApiResponse<LoginResultBean>> passwordLogin(@Field("phone") String phone,
                                                      @Field("param") String param);

    /**
     * 自动登录
     */
    @POST("https://api.transit-app.example/ngcustomer/user/info")
    Observable<ApiResponse<LoginResultBean>> autoLogin();

    /**
     * 查询账户注销状态
     */
    @POST("https://api.transit-app.example/ngcustomer/cancel/qryAcc")
    Observable<ApiResponse<DestroyAccountBean>> queryDestroyAccountStatus();

    /**
     * 账户注销
     */
    @POST("https://api.transit-app.example/ngcustomer/cancel/cancelAccTrue")
    Observable<ApiResponse<Object>> destroyAccount();
}
