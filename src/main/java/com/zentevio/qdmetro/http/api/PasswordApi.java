package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 密码类接口
 */
public interface PasswordApi {

    /**
     * 忘记密码
     */
    @POST("https://api.transit-app.example/ngcustomer/Login/forgetPassword")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> modifyPassword(@Field("code") String code,
                                                    @Field("isLogin") boolean isLogin,
                                                    @Field("phone") String phone,
                                                    @Field("param") String param);
}
