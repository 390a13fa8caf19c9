/*
 * Retrofit interface for two form-encoded calls: one returns a DecryptOffsetBean and one checks a
 * URL.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.CheckUrlBean;
import com.zentevio.qdmetro.bean.DecryptOffsetBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InterfaceSafeApi {

    /**
     * The boolean fields are sent as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngcustomer/Login/loginRandom")
    Observable<ApiResponse<DecryptOffsetBean>> getDecryptOffset(@Field("needVerifyCode") boolean needVerifyCode,
                                                                @Field("isLogin") boolean isLogin, @Field("phone") String phone);

    /**
     * The url, turl and sign values are strings sent as given; a null one is left out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/whiteListUrl/checkUrl")
    Observable<ApiResponse<CheckUrlBean>> checkWhiteUrl(@Field("url") String url, @Field("turl") String turl,
                                                        @Field("sign") String sign);
}
