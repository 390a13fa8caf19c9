package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.MetroCodeResultBean;
import com.zentevio.qdmetro.bean.MetroCodeSignBean;
import com.zentevio.qdmetro.bean.PeerTicketPageBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 陪同票相关接口
 */
public interface PeerTicketApi {

    /**
     * 开通陪同票
     */
    @POST("https://api.transit-app.example/ngcustomer/preCompanion/openTicket")
    Observable<ApiResponse<Object>> openNewPeerTicket();

    /**
     * 获取陪同票状态
     */
    @POST("https://api.transit-app.example/ngcustomer/preCompanion/getTicketStatus")
    Observable<ApiResponse<PeerTicketPageBean>> fetchPeerTicketList();

    /**
     * 操作陪同票
     */
    @FormUrlEncoded
    @POST("https://api.transit-app.example/ngcustomer/preCompanion/dealTicket")
    Observable<ApiResponse<Object>> changePeerTicketState(@Field("id") String identifyNumber,
                                                          @Field("bizType") String type);

    /**
     * 获取脱机码校验串
     */
    @POST("https://api.transit-app.example/ngticket/offLine/requestParam")
    @FormUrlEncoded
    Call<ApiResponse<MetroCodeSignBean>> fetchMetroCodeData(@Field("force") boolean force);

    /**
     * 获取脱机码核验结果
     */
    @POST("https://api.transit-app.example/ngticket/offLine/requestResult")
    @FormUrlEncoded
    Observable<ApiResponse<MetroCodeResultBean>> fetchMetroCodeVerifyData(@Field("param1") String param1,
                                                                                    @Field("param2") String param2);
}
