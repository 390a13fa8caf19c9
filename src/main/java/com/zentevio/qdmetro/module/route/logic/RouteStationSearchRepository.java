/*
 * Runs AMap POI keyword searches inside an RxJava Observable and maps each PoiItem to a
 * RouteSearchPoiBean. The mapped list is posted to one LiveData that every getPoi call returns.
 * The class also manages locally stored search history through a DAO, trimming it when it reaches
 * a limit before each insert. History methods call the DAO directly on the caller's thread, while
 * searches run inside the Observable scheduled by io2main.
 */
package com.zentevio.qdmetro.module.route.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.PoiItem;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.database.dao.RouteStationSearchPoiDao;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;
import com.zentevio.qdmetro.module.common.function.AMapRouteSearchHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RouteStationSearchRepository extends BaseRepository {
    /**
     * Holds only the helper created by the most recent getPoi call.
     */
    private AMapRouteSearchHelper.PoiPosSearch poiPosSearch;
    /**
     * Shared by all getPoi calls; each completed search replaces its value.
     */
    private MutableLiveData<List<RouteSearchPoiBean>> poiLiveData;
    private RouteStationSearchPoiDao routeStationSearchPoiDao;

    public RouteStationSearchRepository() {
        poiLiveData = new MutableLiveData<>();
        // The DAO comes from the database opened with the application context.
        routeStationSearchPoiDao = getDatabase(MyApplication.AppContext).getRouteStationSearchPoiDao();
    }

    public LiveData<List<RouteSearchPoiBean>> getPoi(int page, String searchKey, String searchCity) {
        Observable.create(new ObservableOnSubscribe<List<RouteSearchPoiBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RouteSearchPoiBean>> emitter) throws Exception {
                // A new helper is built on every call and stored in the field, replacing any
                // earlier one.
                poiPosSearch = new AMapRouteSearchHelper.PoiPosSearch(MyApplication.AppContext)
                        .setPageSize(Constants.POI_SEARCH_RESULT_COUNT_LIMIT)
                        .setSearchCity(searchCity);
                // search() returns its results directly, so the lookup happens on whatever thread
                // this subscribe runs on.
                List<PoiItem> poiItems = poiPosSearch.setPage(page)
                        .setSearchKey(searchKey)
                        .search();

                List<RouteSearchPoiBean> poiBeans = new ArrayList<>();
                // A null or empty result still leads to an empty list being emitted, so observers
                // receive a value rather than nothing.
                if (poiItems != null && poiItems.size() > 0) {
                    for (PoiItem poi : poiItems) {
                        RouteSearchPoiBean routeSearchPoiBean = new RouteSearchPoiBean();
                        routeSearchPoiBean.setPoiId(poi.getPoiId());
                        routeSearchPoiBean.setAdCode(poi.getAdCode());
                        routeSearchPoiBean.setAdName(poi.getAdName());
                        routeSearchPoiBean.setCityCode(poi.getCityCode());
                        routeSearchPoiBean.setCityName(poi.getCityName());
                        routeSearchPoiBean.setProvinceName(poi.getProvinceName());
                        routeSearchPoiBean.setProvinceCode(poi.getProvinceCode());
                        routeSearchPoiBean.setTypeDes(poi.getTypeDes());
                        routeSearchPoiBean.setTypeCode(poi.getTypeCode());
                        routeSearchPoiBean.setPostCode(poi.getPostcode());
                        routeSearchPoiBean.setBusinessArea(poi.getBusinessArea());
                        routeSearchPoiBean.setSnippet(poi.getSnippet());
                        routeSearchPoiBean.setTitle(poi.getTitle());
                        // Without a LatLonPoint, latitude and longitude keep the bean's default
                        // values.
                        if (poi.getLatLonPoint() != null) {
                            routeSearchPoiBean.setLatitude(poi.getLatLonPoint().getLatitude());
                            routeSearchPoiBean.setLongitude(poi.getLatLonPoint().getLongitude());
                        }
                        poiBeans.add(routeSearchPoiBean);
                    }
                }
                // Exactly one list is emitted per call, followed by completion.
                emitter.onNext(poiBeans);
                emitter.onComplete();
            }
        }).compose(RxScheduleMapper.io2main())
                .subscribe(new Observer<List<RouteSearchPoiBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<RouteSearchPoiBean> poiBeans) {
                        // Only onNext touches the LiveData; if the search throws, the error
                        // reaches onError and the previous value stays.
                        poiLiveData.setValue(poiBeans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned immediately; the search result arrives later.
        return poiLiveData;
    }

    public List<RouteSearchPoiBean> getSearchHistoryPoi() {
        // Synchronous DAO read on the caller's thread.
        return routeStationSearchPoiDao.getAll();
    }

    public void saveSearchBean(RouteSearchPoiBean routeSearchPoiBean) {
        // Stamped with the current time in milliseconds before it is stored.
        routeSearchPoiBean.setTime(new Date().getTime());
        // The count is taken before this bean is added. At or above the limit, deleteEarly runs
        // once before the insert, even if this bean matches an entry already stored.
        if (routeStationSearchPoiDao.getCount() >= Constants.POI_SEARCH_LOCAL_COUNT_LIMIT) {
            routeStationSearchPoiDao.deleteEarly();
        }
        // The uniqueId comes from the DAO's getSameBean lookup on latitude, longitude and title,
        // so its value depends on whether a matching entry is already stored.
        routeSearchPoiBean.setUniqueId(routeStationSearchPoiDao.getSameBean(routeSearchPoiBean.getLatitude(), routeSearchPoiBean.getLongitude(), routeSearchPoiBean.getTitle()));
        routeStationSearchPoiDao.insert(new RouteSearchPoiBean[]{routeSearchPoiBean});
    }

    public void deleteSearchHistory() {
        routeStationSearchPoiDao.delectAll();
    }

    @Override
    public void release() {
        // Destroys only the helper from the latest search.
        if (poiPosSearch != null) {
            poiPosSearch.destroy();
        }
    }
}
