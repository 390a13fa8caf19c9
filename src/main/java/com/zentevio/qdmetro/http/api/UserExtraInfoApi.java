/*
 * Declares the Retrofit endpoints for the user profile area. They cover updating the nickname and
 * avatar, loading medals and user-center details by type, and fetching a metro knowledge item.
 * Each POSTs to an absolute URL and returns an Observable of ApiResponse. The calls without
 * parameters send an empty body.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.MetroRelateInfoBean;
import com.zentevio.qdmetro.bean.UserExtraInfoBean;
import com.zentevio.qdmetro.bean.UserExtraMedalInfoBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * updateUserInfo sends imgUrl and userName as separate form fields. Retrofit drops a null field,
 * so passing null for one sends only the other, for example only userName when the avatar is
 * unchanged.
 */
public interface UserExtraInfoApi {

    /**
     * 修改昵称和头像
     *
     * @param userName
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/user/updateInfo")
    Observable<ApiResponse<Object>> updateUserInfo(@Field("imgUrl") String imgUrl,
                                                   @Field("userName") String userName);

    /**
     * 获取用户勋章
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngcustomer/user/medalList")
    Observable<ApiResponse<UserExtraMedalInfoBean>> getExtraUserMedalInfo();


    /**
     * 获取用户详情
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("https://api.rail-app.example/ngcustomer/userCenter/info")
    Observable<ApiResponse<UserExtraInfoBean>> getExtraUserInfo(@Field("type") String type);


    /**
     * 获取轨道知识
     *
     * @return
     */
    @POST("https://api.rail-app.example/ngstatic/static/doYouKnow")
    Observable<ApiResponse<MetroRelateInfoBean>> getUserMetroRelateInfo();
}
