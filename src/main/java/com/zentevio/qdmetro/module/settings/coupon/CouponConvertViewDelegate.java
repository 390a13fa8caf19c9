/*
 * Thin view-model layer that forwards coupon conversion to its own CouponConvertRepository and
 * releases that repository's requests when the view model is cleared.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class CouponConvertViewDelegate extends BaseViewDelegate {

    private CouponConvertRepository couponConvertRepository;

    public CouponConvertViewDelegate() {
        couponConvertRepository = new CouponConvertRepository();
    }

    public LiveData<ApiResponse<Object>> convertCouponNum(String couponNum) {
        return couponConvertRepository.convertCouponNum(couponNum);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the repository's subscriptions so pending replies are not delivered after
        // clearing.
        couponConvertRepository.release();
    }
}
