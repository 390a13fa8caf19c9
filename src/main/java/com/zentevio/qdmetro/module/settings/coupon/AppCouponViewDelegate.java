/*
 * Thin layer between the coupon screens and AppCouponRepository. Each query forwards its arguments
 * unchanged and returns the repository's LiveData, and onCleared releases the repository's
 * subscriptions.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.AppCouponPageIndex;
import com.zentevio.qdmetro.bean.AppCouponPageInfo;
import com.zentevio.qdmetro.bean.AppCouponPriCallback;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

/**
 * description：乘车券信息管理模块的业务处理类
 */

public class AppCouponViewDelegate extends BaseViewDelegate {

    private AppCouponRepository appCouponRepository;

    public AppCouponViewDelegate() {
        // The repository receives whatever getApplication() from the base class returns.
        appCouponRepository = new AppCouponRepository(getApplication());
    }

    public LiveData<ApiResponse<AppCouponPageIndex>> queryCouponIndexInfo(String type, String couponType) {
        return appCouponRepository.queryCouponIndexInfo(type, couponType);
    }

    public LiveData<ApiResponse<AppCouponPageInfo>> queryCouponInfo(String type, String couponType, String pageNum) {
        return appCouponRepository.queryCouponInfo(type, couponType, pageNum);
    }

    public LiveData<ApiResponse<AppCouponPriCallback>> setCouponPriority(String tickIds) {
        return appCouponRepository.setCouponPriority(tickIds);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        appCouponRepository.release();
        // Any query after onCleared would fail on the null repository, so none may follow it.
        appCouponRepository = null;
    }
}
