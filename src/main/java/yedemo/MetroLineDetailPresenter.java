/*
 * Loads one station's detail by id for a MetroLineDetailView once the online check passes. The
 * parsed result goes whole to showDetail and a String message to showMessage, while the reply's
 * failure path and the error handler both report to onCodeError.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroLineDetailResBean;
import com.zentevio.qdmetro.interactor.MetroLineDetailInteractor;

/** Loads a station's detail: trains, facilities (MetroLineDetailActivity). */
public class MetroLineDetailPresenter extends RequestPresenter {
    private final MetroLineDetailView view;
    private final MetroLineDetailInteractor interactor;

    public MetroLineDetailPresenter(Context context, MetroLineDetailView view) {
        super(context);
        this.view = view;
        this.interactor = new MetroLineDetailInteractor(context);
    }

    public void loadStationDetail(String id) {
        if (!online(view::showNetworkError)) {
            return;
        }
        interactor.loadStationDetail(id,
                reply(MetroLineDetailResBean.class, bean -> view.showDetail(bean.getResult()),
                        view::showMessage, view::onCodeError),
                error(view::onCodeError));
    }
}
