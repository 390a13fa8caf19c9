/*
 * Exchanges a coupon number through the coupon API and reports the outcome as LiveData. Each call
 * hands the previous request's subscription to checkAndDispose, then starts a new request whose
 * result is delivered after the io2main scheduler step. Both a normal reply and an error end up as
 * an ApiResponse set on one shared LiveData, so every caller observes the same object across
 * calls. release disposes all subscriptions the repository tracked.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.CouponConvertApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CouponConvertRepository extends BaseRepository {

    /**
     * Collects every request subscription so release can cancel them all at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created once and shared: each conversion sets its result here, so observers of an earlier
     * call also see later results.
     */
    private MutableLiveData<ApiResponse<Object>> liveData = new MutableLiveData<>();
    private Disposable disposable;
    private CouponConvertApi couponConvertApi;

    public CouponConvertRepository() {
        couponConvertApi = generateApi(CouponConvertApi.class);
    }

    public LiveData<ApiResponse<Object>> convertCouponNum(String couponNum) {
        checkAndDispose(disposable);
        // The newest subscription is kept in a field so that the next call can pass it to
        // checkAndDispose before starting over.
        disposable = couponConvertApi.convertCouponNum(couponNum).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main()).subscribe(new Consumer<ApiResponse<Object>>() {
                    @Override
                    public void accept(ApiResponse<Object> objectApiResponse) throws Exception {
                        liveData.setValue(objectApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are turned into an ApiResponse too, so observers handle one type
                        // instead of a separate error channel.
                        ApiResponse<Object> response = getErrorResponse(throwable);
                        liveData.setValue(response);
                    }
                });
        compositeDisposable.add(disposable);
        return liveData;
    }

    @Override
    public void release() {
        // The null check together with the reset below makes a second release call do nothing.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
