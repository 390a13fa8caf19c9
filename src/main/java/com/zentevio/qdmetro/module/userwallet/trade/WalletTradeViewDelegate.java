/*
 * Gathers the data calls of the wallet trade screens behind one lifecycle-scoped delegate. Each
 * public method forwards its arguments unchanged to one of five repositories and returns that
 * repository's LiveData, except startWalletSdk, which starts the SDK flow and returns nothing. All
 * repositories are built at construction from the application context. onCleared releases the
 * trade, ads, SDK and payment repositories once the owning screen is finished for good.
 */
package com.zentevio.qdmetro.module.userwallet.trade;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.AppPopularizeDialogInfo;
import com.zentevio.qdmetro.bean.WalletBankCardBean;
import com.zentevio.qdmetro.bean.WalletCashPageBean;
import com.zentevio.qdmetro.bean.WalletRechargePageBean;
import com.zentevio.qdmetro.bean.WalletSdkInfo;
import com.zentevio.qdmetro.bean.WalletTradeResponseBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.news.ads.AdsRepository;
import com.zentevio.qdmetro.module.payment.logic.PaymentRepository;
import com.zentevio.qdmetro.module.userwallet.main.AppPopularizeRepository;
import com.zentevio.qdmetro.module.userwallet.sdk.WalletSDKRepository;
import com.zentevio.qdmetro.module.userwallet.sdk.WalletSdkExecutor;

import java.util.List;

/**
 * 交易相关viewModel
 */
public class WalletTradeViewDelegate extends BaseViewDelegate {

    /**
     * Fields initialize in declaration order, so this application context is set before any
     * repository below is built, and it outlives any activity that uses this delegate.
     */
    private Context context = getApplication();

    /**
     * Serves bound bank card info, recharge and cash requests, and the data for both pages.
     */
    private WalletTradeRepository tradeRepository = new WalletTradeRepository(context);
    private AdsRepository adsRepository = new AdsRepository(context);
    private WalletSDKRepository walletSDKRepository = new WalletSDKRepository(context);
    private PaymentRepository paymentRepository = new PaymentRepository(context);
    private AppPopularizeRepository popularizeRepository = new AppPopularizeRepository(context);

    public LiveData<ApiResponse<WalletBankCardBean>> fetchBindBankCardInfo() {
        return tradeRepository.fetchBindBankCardInfo();
    }

    public LiveData<ApiResponse<AppPopularizeDialogInfo>> getWalletDialogInfoRechargeCoupon() {
        return popularizeRepository.getWalletDialogInfoRechargeCoupon();
    }

    /**
     * payMode is passed through untouched; the result activity calls this with its own fixed mode
     * value and reads only the reply's message.
     */
    public LiveData<ApiResponse<Object>> setDefaultPayment(String channelId, String payMode) {
        return paymentRepository.setDefaultPayment(channelId, payMode);
    }

    public LiveData<ApiResponse<List<AdsBean>>> getAdsList(String adsPlaceId) {
        return adsRepository.getAdsList(adsPlaceId);
    }

    /**
     * The int amount is forwarded as given, with no unit conversion or check in this class.
     */
    public LiveData<ApiResponse<WalletTradeResponseBean>> walletRecharge(String channelId, int amount, String categoryCode, String payAuthKey) {
        return tradeRepository.walletRecharge(channelId, amount, categoryCode, payAuthKey);
    }

    public LiveData<ApiResponse<WalletRechargePageBean>> getRechargePageInfo() {
        return tradeRepository.getRechargePageInfo();
    }

    public LiveData<ApiResponse<WalletTradeResponseBean>> walletCashMoney(String channelId, int amount, String categoryCode, String payAuthKey) {
        return tradeRepository.walletCashMoney(channelId, amount, categoryCode, payAuthKey);
    }

    public LiveData<ApiResponse<WalletCashPageBean>> getCashPageInfo() {
        return tradeRepository.getCashPageInfo();
    }

    public LiveData<ApiResponse<WalletSdkInfo>> initBankManageSdk() {
        return walletSDKRepository.initBankManageSdk();
    }

    /**
     * The activity, SDK info, executor and work type go straight to the SDK repository; nothing is
     * returned.
     */
    public void startWalletSdk(Activity activity, WalletSdkInfo walletSdkInfo, WalletSdkExecutor executor, WalletSdkExecutor.WorkType workType) {
        walletSDKRepository.startWalletSdk(activity, walletSdkInfo, executor, workType);
    }

    @Override
    protected void onCleared() {
        // Each released repository field is then set to null, so any delegate method that uses one
        // of them throws a NullPointerException if called after clearing.
        super.onCleared();
        tradeRepository.release();
        tradeRepository = null;
        adsRepository.release();
        adsRepository = null;
        walletSDKRepository.release();
        walletSDKRepository = null;
        paymentRepository.release();
        paymentRepository = null;
    }
}
