/*
 * Holds one interactor per screen: FunctionInteractor for the home function list and the save
 * call, and MetroFunctionInteractor for a module's document pages. Each method checks connectivity
 * through the inherited online helper and stops when that reports false. It then hands the
 * interactor a reply listener (bean class plus success, message and failure handlers) and an error
 * listener. The function calls report no network to onNetworkError and the document call to
 * onNetworkUnavailable, matching the two callback groups of FunctionView.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.GuideResBean;
import com.zentevio.qdmetro.bean.MetroFunctionResBean;
import com.zentevio.qdmetro.interactor.FunctionInteractor;
import com.zentevio.qdmetro.interactor.MetroFunctionInteractor;

/**
 * Serves two screens. FunctionActivity: loads the home functions and saves the user's choice
 * (a saved choice goes to onSaveFailed, which keeps it for the home screen; a refused one to
 * onLoadFailed). MetroFuctionActivity: loads a module's documents page by page.
 */
public class FunctionPresenter extends RequestPresenter {
    private final FunctionView view;
    private final FunctionInteractor functionInteractor;
    private final MetroFunctionInteractor documentInteractor;

    public FunctionPresenter(Context context, FunctionView view) {
        super(context);
        this.view = view;
        this.functionInteractor = new FunctionInteractor(context);
        this.documentInteractor = new MetroFunctionInteractor(context);
    }

    public void loadFunctions() {
        if (!online(view::onNetworkError)) {
            return;
        }
        functionInteractor.getFunctions(
                reply(GuideResBean.class, bean -> view.showFunctions(bean.getResult()),
                        view::onMessage, view::onRequestFailed),
                error(view::onRequestFailed));
    }

    /**
     * codes goes to the interactor as one string, unchanged; its format is whatever the caller
     * builds.
     */
    public void saveFunctions(String codes) {
        if (!online(view::onNetworkError)) {
            return;
        }
        functionInteractor.saveFunctions(codes,
                reply(BaseResponseBean.class, bean -> view.onSaveFailed(bean.getMessage()),
                        view::onLoadFailed, view::onRequestFailed),
                error(view::onRequestFailed));
    }

    /**
     * page and pageSize go to the interactor unchanged. This presenter keeps no paging state, so
     * the screen must track which page comes next.
     */
    public void loadDocuments(String mid, int page, int pageSize) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        documentInteractor.loadDocuments(mid, page, pageSize,
                reply(MetroFunctionResBean.class, bean -> view.onDocumentsLoaded(bean.getResult()),
                        view::onLoadError, view::onErrorResult),
                error(view::onErrorResult));
    }
}
