/*
 * Fetches all lines with their stations for the picker, and filters a station list against typed
 * text. loadStations checks connectivity first, then passes the parsed bean's result to the view.
 * filter is static with no side effects, and filterStations exposes it on the instance.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroStationResBean;
import com.zentevio.qdmetro.interactor.MetroStationInteractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The station picker: all lines with their stations, and the search over them. */
public class StationPresenter extends RequestPresenter {
    private final MetroStationView view;
    private final MetroStationInteractor interactor;

    public StationPresenter(Context context, MetroStationView view) {
        super(context);
        this.view = view;
        this.interactor = new MetroStationInteractor(context);
    }

    public void loadStations() {
        if (!online(view::onNetworkError)) {
            return;
        }
        // showError receives message reports, and onRequestResult receives varargs reports and is
        // also handed to error.
        interactor.loadStations(
                reply(MetroStationResBean.class, bean -> view.onStationsLoaded(bean.getResult()),
                        view::showError, view::onRequestResult),
                error(view::onRequestResult));
    }

    public List<MetroStationResBean.Result.ALLStationList.Stations> filterStations(String text,
            List<MetroStationResBean.Result.ALLStationList.Stations> stations) {
        return filter(text, stations);
    }

    /**
     * The stations whose name holds the text, or whose pinyin or its initials start with it
     * (letters in any case). An empty text keeps them all.
     */
    static List<MetroStationResBean.Result.ALLStationList.Stations> filter(String text,
            List<MetroStationResBean.Result.ALLStationList.Stations> stations) {
        List<MetroStationResBean.Result.ALLStationList.Stations> found = new ArrayList<>();
        // Locale.ROOT keeps lower-casing independent of the device language, and text must not be
        // null. Example: "AB" becomes "ab" and matches a pinyinShort of "abc".
        String key = text.toLowerCase(Locale.ROOT);
        for (MetroStationResBean.Result.ALLStationList.Stations station : stations) {
            // The name test uses the raw text and is case-sensitive. With empty text, a station is
            // dropped only if its pinyin, initials and name are all null.
            if (startsWith(station.getPinyin(), key) || startsWith(station.getPinyinShort(), key)
                    || (station.getName() != null && station.getName().contains(text))) {
                found.add(station);
            }
        }
        return found;
    }

    private static boolean startsWith(String value, String key) {
        return value != null && value.toLowerCase(Locale.ROOT).startsWith(key);
    }
}
