/*
 * Declares the single wallet recharge endpoint. It POSTs the card number, amount, verification
 * code and phone as form fields and returns an Observable of ApiResponse carrying the trade
 * result.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.WalletTradeResponseBean;
import com.zentevio.qdmetro.http.annotation.TimeoutAnnotation;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Of the interfaces here, only this one carries TimeoutAnnotation, with timeout 15, and it holds
 * only the recharge call. Its fields match walletCashMoney in UserWalletApi: rechargeAmt is sent
 * as amount and is always present as an int.
 */
@TimeoutAnnotation(timeout = 15)
public interface UserWalletRechargeApi {
    /**
     * 充值
     *
     * @param cardNum
     * @param rechargeAmt
     * @param verifyCode
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/recharge")
    Observable<ApiResponse<WalletTradeResponseBean>> walletRecharge(@Field("cardNum") String cardNum,
                                                                    @Field("amount") int rechargeAmt,
                                                                    @Field("verifyCode") String verifyCode,
                                                                    @Field("phone") String phone);
}
