/*
 * Sends wallet-related SMS verification code requests through three APIs and reports each result
 * through a LiveData kept for each kind of request. Before each send, the previous subscription of
 * that kind is passed to checkAndDispose; the new request is then started and added to a
 * CompositeDisposable so that release can cancel everything. Success and error land in the same
 * LiveData, with errors converted by getErrorResponse, so observers see one stream of ApiResponse
 * values.
 */
package com.zentevio.qdmetro.module.userwallet.message;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.PaymentCnyApi;
import com.zentevio.qdmetro.http.api.UserWalletApi;
import com.zentevio.qdmetro.http.api.WeeklyCardApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 钱包相关的短信验证码发送方法:
 * 1.充值
 * 2.提现
 * 3.周卡购买
 * 4.CnyPay
 * <p>
 * 注：
 * 由于充值和提现接口适用同一个，所以不能放到一起异步调用
 * 调用时注意
 */
public class SendMessageRepository extends BaseRepository {

    /**
     * One subscription slot for each LiveData. Recharge and cash-out share the first, so starting
     * either one replaces whatever subscription the other left there.
     */
    private Disposable messageWalletTradeDisposable;
    private Disposable messageWeeklyCardDisposable;
    private Disposable cnyPayDisposable;
    private CompositeDisposable compositeDisposable;

    /**
     * Each send method returns the same instance on every call, so an observer registered once
     * also receives the results of later sends.
     */
    private MutableLiveData<ApiResponse<Object>> messageWalletTradeLiveData = new MutableLiveData<>();//充值和提现
    private MutableLiveData<ApiResponse<Object>> messageWeeklyCardLiveData = new MutableLiveData<>();//周卡
    private MutableLiveData<ApiResponse<Object>> cnyPayLiveData = new MutableLiveData<>();

    private Context context;
    private WeeklyCardApi weeklyCardApi;
    private UserWalletApi userWalletApi;
    private PaymentCnyApi paymentCnyApi;

    public SendMessageRepository(Context context) {
        this.context = context;
        compositeDisposable = new CompositeDisposable();
        userWalletApi = generateApi(UserWalletApi.class);
        weeklyCardApi = generateApi(WeeklyCardApi.class);
        paymentCnyApi = generateApi(PaymentCnyApi.class);
    }

    public LiveData<ApiResponse<Object>> sendMessageBuyWeeklyCard() {
        // The weekly card request type "1" is passed to getIdentifyCode unchanged.
        return sendWeeklyCardMessage("1");
    }

    public LiveData<ApiResponse<Object>> sendMessageWalletRecharge(String rechargePhoneNo, int rechargeAmount) {
        // Recharge sends code "03" with the amount in the recharge slot and 0 for cash-out.
        // Cash-out mirrors this: sendMessageWalletCash(phone, 500) calls walletSendMessage("04",
        // phone, 0, 500).
        return sendWalletTradeMessage("03", rechargePhoneNo, rechargeAmount, 0);
    }

    public LiveData<ApiResponse<Object>> sendMessageWalletCash(String cashOutPhoneNo, int cashOutAmount) {
        return sendWalletTradeMessage("04", cashOutPhoneNo, 0, cashOutAmount);
    }

    private LiveData<ApiResponse<Object>> sendWeeklyCardMessage(String type) {
        checkAndDispose(messageWeeklyCardDisposable);
        // LiveData.setValue may only be called on the main thread, so the subscribe callbacks
        // depend on the io2main scheduler composition placed before them.
        messageWeeklyCardDisposable = weeklyCardApi.getIdentifyCode(type)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> messageWeeklyCardLiveData.setValue(response), error -> {
                    // Errors become an ApiResponse instead of propagating, so the fragment's
                    // observer handles failures through the same isSuccess check.
                    ApiResponse<Object> errorResponse = getErrorResponse(error);
                    messageWeeklyCardLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(messageWeeklyCardDisposable);
        return messageWeeklyCardLiveData;
    }

    /**
     * 发送钱包交易验证码
     *
     * @param type 充值：03  提现：04
     */
    private LiveData<ApiResponse<Object>> sendWalletTradeMessage(String type, String rechargePhoneNo, int rechargeAmount, int cashOutAmount) {
        checkAndDispose(messageWalletTradeDisposable);
        // Same pattern as the weekly card send, but both recharge and cash-out write into
        // messageWalletTradeLiveData, so a result cannot tell which of the two it answers.
        messageWalletTradeDisposable = userWalletApi.walletSendMessage(type, rechargePhoneNo, rechargeAmount, cashOutAmount)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> messageWalletTradeLiveData.setValue(response), error -> {
                    ApiResponse<Object> errorResponse = getErrorResponse(error);
                    messageWalletTradeLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(messageWalletTradeDisposable);
        return messageWalletTradeLiveData;
    }

    public LiveData<ApiResponse<Object>> sendMessageCnyPay() {
        checkAndDispose(cnyPayDisposable);
        cnyPayDisposable = paymentCnyApi.sendMessageCnyPay()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> cnyPayLiveData.setValue(response), error -> {
                    ApiResponse<Object> errorResponse = getErrorResponse(error);
                    cnyPayLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(cnyPayDisposable);
        return cnyPayLiveData;
    }

    /**
     * Once a CompositeDisposable is disposed, it disposes anything added later right away, so
     * sends made after release are cancelled at once.
     */
    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
