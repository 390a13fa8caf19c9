/*
 * Presenter that fetches one page of the user's messages through UserMessageInteractor after a
 * connectivity check, and reports the list, a server message or a failure to UserMessageView.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.UserMessageResBean;
import com.zentevio.qdmetro.interactor.UserMessageInteractor;

/** Loads the user's messages page by page (UserMessageActivity). */
public class UserMessagePresenter extends RequestPresenter {
    private final UserMessageView view;
    private final UserMessageInteractor interactor;

    public UserMessagePresenter(Context context, UserMessageView view) {
        super(context);
        this.view = view;
        this.interactor = new UserMessageInteractor(context);
    }

    public void requestMessages(int page, int pageSize) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // A reply whose result is null reaches onMessagesLoaded as a null list, not an empty one,
        // so the view has to accept null.
        interactor.getMessages(page, pageSize,
                reply(UserMessageResBean.class, bean -> view.onMessagesLoaded(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onLoadError, view::onRequestFailed),
                error(view::onRequestFailed));
    }
}
