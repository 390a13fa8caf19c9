/*
 * Presenter that requests one page of the volunteer's service summary after a connectivity check,
 * and reports the whole result, a server message or a failure to VolunteersServiceView.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.VolunteersServiceResBean;
import com.zentevio.qdmetro.interactor.VolunteersServiceInteractor;

/** Loads the volunteer's service totals and summaries page by page (VolunteersServiceActivity). */
public class VolunteersServicePresenter extends RequestPresenter {
    private final VolunteersServiceView view;
    private final VolunteersServiceInteractor interactor;

    public VolunteersServicePresenter(Context context, VolunteersServiceView view) {
        super(context);
        this.view = view;
        this.interactor = new VolunteersServiceInteractor(context);
    }

    public void loadSummaries(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // Unlike the record presenters, this one passes on the whole result object rather than
        // just its list, which leaves the view to separate the totals from the rows.
        interactor.queryTaskSummary(page, pageSize,
                reply(VolunteersServiceResBean.class, bean -> view.showResult(bean.getResult()),
                        view::onError, view::onFailure),
                error(view::onFailure));
    }
}
