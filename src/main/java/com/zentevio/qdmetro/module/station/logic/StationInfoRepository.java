/*
 * Supplies LiveData for a station's detail, for one line's cached stations and for the full
 * station list. The detail and the full list come from StationInfoApi; the line's stations come
 * from StationInfoDao. Each kind of request has its own Disposable field, which is passed to
 * checkAndDispose before the next request of that kind replaces it. Every request is also added to
 * compositeDisposable so release can cancel them together. One LiveData per kind is created in the
 * constructor and returned by every call, so a later result replaces an earlier one for all
 * observers. Failures become values, not errors: an ApiResponse via getErrorResponse, or an empty
 * list.
 */
package com.zentevio.qdmetro.module.station.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.MetroLineBean;
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.bean.StationDetailBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.database.dao.StationInfoDao;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.http.api.StationInfoApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * description：站点列表，站点详情，数据仓库层
 */
public class StationInfoRepository extends BaseRepository {

    private StationInfoDao stationInfoDao;

    private MutableLiveData<ApiResponse<MetroStationBean>> stationListLiveData;
    private MutableLiveData<List<StationBean>> lineStationLiveData;
    private MutableLiveData<ApiResponse<StationDetailBean>> stationDetailInfoLiveData;

    /**
     * Holds every request made until release. Once it is disposed, any disposable added later is
     * disposed at once, so the repository cannot be reused after release.
     */
    private CompositeDisposable compositeDisposable;
    private Disposable stationDetailInfoDisposable;
    private Disposable stationListDisposable;
    private Disposable lineStationDisposable;

    private StationInfoApi stationInfoApi;

    public StationInfoRepository(Context context) {
        this.stationListLiveData = new MutableLiveData<>();
        this.lineStationLiveData = new MutableLiveData<>();
        this.stationDetailInfoLiveData = new MutableLiveData<>();

        this.compositeDisposable = new CompositeDisposable();

        this.stationInfoApi = generateApi(StationInfoApi.class);
        stationInfoDao = getDatabase(context).getStationInfoDao();
    }


    /**
     * 获取站点详情
     *
     * @param stationId 站点Id
     */
    public LiveData<ApiResponse<StationDetailBean>> getStationDetailInfo(final String stationId) {
        checkAndDispose(stationDetailInfoDisposable);
        stationDetailInfoDisposable = stationInfoApi.getStationDetailInfo(stationId)
                .compose(ApiResponseTransformer.<StationDetailBean>transform())
                .compose(RxScheduleMapper.<ApiResponse<StationDetailBean>>io2main())
                .subscribe(new Consumer<ApiResponse<StationDetailBean>>() {
                    @Override
                    public void accept(ApiResponse<StationDetailBean> stationDetailBeanApiResponse) throws Exception {
                        // setValue is only allowed on the main thread, so these consumers rely on
                        // io2main delivering there.
                        stationDetailInfoLiveData.setValue(stationDetailBeanApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors become an ApiResponse, so observers handle success and failure
                        // through the same value.
                        ApiResponse<StationDetailBean> stationDetailBeanApiResponse = getErrorResponse(throwable);
                        stationDetailInfoLiveData.setValue(stationDetailBeanApiResponse);
                    }
                });

        compositeDisposable.add(stationDetailInfoDisposable);
        return stationDetailInfoLiveData;
    }


    /**
     * 获取某条线路的站点信息列表
     *
     * @param lineId 线路Id
     */
    public LiveData<List<StationBean>> getLineStationList(final String lineId) {
        checkAndDispose(lineStationDisposable);
        // The DAO query runs inside Observable.create, so it executes only when subscribed, on the
        // thread the io2main transformer chooses.
        lineStationDisposable = Observable.create(new ObservableOnSubscribe<List<StationBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StationBean>> emitter) throws Exception {
                List<StationBean> lineStation = stationInfoDao.getLineStation(lineId);
                // A null DAO result is published as an empty list, which keeps the value non-null.
                emitter.onNext(lineStation != null ? lineStation : new ArrayList<StationBean>());
                emitter.onComplete();
            }
        }).compose(RxScheduleMapper.<List<StationBean>>io2main())
                .subscribe(new Consumer<List<StationBean>>() {
                    @Override
                    public void accept(List<StationBean> stationBeans) throws Exception {
                        lineStationLiveData.setValue(stationBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed query also publishes an empty list, so observers cannot tell a
                        // failure from a line with no stations.
                        lineStationLiveData.setValue(new ArrayList<StationBean>());
                    }
                });

        compositeDisposable.add(lineStationDisposable);
        return lineStationLiveData;
    }


    /**
     * 获取地铁的站点信息列表
     */
    public LiveData<ApiResponse<MetroStationBean>> getStationList(String fu, String fp) {
        checkAndDispose(stationListDisposable);
        stationListDisposable = stationInfoApi.getStationInfo(fu, fp)
                .compose(ApiResponseTransformer.<MetroStationBean>transform())
                .compose(RxScheduleMapper.<ApiResponse<MetroStationBean>>io2main())
                .doOnNext(new Consumer<ApiResponse<MetroStationBean>>() {
                    @Override
                    public void accept(ApiResponse<MetroStationBean> metroStationBeanApiResponse) throws Exception {
                        // Only successful responses with station data are cached; anything else
                        // leaves the previous cache in place.
                        if (metroStationBeanApiResponse.isSuccess()
                                && metroStationBeanApiResponse.getData() != null
                                && metroStationBeanApiResponse.getData().getStationData() != null) {
                            saveStations(metroStationBeanApiResponse.getData().getStationData());
                        }
                    }
                })
                .subscribe(new Consumer<ApiResponse<MetroStationBean>>() {
                    @Override
                    public void accept(ApiResponse<MetroStationBean> metroStationBeanApiResponse) throws Exception {
                        stationListLiveData.setValue(metroStationBeanApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<MetroStationBean> response = getErrorResponse(throwable);
                        stationListLiveData.setValue(response);
                    }
                });

        compositeDisposable.add(stationListDisposable);
        return stationListLiveData;
    }


    /**
     * 保存站点信息
     */
    private void saveStations(List<MetroLineBean> metroLineBeans) {
        // A null or empty list leaves the cache untouched. deleteAll runs before the stream and
        // outside its error handler, so an exception from it escapes into getStationList's
        // doOnNext and ends that chain in its error consumer.
        if (metroLineBeans != null && metroLineBeans.size() > 0) {
            stationInfoDao.deleteAll();
            Observable.fromIterable(metroLineBeans)
                    .doOnNext(new Consumer<MetroLineBean>() {
                        @Override
                        public void accept(MetroLineBean lineBean) throws Exception {
                            // Each station is stamped with its line's id before insertion; null or
                            // empty lines are skipped.
                            if (lineBean != null && lineBean.getStationData() != null && lineBean.getStationData().size() > 0) {
                                for (StationBean stationBean : lineBean.getStationData()) {
                                    stationBean.setLineId(lineBean.getLineId());
                                    stationInfoDao.insert(stationBean);
                                }
                            }
                        }
                    }).subscribe(new Consumer<MetroLineBean>() {
                        @Override
                        public void accept(MetroLineBean lineBean) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        // An insert error ends the stream, so lines after the failing one are not
                        // written.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Cache write failures are ignored; the list response is still delivered.
                        }
                    });
        }
    }


    @Override
    public void release() {
        // Disposes every request added so far; StationInfoViewDelegate calls this from onCleared.
        compositeDisposable.dispose();
    }
}
