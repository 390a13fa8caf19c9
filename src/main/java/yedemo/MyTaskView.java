package yedemo;

import com.zentevio.qdmetro.bean.MyTaskResBean;
import java.util.List;

/** The screen TaskFinishFragment and TaskUnfinishFragment shows what its presenter reports. */
public interface MyTaskView {
    void onErrorMessage(String msg);
    void onNetworkError();
    void onRequestFailed(Object... args);
    void onTaskListResult(List<MyTaskResBean.Result.ResultList> list);
}
