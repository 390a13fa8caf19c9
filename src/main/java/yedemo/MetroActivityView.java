package yedemo;

import com.zentevio.qdmetro.bean.MetroActivityResBean;
import java.util.List;

/** The screen MetroActivity shows what its presenter reports. */
public interface MetroActivityView {
    void onActivitiesLoaded(List<MetroActivityResBean.Result.Activities> list);
    void onError(Object... args);
    void onLoadFailed(String errorMsg);
    void onNetworkError();
}
