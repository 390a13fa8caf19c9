/*
 * Base for adapters whose rows are one TextView. Subclasses supply the cell text through textOf,
 * may swap the backing list and may mark one position as selected. getView sets the text and the
 * selection on every cell it binds, reused or new.
 */
package yedemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentevio.qdmetro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list or grid of one-text cells (item_text_cell); the cell at the selected position (none
 * when -1) is shown selected.
 */
public abstract class TextCellAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected List<T> items;
    private int selectedPosition = -1;

    protected TextCellAdapter(Context context, List<T> items) {
        this.context = context;
        // Null becomes an empty list, so getCount never meets null. A non-null list is kept by
        // reference.
        this.items = items == null ? new ArrayList<T>() : items;
    }

    protected abstract String textOf(T item);

    protected void replaceItems(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    protected void select(int position) {
        this.selectedPosition = position;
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
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_cell, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.cell_txt);
        text.setText(textOf(items.get(position)));
        // Set on every bind, because a recycled convertView still carries the selection of the row
        // it showed before.
        text.setSelected(position == selectedPosition);
        return convertView;
    }
}
