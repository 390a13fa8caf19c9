/*
 * Fetches popup and sign-state data from two HTTP APIs with RxJava and publishes each result
 * through its own LiveData, which every getter returns. Each request runs on an io thread and
 * delivers on the main thread. It writes either the response or an error response built by
 * getErrorResponse into the same LiveData, so observers see both outcomes. Starting a request
 * replaces the previous subscription of the same kind. All subscriptions are collected in one
 * CompositeDisposable, which release disposes.
 */
package com.zentevio.qdmetro.module.userwallet.main;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.AppPopularizeDialogInfo;
import com.zentevio.qdmetro.bean.CnySignStateBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.AppPopularizeApi;
import com.zentevio.qdmetro.http.api.PaymentCnyApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AppPopularizeRepository extends BaseRepository {
    /**
     * Each LiveData lives as long as the repository and is handed back on every call, so a new
     * observer first receives the latest value stored there.
     */
    private MutableLiveData<ApiResponse<AppDialogInfo>> appDialogLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<AppPopularizeDialogInfo>> walletHintLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<AppPopularizeDialogInfo>> newUserLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<CnySignStateBean>> cnySignStateLiveData = new MutableLiveData<>();
    private Disposable appDialogDisposable;
    private Disposable walletHintDisposable;
    private Disposable newUserDisposable;
    private Disposable cnySignStateDisposable;
    /**
     * Collects every request subscription so that release can cancel whatever is still running.
     */
    private CompositeDisposable compositeDisposable;
    private AppPopularizeApi userWalletApi;
    private PaymentCnyApi paymentCnyApi;

    public AppPopularizeRepository(Context context) {
        compositeDisposable = new CompositeDisposable();
        userWalletApi = generateApi(AppPopularizeApi.class);
        paymentCnyApi = generateApi(PaymentCnyApi.class);
    }

    /* 首冲优惠提示*/
    public LiveData<ApiResponse<AppPopularizeDialogInfo>> getWalletDialogInfoFirstRecharge() {
        return getWalletDialogInfo("02");
    }

    /* 充值赠送提示*/
    public LiveData<ApiResponse<AppPopularizeDialogInfo>> getWalletDialogInfoRechargeCoupon() {
        // Both hint types share walletHintDisposable and walletHintLiveData. Asking for type "03"
        // while a type "02" request is pending therefore cancels the earlier one, and only the
        // "03" result is posted.
        return getWalletDialogInfo("03");
    }

    @SuppressLint("CheckResult")
    private LiveData<ApiResponse<AppPopularizeDialogInfo>> getWalletDialogInfo(String type) {
        // The earlier subscription is passed to checkAndDispose before the field is overwritten,
        // so that an older response does not reach the LiveData after a newer request starts.
        checkAndDispose(walletHintDisposable);
        walletHintDisposable = userWalletApi.obtainWalletDialogInfo(type)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> walletHintLiveData.setValue(response), e -> {
                    ApiResponse<AppPopularizeDialogInfo> apiResponse = getErrorResponse(e);
                    walletHintLiveData.setValue(apiResponse);
                });
        compositeDisposable.add(walletHintDisposable);
        return walletHintLiveData;
    }

    // 首页广告弹窗
    public LiveData<ApiResponse<AppDialogInfo>> getAppPopularizeDialogInfo(String yn) {
        // Empty strings are sent for the card and ucc values.
        return getAppPopularizeDialogInfo(yn, "", "");
    }

    @SuppressLint("CheckResult")
    public LiveData<ApiResponse<AppDialogInfo>> getAppPopularizeDialogInfo(String yn, String cardId, String ucc) {
        // The old request is handled before the preference check, so an early return still leaves
        // no pending request and posts nothing new, and observers keep whatever value the LiveData
        // already held.
        checkAndDispose(appDialogDisposable);
        // The request is skipped when yn is not "2" and PreferenceUtil says dialog ads are not
        // displayed. With yn "2", it is always sent.
        if (TextUtil.isNotEqual(yn, "2")
                && !PreferenceUtil.getInstance().isDisplayDialogAds()) {
            return appDialogLiveData;
        }
        appDialogDisposable = userWalletApi.obtainAppPopularizeDialogInfo(yn, cardId, ucc)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> appDialogLiveData.setValue(response), e -> {
                    ApiResponse<AppDialogInfo> apiResponse = getErrorResponse(e);
                    appDialogLiveData.setValue(apiResponse);
                });
        compositeDisposable.add(appDialogDisposable);
        return appDialogLiveData;
    }

    @SuppressLint("CheckResult")
    public LiveData<ApiResponse<AppPopularizeDialogInfo>> getNewUserActivityDialog(String participation) {
        checkAndDispose(newUserDisposable);
        newUserDisposable = userWalletApi.obtainNewUserActivityDialog(participation)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> newUserLiveData.setValue(response), e -> {
                    ApiResponse<AppPopularizeDialogInfo> apiResponse = getErrorResponse(e);
                    newUserLiveData.setValue(apiResponse);
                });
        compositeDisposable.add(newUserDisposable);
        return newUserLiveData;
    }

    @SuppressLint("CheckResult")
    public LiveData<ApiResponse<CnySignStateBean>> getCnySignState() {
        checkAndDispose(cnySignStateDisposable);
        cnySignStateDisposable = paymentCnyApi.getCnySignState()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> cnySignStateLiveData.setValue(response), e -> {
                    ApiResponse<CnySignStateBean> apiResponse = getErrorResponse(e);
                    cnySignStateLiveData.setValue(apiResponse);
                });
        compositeDisposable.add(cnySignStateDisposable);
        return cnySignStateLiveData;
    }

    @Override
    public void release() {
        // After dispose, the CompositeDisposable cancels at once any subscription added to it, so
        // requests started after release produce no value.
        compositeDisposable.dispose();
    }
}
