/*
 * Activity-scoped holder that owns three repositories, forwards the purchase and link-info
 * requests to two of them, and releases all three when it is cleared.
 */
package com.zentevio.qdmetro.module.userwallet.coupon;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.WalletCardInfoBean;
import com.zentevio.qdmetro.bean.WeeklyCardBuyResult;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletRepository;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageRepository;

public class WalletCardViewDelegate extends BaseViewDelegate {
    private WeeklyCardRepository weeklyCardRepository;
    private UserWalletRepository userWalletRepository;
    private SendMessageRepository sendMessageRepository;

    public WalletCardViewDelegate() {
        weeklyCardRepository = new WeeklyCardRepository();
        userWalletRepository = new UserWalletRepository(getApplication());
        sendMessageRepository = new SendMessageRepository(getApplication());
    }


    /**
     * Returns the repository's shared LiveData, so a repeated purchase reuses the same object and
     * the observer sees the newest response.
     */
    public LiveData<ApiResponse<WeeklyCardBuyResult>> buyCard(String payChannel, String checkCode) {
        return weeklyCardRepository.buyCard(payChannel, checkCode);
    }

    @SuppressLint("CheckResult")
    public LiveData<ApiResponse<WalletCardInfoBean>> fetchWalletCardLinkInfo() {
        return userWalletRepository.fetchWalletCardLinkInfo();
    }

    /**
     * Releasing disposes each repository's pending subscriptions, so no response is delivered
     * after the owning activity is gone.
     */
    @Override
    protected void onCleared() {
        weeklyCardRepository.release();
        userWalletRepository.release();
        sendMessageRepository.release();
    }
}
