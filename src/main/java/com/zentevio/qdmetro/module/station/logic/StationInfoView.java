/*
 * Callbacks that StationInfoPresenter uses to hand the screen the station list or a load failure,
 * the newest-first search history, and keyword matches.
 */
package com.zentevio.qdmetro.module.station.logic;

import com.zentevio.qdmetro.bean.MetroStationBean;
import com.zentevio.qdmetro.common.BaseView;
import com.zentevio.qdmetro.database.entity.HistorySearchBean;
import com.zentevio.qdmetro.database.entity.StationBean;

import java.util.List;

public interface StationInfoView extends BaseView {

    void onGetStationSuccess(MetroStationBean metroStationBean);

    /**
     * Called only for stream errors, not for unsuccessful responses.
     */
    void onGetStationFailed();

    void onGetHistorySearchCompleted(List<HistorySearchBean> result);

    /**
     * 搜索站点。
     */
    void onSearchStations(List<StationBean> result);
}
