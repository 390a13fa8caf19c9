package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.TaskDetailResBean;
import com.zentevio.qdmetro.interactor.TaskDetailInteractor;

/**
 * A volunteer task and the enrolment in it. An accepted enrolment comes back as (2, message),
 * which puts the screen in the awaiting-review state; other results as (1, message).
 */
public class TaskDetailPresenter extends RequestPresenter {
    private final TaskDetailView view;
    private final TaskDetailInteractor interactor;

    public TaskDetailPresenter(Context context, TaskDetailView view) {
        super(context);
        this.view = view;
        this.interactor = new TaskDetailInteractor(context);
    }

    public void requestTaskDetail(String id) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.getTaskDetail(id,
                reply(TaskDetailResBean.class, bean -> view.showTaskDetail(bean.getResult()),
                        view::onFailure, view::onError),
                error(view::onError));
    }

    public void enroll(String id) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.enrollTask(id,
                reply(BaseResponseBean.class, bean -> view.onError(2, bean.getMessage()),
                        message -> view.onError(1, message), view::onError),
                error(view::onError));
    }
}
