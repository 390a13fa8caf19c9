/*
 * Loads one page of convenience documents of category mid into an OftenIssueView once the online
 * check passes. The parsed result goes whole to onOftenIssueResult and a String message to
 * onErrorMessage, while both failure paths report to onRequestFailed.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.interactor.ServiceInteractor;

/** Loads a page of convenience documents of one category (ServiceFragment, StationInfraFragment). */
public class OftenIssuePresenter extends RequestPresenter {
    private final OftenIssueView view;
    private final ServiceInteractor interactor;

    public OftenIssuePresenter(Context context, OftenIssueView view) {
        super(context);
        this.view = view;
        this.interactor = new ServiceInteractor(context);
    }

    public void requestIssueList(String mid, int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.getConvenience(mid, page, pageSize,
                reply(OftenIssueResBean.class, bean -> view.onOftenIssueResult(bean.getResult()),
                        view::onErrorMessage, view::onRequestFailed),
                error(view::onRequestFailed));
    }
}
