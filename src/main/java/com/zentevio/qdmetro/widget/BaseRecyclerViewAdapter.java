/*
 * Puts a list of header views ahead of a subclass's items in one RecyclerView adapter. Each
 * callback checks whether the position falls among the headers; if not, it subtracts the header
 * count and forwards to the matching w-method, so subclasses see item positions from 0. Headers
 * get view types offset from TYPE_HEADER, and item clicks report the same header-free position.
 */
package com.zentevio.qdmetro.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView.Adapter 的基类：子类实现 w 开头的四个方法（位置不含头部），
 * 可加头部 View（addHeaderView），整行点击交给 OnItemClickListener（位置不含头部）
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i has view type TYPE_HEADER + i, that is -1073741824 + i. Subclass view types must
     * stay out of that range, or onCreateViewHolder will take them for headers.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE / 2;

    private final List<View> headerViews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
        notifyDataSetChanged();
    }

    public abstract int wgetItemCount();

    public abstract int wgetItemViewType(int position);

    public abstract VH wonCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void wonBindViewHolder(VH holder, int position);

    @Override
    public int getItemCount() {
        // With 2 headers and 3 items the adapter reports 5 rows, and row 3 is item 1.
        return headerViews.size() + wgetItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        return wgetItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inverts getItemViewType: a type of TYPE_HEADER + 1 gives header index 1. A result
        // outside 0 to size - 1 marks a subclass type.
        int header = viewType - TYPE_HEADER;
        if (header >= 0 && header < headerViews.size()) {
            View headerView = headerViews.get(header);
            // 同一个头部可先后用在几个 adapter 上（切换 adapter 时）
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            // The holder wraps the header view itself, so headers need no binding later.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return wonCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (position < headerViews.size()) {
            // Headers get no binding and no click listener.
            return;
        }
        // The listener is attached only if one was set before this bind; one set later reaches
        // rows only when they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after inserts or
                    // moves. getAdapterPosition gives -1 for a holder no longer tied to data,
                    // which the pos >= 0 check rejects.
                    int pos = holder.getAdapterPosition() - headerViews.size();
                    if (pos >= 0 && onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
        }
        wonBindViewHolder((VH) holder, position - headerViews.size());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
