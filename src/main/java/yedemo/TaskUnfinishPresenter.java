/*
 * Works like the finished-task presenter, for unfinished tasks: one page per call after a
 * connectivity check. The page's list goes to onTaskListResult, message reports to onErrorMessage,
 * and varargs reports and errors to onRequestFailed.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MyTaskResBean;
import com.zentevio.qdmetro.interactor.TaskUnfinishInteractor;

/** Loads the volunteer's unfinished tasks page by page (TaskUnfinishFragment). */
public class TaskUnfinishPresenter extends RequestPresenter {
    private final MyTaskView view;
    private final TaskUnfinishInteractor interactor;

    public TaskUnfinishPresenter(Context context, MyTaskView view) {
        super(context);
        this.view = view;
        this.interactor = new TaskUnfinishInteractor(context);
    }

    public void requestTaskList(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // With a null result the view receives null rather than an empty list, and must handle it.
        interactor.getUnfinishedTasks(page, pageSize,
                reply(MyTaskResBean.class, bean -> view.onTaskListResult(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onErrorMessage, view::onRequestFailed),
                error(view::onRequestFailed));
    }
}
