/*
 * Presenter that loads one page of votes of the given type after a connectivity check, and passes
 * the list, a server message or a failure to VoteView.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.VoteResBean;
import com.zentevio.qdmetro.interactor.VoteInteractor;

/** Loads the votes or the questionnaires, by the screen's title, page by page (VoteActivity). */
public class VotePresenter extends RequestPresenter {
    private final VoteView view;
    private final VoteInteractor interactor;

    public VotePresenter(Context context, VoteView view) {
        super(context);
        this.view = view;
        this.interactor = new VoteInteractor(context);
    }

    public void loadVotes(String type, int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // type goes to the interactor unchanged; a null result reaches showResult as a null list.
        interactor.queryVotes(type, page, pageSize,
                reply(VoteResBean.class, bean -> view.showResult(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onError, view::onFailure),
                error(view::onFailure));
    }
}
