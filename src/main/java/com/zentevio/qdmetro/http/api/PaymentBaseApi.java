/*
 * Declares the payment signing endpoints as Observables. They cover real-name certification with
 * name, ID, phone, card number, channel and card type, then requesting sign info for a channel,
 * polling its agreement status, signing a wallet channel, and fetching the parameters needed to
 * sign the Ysf channel. Apart from certification, each call is keyed by the same id form field.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.CertificationResultBean;
import com.zentevio.qdmetro.bean.PaymentBindResultBean;
import com.zentevio.qdmetro.bean.SignResultBean;
import com.zentevio.qdmetro.bean.YsfSignParamBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付相关
 */
public interface PaymentBaseApi {

    /**
     * 实名认证
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/certification")
    @FormUrlEncoded
    Observable<ApiResponse<CertificationResultBean>> certification(@Field("realName") String realName,
                                                              @Field("idCode") String idCode,
                                                              @Field("phoneNum") String phoneNum,
                                                              @Field("cardNum") String cardNum,
                                                              @Field("payChannel") String payChannel,
                                                              @Field("cardType") String cardType);

    /**
     * 绑定支付方式
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/requestSignInfo")
    @FormUrlEncoded
    Observable<ApiResponse<SignResultBean>> signPayment(@Field("id") String id,
                                                         @Field("authCode") String authCode);

    /**
     * This overload posts to the same requestSignInfo URL with only id and no authCode. It sends
     * the same body as the two-argument form would when authCode is null, because Retrofit skips
     * null field values. Callers that hold no auth code use this one.
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/requestSignInfo")
    @FormUrlEncoded
    Observable<ApiResponse<SignResultBean>> signPayment(@Field("id") String id);

    /**
     * 查询绑定支付方式状态
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/agreementStatus")
    @FormUrlEncoded
    Observable<ApiResponse<PaymentBindResultBean>> checkPaySignStatus(@Field("id") String id);

    /**
     * 签约钱包支付方式
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/walletContract")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> signWalletChannel(@Field("id") String id);

    /**
     * 获取绑定云闪付时所需参数
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/requestContractConfig")
    @FormUrlEncoded
    Observable<ApiResponse<YsfSignParamBean>> getYsfSignParam(@Field("id") String id);
}
