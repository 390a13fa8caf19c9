/*
 * A network check comes first: offline reports onNetworkError and sends nothing. Otherwise
 * MyActivityInteractor is asked for one page of the user's events, and the page's list goes to the
 * view.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MyActivityResBean;
import com.zentevio.qdmetro.interactor.MyActivityInteractor;

/** Loads the signed-in user's events page by page (MyActivity). */
public class ActivityPresenter extends RequestPresenter {
    private final ActivityView view;
    private final MyActivityInteractor interactor;

    public ActivityPresenter(Context context, ActivityView view) {
        super(context);
        this.view = view;
        this.interactor = new MyActivityInteractor(context);
    }

    public void loadActivities(int page, int pageSize) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // A reply with no result object reaches onActivitiesLoaded as null, not as an empty list.
        interactor.getActivity(page, pageSize,
                reply(MyActivityResBean.class, bean -> view.onActivitiesLoaded(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onLoadError, view::onRequestResult),
                error(view::onRequestResult));
    }
}
