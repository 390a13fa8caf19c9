/*
 * Fetches wallet benefit pages from UserWalletApi and publishes each result, success or error, to
 * one LiveData that every call returns. Each request first disposes the previous one through
 * checkAndDispose, so only the latest page's response reaches observers. release disposes all
 * requests at once.
 */
package com.zentevio.qdmetro.module.userwallet.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.WalletBenefitInfo;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.UserWalletApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WalletDataRepository extends BaseRepository {

    private UserWalletApi userWalletApi;

    /**
     * One instance shared by all calls; observers see whichever response was set last.
     */
    private MutableLiveData<ApiResponse<WalletBenefitInfo>> benefitInfoLiveData;
    private Disposable benefitInfoDisposable;

    private CompositeDisposable compositeDisposable;

    public WalletDataRepository() {
        compositeDisposable = new CompositeDisposable();
        benefitInfoLiveData = new MutableLiveData<>();
        userWalletApi = generateApi(UserWalletApi.class);
    }

    public LiveData<ApiResponse<WalletBenefitInfo>> getWalletBenefitInfo(int page, int perpage) {
        checkAndDispose(benefitInfoDisposable);
        benefitInfoDisposable = userWalletApi.getWalletBenefitInfo(page, perpage)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(benefitInfoApiResponse -> {
                    benefitInfoLiveData.setValue(benefitInfoApiResponse);
                }, throwable -> {
                    // A failure is turned into an ApiResponse, so the observer receives a value
                    // either way and can show its message.
                    ApiResponse<WalletBenefitInfo> errorResponse = getErrorResponse(throwable);
                    benefitInfoLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(benefitInfoDisposable);
        return benefitInfoLiveData;
    }

    @Override
    public void release() {
        // Once disposed, the CompositeDisposable stays disposed, so any request started afterwards
        // is disposed as soon as it is added.
        compositeDisposable.dispose();
    }
}
