/*
 * Declares the Retrofit endpoints for travel subsidies. Records are filtered by card type, the CMB
 * replenishment parameters are fetched with an empty POST, and a payment request returns the pay
 * parameters. Each call returns an Observable of ApiResponse and goes to an absolute URL under the
 * ngcustomer path.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.SubsidiesBean;
import com.zentevio.qdmetro.bean.SubsidiesParamBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SubsidiseApi {

    /**
     * 获取补贴记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/travel/getFailList")
    Observable<ApiResponse<SubsidiesBean>> getSubsidiesRecords(@Field("cardType") String cardType);


    /**
     * 获取招行补贴参数
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngcustomer/sign/cmbReplenishmentParam")
    Observable<ApiResponse<SubsidiesParamBean>> getCmbSubsidiesOrder();


    /**
     * 发起支付请求，获取支付参数
     *
     * @param price
     * @param orderNo
     * @param channel
     * @param verifyCode
     * @param decpId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/travel/requestPayOrder")
    Observable<ApiResponse<SubsidiesPayInfoBean>> subsidies(@Field("price") String price,
                                                            @Field("orderNo") String orderNo,
                                                            @Field("channel") String channel,
                                                            @Field("verifyCode") String verifyCode,
                                                            @Field("decpId") String decpId,
                                                            @Field("type") String type);

}
