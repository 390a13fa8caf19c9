/*
 * Shows the selectable route search types as a list and tracks which one is currently chosen. The
 * holder binds each type's name and marks its row selected when its position equals selectIndex. A
 * click stores the new index, passes the type to the listener and rebinds every row so only one
 * stays selected. getSelectItem reads the same index back for callers.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RouteSearchTypeBean;

/**
 * 查询结果 类型切换
 */
public class RouteSearchResultSearchTypeAdapter extends SuperRecyclerAdapter<RouteSearchTypeBean, RouteSearchResultSearchTypeAdapter.ItemHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first type counts as selected before any click. It is not reset when the
     * data changes, which is why getSelectItem checks the range.
     */
    private int selectIndex = 0;

    public RouteSearchResultSearchTypeAdapter(Context context) {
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

    /**
     * 获取选中的 Item
     *
     * @return
     */
    public RouteSearchTypeBean getSelectItem() {
        // Returns null for a missing or empty list, or when the index is past the end. For
        // example, selectIndex 3 with only 2 items gives null.
        if (datas != null && datas.size() > 0 && selectIndex < datas.size()) {
            return datas.get(selectIndex);
        }
        return null;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_route_searh_result_type, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setDatas(datas.get(position), position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvType;

        public ItemHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
        }

        public void setDatas(final RouteSearchTypeBean searchType, final int position) {
            tvType.setText(searchType.getName());
            // The click listener is re-created on every bind so it captures this row's current
            // position and bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection only changes when a listener is set; without one a click does
                    // nothing.
                    if (onItemClickListener != null) {
                        selectIndex = position;
                        onItemClickListener.onItemClick(searchType);
                        // A full refresh is needed so the previously selected row is rebound and
                        // clears its selected state.
                        notifyDataSetChanged();
                    }
                }
            });
            // Both branches are needed because holders are recycled; a reused view would otherwise
            // keep the selected state of its last row.
            if (position == selectIndex) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
        }
    }

    /**
     * 单击事件
     */
    public interface OnItemClickListener {
        void onItemClick(RouteSearchTypeBean searchType);
    }

}
