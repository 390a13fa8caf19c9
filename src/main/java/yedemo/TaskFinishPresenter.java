/*
 * Requests one page of the volunteer's finished tasks and gives the view that page's list. It
 * shares MyTaskView with the unfinished-task presenter, and the caller keeps the paging state.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MyTaskResBean;
import com.zentevio.qdmetro.interactor.TaskFinishInteractor;

/** Loads the volunteer's finished tasks page by page (TaskFinishFragment). */
public class TaskFinishPresenter extends RequestPresenter {
    private final MyTaskView view;
    private final TaskFinishInteractor interactor;

    public TaskFinishPresenter(Context context, MyTaskView view) {
        super(context);
        this.view = view;
        this.interactor = new TaskFinishInteractor(context);
    }

    public void requestTaskList(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // A response without a result reaches onTaskListResult as null, so the view must accept
        // null as well as an empty list.
        interactor.getFinishedTasks(page, pageSize,
                reply(MyTaskResBean.class, bean -> view.onTaskListResult(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onErrorMessage, view::onRequestFailed),
                error(view::onRequestFailed));
    }
}
