/*
 * Holds a WalletDataRepository for the lifetime of the screen's view model and passes page
 * requests straight to it. On onCleared it releases the repository, which disposes any request
 * still running.
 */
package com.zentevio.qdmetro.module.userwallet.data;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.WalletBenefitInfo;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class WalletBenefitViewDelegate extends BaseViewDelegate {

    private WalletDataRepository walletDataRepository;

    public WalletBenefitViewDelegate() {
        walletDataRepository = new WalletDataRepository();
    }

    public LiveData<ApiResponse<WalletBenefitInfo>> getWalletBenfitInfo (int page, int perpage) {
        return walletDataRepository.getWalletBenefitInfo(page, perpage);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        walletDataRepository.release();
    }
}
