/*
 * Declares the Retrofit endpoints for the ride-code mode. One switches the user's mode and the
 * other lists the supported modes. Both POST to absolute ngcustomer URLs and return an Observable
 * of ApiResponse.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.TicketModeBean;
import com.zentevio.qdmetro.bean.TicketModeStatusBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * changeAgmMode sends agmMode under the key mode. It sends doBusiness under force as the text true
 * or false, which Retrofit makes by converting the primitive boolean to a string, so force is
 * always present.
 */
public interface TicketModeApi {

    /**
     * 切换乘车码模式
     *
     * @param agmMode
     * @param doBusiness
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/user/changeTicketMode")
    Observable<ApiResponse<TicketModeBean>> changeAgmMode(@Field("mode") String agmMode, @Field("force") boolean doBusiness);


    /**
     * 查询支持的乘车码
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngcustomer/user/queryTicketMode")
    Observable<ApiResponse<List<TicketModeStatusBean>>> getSupportAgmModeList();

}
