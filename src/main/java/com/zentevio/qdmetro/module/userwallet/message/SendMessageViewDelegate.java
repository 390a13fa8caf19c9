/*
 * Lets SendMessageFragment reach two repositories: SendMessageRepository for the SMS code requests
 * and CountDownRepository for the resend countdowns, both created from getApplication() in the
 * constructor. The countdown methods all take the type key the fragment chose. Remaining time,
 * start and stop therefore act on one shared countdown for each key.
 */
package com.zentevio.qdmetro.module.userwallet.message;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.logic.CountDownRepository;

public class SendMessageViewDelegate extends BaseViewDelegate {

    private SendMessageRepository sendMessageRepository;
    private CountDownRepository countDownRepository;

    public SendMessageViewDelegate() {
        sendMessageRepository = new SendMessageRepository(getApplication());
        countDownRepository = new CountDownRepository(getApplication());
    }

    /**
     * Returns the seconds still left for the given key. The fragment uses this value to decide
     * between resuming a countdown and sending a new code.
     */
    public LiveData<Integer> getLeastCountDown(String countDownType) {
        return countDownRepository.getLeastCountDown(countDownType);
    }

    /**
     * Passes the key and the length in seconds unchanged. The fragment observes the returned
     * LiveData for the ticks.
     */
    @SuppressLint("CheckResult")
    public LiveData<Integer> startCountDown(String countDownType, int countDownTime) {
        return countDownRepository.startCountDown(countDownType, countDownTime);
    }

    public void stopCountDown(String countDownType) {
        countDownRepository.stopCountDown(countDownType);
    }

    /**
     * The three send methods forward to the repository's matching methods; for recharge and
     * cash-out the phone and amount are passed straight through.
     */
    public LiveData<ApiResponse<Object>> sendMessageButWeeklyCard() {
        return sendMessageRepository.sendMessageBuyWeeklyCard();
    }

    public LiveData<ApiResponse<Object>> sendMessageRecharge(String rechargePhoneNo, int rechargeAmount) {
        return sendMessageRepository.sendMessageWalletRecharge(rechargePhoneNo, rechargeAmount);
    }

    public LiveData<ApiResponse<Object>> sendMessageCashOut(String cashOutPhoneNo, int cashOutAmount) {
        return sendMessageRepository.sendMessageWalletCash(cashOutPhoneNo, cashOutAmount);
    }

    public LiveData<ApiResponse<Object>> sendMessageCnyPay() {
        return sendMessageRepository.sendMessageCnyPay();
    }

    /**
     * Releases both repositories. Because the fragment obtains this delegate from
     * ViewModelProviders.of(this), this runs when that fragment's ViewModel scope ends.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        sendMessageRepository.release();
        sendMessageRepository = null;

        countDownRepository.release();
    }
}
