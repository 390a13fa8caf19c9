/*
 * Callbacks for the task detail screen; onError receives varargs reports, including the enrolment
 * outcomes.
 */
package yedemo;

import com.zentevio.qdmetro.bean.TaskDetailResBean;

/** What the presenter reports to TaskDetailActivity. */
public interface TaskDetailView {
    void onError(Object... args);

    void onFailure(String message);

    void onNetworkError();

    void showTaskDetail(TaskDetailResBean.Result detailResBeanResult);
}
