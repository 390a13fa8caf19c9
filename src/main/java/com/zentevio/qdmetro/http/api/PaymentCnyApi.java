package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.CnySignStateBean;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 数字人民币支付相关接口
 */
public interface PaymentCnyApi {

    /**
     * 获取绑卡渠道列表
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/decpChannelList")
    Observable<ApiResponse<PaymentDecpBean>> getCnySubList();

    /**
     * 判断是否需要弹出签约协议
     */
    @POST("https://api.transit-app.example/ngcustomer/sign/decpPopupAgreement")
    Observable<ApiResponse<CnySignStateBean>> getCnySignState();

    /**
     * 发送验证码
     */
    @POST("https://api.transit-app.example/ngcustomer/onlineTicket/sendMsgDecp")
    Observable<ApiResponse<Object>> sendMessageCnyPay();
}
