/*
 * Declares the authorisation endpoints. They list the user's authorisations, revoke one, grant a
 * third party access, and fetch a third party's link information.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.PermissionManageBean;
import com.zentevio.qdmetro.bean.ThirdPermissionInfoBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The channel and type pair picks the target in cancelPermission, thirdPermission and
 * thirdPermissionInfo. The Java parameter source is sent under the key type, phoneNumber under
 * phone and appId under appAuthId, so renaming a parameter changes nothing on the wire, but
 * renaming a Field key does. getPermissionList has no fields and posts an empty body.
 */
public interface PermissionApi {

    /**
     * 获取授权管理
     */
    @POST("https://api.transit-app.example/ngcustomer/authorization/list")
    Observable<ApiResponse<PermissionManageBean>> getPermissionList();

    /**
     * 撤销授权
     */
    @POST("https://api.transit-app.example/ngcustomer/authorization/cancel")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> cancelPermission(@Field("channel") String channel,
                                                     @Field("type") String source);

    /**
     * 第三方授权
     */
    @POST("https://api.transit-app.example/ngcustomer/verify/getQingCarbonAuth")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> thirdPermission(@Field("channel") String channel,
                                                    @Field("type") String source,
                                                    @Field("phone") String phoneNumber,
                                                    @Field("appAuthId") String appId);

    /**
     * 获取第三方组织链接信息
     */
    @POST("https://api.transit-app.example/ngcustomer/verify/getThirdPartyInfo")
    @FormUrlEncoded
    Observable<ApiResponse<ThirdPermissionInfoBean>> thirdPermissionInfo(@Field("channel") String channel,
                                                                         @Field("type") String source);
}
