/*
 * Requests one page of open tasks after a connectivity check and passes the page's list to
 * TaskView. Message reports go to showMessage, and varargs reports go to onResult.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.TaskResBean;
import com.zentevio.qdmetro.interactor.TaskInteractor;

/** Loads the open volunteer tasks page by page (TaskActivity). */
public class TaskPresenter extends RequestPresenter {
    private final TaskView view;
    private final TaskInteractor interactor;

    public TaskPresenter(Context context, TaskView view) {
        super(context);
        this.view = view;
        this.interactor = new TaskInteractor(context);
    }

    public void loadData(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // A missing result is passed on as a null list, not an empty one.
        interactor.getTasks(page, pageSize,
                reply(TaskResBean.class, bean -> view.onDataLoaded(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::showMessage, view::onResult),
                error(view::onResult));
    }
}
