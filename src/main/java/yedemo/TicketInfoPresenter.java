/*
 * Requests one page of ticket information documents after a connectivity check. The parsed result
 * goes to onListLoaded, message reports to onLoadError, and varargs reports and errors to
 * onResult.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.interactor.TicketInfoInteractor;

/** Loads the ticket information entries (TicketInfoActivity). */
public class TicketInfoPresenter extends RequestPresenter {
    private final TicketInfoView view;
    private final TicketInfoInteractor interactor;

    public TicketInfoPresenter(Context context, TicketInfoView view) {
        super(context);
        this.view = view;
        this.interactor = new TicketInfoInteractor(context);
    }

    public void loadIssues(int page, int pageSize) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // page and pageSize are passed through unchanged.
        interactor.getConvenienceDocuments(page, pageSize,
                reply(OftenIssueResBean.class, bean -> view.onListLoaded(bean.getResult()),
                        view::onLoadError, view::onResult),
                error(view::onResult));
    }
}
