/*
 * MyActivity implements these for ActivityPresenter; onActivitiesLoaded may receive null when the
 * reply carries no result.
 */
package yedemo;

import com.zentevio.qdmetro.bean.MyActivityResBean;
import java.util.List;

/** What the presenter reports to MyActivity. */
public interface ActivityView {
    void onActivitiesLoaded(List<MyActivityResBean.Result.ResultList> newList);

    void onLoadError(String message);

    void onNetworkError();

    void onRequestResult(Object... objects);
}
