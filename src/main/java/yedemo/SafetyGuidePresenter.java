/*
 * Requests one page of the safety guide for the given mid, page and page size once the network
 * check passes. Code 200 sends the result to onSafetyGuideLoaded, another code sends the server
 * message to showError, and an unreadable reply or Volley error sends (1, text) to
 * onRequestResult.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.OftenIssueResBean;
import com.zentevio.qdmetro.interactor.MetroSafetyGuideInteractor;

/** Loads the riding safety guide page by page (MetroSafetyGuideActivity). */
public class SafetyGuidePresenter extends RequestPresenter {
    private final SafetyGuideView view;
    private final MetroSafetyGuideInteractor interactor;

    public SafetyGuidePresenter(Context context, SafetyGuideView view) {
        super(context);
        this.view = view;
        this.interactor = new MetroSafetyGuideInteractor(context);
    }

    public void loadSafetyGuide(String mid, int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.loadConvenience(mid, page, pageSize,
                reply(OftenIssueResBean.class, bean -> view.onSafetyGuideLoaded(bean.getResult()),
                        view::showError, view::onRequestResult),
                error(view::onRequestResult));
    }
}
