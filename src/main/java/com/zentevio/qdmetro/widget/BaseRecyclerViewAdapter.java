package com.zentevio.qdmetro.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter 的基类：子类实现 w 开头的四个方法，整行点击交给 OnItemClickListener
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract int wgetItemCount();

    public abstract int wgetItemViewType(int position);

    public abstract VH wonCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void wonBindViewHolder(VH holder, int position);

    @Override
    public int getItemCount() {
        return wgetItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wgetItemViewType(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wonCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
        }
        wonBindViewHolder(holder, position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
