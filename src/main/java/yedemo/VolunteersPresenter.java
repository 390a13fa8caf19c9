/*
 * Presenter that queries the volunteer hub's state once connectivity is confirmed, and hands the
 * reply's result, a server message or a failure to VolunteersView.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.VolunteersResBean;
import com.zentevio.qdmetro.interactor.VolunteersInteractor;

/** Loads the volunteer hub's state: applied or not, messages (VolunteersActivity). */
public class VolunteersPresenter extends RequestPresenter {
    private final VolunteersView view;
    private final VolunteersInteractor interactor;

    public VolunteersPresenter(Context context, VolunteersView view) {
        super(context);
        this.view = view;
        this.interactor = new VolunteersInteractor(context);
    }

    public void loadStatus() {
        if (!online(view::onNetworkError)) {
            return;
        }
        // No page arguments are sent, and the whole result object goes to showResult unchanged.
        interactor.queryVolunteerMessages(reply(VolunteersResBean.class, bean -> view.showResult(bean.getResult()),
                        view::onError, view::onFailure),
                error(view::onFailure));
    }
}
