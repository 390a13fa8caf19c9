/*
 * View-model layer that forwards insurance sign requests to its own InsuranceTypeRepository and
 * releases that repository when the model is cleared.
 */
package com.zentevio.qdmetro.module.news.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.InsuranceSignBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class InsuranceTypeViewDelegate extends BaseViewDelegate {
    private InsuranceTypeRepository insuranceTypeRepository = new InsuranceTypeRepository();


    public LiveData<ApiResponse<InsuranceSignBean>> getInsuranceSign() {
        return insuranceTypeRepository.getInsuranceSign();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests held by the repository's CompositeDisposable.
        insuranceTypeRepository.release();
    }
}
