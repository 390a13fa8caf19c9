/*
 * Sends a banner statistics report for a banner id and business type and ignores the outcome.
 */
package com.zentevio.qdmetro.module.home.logic;

import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.BannerStatisticsApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BannerStatisticsRespository extends BaseRepository {
    private CompositeDisposable compositeDisposable;
    /**
     * Holds only the latest report so the next call can cancel it.
     */
    private Disposable disposable;
    private BannerStatisticsApi bannerStatisticsApi;

    public BannerStatisticsRespository() {
        compositeDisposable = new CompositeDisposable();
        bannerStatisticsApi = ApiHelper.generateApi(BannerStatisticsApi.class);
    }

    public void bannerStatistics(String bannerId, String businessType) {
        // Disposes the previous report first, so only the latest call stays in flight.
        checkAndDispose(disposable);
        disposable = bannerStatisticsApi.bannerStatistics(bannerId, businessType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<Object>>() {
                    @Override
                    public void accept(ApiResponse<Object> result) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void release() {
        // Once disposed, the composite also disposes anything added later, so reports sent after
        // release are cancelled at once.
        compositeDisposable.dispose();
    }
}
