/*
 * Reuses the sign-record presenter's view and reply handling and changes only the source of the
 * records: one task's detail, fixed by the id given at construction.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.interactor.MyTaskDetailInteractor;

/** The sign-in records of one of the volunteer's tasks, page by page (MyTaskDetailActivity). */
public class MyTaskDetailPresenter extends UserSignRecordPresenter {
    private final MyTaskDetailInteractor interactor;
    private final String taskId;

    public MyTaskDetailPresenter(Context context, UserSignRecordView view, String taskId) {
        super(context, view);
        this.interactor = new MyTaskDetailInteractor(context);
        this.taskId = taskId;
    }

    @Override
    public void loadRecords(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // The parent's records() supplies the reply handler, so parsing and reporting match the
        // plain sign-record list.
        interactor.getTaskDetail(page, pageSize, taskId, records(), error(view::onFailure));
    }
}
