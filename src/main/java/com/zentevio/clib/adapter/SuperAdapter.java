/*
 * Base for ListView and GridView adapters over a list. When no view is recycled, getView builds a
 * Holder through bindView and stores it as the view's tag; in either case it fills the holder
 * through bindData. The list is null until setDatas, and every change method refreshes the list
 * through notifyDataSetChanged.
 */
package com.zentevio.clib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 适配器基类：持有数据列表，复用 Holder（存在 itemView 的 tag 上），数据改动后刷新
 */
public abstract class SuperAdapter<T, H extends SuperAdapter.Holder> extends BaseAdapter {
    protected Context context;
    /**
     * May be null; count and lookup treat null as empty.
     */
    protected List<T> datas;

    public SuperAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called only when no recycled view is given; the holder's itemView becomes the row.
     */
    protected abstract H bindView(int viewType, ViewGroup parent);

    protected abstract void bindData(H holder, int position);

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        // An index out of range, or a null list, gives null instead of throwing.
        return datas == null || position < 0 || position >= datas.size() ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            holder = bindView(getItemViewType(position), parent);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder stored as its tag when it was built.
            holder = (H) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        if (datas != null && position >= 0 && position < datas.size()) {
            // Removes from the list given to setDatas, which the adapter keeps rather than copies,
            // so the caller's list changes too.
            datas.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (datas != null) {
            // Empties the shared list in place; with no list, only the refresh happens.
            datas.clear();
        }
        notifyDataSetChanged();
    }

    public static class Holder {
        public final View itemView;

        public Holder(View itemView) {
            this.itemView = itemView;
        }
    }
}
