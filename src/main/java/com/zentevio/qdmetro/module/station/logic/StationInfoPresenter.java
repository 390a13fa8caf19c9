/*
 * Drives the station search screen. It fetches every line's stations from StationInfoApi, mirrors
 * them into the local station table, searches that table by keyword, and keeps a capped,
 * newest-first history of chosen stations. Network results and the two DAO queries pass through
 * RxScheduleMapper.io2main before reaching the StationInfoView stored by setView, which must be
 * set before any of those methods run. saveStations and save call the DAOs with no scheduler, so
 * they run on whichever thread calls them.
 */
package com.zentevio.qdmetro.module.station.logic;

import android.content.Context;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.MetroLineBean;
import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.database.dao.HistorySearchDao;
import com.zentevio.qdmetro.database.dao.StationInfoDao;
import com.zentevio.qdmetro.database.entity.HistorySearchBean;
import com.zentevio.qdmetro.database.entity.StationBean;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.StationInfoApi;
import com.zentevio.qdmetro.http.exception.NetException;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class StationInfoPresenter extends BasePresenter<StationInfoView> {

    private final String TAG = StationInfoPresenter.class.getSimpleName();
    private HistorySearchDao historySearchDao;
    private StationInfoDao stationInfoDao;
    private StationInfoView stationInfoView;
    private StationInfoApi stationInfoApi;

    public StationInfoPresenter(Context context) {
        super(context);
        // The DAOs come from the database provided by BasePresenter and the API from ApiHelper;
        // all three are created once and reused by every call.
        historySearchDao = database.getHistorySearchDao();
        stationInfoDao = database.getStationInfoDao();
        stationInfoApi = ApiHelper.generateApi(StationInfoApi.class);
    }

    @Override
    public void setView(StationInfoView stationInfoView) {
        this.stationInfoView = stationInfoView;
    }

    /**
     * 获取站点列表。
     */
    public void getStations(String fu, String fp) {
        // The progress dialog opens on subscribe and is closed by whichever terminal event
        // arrives, onError or onComplete.
        stationInfoApi.getStationInfo(fu, fp)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Observer<ApiResponse<MetroStationBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ProgressDialog.show(context);
                    }

                    @Override
                    public void onNext(ApiResponse<MetroStationBean> metroStationBeanApiResponse) {
                        // Only a successful response reaches the view. Any other response shows
                        // the server message as a toast, and onGetStationFailed is not called for
                        // it.
                        if (metroStationBeanApiResponse.isSuccess()) {
                            stationInfoView.onGetStationSuccess(metroStationBeanApiResponse.getData());
                            // The view is notified before the cache is rewritten, so the screen
                            // shows the fresh stations even if saving them fails.
                            saveStations(metroStationBeanApiResponse.getData());
                        } else {

                            ToastUtil.show(context, metroStationBeanApiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialog.hide();
                        stationInfoView.onGetStationFailed();
                        // Every error reports failure to the view, but only a NetException carries
                        // a message to toast.
                        if (e instanceof NetException) {
                            ToastUtil.show(context, ((NetException) e).getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ProgressDialog.hide();
                    }
                });
    }

    /**
     * 保存各线路站点。
     */
    public void saveStations(final MetroStationBean metroStationBean) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // A null bean or a null line list leaves the existing table untouched. Otherwise
                // the whole table is cleared first, so stations missing from this response
                // disappear from search.
                if (metroStationBean != null && metroStationBean.getStationData() != null) {
                    stationInfoDao.deleteAll();
                    for (MetroLineBean metroLineBean : metroStationBean.getStationData()) {
                        // Null lines and lines with no stations are skipped without stopping the
                        // loop.
                        if (metroLineBean != null && metroLineBean.getStationData() != null && metroLineBean.getStationData().size() > 0) {
                            for (StationBean stationBean : metroLineBean.getStationData()) {
                                // The line id is copied from the enclosing line onto each station,
                                // because the table stores stations flat.
                                stationBean.setLineId(metroLineBean.getLineId());
                                stationInfoDao.insert(stationBean);
                            }
                        }
                    }
                }
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Cache write failures are ignored; the view already has the station data.
            }
        });
    }

    /**
     * 搜索关键字。
     */
    public void searchStation(final String key) {
        Observable.create(new ObservableOnSubscribe<List<StationBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StationBean>> emitter) throws Exception {
                // A blank key returns without emitting, so the view gets no onSearchStations call
                // at all, not even an empty list.
                if(TextUtil.isBlank(key)){
                    return;
                }
                List<StationBean> result = new ArrayList<>();

                // A DAO exception and a null result both yield an empty list, so a failed query
                // looks the same as no matches.
                try {
                    List<StationBean> stationFull = stationInfoDao.getStation(key);
                    if(stationFull == null){
                        stationFull = new ArrayList<>();
                    }
                    result.addAll(stationFull);
                }catch (Exception ignored){}

                emitter.onNext(result);
                emitter.onComplete();
            }
        }).compose(RxScheduleMapper.io2main())
                .subscribe(new Observer<List<StationBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<StationBean> stationBeans) {
                        stationInfoView.onSearchStations(stationBeans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取历史搜索记录。
     */
    public void getHistorySearch() {
        Observable.create(new ObservableOnSubscribe<List<HistorySearchBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HistorySearchBean>> emitter) throws Exception {
                List<HistorySearchBean> searchBeans = new ArrayList<>();
                // If getAll throws, the empty list is emitted; if only the sort throws, the
                // records are emitted unsorted.
                try {
                    searchBeans = historySearchDao.getAll();
                    Collections.sort(searchBeans, new DateComparator());
                } catch (Exception ignored) {
                }
                emitter.onNext(searchBeans);
                emitter.onComplete();
            }
        }).compose(RxScheduleMapper.io2main())
                .subscribe(new Observer<List<HistorySearchBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<HistorySearchBean> searchBeans) {
                        stationInfoView.onGetHistorySearchCompleted(searchBeans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保存历史搜索记录。
     */
    public void save(StationBean stationBean) {
        // Runs synchronously on the calling thread. A station already in the history reuses its
        // record, so it keeps one entry with a refreshed time; only a new record can trigger the
        // size check.
        if (stationBean == null) {
            return;
        }

        HistorySearchBean lastSearch = historySearchDao.getLastSearchStation(stationBean.getId());
        if (lastSearch == null) {
            lastSearch = new HistorySearchBean();
            // When the count has reached MAX_HISTORY_SEARCH_COUNT, deleteEarly runs before the
            // insert, so a full history makes room before the new station is added.
            if (historySearchDao.getCount() >= Constants.MAX_HISTORY_SEARCH_COUNT) {
                historySearchDao.deleteEarly();
            }
        }

        lastSearch.convertLocal(stationBean);
        // DateComparator sorts on the epoch-millisecond time written here.
        lastSearch.setTime(new Date().getTime());
        historySearchDao.insert(lastSearch);
    }

    /**
     * 日期比较。根据时间逆序排序。
     */
    class DateComparator implements Comparator<HistorySearchBean> {

        @Override
        public int compare(HistorySearchBean o1, HistorySearchBean o2) {
            // Newer times sort first: times 200 and 100 give -1, which puts 200 ahead. Comparing
            // instead of subtracting keeps the long difference from overflowing an int.
            if (o1.getTime() > o2.getTime()) {
                return -1;
            } else if (o1.getTime() == o2.getTime()) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
