package yedemo;

import com.zentevio.qdmetro.bean.MetroStationResBean;

/** The screen MetroStationActivity shows what its presenter reports. */
public interface MetroStationView {
    void onNetworkError();
    void onRequestResult(Object... results);
    void onStationsLoaded(MetroStationResBean.Result result);
    void showError(String error);
}
