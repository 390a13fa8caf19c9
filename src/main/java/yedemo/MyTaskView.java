package yedemo;

import com.zentevio.qdmetro.bean.MyTaskResBean;
import java.util.List;

/** What the presenter reports to TaskFinishFragment and TaskUnfinishFragment. */
public interface MyTaskView {
    void onErrorMessage(String msg);

    void onNetworkError();

    void onRequestFailed(Object... args);

    void onTaskListResult(List<MyTaskResBean.Result.ResultList> list);
}
