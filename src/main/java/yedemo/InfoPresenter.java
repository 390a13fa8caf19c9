/*
 * Each constructor stores only its own view, leaving the other field null, and builds no
 * interactor. Each load method creates a fresh interactor per call and passes mid, page and size
 * through unchanged.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.InfoDocumentsResBean;
import com.zentevio.qdmetro.interactor.Info2Interactor;
import com.zentevio.qdmetro.interactor.InfoInteractor;

/**
 * Serves two news lists: InfoFragment (InfoView, load) and Info2Fragment (Info2View,
 * loadDocuments). Both read a module's carousels and documents page by page.
 */
public class InfoPresenter extends RequestPresenter {
    private InfoView infoView;
    private Info2View info2View;

    public InfoPresenter(Context context, InfoView view) {
        super(context);
        this.infoView = view;
    }

    public InfoPresenter(Context context, Info2View view) {
        super(context);
        this.info2View = view;
    }

    /**
     * Works only on a presenter built with an InfoView. Otherwise infoView is null, and the bound
     * method reference throws NullPointerException before any request is made.
     */
    public void load(String mid, int page, int pageSize) {
        if (!online(infoView::showNoNetwork)) {
            return;
        }
        new InfoInteractor(context).loadDocuments(mid, page, pageSize,
                reply(InfoDocumentsResBean.class, bean -> infoView.onSuccess(bean.getResult()),
                        infoView::onFailure, infoView::onTaskError),
                error(infoView::onTaskError));
    }

    /**
     * Likewise needs the Info2View constructor. Refusal messages go to showLoadError and failure
     * data to showFailure.
     */
    public void loadDocuments(String mid, int page, int pageSize) {
        if (!online(info2View::showNoNetwork)) {
            return;
        }
        new Info2Interactor(context).getDocuments(mid, page, pageSize,
                reply(InfoDocumentsResBean.class, bean -> info2View.onDataLoaded(bean.getResult()),
                        info2View::showLoadError, info2View::showFailure),
                error(info2View::showFailure));
    }
}
