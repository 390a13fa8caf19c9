package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.MetroCodeResultBean;
import com.zentevio.qdmetro.bean.MetroCodeSignBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 地铁脱机码接口
 */
public interface QdCodeOfflineApi {

    /**
     * 获取地铁码脱机码校验串
     */
    @POST("https://api.transit-app.example/ngticket/offLine/requestParam")
    @FormUrlEncoded
    Call<ApiResponse<MetroCodeSignBean>> fetchMetroCodeData(@Field("force") boolean force);

    /**
     * 获取地铁码脱机码核验结果
     */
    @POST("https://api.transit-app.example/ngticket/offLine/requestResult")
    @FormUrlEncoded
    Observable<ApiResponse<MetroCodeResultBean>> fetchMetroCodeVerifyData(@Field("param1") String param1,
                                                                          @Field("param2") String param2);

    /**
     * 获取陪同票校验串
     */
    @POST("https://api.transit-app.example/ngticket/companion/requestParam")
    @FormUrlEncoded
    Call<ApiResponse<MetroCodeSignBean>> fetchMetroPeerCodeData(@Field("force") boolean force,
                                                                @Field("cardId") String cardId);

    /**
     * 获取陪同票核验结果
     */
    @POST("https://api.transit-app.example/ngticket/companion/requestResult")
    @FormUrlEncoded
    Observable<ApiResponse<MetroCodeResultBean>> fetchMetroPeerCodeVerifyData(@Field("param1") String param1,
                                                                              @Field("param2") String param2,
                                                                              @Field("cardId") String cardId);

    /**
     * 获取计次票校验串
     */
    @POST("https://api.transit-app.example/ngticket/countingTicket/requestParam")
    @FormUrlEncoded
    Call<ApiResponse<MetroCodeSignBean>> fetchMetroJiCiCodeData(@Field("params") String params,
                                                                @Field("force") boolean force,
                                                                @Field("cardId") String cardId);

    /**
     * 获取计次票校验结果
     */
    @POST("https://api.transit-app.example/ngticket/countingTicket/requestResult")
    @FormUrlEncoded
    Observable<ApiResponse<MetroCodeResultBean>> fetchMetroCodeJiCiVerifyData(@Field("param1") String param1,
                                                                              @Field("param2") String param2,
                                                                              @Field("cardId") String cardId);
}
