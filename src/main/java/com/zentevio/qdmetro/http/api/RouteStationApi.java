package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.RouteStationFunctionListBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 乘车查询相关接口
 */
public interface RouteStationApi {

    /**
     * 获取功能列表
     */
    @POST("https://api.transit-app.example/ngstatic/travel/indexIcons")
    @FormUrlEncoded
    Observable<ApiResponse<RouteStationFunctionListBean>> getFunctions(@Field("moduleId") String moduleId,
                                                                       @Field("type") String type);

}
