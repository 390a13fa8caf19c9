/*
 * Shows a list of BusStationItem entries as rows, each holding only the station name. Every row
 * uses the same layout and is filled from the superclass data list by position.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.busline.BusStationItem;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;

public class RouteSearchResultDetaiPassStationlAdapter extends SuperRecyclerAdapter<BusStationItem, RouteSearchResultDetaiPassStationlAdapter.ItemHolder> {

    public RouteSearchResultDetaiPassStationlAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_route_search_result_detail_stations_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Each row binds the entry at its own position in datas, with no header offset.
        holder.setData(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView tvStation;

        public ItemHolder(View view) {
            super(view);
            tvStation = view.findViewById(R.id.tv_station);
        }

        /**
         * Only the station name is displayed, and the row has no click handling.
         */
        public void setData(BusStationItem busStationItem) {
            tvStation.setText(busStationItem.getBusStationName());
        }
    }
}
