/*
 * Loads the station list in one request once the network check passes, otherwise calling
 * onNetworkError. Code 200 hands the result to onStationsLoaded, other codes the server message to
 * showError, and an unreadable reply or Volley error (1, text) to onRequestResult.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroStationResBean;
import com.zentevio.qdmetro.interactor.StationGuideInteractor;

/** The station guide's stations, each with its guide image (StationGuideActivity). */
public class StationGuidePresenter extends RequestPresenter {
    private final MetroStationView view;
    private final StationGuideInteractor interactor;

    public StationGuidePresenter(Context context, MetroStationView view) {
        super(context);
        this.view = view;
        this.interactor = new StationGuideInteractor(context);
    }

    public void loadStations() {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.getStations(
                reply(MetroStationResBean.class, bean -> view.onStationsLoaded(bean.getResult()),
                        view::showError, view::onRequestResult),
                error(view::onRequestResult));
    }
}
