package yedemo;

import com.zentevio.qdmetro.bean.MyActivityResBean;
import java.util.List;

/** The screen MyActivity shows what its presenter reports. */
public interface ActivityView {
    void onActivitiesLoaded(List<MyActivityResBean.Result.ResultList> newList);
    void onLoadError(String message);
    void onNetworkError();
    void onRequestResult(Object... objects);
}
