package yedemo;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A ListView adapter holding its items, which tells its listener of a tapped item. */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> items = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }

    public void setData(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** For the subclass's click handler: tells the listener of the item at position. */
    protected void notifyItemClick(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, items.get(position));
        }
    }
}
