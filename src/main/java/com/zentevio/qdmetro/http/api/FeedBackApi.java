/*
 * Retrofit interface for submitting feedback and for searching questions and their solutions. All
 * three calls post form fields.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.QuestionListBean;
import com.zentevio.qdmetro.bean.QuestionSolutionBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedBackApi {

    /**
     * img is a single string field, so any image reference must be prepared by the caller before
     * the call.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngcustomer/user/productAdvice")
    Observable<ApiResponse<Object>> submitFeedback(@Field("phone") String phone, @Field("questionType") String questionType,
                                                   @Field("advice") String advice, @Field("img") String img);


    /**
     * The keyword is sent as is; a null keyword leaves the field out of the body.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngfapiao/question/getQuestion")
    Observable<ApiResponse<QuestionListBean>> getQuestionList(@Field("keyword") String keyword);


    /**
     * Looks up the solution by the question id.
     */
    @FormUrlEncoded
    @POST("https://api.transit.example/ngfapiao/question/getSolution")
    Observable<ApiResponse<QuestionSolutionBean>> getQuestionSolution(@Field("id") String id);
}
