package yedemo;

import com.zentevio.qdmetro.bean.TaskResBean;
import java.util.List;

/** The screen TaskActivity shows what its presenter reports. */
public interface TaskView {
    void onDataLoaded(List<TaskResBean.Result.ResultList> list);
    void onNetworkError();
    void onResult(Object... params);
    void showMessage(String msg);
}
