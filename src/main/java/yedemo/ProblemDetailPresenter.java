/*
 * Loads one reported problem by id: offline it calls onNetworkUnavailable and sends nothing;
 * otherwise the result goes to onDetailLoaded on code 200, the server's message to onLoadError on
 * any other code, and (1, text) to onFailure when the reply cannot be parsed or the request fails.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.ProblemDetailResBean;
import com.zentevio.qdmetro.interactor.ProblemDetailInteractor;

/** Loads one reported problem (ProblemDetailActivity). */
public class ProblemDetailPresenter extends RequestPresenter {
    private final ProblemDetailView view;
    private final ProblemDetailInteractor interactor;

    public ProblemDetailPresenter(Context context, ProblemDetailView view) {
        super(context);
        this.view = view;
        this.interactor = new ProblemDetailInteractor(context);
    }

    public void loadDetail(String id) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        interactor.getProblemDetail(id,
                reply(ProblemDetailResBean.class, bean -> view.onDetailLoaded(bean.getResult()),
                        view::onLoadError, view::onFailure),
                error(view::onFailure));
    }
}
