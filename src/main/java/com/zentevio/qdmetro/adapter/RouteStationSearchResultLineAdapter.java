/*
 * Draws the line chips of one route as a single row with arrows between them. setDatas copies only
 * steps that have at least one bus line into this adapter's own list. Positions then alternate:
 * even position p shows step p/2, and odd positions are arrows. For example, three steps give five
 * items: step 0, arrow, step 1, arrow, step 2.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.BusStep;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;

import java.util.ArrayList;
import java.util.List;

public class RouteStationSearchResultLineAdapter extends SuperRecyclerAdapter<BusStep, RecyclerView.ViewHolder> {
    public RouteStationSearchResultLineAdapter(Context context) {
        super(context);
    }

    @Override
    public void setDatas(List<BusStep> datas) {
        // The stored list is cleared and refilled in place rather than replaced. Null steps and
        // steps without lines are dropped, so each even position holds a step that getItemViewType
        // maps to a chip.
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas.clear();
        }
        if (datas != null && datas.size() > 0) {
            for (BusStep busStep : datas) {
                if (busStep != null && busStep.getBusLines() != null && busStep.getBusLines().size() > 0) {
                    this.datas.add(busStep);
                }
            }
        }
        notifyDataSetChanged();
    }

    // Line items are separated by arrow items
    @Override
    public int getItemCount() {
        // n steps need n chips plus n - 1 arrows, so (n << 1) - 1 = 2n - 1. An empty or missing
        // list gives 0 instead of -1.
        return (datas == null || datas.isEmpty() ? 0 : (datas.size() << 1) - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                View viewArrow = layoutInflater.inflate(R.layout.item_route_station_search_result_line_arrow, parent, false);
                return new ArrowHolder(viewArrow);
            case 2:
                View viewLine = layoutInflater.inflate(R.layout.item_route_station_search_result_line, parent, false);
                return new ItemHolder(viewLine);
            default:
                View view = new View(context);
                // Type 0 gets an empty anonymous holder, which onBindViewHolder skips.
                return new RecyclerView.ViewHolder(view) {
                };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Arrow holders carry no data; only chip holders bind, using position / 2 to undo the
        // interleaving.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setData(datas.get(position / 2));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Odd positions are always arrows, so datas is indexed only for even positions.
        if (position % 2 == 1) {
            return 1;
        }
        BusStep busStep = datas.get(position / 2);
        if (busStep != null && busStep.getBusLines() != null && busStep.getBusLines().size() > 0) {
            return 2;
        }
        return 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvLine;

        public ItemHolder(View itemView) {
            super(itemView);
            tvLine = itemView.findViewById(R.id.tv_line);
        }

        public void setData(BusStep busStep) {
            // RouteSearchFormat writes the step's line label straight into tvLine.
            RouteSearchFormat.formatLineNumber(context, busStep, tvLine);
        }
    }

    class ArrowHolder extends RecyclerView.ViewHolder {
        public ArrowHolder(View itemView) {
            super(itemView);
        }
    }
}
