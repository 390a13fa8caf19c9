/*
 * Retrofit interface that fetches the full list of function icons.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.FunctionAllBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface FunctionAllApi {

    /**
     * Parameterless POST with an empty body. The payload is parsed as a list of FunctionAllBean.
     */
    @POST("https://api.transit.example/ngstatic/static/classifyIcon")
    Observable<ApiResponse<List<FunctionAllBean>>> getAllFunctions();
}
