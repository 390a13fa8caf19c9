/*
 * Turns station search results into single-text cells: each station shows its name, then two
 * spaces and its line name when one is set.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroStationResBean;

import java.util.List;

/** The stations found by the network map's search, with their line. */
public class StationListAdapter extends TextCellAdapter<MetroStationResBean.Result.ALLStationList.Stations> {

    public StationListAdapter(Context context, List<MetroStationResBean.Result.ALLStationList.Stations> stations) {
        super(context, stations);
    }

    public void setStations(List<MetroStationResBean.Result.ALLStationList.Stations> stations) {
        // A null list becomes empty in replaceItems, and the list is not refreshed here.
        replaceItems(stations);
    }

    @Override
    protected String textOf(MetroStationResBean.Result.ALLStationList.Stations station) {
        return station.getLineName() == null ? station.getName() : station.getName() + "  " + station.getLineName();
    }
}
