/*
 * Sends one request through LifeCircleInteractor after the inherited online check. Page and size
 * go out unchanged, and the bean's result, a refusal message or failure data reach LifeView.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.LifeCircleResBean;
import com.zentevio.qdmetro.interactor.LifeCircleInteractor;

/** Loads the life circle tab: carousels, submodules and documents of a module. */
public class LifePresenter extends RequestPresenter {
    private final LifeView view;
    private final LifeCircleInteractor interactor;

    public LifePresenter(Context context, LifeView view) {
        super(context);
        this.view = view;
        this.interactor = new LifeCircleInteractor(context);
    }

    /**
     * Keeps no page counter; the fragment decides which page to ask for next.
     */
    public void load(String mid, int page, int pageSize) {
        if (!online(view::showNoNetwork)) {
            return;
        }
        interactor.loadDocuments(mid, page, pageSize,
                reply(LifeCircleResBean.class, bean -> view.onSuccess(bean.getResult()),
                        view::onFailure, view::onTaskError),
                error(view::onTaskError));
    }
}
