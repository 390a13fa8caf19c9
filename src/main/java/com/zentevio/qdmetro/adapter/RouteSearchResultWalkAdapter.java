/*
 * Lists walking route results, one row per WalkPath. A null entry is shown as a bare empty view
 * through view type 0, and non-null entries get an ItemHolder. That holder shows the walking
 * label, plus the duration and distance formatted by RouteSearchFormat. Clicking a row sends the
 * WalkPath it was last bound to to the listener.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.WalkPath;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.route.function.RouteSearchFormat;

/**
 * 换乘方案 步行查询结果：适配器
 */
public class RouteSearchResultWalkAdapter extends SuperRecyclerAdapter<WalkPath, RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public RouteSearchResultWalkAdapter(Context context) {
        super(context);
    }

    /**
     * 设置 Item 单击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Type 0 gets a plain View wrapped in an anonymous subclass, since RecyclerView.ViewHolder
        // is abstract. Nothing is drawn for it.
        if (viewType == 0) {
            View emptyView = new View(context);
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = inflater.inflate(R.layout.item_route_station_search_result_walk, parent, false);
            return new ItemHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ItemHolder rows are bound, so null entries are never passed to setDatas.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setDatas(datas.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become type 0 and others type 1. For example, [path, null] yields types 1
        // and 0. A missing or empty list falls back to 0.
        if (datas != null && datas.size() > 0) {
            if (datas.get(position) == null) {
                return 0;
            } else {
                return 1;
            }
        }
        return 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvType;
        private TextView tvCost;
        private TextView tvWalkDistance;

        /**
         * Holds the path from the latest bind, so the listener attached once in the constructor
         * reports the row the holder currently shows after recycling.
         */
        private WalkPath walkPath;

        public ItemHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvCost = itemView.findViewById(R.id.tv_cost_time);
            tvWalkDistance = itemView.findViewById(R.id.tv_walk_distance);

            // The listener is attached once per holder rather than per bind. It reads walkPath at
            // click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(walkPath);
                    }
                }
            });
        }

        public void setDatas(WalkPath walkPath) {
            this.walkPath = walkPath;
            tvType.setText(R.string.txt_walk);// 返回结果为步行方案

            // The raw duration and distance values are turned into display text by
            // RouteSearchFormat, using the context.
            tvCost.setText(RouteSearchFormat.formatTime(context, walkPath.getDuration()));// 行程耗时

            tvWalkDistance.setText(RouteSearchFormat.formatDistanceUnit(context, walkPath.getDistance()));// 行程距离
            // Puts the walk icon left of the distance text; the zeros mean no drawable on the
            // other three sides.
            tvWalkDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_route_station_search_walk_flag, 0, 0, 0);// 距离文字左侧图标
        }
    }

    /**
     * 单击事件
     */
    public interface OnItemClickListener {
        void onItemClick(WalkPath walkPath);
    }

}
