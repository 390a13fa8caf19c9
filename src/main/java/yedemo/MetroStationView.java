/*
 * Callbacks for the station picker: the loaded station result, a String error, loose failure
 * arguments, or the no-network case.
 */
package yedemo;

import com.zentevio.qdmetro.bean.MetroStationResBean;

/** What the presenter reports to MetroStationActivity. */
public interface MetroStationView {
    void onNetworkError();

    void onRequestResult(Object... results);

    void onStationsLoaded(MetroStationResBean.Result result);

    void showError(String error);
}
