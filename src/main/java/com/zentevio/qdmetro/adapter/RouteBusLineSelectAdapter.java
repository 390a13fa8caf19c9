/*
 * Lists bus line choices from RouteBusLineItem results, showing each line's name as formatted by
 * RouteSearchFormat. It reports the tapped row's index through OnItemClickListener. Each holder
 * stores the position it was last bound to, and its click handler reads that stored value.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.RouteBusLineItem;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;

public class RouteBusLineSelectAdapter extends SuperRecyclerAdapter<RouteBusLineItem, RouteBusLineSelectAdapter.ItemHolder> {

    private OnItemClickListener onItemClickListener;

    public RouteBusLineSelectAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_route_search_select, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(datas.get(position), position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;
        /**
         * Updated on every bind, so a recycled holder reports its current adapter position, not
         * the one it was created for.
         */
        private int position;

        public ItemHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            // Registered once per holder. It reads the position field and the outer listener at
            // tap time, so both may change after construction.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        public void setData(RouteBusLineItem routeBusLineItem, int position) {
            this.position = position;
            // The row text is written only inside the callback, using the line name that
            // formatLineNumber passes to it.
            RouteSearchFormat.formatLineNumber(context, routeBusLineItem, new RouteSearchFormat.OnLineNumberMatcherListener() {
                @Override
                public void onLineNumberMatcher(String lineName) {
                    tvContent.setText(lineName);
                }
            });
        }
    }

    /**
     * Receives an index into the adapter's data list rather than the item itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
