/*
 * Loads one page of events for the target mid into a MetroActivityView once the online check
 * passes. A successful reply is unwrapped to its list, with a missing result passed on as null; a
 * String message goes to onLoadFailed and both failure paths go to onError.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroActivityResBean;
import com.zentevio.qdmetro.interactor.MetroInteractor;

/** Loads the events of one target page by page (MetroActivity). */
public class MetroActivityPresenter extends RequestPresenter {
    private final MetroActivityView view;
    private final MetroInteractor interactor;

    public MetroActivityPresenter(Context context, MetroActivityView view) {
        super(context);
        this.view = view;
        this.interactor = new MetroInteractor(context);
    }

    public void loadActivities(String mid, int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.loadActivities(mid, page, pageSize,
                reply(MetroActivityResBean.class, bean -> view.onActivitiesLoaded(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onLoadFailed, view::onError),
                error(view::onError));
    }
}
