/*
 * Wraps the coupon HTTP API in LiveData for the coupon screens. Each of the three queries first
 * passes its own previous subscription to checkAndDispose. It then runs the call through
 * ApiResponseTransformer and the io-to-main scheduler, and posts either the result or an error
 * converted by getErrorResponse. Each query has one MutableLiveData, and the same instance is
 * returned on every call, so existing observers keep receiving later results. release disposes
 * everything held in the CompositeDisposable.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.AppCouponPageIndex;
import com.zentevio.qdmetro.bean.AppCouponPageInfo;
import com.zentevio.qdmetro.bean.AppCouponPriCallback;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.AppCouponApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 乘车券信息管理模块的数据仓库类
 *
 */

public class AppCouponRepository extends BaseRepository {

    /**
     * Every coupon page request asks for 10 items; the fragment's paging relies on the server's
     * pageNum and pages for this size.
     */
    private final String PAGE_SIZE = String.valueOf(10);
    private AppCouponApi appCouponApi;
    /**
     * Latest subscription per query, kept so the next call of the same query can hand it to
     * checkAndDispose.
     */
    private Disposable couponIndexDisposable;
    private Disposable couponInfoDisposable;
    private Disposable prioritySetDisposable;
    /**
     * Collects all subscriptions so release can stop them together; once disposed, RxJava disposes
     * anything added later right away.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * One holder per query, created once. setValue is called on the main thread because of
     * io2main.
     */
    private MutableLiveData<ApiResponse<AppCouponPageIndex>> couponIndexLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<AppCouponPageInfo>> couponInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<AppCouponPriCallback>> prioritySetLiveData = new MutableLiveData<>();

    private Context context;

    public AppCouponRepository(Context context) {
        this.context = context;
        // The API proxy comes from generateApi in BaseRepository.
        appCouponApi = generateApi(AppCouponApi.class);
    }

    /**
     * 查询优惠券首页信息
     *
     */
    public LiveData<ApiResponse<AppCouponPageIndex>> queryCouponIndexInfo(String pageIndex, String couponTypeS) {
        checkAndDispose(couponIndexDisposable);
        couponIndexDisposable = appCouponApi.getAppCouponIndexInfo(pageIndex, couponTypeS)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(result -> {
                    //返回数据
                    couponIndexLiveData.setValue(result);
                }, error -> {
                    // Errors become an ApiResponse too, so observers handle network and server
                    // failures through the same isSuccess check.
                    ApiResponse<AppCouponPageIndex> errorResponse = getErrorResponse(error);
                    couponIndexLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(couponIndexDisposable);
        return couponIndexLiveData;
    }

    /**
     * 查询优惠券信息
     *
     */
    public LiveData<ApiResponse<AppCouponPageInfo>> queryCouponInfo(String type, String couponType, String pageNum) {
        checkAndDispose(couponInfoDisposable);
        couponInfoDisposable = appCouponApi.getAppCouponInfo(type, couponType, pageNum, PAGE_SIZE)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(result -> {
                    //返回数据
                    couponInfoLiveData.setValue(result);
                }, error -> {
                    ApiResponse<AppCouponPageInfo> errorResponse = getErrorResponse(error);
                    couponInfoLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(couponInfoDisposable);
        // Returned before the response arrives; a new observer first receives any value left by an
        // earlier call.
        return couponInfoLiveData;
    }

    /**
     * 设置优惠券优先级
     *
     */
    public LiveData<ApiResponse<AppCouponPriCallback>> setCouponPriority(String tickIds) {
        checkAndDispose(prioritySetDisposable);
        prioritySetDisposable = appCouponApi.setCouponPriority(tickIds)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(result -> {
                    //返回数据
                    prioritySetLiveData.setValue(result);
                }, error -> {
                    ApiResponse<AppCouponPriCallback> errorResponse = getErrorResponse(error);
                    prioritySetLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(prioritySetDisposable);
        return prioritySetLiveData;
    }

    @Override
    public void release() {
        // Disposal is final: requests made after release deliver no results.
        compositeDisposable.dispose();
    }
}
