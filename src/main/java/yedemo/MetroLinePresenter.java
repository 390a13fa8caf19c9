/*
 * Serves the network map with three independent requests: all stations, the lines, and a route
 * between two station ids. Each is sent only when the online check passes. All three report the
 * same way: a String message goes to onWebMessage and failures go to onJsMessage. The station
 * search makes no request and only filters a list the caller already holds.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroLineResBean;
import com.zentevio.qdmetro.bean.MetroStationResBean;
import com.zentevio.qdmetro.bean.QueryPathResBean;
import com.zentevio.qdmetro.interactor.MetroLineInteractor;

import java.util.List;

/** The network map: its lines and stations, the route between two stations, the station search. */
public class MetroLinePresenter extends RequestPresenter {
    private final MetroLineView view;
    private final MetroLineInteractor interactor;

    public MetroLinePresenter(Context context, MetroLineView view) {
        super(context);
        this.view = view;
        this.interactor = new MetroLineInteractor(context);
    }

    public void requestStations() {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.loadStations(
                reply(MetroStationResBean.class, bean -> view.loadStations(bean.getResult()),
                        view::onWebMessage, view::onJsMessage),
                error(view::onJsMessage));
    }

    public void requestLines() {
        if (!online(view::onNetworkError)) {
            return;
        }
        // Only the line request unwraps its result, passing on the list, or null when the result
        // is missing.
        interactor.loadLines(
                reply(MetroLineResBean.class, bean -> view.showLines(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::onWebMessage, view::onJsMessage),
                error(view::onJsMessage));
    }

    public void queryPath(String fromId, String toId) {
        if (!online(view::onNetworkError)) {
            return;
        }
        interactor.queryPath(fromId, toId,
                reply(QueryPathResBean.class, bean -> view.showQueryResult(bean.getResult()),
                        view::onWebMessage, view::onJsMessage),
                error(view::onJsMessage));
    }

    /**
     * Returns, synchronously and with no online check, whatever StationPresenter.filter makes of
     * the text and the list.
     */
    public List<MetroStationResBean.Result.ALLStationList.Stations> searchStations(String text,
            List<MetroStationResBean.Result.ALLStationList.Stations> stations) {
        return StationPresenter.filter(text, stations);
    }
}
