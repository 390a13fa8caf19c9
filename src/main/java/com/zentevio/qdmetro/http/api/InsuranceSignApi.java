/*
 * Retrofit interface that requests an InsuranceSignBean.
 */
package com.zentevio.qdmetro.http.api;

import com.zentevio.qdmetro.bean.InsuranceSignBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface InsuranceSignApi {

    /**
     * Parameterless POST with an empty body to an absolute URL.
     */
    @POST("https://api.transit.example/ngpayment/esscController/getEsscRequestSign")
    Observable<ApiResponse<InsuranceSignBean>> getInsuranceSign();
}
