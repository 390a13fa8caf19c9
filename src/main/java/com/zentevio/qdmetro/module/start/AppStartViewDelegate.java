/*
 * Gives StartActivity a ViewModel through which it asks for the usage protocol, the theme
 * configuration and the splash ad; each method returns the LiveData from AppStartRepository
 * unchanged, and onCleared releases the repository's work when the ViewModel is cleared.
 */
package com.zentevio.qdmetro.module.start;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.AppProtocolBean;
import com.zentevio.qdmetro.bean.AppThemeBean;
import com.zentevio.qdmetro.bean.ScreenAdBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.logic.AppStartRepository;

/**
 * 功能：启动页
 */

public class AppStartViewDelegate extends BaseViewDelegate {

    private AppStartRepository appStartRepository;

    public AppStartViewDelegate() {
        // Created once per ViewModel, so the three requests share one repository and are released
        // together.
        appStartRepository = new AppStartRepository();
    }

    /**
     * App用户使用协议
     */
    public LiveData<ApiResponse<AppProtocolBean>> getAppProtocol() {
        return appStartRepository.getAppProtocol();
    }

    /**
     * 获取APP皮肤配置
     */
    public LiveData<ApiResponse<AppThemeBean>> getAppThemeConfig() {
        return appStartRepository.getAppThemeConfig();
    }

    /**
     * 获取广告图信息
     */
    public LiveData<ApiResponse<ScreenAdBean>> getScreenAdData() {
        return appStartRepository.getScreenAdData();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        appStartRepository.release();
    }
}
