/*
 * Loads one page of the user's credit history into a MyCreditView once the online check passes.
 * The parsed result goes whole to onCreditLoaded and a String message goes to onMessage, while
 * both the reply's failure path and the error handler report to onFailure.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MyCreditResBean;
import com.zentevio.qdmetro.interactor.MyCreditInteractor;

/** Loads the user's credit history page by page (MyCreditActivity). */
public class MyCreditPresenter extends RequestPresenter {
    private final MyCreditView view;
    private final MyCreditInteractor interactor;

    public MyCreditPresenter(Context context, MyCreditView view) {
        super(context);
        this.view = view;
        this.interactor = new MyCreditInteractor(context);
    }

    public void getCreditList(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.getCredit(page, pageSize,
                reply(MyCreditResBean.class, bean -> view.onCreditLoaded(bean.getResult()),
                        view::onMessage, view::onFailure),
                error(view::onFailure));
    }
}
