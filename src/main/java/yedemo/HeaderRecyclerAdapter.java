/*
 * Shifts every adapter position by one while a header view is set, so the header takes position 0
 * and BaseRecyclerAdapter's items follow it. The header gets its own view type and a holder
 * wrapping the stored view. Items get their holders from createItemHolder and their data from
 * bindItem, and their clicks go to notifyItemClick.
 */
package yedemo;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list with an optional header row above its items. Item positions given to bindItem and to
 * the click listener count from the first item, not the header.
 */
public abstract class HeaderRecyclerAdapter<T> extends BaseRecyclerAdapter<T, RecyclerView.ViewHolder> {
    /**
     * Negative so it cannot clash with 0, the one view type used for items.
     */
    private static final int TYPE_HEADER = -1;
    private View headerView;

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View headerView) {
        // Compares references, so setting the same view again skips a full rebind.
        if (this.headerView != headerView) {
            this.headerView = headerView;
            notifyDataSetChanged();
        }
    }

    public void setItems(List<T> items) {
        setData(items);
    }

    protected abstract RecyclerView.ViewHolder createItemHolder(ViewGroup parent);

    protected abstract void bindItem(RecyclerView.ViewHolder holder, T item);

    /**
     * Returns 1 while a header is set and 0 otherwise, and every position conversion subtracts it.
     * For example, with a header, adapter position 3 is item 2.
     */
    private int offset() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + offset();
    }

    @Override
    public int getItemViewType(int position) {
        return position < offset() ? TYPE_HEADER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A view can have only one parent, so the header is detached from wherever it sits
            // before RecyclerView attaches it.
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return createItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        bindItem(holder, getItem(position - offset()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than at binding time, so a row that has
                // moved since binding still reports its current item index.
                notifyItemClick(holder.getAdapterPosition() - offset());
            }
        });
    }
}
