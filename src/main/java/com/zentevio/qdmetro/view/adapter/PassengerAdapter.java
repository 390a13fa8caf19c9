/*
 * Shows a list of common questions as title-only rows in a RecyclerView, using layout
 * item_info_title. setItems provides the list, and bindViewHolder writes the title of the item at
 * each position. A click on the row background is passed to the PassengerItemClickListener with
 * that position.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OftenIssueResBean;

import java.util.List;

public class PassengerAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems is called. After that the caller's list object is used directly.
     */
    private List<OftenIssueResBean.Result.ResultList> items;//当前页的数据
    private Context context;
    private PassengerItemClickListener listener;

    public PassengerAdapter(Context context) {
        this.context = context;
    }

    public void setItems(@NonNull List<OftenIssueResBean.Result.ResultList> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PassengerViewHolder) holder, position);
    }

    /**
     * viewType is not used; every row has the same layout.
     */
    public PassengerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PassengerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_title, parent, false));

    }

    public void bindViewHolder(PassengerViewHolder holder, final int position) {
        OftenIssueResBean.Result.ResultList item = items.get(position);
        // For a null item the title is not set, but the click listener below is still attached.
        if (item != null) {
            holder.titleView.setText(item.getTitle());
        }

        // The listener field is read at click time, so a listener set after the list is shown
        // still receives clicks. The position reported is the one captured at bind time.
        holder.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PassengerViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RelativeLayout bgLayout;

        /**
         * Views are found once per holder, so rebinding only changes the text and the click
         * handler.
         */
        public PassengerViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.info_txt_title);
            bgLayout = (RelativeLayout) view.findViewById(R.id.relative_bg);
        }
    }


    public interface PassengerItemClickListener {
        void onItemClick(View view, int position);
    }

    public PassengerItemClickListener getListener() {
        return listener;
    }

    public void setListener(PassengerItemClickListener listener) {
        this.listener = listener;
    }

}
