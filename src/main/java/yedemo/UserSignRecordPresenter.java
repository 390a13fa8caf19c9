/*
 * Presenter that loads one page of sign-in records after a connectivity check. The success
 * listener comes from records(), so a subclass can reuse the same view routing for another
 * request.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.UserSignRecordResBean;
import com.zentevio.qdmetro.interactor.UserSignRecordInteractor;

/** Loads the volunteer's sign-in records page by page (UserSignRecordActivity). */
public class UserSignRecordPresenter extends RequestPresenter {
    /**
     * Protected so that subclasses can report to the same view.
     */
    protected final UserSignRecordView view;
    private final UserSignRecordInteractor interactor;

    public UserSignRecordPresenter(Context context, UserSignRecordView view) {
        super(context);
        this.view = view;
        this.interactor = new UserSignRecordInteractor(context);
    }

    public void loadRecords(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.querySignRecords(page, pageSize, records(), error(view::onFailure));
    }

    /**
     * Maps a reply to showRecords, passing null when the result is null; server messages go to
     * onError and failures to onFailure.
     */
    protected <A> Callbacks.SuccessListener<A> records() {
        return reply(UserSignRecordResBean.class,
                bean -> view.showRecords(bean.getResult() == null ? null : bean.getResult().getList()),
                view::onError, view::onFailure);
    }
}
