/*
 * Base for RecyclerView adapters over a list that may be null until data arrives; adding to a null
 * list makes a new ArrayList. Every change except a same-size replace refreshes the whole view
 * with notifyDataSetChanged.
 */
package com.zentevio.clib.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表，每次数据改动都会通知刷新
 */
public abstract class SuperRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    /**
     * The list given to setDatas is kept, not copied, so addItems, addItem and clear change the
     * caller's list.
     */
    protected List<T> datas;

    public SuperRecyclerAdapter() {
    }

    public SuperRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        if (datas == null || position < 0 || position >= datas.size()) {
            return null;
        }
        return datas.get(position);
    }

    /** 替换数据并刷新 */
    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /** 替换数据；条目数不变时只通知从 start 起的条目改变，否则整体刷新 */
    public void setDatas(List<T> datas, int start) {
        // Compares counts before and after. E.g. 10 items replaced by 10 with start 4 notifies
        // items 4 to 9, while 10 replaced by 12 refreshes everything. A start at or beyond the
        // count notifies nothing.
        int oldCount = getItemCount();
        this.datas = datas;
        int newCount = getItemCount();
        // A negative start is treated as 0.
        start = Math.max(0, start);
        if (newCount != oldCount) {
            notifyDataSetChanged();
        } else if (newCount > start) {
            notifyItemRangeChanged(start, newCount - start);
        }
    }

    /** 追加到末尾 */
    public void addItems(List<T> items) {
        addItems(items, -1);
    }

    /** 插入到 position；position 为 -1 或越界时追加到末尾 */
    public void addItems(List<T> items, int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // E.g. with 5 items, position 5 or 9 appends and position 2 inserts before the third item.
        if (position < 0 || position > datas.size()) {
            position = datas.size();
        }
        datas.addAll(position, items);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        if (datas != null) {
            datas.clear();
        }
        notifyDataSetChanged();
    }
}
