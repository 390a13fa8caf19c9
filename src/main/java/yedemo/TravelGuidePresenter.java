/*
 * Requests one page of travel guide documents for the category mid after a connectivity check. The
 * parsed result goes to onGuidesLoaded, message reports to onLoadError, and varargs reports and
 * errors to onRequestFailed.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.interactor.TravelGuideInteractor;

/** Loads the travel guide of a category page by page (TravelGuideActivity). */
public class TravelGuidePresenter extends RequestPresenter {
    private final TravelGuideView view;
    private final TravelGuideInteractor interactor;

    public TravelGuidePresenter(Context context, TravelGuideView view) {
        super(context);
        this.view = view;
        this.interactor = new TravelGuideInteractor(context);
    }

    public void requestTravelGuides(String mid, int page, int pageSize) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // mid, page and pageSize are passed to the interactor unchanged, and no paging state is
        // kept here.
        interactor.getCollectionDocuments(mid, page, pageSize,
                reply(OftenIssueResBean.class, bean -> view.onGuidesLoaded(bean.getResult()),
                        view::onLoadError, view::onRequestFailed),
                error(view::onRequestFailed));
    }
}
