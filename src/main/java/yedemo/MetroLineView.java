/*
 * Callbacks for the network map; showLines may receive null, onWebMessage takes the String
 * messages of all three requests, and onJsMessage collects their failures.
 */
package yedemo;

import com.zentevio.qdmetro.bean.MetroLineResBean;
import com.zentevio.qdmetro.bean.MetroStationResBean;
import com.zentevio.qdmetro.bean.QueryPathResBean;
import java.util.List;

/** What the presenter reports to MetroLineActivity. */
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
