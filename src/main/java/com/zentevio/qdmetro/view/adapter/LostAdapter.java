/*
 * Shows lost-item entries in a RecyclerView with a single row layout: a picture, title, address
 * and pick-up time. MainViewHolder fields are filled by ButterKnife from their @BindView ids when
 * the holder is built. bindItem then copies one item's values into them and wires the row click to
 * the listener. The item list and listener are supplied through setItems and setListener before
 * use.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.LostResBean;

import java.util.List;

import yedemo.ImageLoader2;

public class LostAdapter extends RecyclerView.Adapter {

    /**
     * Used in bindItem to read the address label from string resources.
     */
    private Context context;
    /**
     * Kept by reference from setItems and read directly by getItemCount and bindItem, so it must
     * be set before the RecyclerView queries the adapter.
     */
    private List<LostResBean.Result.ResultList> items;
    private LostItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MainViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setItems(@NonNull List<LostResBean.Result.ResultList> items) {
        this.items = items;
    }

    public LostAdapter(Context ctx) {
        this.context = ctx;
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.info_img_icon)
        ImageView info_img_icon;
        @BindView(R.id.info_txt_title)
        TextView info_txt_title;
        @BindView(R.id.info_txt_address)
        TextView info_txt_address;
        @BindView(R.id.info_txt_data)
        TextView info_txt_data;
        @BindView(R.id.relative_bg)
        RelativeLayout relative_bg;

        public MainViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind assigns each @BindView field from itemView, using the matching
            // view-binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public MainViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored.
        return new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lost, parent, false));
    }

    public void bindItem(MainViewHolder holder, final int position) {
        holder.info_txt_title.setText(items.get(position).getTitle());
        // The address line is the lost_item_address string followed directly by the item's
        // address, with no separator added here.
        holder.info_txt_address.setText(context.getResources().getString(R.string.lost_item_address) + items.get(position).getAddress());
        holder.info_txt_data.setText(items.get(position).getPickTime());
        // Unlike the picture adapters, the image URL is passed to the loader without an empty
        // check or placeholder.
        ImageLoader2.with(holder.info_img_icon.getContext()).load(items.get(position).getImage()).into(holder.info_img_icon);

        // The click reports the position captured at bind time. A listener must already be set,
        // since it is called without a check.
        holder.relative_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public LostItemClickListener getListener() {
        return listener;
    }

    public void setListener(LostItemClickListener listener) {
        this.listener = listener;
    }

    public interface LostItemClickListener {
        void onItemClick(View view, int position);
    }
}
