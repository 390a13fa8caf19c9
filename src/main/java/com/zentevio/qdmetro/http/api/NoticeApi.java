/*
 * Declares the urgent-notice endpoints: one detail call and one list call, each form-posting an
 * int flag.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.UrgentNoticeBean;
import com.zentevio.qdmetro.bean.UrgentNoticeItemBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The flag is sent as decimal text, so flag 1 becomes flag=1. Only the reply bean and the path
 * differ between the two calls.
 */
public interface NoticeApi {

    /**
     * 获取紧急通知详情
     */
    @POST("https://api.transit-app.example/ngstatic/static/exigence")
    @FormUrlEncoded
    Observable<ApiResponse<UrgentNoticeItemBean>> getUrgentNotice(@Field("flag") int flag);


    /**
     * 获取紧急通知列表
     */
    @POST("https://api.transit-app.example/ngstatic/static/newExigence")
    @FormUrlEncoded
    Observable<ApiResponse<UrgentNoticeBean>> getUrgentNoticeList(@Field("flag") int flag);
}
