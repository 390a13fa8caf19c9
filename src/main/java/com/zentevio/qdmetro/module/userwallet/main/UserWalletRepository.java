/*
 * Fetches wallet account info and wallet card info through a Retrofit-style API generated by the
 * base repository. Each fetch method cancels its own earlier request and then writes the response
 * or a mapped error into one long-lived LiveData per data type, which it returns. Callers observe
 * the same LiveData on every call. release disposes every request started so far.
 */
package com.zentevio.qdmetro.module.userwallet.main;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.UserWalletInfoBean;
import com.zentevio.qdmetro.bean.WalletCardInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.UserWalletApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 用户钱包
 */
public class UserWalletRepository extends BaseRepository {

    private Context context;
    /**
     * Each fetch returns this same instance, so observers attached on earlier calls also see later
     * results.
     */
    private MutableLiveData<ApiResponse<UserWalletInfoBean>> userWalletInfoData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<WalletCardInfoBean>> walletCardInfoData = new MutableLiveData<>();
    private Disposable walletInfoDisposable;
    private Disposable walletCardInfoDisposable;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private UserWalletApi userWalletApi;

    public UserWalletRepository(Context context) {
        this.context = context;
        userWalletApi = generateApi(UserWalletApi.class);
    }

    /**
     * 获取用户钱包信息
     */
    @SuppressLint("CheckResult")
    public LiveData<ApiResponse<UserWalletInfoBean>> fetchUserWalletInfo() {
        // Cancels any earlier wallet-info request that is still running, so an older response
        // cannot overwrite a newer one.
        checkAndDispose(walletInfoDisposable);
        walletInfoDisposable = userWalletApi.fetchUserWalletInfo()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(apiResponse -> userWalletInfoData.setValue(apiResponse), e -> {
                    ApiResponse<UserWalletInfoBean> errorApiRsp = getErrorResponse(e);
                    userWalletInfoData.setValue(errorApiRsp);
                });
        // After release has disposed the composite, RxJava disposes anything added later at once,
        // so fetches made after release never deliver.
        compositeDisposable.add(walletInfoDisposable);
        return userWalletInfoData;
    }

    @SuppressLint("CheckResult")
    public LiveData<ApiResponse<WalletCardInfoBean>> fetchWalletCardInfo() {
        // The two public card fetches differ only in the type string they send, empty here and "3"
        // for the link variant, and they share walletCardInfoData.
        return fetchWalletCardInfo("");
    }

    @SuppressLint("CheckResult")
    public LiveData<ApiResponse<WalletCardInfoBean>> fetchWalletCardLinkInfo() {
        return fetchWalletCardInfo("3");
    }

    @SuppressLint("CheckResult")
    private LiveData<ApiResponse<WalletCardInfoBean>> fetchWalletCardInfo(String cardType) {
        // Both card variants share one disposable, so calling one cancels an unfinished request of
        // the other.
        checkAndDispose(walletCardInfoDisposable);
        walletCardInfoDisposable = userWalletApi.fetchWalletCardInfo(cardType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(apiResponse -> walletCardInfoData.setValue(apiResponse), e -> {
                    ApiResponse<WalletCardInfoBean> errorApiRsp = getErrorResponse(e);
                    walletCardInfoData.setValue(errorApiRsp);
                });
        compositeDisposable.add(walletCardInfoDisposable);
        return walletCardInfoData;
    }

    @Override
    public void release() {
        compositeDisposable.dispose();
    }

}
