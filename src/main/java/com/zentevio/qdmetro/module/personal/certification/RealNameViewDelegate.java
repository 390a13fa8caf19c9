/*
 * Wraps one RealNameRepository that it creates itself, forwarding each request to it and returning
 * the repository's LiveData unchanged.
 */
package com.zentevio.qdmetro.module.personal.certification;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.RealNameAuthBean;
import com.zentevio.qdmetro.bean.UserRealInfoBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class RealNameViewDelegate extends BaseViewDelegate {
    private RealNameRepository realNameRepository = new RealNameRepository();

    public LiveData<ApiResponse<RealNameAuthBean>> getAuthInfo() {
        return realNameRepository.getAuthInfo();
    }

    public LiveData<ApiResponse<Object>> requestToRealName(String authCode) {
        return realNameRepository.requestToRealName(authCode);
    }

    public LiveData<ApiResponse<UserRealInfoBean>> getRealNameInfo() {
        return realNameRepository.getRealNameInfo();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        realNameRepository.release();
        realNameRepository = null;
    }
}
