/*
 * A ViewModel that forwards each request to one ConnectRealNameRepository and returns its LiveData
 * unchanged.
 */
package com.zentevio.qdmetro.module.connect.realname;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.RealNameAuthBean;
import com.zentevio.qdmetro.bean.RealNameStatusBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

/**
 * 页面的数据观察类
 */
public class ConnectRealNameViewDelegate extends BaseViewDelegate {
    private ConnectRealNameRepository realNameRepository = new ConnectRealNameRepository();

    public LiveData<ApiResponse<RealNameStatusBean>> getRealNameStatus() {
        return realNameRepository.getRealNameStatus();
    }

    public LiveData<ApiResponse<RealNameAuthBean>> getAuthInfo() {
        return realNameRepository.getAuthInfo();
    }

    public LiveData<ApiResponse<Object>> requestToRealName(String code) {
        return realNameRepository.requestToRealName(code);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        realNameRepository.release();
        realNameRepository = null;
    }
}
