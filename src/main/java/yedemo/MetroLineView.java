package yedemo;

import com.zentevio.qdmetro.bean.MetroLineResBean;
import com.zentevio.qdmetro.bean.MetroStationResBean;
import com.zentevio.qdmetro.bean.QueryPathResBean;
import java.util.List;

/** The screen MetroLineActivity shows what its presenter reports. */
public interface MetroLineView {
    void loadStations(MetroStationResBean.Result result);
    void onJsMessage(Object... args);
    void onNetworkError();
    void onWebMessage(String message);
    void onWebTitleChanged(String title);
    void onWebUrlChanged(String url);
    void showLines(List<MetroLineResBean.Result.ResultList> lines);
    void showQueryResult(QueryPathResBean.Result result);
}
