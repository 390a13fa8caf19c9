/*
 * Loads one page of safety documents for module mid into a MetroSafetyView once the online check
 * passes. The parsed result goes whole to showDocuments and a String message goes to showMessage,
 * while both the reply's failure path and the error handler report to onCodeError.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroSafetyResBean;
import com.zentevio.qdmetro.interactor.MetroSafetyInteractor;

/** Loads the safety documents of a module (MetroSafetyActivity). */
public class MetroSafetyPresenter extends RequestPresenter {
    private final MetroSafetyView view;
    private final MetroSafetyInteractor interactor;

    public MetroSafetyPresenter(Context context, MetroSafetyView view) {
        super(context);
        this.view = view;
        this.interactor = new MetroSafetyInteractor(context);
    }

    public void loadDocuments(String mid, int page, int pageSize) {
        if (!online(view::showNetworkError)) {
            return;
        }
        interactor.loadDocuments(mid, page, pageSize,
                reply(MetroSafetyResBean.class, bean -> view.showDocuments(bean.getResult()),
                        view::showMessage, view::onCodeError),
                error(view::onCodeError));
    }
}
