/*
 * Retrofit interface for the popup dialogs, with three form-encoded calls to separate absolute
 * URLs.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.AppPopularizeDialogInfo;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppPopularizeApi {

    /**
     * Parsed into AppDialogInfo, unlike the other two calls, which share AppPopularizeDialogInfo.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/alert/findAlertList")
    Observable<ApiResponse<AppDialogInfo>> obtainAppPopularizeDialogInfo(@Field("type") String type, @Field("x") String x, @Field("y") String y);

    /**
     * This call and the next take the same serviceType field and response type but post to
     * different services.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngstatic/regActivity/tips")
    Observable<ApiResponse<AppPopularizeDialogInfo>> obtainNewUserActivityDialog(@Field("serviceType") String serviceType);

    @FormUrlEncoded
    @POST("https://api.transit.example/ngpayment/wallet/alertMsg")
    Observable<ApiResponse<AppPopularizeDialogInfo>> obtainWalletDialogInfo(@Field("serviceType") String serviceType);
}
