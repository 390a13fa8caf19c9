/*
 * Gives the wallet main screen one lifecycle-scoped object through which it reaches four
 * repositories: wallet SDK setup and launch, user wallet and card info, the bound bank card count,
 * and the first-recharge promotion dialog. Each fetch method hands back the repository's LiveData
 * unchanged, so the caller observes both results and errors as ApiResponse values. The constructor
 * builds the repositories once from getApplication(), and they live until onCleared releases them.
 */
package com.zentevio.qdmetro.module.userwallet.main;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.AppPopularizeDialogInfo;
import com.zentevio.qdmetro.bean.UserWalletInfoBean;
import com.zentevio.qdmetro.bean.WalletBankCardCountBean;
import com.zentevio.qdmetro.bean.WalletCardInfoBean;
import com.zentevio.qdmetro.bean.WalletSdkInfo;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.userwallet.sdk.WalletSDKRepository;
import com.zentevio.qdmetro.module.userwallet.sdk.WalletSdkExecutor;
import com.zentevio.qdmetro.module.userwallet.trade.WalletTradeRepository;

public class UserWalletViewDelegate extends BaseViewDelegate {

    private WalletSDKRepository walletSDKRepository;
    private UserWalletRepository userWalletRepository;
    private WalletTradeRepository walletTradeRepository;
    private AppPopularizeRepository popularizeRepository;

    /**
     * All four repositories are created eagerly here, so every forwarding method below can rely on
     * its field being non-null until onCleared runs.
     */
    public UserWalletViewDelegate() {
        walletSDKRepository = new WalletSDKRepository(getApplication());
        userWalletRepository = new UserWalletRepository(getApplication());
        walletTradeRepository = new WalletTradeRepository(getApplication());
        popularizeRepository = new AppPopularizeRepository(getApplication());
    }

    /**
     * The three init methods differ only in which SDK setup the repository runs; each result is a
     * WalletSdkInfo that the caller can later pass to startWalletSdk.
     */
    public LiveData<ApiResponse<WalletSdkInfo>> initOpenWalletSdk() {
        return walletSDKRepository.initOpenWalletSdk();
    }

    public LiveData<ApiResponse<WalletSdkInfo>> initBankManageSdk() {
        return walletSDKRepository.initBankManageSdk();
    }

    public LiveData<ApiResponse<WalletSdkInfo>> initJiJinChuHaiSdk() {
        return walletSDKRepository.initJiJinChuHaiSdk();
    }

    public LiveData<ApiResponse<WalletBankCardCountBean>> fetchBindBankCardCount() {
        return walletTradeRepository.fetchBindBankCardCount();
    }

    /**
     * Only forwards. The activity, the SDK info, the executor and the work type reach the SDK
     * repository exactly as given.
     */
    public void startWalletSdk(Activity activity, WalletSdkInfo sdkInfo, WalletSdkExecutor walletSdkExecutor, WalletSdkExecutor.WorkType workType) {
        walletSDKRepository.startWalletSdk(activity, sdkInfo, walletSdkExecutor, workType);
    }

    /**
     * Passes the open-wallet outcome to the SDK repository as is.
     */
    public void notifyOpenWalletInfo(boolean success) {
        walletSDKRepository.notifyOpenWalletInfo(success);
    }

    public LiveData<ApiResponse<UserWalletInfoBean>> fetchUserWalletInfo() {
        return userWalletRepository.fetchUserWalletInfo();
    }

    public LiveData<ApiResponse<AppPopularizeDialogInfo>> getWalletDialogInfoFirstRecharge() {
        return popularizeRepository.getWalletDialogInfoFirstRecharge();
    }

    @SuppressLint("CheckResult")
    public LiveData<ApiResponse<WalletCardInfoBean>> fetchWalletCardInfo() {
        return userWalletRepository.fetchWalletCardInfo();
    }

    /**
     * Releases each repository and then drops the reference. The fields are null afterwards, so no
     * other method of this delegate may be called once onCleared has run.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        walletSDKRepository.release();
        walletSDKRepository = null;

        userWalletRepository.release();
        userWalletRepository = null;

        walletTradeRepository.release();
        walletTradeRepository = null;

        popularizeRepository.release();
        popularizeRepository = null;
    }
}
