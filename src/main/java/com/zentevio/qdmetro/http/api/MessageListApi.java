/*
 * Declares the message-centre endpoints. They fetch the message categories, page through one
 * category's messages, check for unread mail, and mark messages as read. Each one returns an
 * Observable that posts only when subscribed.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.CheckMessageBean;
import com.zentevio.qdmetro.bean.MessageItemResultBean;
import com.zentevio.qdmetro.bean.MessageTypeBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The two readAll overloads go to different services and are chosen by argument count. readAll()
 * posts an empty body to ngstatic/message/readAll, while readAll(type) form-posts type to
 * ngmessage/metroMail/read. Removing either one silently moves its callers to the other.
 */
public interface MessageListApi {

    /**
     * 获取消息类型
     */
    @POST("https://api.transit-app.example/ngmessage/metroMail/general")
    Observable<ApiResponse<MessageTypeBean>> getMessageTypeList();

    /**
     * 获取消息列表
     */
    @POST("https://api.transit-app.example/ngmessage/metroMail/list")
    @FormUrlEncoded
    Observable<ApiResponse<MessageItemResultBean>> getMessageList(@Field("type") String type,
                                                            @Field("page") int page,
                                                            @Field("size") int size);

    /**
     * 检查是否有未读消息
     */
    @POST("https://api.transit-app.example/ngmessage/metroMail/checkNotRead")
    Observable<ApiResponse<CheckMessageBean>> checkMsg();

    /**
     * 一键已读
     */
    @POST("https://api.transit-app.example/ngstatic/message/readAll")
    Observable<ApiResponse<Object>> readAll();

    /**
     * 已读消息
     */
    @POST("https://api.transit-app.example/ngmessage/metroMail/read")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> readAll(@Field("type") String type);
}
