/*
 * Declares the news endpoints: a paged article list and two category lookups, all form-posted and
 * returned as Observables.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.bean.NewsCategoryListBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Java parameter names differ from the wire keys. For example, getNewsList(moduleId, 2, 10) sends
 * type=moduleId&page=2&size=10. The two category methods post the same moduleId key to different
 * paths, and only the assistant one parses a list.
 */
public interface NewsApi {

    /**
     * 资讯列表
     */
    @POST("https://api.transit-app.example/ngstatic/document/getDocumentList")
    @FormUrlEncoded
    Observable<ApiResponse<List<NewsBean>>> getNewsList(@Field("type") String moduleId,
                                                        @Field("page") int pageIndex,
                                                        @Field("size") int pageSize);

    /**
     * 资讯分类列表
     */
    @POST("https://api.transit-app.example/ngstatic/document/classifyDocument")
    @FormUrlEncoded
    Observable<ApiResponse<NewsCategoryListBean>> getNewsCategory(@Field("moduleId") String moduleId);

    /**
     * 小助手分类列表
     */
    @POST("https://api.transit-app.example/ngstatic/document/userhelp")
    @FormUrlEncoded
    Observable<ApiResponse<List<NewsCategoryListBean>>> getAssistantNewsCategory(@Field("moduleId") String moduleId);

}
