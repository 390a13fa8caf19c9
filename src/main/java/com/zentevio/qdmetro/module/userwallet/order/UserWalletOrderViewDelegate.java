/*
 * Passes the activity's category and order requests to one repository that it creates. When the
 * ViewModel is cleared it releases that repository, cancelling any requests still pending.
 */
package com.zentevio.qdmetro.module.userwallet.order;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.UserWalletOrderCategoryBean;
import com.zentevio.qdmetro.bean.UserWalletOrderListBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

public class UserWalletOrderViewDelegate extends BaseViewDelegate {
    private UserWalletOrderRepository userWalletOrderRepository;

    public UserWalletOrderViewDelegate() {
        userWalletOrderRepository = new UserWalletOrderRepository();
    }

    public LiveData<ApiResponse<List<UserWalletOrderCategoryBean>>> getWalletOrderCategories() {
        return userWalletOrderRepository.getWalletOrderCategories();
    }

    public LiveData<ApiResponse<UserWalletOrderListBean>> getWalletOrders(String category, int page) {
        return userWalletOrderRepository.getWalletOrders(category, page);
    }

    /**
     * Runs once, when the owning activity finishes for good rather than on a configuration change.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        userWalletOrderRepository.release();
    }
}
