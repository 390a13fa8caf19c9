/*
 * Wraps one RouteStationSearchRepository for the view layer and passes POI search, history reads,
 * saves and deletes straight through to it. The two-argument getPoi asks for page 0. History calls
 * reach the DAO on the caller's thread.
 */
package com.zentevio.qdmetro.module.route.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.database.entity.RouteSearchPoiBean;

import java.util.List;

public class RouteStationSearchViewDelegate extends BaseViewDelegate {
    private RouteStationSearchRepository routeStationSearchRepository;

    public RouteStationSearchViewDelegate() {
        routeStationSearchRepository = new RouteStationSearchRepository();
    }

    public LiveData<List<RouteSearchPoiBean>> getPoi(String searchKey, String searchCity) {
        // Page 0 is the default when no page is given.
        return getPoi(0, searchKey, searchCity);
    }

    public LiveData<List<RouteSearchPoiBean>> getPoi(int page, String searchKey, String searchCity) {
        return routeStationSearchRepository.getPoi(page, searchKey, searchCity);
    }

    public List<RouteSearchPoiBean> getSearchHistory() {
        return routeStationSearchRepository.getSearchHistoryPoi();
    }

    /**
     * The repository stamps the time and may trim older history before inserting.
     */
    public void savePoi(RouteSearchPoiBean routeSearchPoiBean) {
        routeStationSearchRepository.saveSearchBean(routeSearchPoiBean);
    }

    public void deleteSearchHistory() {
        routeStationSearchRepository.deleteSearchHistory();
    }
}
