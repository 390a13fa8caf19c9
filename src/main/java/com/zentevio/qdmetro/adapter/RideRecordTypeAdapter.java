/*
 * Builds a fixed three-row menu: a title row followed by entries for metro and bus ride records,
 * each opening its record screen when tapped. Row content comes from string resources, not the
 * superclass data list. The title row's measured height is kept in scrollHeight and returned by
 * getScrollHeight.
 */
package com.zentevio.qdmetro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.trafficrecord.record.BusRecordActivity;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRecordActivity;

public class RideRecordTypeAdapter extends SuperRecyclerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Stays 0 until the title row has been laid out and its posted task has run.
     */
    private int scrollHeight = 0;

    public RideRecordTypeAdapter(Context context) {
        super(context);
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    @Override
    public int getItemCount() {
        // Fixed at one title plus two entries, independent of any data set on the adapter.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        if (viewType == 0) {
            view = inflater.inflate(R.layout.item_common_title_fix, parent, false);
            return new TitleHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_ride_record_type, parent, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Item positions are shifted by one to skip the title, so adapter position 1 becomes 0
        // (metro) and position 2 becomes 1 (bus).
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).setDatas();
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setDatas(position - 1);
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleItem;

        public TitleHolder(@NonNull View view) {
            super(view);
            tvTitleItem = view.findViewById(R.id.tv_title_item);
            // Replaces the layout's horizontal padding with gap_20dp on both sides and sets the
            // vertical padding to zero.
            tvTitleItem.setPadding(
                    context.getResources().getDimensionPixelSize(R.dimen.gap_20dp),
                    0,
                    context.getResources().getDimensionPixelSize(R.dimen.gap_20dp),
                    0
            );
            // Posting defers the read until after layout, because in the constructor the view has
            // not been measured and getHeight returns 0.
            tvTitleItem.post(new Runnable() {
                @Override
                public void run() {
                    scrollHeight = tvTitleItem.getHeight();
                }
            });
        }

        public void setDatas() {
            tvTitleItem.setText(R.string.title_ride_record);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvText;
        private View rootView;

        public ItemHolder(@NonNull View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            tvText = view.findViewById(R.id.tv_text);
        }

        public void setDatas(int position) {
            // Only indices 0 and 1 set text; any other index keeps whatever text the layout or a
            // previous bind left.
            if (position == 0) {
                tvText.setText(R.string.title_metro_record);
            } else if (position == 1) {
                tvText.setText(R.string.title_bus_record);
            }

            // The click branches on the same index. Casting context to Activity requires the
            // adapter to be built with an Activity context, otherwise the tap throws
            // ClassCastException.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        MetroRecordActivity.start((Activity) context);
                    } else if (position == 1) {
                        BusRecordActivity.start((Activity) context);
                    }
                }
            });
        }
    }
}
