/*
 * Loads one lost-and-found item for a LostDetailView once the online check passes. The item id
 * goes to the interactor, and the parsed result reaches showLostDetail, while a String message
 * reaches showToast.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.LostDetailResBean;
import com.zentevio.qdmetro.interactor.LostDetailInteractor;

/** Loads one lost-and-found item (LostDetailActivity). */
public class LostDetailPresenter extends RequestPresenter {
    private final LostDetailView view;
    private final LostDetailInteractor interactor;

    public LostDetailPresenter(Context context, LostDetailView view) {
        super(context);
        this.view = view;
        this.interactor = new LostDetailInteractor(context);
    }

    public void loadLostDetail(String id) {
        if (!online(view::showNetworkError)) {
            return;
        }
        // Both the reply's failure path and the error handler report to showError.
        interactor.loadLostDetail(id,
                reply(LostDetailResBean.class, bean -> view.showLostDetail(bean.getResult()),
                        view::showToast, view::showError),
                error(view::showError));
    }
}
