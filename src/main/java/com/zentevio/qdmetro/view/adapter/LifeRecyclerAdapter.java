/*
 * Lists recommended items from a LifeCircleResBean result in a RecyclerView, showing a title, a
 * formatted date, capped like and read counts, and one or three pictures per row. getItemViewType
 * turns the item's layout string into type 1 or 2. createItemViewHolder inflates the matching row
 * layout, and LifeViewHolder finds only that layout's image views. bindItem fills the views and
 * wires the row click to the shared listener. setItems and setListener supply the state that every
 * later call reads.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.LifeCircleResBean;

import java.util.List;

import yedemo.ImageLoader2;
import yedemo.ToastUtils;

public class LifeRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference from setItems. The count, view type and binding methods all read it, so it
     * must be set before the RecyclerView queries the adapter.
     */
    private List<LifeCircleResBean.Result.Recommends> items;
    private LifeItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because createItemViewHolder is the only source of holders for this
        // adapter.
        bindItem((LifeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setItems(@NonNull List<LifeCircleResBean.Result.Recommends> items) {
        // Stores the caller's list without notifying the RecyclerView.
        this.items = items;
    }

    public LifeRecyclerAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Holds the row's views. Type 1 sets only icon among the images; other types set image1,
     * image2 and image3 instead. Whichever set was not looked up stays null.
     */
    static class LifeViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        ImageView image1, image2, image3;
        TextView title;
        TextView date;
        TextView thumbUp;
        TextView readCount;
        RelativeLayout background;

        public LifeViewHolder(View itemView, int viewType) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.info_txt_title);
            date = (TextView) itemView.findViewById(R.id.info_txt_data);
            thumbUp = (TextView) itemView.findViewById(R.id.info_txt_zan);
            readCount = (TextView) itemView.findViewById(R.id.info_txt_read);
            background = (RelativeLayout) itemView.findViewById(R.id.relative_bg);
            if (viewType == 1) {
                //单张
                icon = (ImageView) itemView.findViewById(R.id.info_img_icon);
            } else {
                //三张
                image1 = (ImageView) itemView.findViewById(R.id.info_txt_image1);
                image2 = (ImageView) itemView.findViewById(R.id.info_txt_image2);
                image3 = (ImageView) itemView.findViewById(R.id.info_txt_image3);
            }
        }
    }

    /**
     * Picks the one-picture layout for type 1 and the three-picture layout otherwise. It passes
     * the type on so the holder's lookups match the inflated layout. The row is not attached here,
     * because RecyclerView attaches it.
     */
    public LifeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LifeViewHolder viewHolder;
        if (viewType == 1) {
            //单张
            viewHolder = new LifeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_one,
                    parent, false), viewType);
        } else {
            //三张
            viewHolder = new LifeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_two,
                    parent, false), viewType);
        }
        return viewHolder;
    }

    /**
     * Binds the item at position into the holder. The final position is captured by the click
     * handler and reported as-is when the row is tapped.
     */
    public void bindItem(LifeViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getTitle());
        // The date is formatted through ToastUtils.formatDate with a year, month and day pattern.
        holder.date.setText(ToastUtils.formatDate(items.get(position).getCreateDate(), "yyyy年MM月dd日"));

        // Caps the like count for display: 10000 shows as 9999+, and 42 shows as 42.
        if (items.get(position).getThumbUp() > 9999) {
            holder.thumbUp.setText("9999+");
        } else {
            holder.thumbUp.setText(items.get(position).getThumbUp() + "");
        }

        // The read count uses the same 9999 cap as the like count.
        if (items.get(position).getRead() > 9999) {
            holder.readCount.setText("9999+");
        } else {
            holder.readCount.setText(items.get(position).getRead() + "");
        }

        // A fresh handler is set on every bind, replacing the one from the row's previous item.
        // setListener must have been called before a tap, since the listener is used without a
        // check.
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position);
            }
        });

        // Uses the same "1" test as getItemViewType so that only views present in this holder are
        // touched.
        if ("1".equals(items.get(position).getLayout())) {
            //单张
            String pic1 = items.get(position).getImage1();
            if (!TextUtils.isEmpty(pic1)) {
                ImageLoader2.with(holder.icon.getContext()).load(pic1).into(holder.icon);
            } else {
                // With no image URL, an empty path is loaded and the no-image drawable is passed
                // as the placeholder.
                ImageLoader2.with(holder.icon.getContext()).load("")
                        .into(holder.icon)
                        .placeholder(holder.icon.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
        } else {
            //三张
            String pic1 = items.get(position).getImage1();
            if (!TextUtils.isEmpty(pic1)) {
                ImageLoader2.with(holder.image1.getContext()).load(pic1).into(holder.image1);
            } else {
                ImageLoader2.with(holder.image1.getContext()).load("")
                        .into(holder.image1)
                        .placeholder(holder.image1.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
            // The second and third pictures follow the same rule independently of the first.
            String pic2 = items.get(position).getImage2();
            if (!TextUtils.isEmpty(pic2)) {
                ImageLoader2.with(holder.image2.getContext()).load(pic2).into(holder.image2);
            } else {
                ImageLoader2.with(holder.image2.getContext()).load("")
                        .into(holder.image2)
                        .placeholder(holder.image2.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
            String pic3 = items.get(position).getImage3();
            if (!TextUtils.isEmpty(pic3)) {
                ImageLoader2.with(holder.image3.getContext()).load(pic3).into(holder.image3);
            } else {
                ImageLoader2.with(holder.image3.getContext()).load("")
                        .into(holder.image3)
                        .placeholder(holder.image3.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public LifeItemClickListener getListener() {
        return listener;
    }

    public void setListener(LifeItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or unrecognised layout is not "1", so it maps to type 2: "2" and "5" both give
        // the three-picture row.
        if ("1".equals(items.get(position).getLayout())) {
            //单张
            return 1;
        } else {
            //三张
            return 2;
        }
    }

    /**
     * Click callback receiving the tapped background view and the position the row was bound with.
     */
    public interface LifeItemClickListener {
        void onItemClick(View view, int position);
    }
}
