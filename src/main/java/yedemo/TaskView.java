/*
 * Callbacks the open-task list implements; onDataLoaded may receive null when the response has no
 * result.
 */
package yedemo;

import com.zentevio.qdmetro.bean.TaskResBean;
import java.util.List;

/** What the presenter reports to TaskActivity. */
public interface TaskView {
    void onDataLoaded(List<TaskResBean.Result.ResultList> list);

    void onNetworkError();

    void onResult(Object... params);

    void showMessage(String msg);
}
