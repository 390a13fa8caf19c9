package yedemo;

import com.zentevio.qdmetro.bean.TaskDetailResBean;

/** The screen TaskDetailActivity shows what its presenter reports. */
public interface TaskDetailView {
    void onError(Object... args);
    void onFailure(String message);
    void onNetworkError();
    void showTaskDetail(TaskDetailResBean.Result detailResBeanResult);
}
