/*
 * Sends the weekly card purchase request and publishes its response, success or mapped error, into
 * one LiveData that every call returns. Subscriptions are kept in a CompositeDisposable that
 * release disposes.
 */
package com.zentevio.qdmetro.module.userwallet.coupon;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.WeeklyCardBuyResult;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.WeeklyCardApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WeeklyCardRepository extends BaseRepository {
    private WeeklyCardApi weeklyCardApi;
    /**
     * One instance shared by all buyCard calls; observers receive each new response in turn.
     */
    private MutableLiveData<ApiResponse<WeeklyCardBuyResult>> buyCardData = new MutableLiveData<>();
    private Disposable buyCardDisposable;
    private CompositeDisposable compositeDisposable;

    public WeeklyCardRepository() {
        weeklyCardApi = generateApi(WeeklyCardApi.class);
        compositeDisposable = new CompositeDisposable();
    }

    public LiveData<ApiResponse<WeeklyCardBuyResult>> buyCard(String type, String msgCode) {
        // The previous purchase subscription is passed to checkAndDispose before a new request
        // replaces it.
        checkAndDispose(buyCardDisposable);
        // An error is converted by getErrorResponse into an ApiResponse and posted to the same
        // LiveData, so observers get a failure response instead of an exception.
        buyCardDisposable = weeklyCardApi.buyCard(type, msgCode).compose(ApiResponseTransformer.transform()).compose(RxScheduleMapper.io2main()).subscribe(response -> buyCardData.setValue(response), throwable -> {
            ApiResponse errorResponse = getErrorResponse(throwable);
            buyCardData.setValue(errorResponse);
        });
        compositeDisposable.add(buyCardDisposable);
        return buyCardData;
    }

    @Override
    public void release() {
        // A disposed CompositeDisposable disposes anything added later, so a buyCard call after
        // release publishes nothing.
        compositeDisposable.dispose();
    }
}
