/*
 * Shows a list of station names in which the row at selectedPosition is highlighted. getView
 * reuses item_station_left rows through a ButterKnife ViewHolder kept in the row's tag. It sets
 * each row's background and text color by comparing the row's position with selectedPosition.
 * indexOfStation turns a name into the position that setSelectedPosition takes.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;

import java.util.List;

public class MetroStationLeftAdapter extends BaseAdapter {
    /**
     * Given by the constructor and must be non-null, since getCount and getItem use it directly.
     */
    private List<String> stations;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition changes it. A value
     * outside 0..count-1, such as -1, highlights no row.
     */
    private int selectedPosition;

    public MetroStationLeftAdapter(Context context, List<String> stations) {
        this.stations = stations;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<String> getStations() {
        return stations;
    }

    public void setStations(List<String> stations) {
        this.stations = stations;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index, so rows show the new highlight after notifyDataSetChanged or when
        // they are next rebound.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_station_left, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text color, so a reused row that was
        // highlighted is reset when it is bound to another position.
        if (selectedPosition == position) {
            holder.linear_bg.setBackgroundResource(R.drawable.station_left_click_bg);
            holder.titleTv.setTextColor(context.getResources().getColor(R.color.ticket_green_color));
        } else {
            holder.linear_bg.setBackgroundResource(R.drawable.station_left_bg);
            holder.titleTv.setTextColor(context.getResources().getColor(R.color.station_left_bg_text));
        }
        holder.titleTv.setText(stations.get(position));
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.linear_bg)
        LinearLayout linear_bg;
        @BindView(R.id.tv_title)
        TextView titleTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public int indexOfStation(String name) {
        // Uses List.indexOf, which needs an exact equals match. It returns the first index when a
        // name appears twice, and -1 when the name is absent.
        return stations.indexOf(name);
    }
}
