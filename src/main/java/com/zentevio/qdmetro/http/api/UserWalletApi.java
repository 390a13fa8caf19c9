/*
 * Declares the Retrofit endpoints for the user wallet. They cover opening an account by card type,
 * reading recharge amounts, the wallet SDK parameters, the balance and bound bank cards, and
 * listing typed transactions in pages. They also send an SMS before a money operation, withdraw to
 * a card, read benefit data and report the open type. Most calls go to ngpayment paths, and
 * benefit data comes from an ngcustomer path. Each returns an Observable of ApiResponse.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.UserWalletInfoBean;
import com.zentevio.qdmetro.bean.UserWalletOrderCategoryBean;
import com.zentevio.qdmetro.bean.UserWalletOrderListBean;
import com.zentevio.qdmetro.bean.WalletBankCardBean;
import com.zentevio.qdmetro.bean.WalletBankCardCountBean;
import com.zentevio.qdmetro.bean.WalletBenefitInfo;
import com.zentevio.qdmetro.bean.WalletCardInfoBean;
import com.zentevio.qdmetro.bean.WalletRechargeAmountBean;
import com.zentevio.qdmetro.bean.WalletSdkInfo;
import com.zentevio.qdmetro.bean.WalletTradeResponseBean;
import com.zentevio.qdmetro.bean.WalletVerifyInfo;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserWalletApi {

    /**
     * 开通钱包
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/openAccount")
    Observable<ApiResponse<WalletVerifyInfo>> fetchWalletUserId(@Field("cardType") String cardType);


    /**
     * 获取钱包充值金额列表
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngpayment/wallet/rechargeAmt")
    Observable<ApiResponse<WalletRechargeAmountBean>> fetchWalletRechargeAmountList();

    /**
     * 获取钱包SDK初始化参数
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngpayment/wallet/initSdk")
    Observable<ApiResponse<WalletSdkInfo>> fetchWalletSdkParam();


    /**
     * 查询用户钱包信息
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngpayment/wallet/walletInfo")
    Observable<ApiResponse<UserWalletInfoBean>> fetchUserWalletInfo();


    /**
     * 查询已绑定银行卡
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngpayment/wallet/qryBindAc")
    Observable<ApiResponse<WalletBankCardBean>> fetchWalletBindBankList();

    /**
     * 查询已绑定银行卡数量
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngpayment/wallet/qryCardCount")
    Observable<ApiResponse<WalletBankCardCountBean>> fetchWalletBindBankCount();

    /**
     * 钱包订单类型
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngpayment/wallet/txnType")
    Observable<ApiResponse<List<UserWalletOrderCategoryBean>>> getWalletOrderCategories();

    /**
     * 钱包订单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/txnDetail")
    Observable<ApiResponse<UserWalletOrderListBean>> getUserWalletOrders(@Field("funcType") String funcType,
                                                                         @Field("page") int page,
                                                                         @Field("size") int size);

    /**
     * 获取优惠信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/reqDiscountInfo")
    Observable<ApiResponse<WalletCardInfoBean>> fetchWalletCardInfo(@Field("beanType") String beanType);


    /**
     * 发送短信通知
     *
     * @param funcType
     * @param phone
     * @param rechargeAmt
     * @param cashOutAmt
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/pushSms")
    Observable<ApiResponse<Object>> walletSendMessage(@Field("funcType") String funcType,
                                                      @Field("phone") String phone,
                                                      @Field("rechargeAmt") int rechargeAmt,
                                                      @Field("cashOutAmt") int cashOutAmt);

    /**
     * 提现
     *
     * @param cardNum
     * @param rechargeAmt
     * @param verifyCode
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/walWdrl")
    Observable<ApiResponse<WalletTradeResponseBean>> walletCashMoney(@Field("cardNum") String cardNum,
                                                                     @Field("amount") int rechargeAmt,
                                                                     @Field("verifyCode") String verifyCode,
                                                                     @Field("phone") String phone);

    /**
     * 获取福利信息
     *
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/statistics/walletData")
    Observable<ApiResponse<WalletBenefitInfo>> getWalletBenefitInfo(@Field("page") int page,
                                                                    @Field("size") int size);

    /**
     * 同步钱包开通类型
     *
     * @param openType
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngpayment/wallet/walNoticeOpen")
    Observable<ApiResponse<Object>> notifyWalletInfo(@Field("isOpenTyp") String openType);

}
