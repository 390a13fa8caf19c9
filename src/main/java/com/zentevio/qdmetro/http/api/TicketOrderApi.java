/*
 * Declares the Retrofit endpoints for buying single-journey tickets online and managing the
 * resulting orders. Before an order is made, the calls cover the overall purchase limit, the limit
 * reminder for an entry station and the fare between two stations. Then come order creation, two
 * ways to request payment parameters, a payment notice, the paged order list, order detail,
 * refund, and taking a ticket by scanning a ticket-machine QR code. Each method POSTs to an
 * absolute URL and returns an Observable of ApiResponse.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.OrderBean;
import com.zentevio.qdmetro.bean.OrderDetailBean;
import com.zentevio.qdmetro.bean.PayTicketBean;
import com.zentevio.qdmetro.bean.RefundResultBean;
import com.zentevio.qdmetro.bean.TicketBuyLimitBean;
import com.zentevio.qdmetro.bean.TicketMaxCountBean;
import com.zentevio.qdmetro.bean.TicketPriceBean;
import com.zentevio.qdmetro.bean.UserTicketBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form keys differ from parameter names in places. makeTicketOrder sends payment as totalAmount,
 * and both payment-info methods send channel as payChannel. Those two methods also use orderNo,
 * while detail, refund and scan use orderNum. getScanOrderPayInfo and getOrderPayInfo take the
 * same four fields but hit different paths, onlineTicket/requestOrderScan and
 * ngticket/self/ticketPayment. int fields such as count, page and size are always sent as decimal
 * text, so page 2 with size 10 posts page=2&size=10. Null String fields are omitted.
 * getTicketCountInfo and notifyPayResult send no form body.
 */
public interface TicketOrderApi {

    /**
     * 请求在线购票中间总上限数量
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/maxCount")
    Observable<ApiResponse<TicketMaxCountBean>> getTicketCountInfo();

    /**
     * 获取限购提醒信息
     *
     * @param entryStationName
     * @param stationId
     * @param language
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/limitTicketRemind")
    Observable<ApiResponse<TicketBuyLimitBean>> getTicketLimitInfo(@Field("entryStationName") String entryStationName,
                                                                   @Field("stationId") String stationId,
                                                                   @Field("language") String language);

    /**
     * 获取票价信息
     *
     * @param entryStation
     * @param exitStation
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/ticketPrice")
    Observable<ApiResponse<TicketPriceBean>> getTicketPriceInfo(@Field("entryStation") String entryStation,
                                                                @Field("exitStation") String exitStation);

    /**
     * 创建订单
     *
     * @param entryStation
     * @param exitStation
     * @param count
     * @param payment
     * @param channel
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/requestOrder")
    Observable<ApiResponse<OrderBean>> makeTicketOrder(@Field("entryStation") String entryStation,
                                                       @Field("exitStation") String exitStation,
                                                       @Field("count") int count,
                                                       @Field("totalAmount") String payment,
                                                       @Field("channel") String channel,
                                                       @Field("verifyCode") String verifyCode,
                                                       @Field("decpId") String decpId);


    /**
     * 请求支付信息
     *
     * @param orderNum
     * @param channel
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/requestOrderScan")
    Observable<ApiResponse<PayTicketBean>> getScanOrderPayInfo(@Field("orderNo") String orderNum,
                                                               @Field("payChannel") String channel,
                                                               @Field("verifyCode") String verifyCode,
                                                               @Field("decpId") String decpId);


    /**
     * 请求支付信息
     *
     * @param orderNum
     * @param channel
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngticket/self/ticketPayment")
    Observable<ApiResponse<PayTicketBean>> getOrderPayInfo(@Field("orderNo") String orderNum,
                                                           @Field("payChannel") String channel,
                                                           @Field("verifyCode") String verifyCode,
                                                           @Field("decpId") String decpId);

    /**
     * 修改订单为支付成功
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/appNoticePayment")
    Observable<ApiResponse<Object>> notifyPayResult();

    /**
     * 获取订单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/orderList")
    Observable<ApiResponse<List<UserTicketBean>>> getTicketOrderList(@Field("displayType") String displayType,
                                                                     @Field("page") int page,
                                                                     @Field("size") int size);


    /**
     * 获取订单详情
     *
     * @param orderNum
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/orderDetail")
    Observable<ApiResponse<OrderDetailBean>> getTicketOrderInfo(@Field("orderNum") String orderNum);


    /**
     * 退票
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/refund")
    Observable<ApiResponse<RefundResultBean>> refundTicket(@Field("orderNum") String orderNum);


    /**
     * 扫描购票二维码取票
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/onlineTicket/active")
    Observable<ApiResponse<Object>> scanTvmTakeTicket(@Field("orderNum") String orderNum,
                                                      @Field("deviceId") String deviceId,
                                                      @Field("qrcodeGenDate") String qrcodeGenDate,
                                                      @Field("randomFact") String randomFact);

}
