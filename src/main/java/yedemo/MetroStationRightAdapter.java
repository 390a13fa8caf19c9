/*
 * Specializes TextCellAdapter for station beans, where a station's cell text is its name. setItems
 * swaps the whole list through replaceItems, so the column can be refilled with another line's
 * stations.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.MetroStationResBean;

import java.util.List;

/** The station picker's right column: the stations of the chosen line, by name. */
public class MetroStationRightAdapter extends TextCellAdapter<MetroStationResBean.Result.ALLStationList.Stations> {

    public MetroStationRightAdapter(Context context, List<MetroStationResBean.Result.ALLStationList.Stations> stations) {
        super(context, stations);
    }

    public void setItems(List<MetroStationResBean.Result.ALLStationList.Stations> stations) {
        replaceItems(stations);
    }

    @Override
    protected String textOf(MetroStationResBean.Result.ALLStationList.Stations station) {
        return station.getName();
    }
}
