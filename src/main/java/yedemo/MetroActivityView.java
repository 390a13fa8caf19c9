/*
 * Callbacks for the event list; onActivitiesLoaded may receive null when the reply had no result.
 */
package yedemo;

import com.zentevio.qdmetro.bean.MetroActivityResBean;
import java.util.List;

/** What the presenter reports to MetroActivity. */
public interface MetroActivityView {
    void onActivitiesLoaded(List<MetroActivityResBean.Result.Activities> list);

    void onError(Object... args);

    void onLoadFailed(String errorMsg);

    void onNetworkError();
}
