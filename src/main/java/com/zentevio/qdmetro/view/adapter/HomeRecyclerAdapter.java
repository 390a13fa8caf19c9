/*
 * Shows recommended info items in a RecyclerView with two row layouts, chosen by each item's
 * layout field: "1" gives a single-icon row and any other value gives a three-image row.
 * getItemViewType picks the type, buildViewHolder inflates the matching layout, and HomeViewHolder
 * looks up only that layout's views. bindItem fills in title, date, counts and images, using the
 * same "1" test so it touches only views that exist. Row taps go to HomeClickListener with the
 * position.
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
import com.zentevio.qdmetro.bean.HomeResBean;

import java.util.List;

import yedemo.ImageLoader2;
import yedemo.ToastUtils;

public class HomeRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until setRecommends is called; getItemCount and getItemViewType read it directly,
     * so it must be set before the adapter is given to a RecyclerView.
     */
    private List<HomeResBean.Result.Recommends> recommends;
    private Context context;
    private HomeClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because buildViewHolder only ever returns HomeViewHolder.
        bindItem((HomeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public void setRecommends(@NonNull List<HomeResBean.Result.Recommends> recommends) {
        this.recommends = recommends;
    }

    public HomeRecyclerAdapter(Context context) {
        this.context = context;
    }

    public HomeRecyclerAdapter.HomeViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for layout "1"; type 2, or any other value, falls back
        // to the three-image layout.
        if (viewType == 1) {
            return new HomeRecyclerAdapter.HomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_one, parent, false), viewType);
        } else {
            return new HomeRecyclerAdapter.HomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_two, parent, false), viewType);
        }
    }

    public void bindItem(HomeViewHolder holder, final int position) {
        holder.titleView.setText(recommends.get(position).getTitle());
        holder.dateView.setText(ToastUtils.formatDate(recommends.get(position).getCreateDate(), "yyyy年MM月dd日"));
        // Counts above 9999 are capped for display: 10000 shows "9999+", while 9999 shows "9999".
        if (recommends.get(position).getThumbUp() > 9999) {
            holder.thumbUpView.setText("9999+");
        } else {
            holder.thumbUpView.setText("" + recommends.get(position).getThumbUp());
        }
        if (recommends.get(position).getRead() > 9999) {
            holder.readView.setText("9999+");
        } else {
            holder.readView.setText("" + recommends.get(position).getRead());
        }
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener is called without a null check, so it must be set before a row
                // is tapped; it receives the position passed to bindItem.
                itemClickListener.onItemClick(v, position);
            }
        });
        // This test must agree with getItemViewType, because iconView is set only in type 1
        // holders and the three image views only in the others.
        if ("1".equals(recommends.get(position).getLayout())) {
            String imageurl1 = recommends.get(position).getImage1();
            if (!TextUtils.isEmpty(imageurl1)) {
                ImageLoader2.with(holder.iconView.getContext()).load(imageurl1).into(holder.iconView);
            } else {
                // With a null or empty URL, the no-image drawable is shown as the placeholder
                // instead of a loaded picture.
                ImageLoader2.with(holder.iconView.getContext()).load("").into(holder.iconView).showPlaceholder(holder.iconView.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
        } else {
            String imageurl1 = recommends.get(position).getImage1();
            if (!TextUtils.isEmpty(imageurl1)) {
                ImageLoader2.with(holder.firstImage.getContext()).load(imageurl1).into(holder.firstImage);
            } else {
                ImageLoader2.with(holder.firstImage.getContext()).load("").into(holder.firstImage).showPlaceholder(holder.firstImage.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
            String imageurl2 = recommends.get(position).getImage2();
            if (!TextUtils.isEmpty(imageurl2)) {
                ImageLoader2.with(holder.secondImage.getContext()).load(imageurl2).into(holder.secondImage);
            } else {
                ImageLoader2.with(holder.secondImage.getContext()).load("").into(holder.secondImage).showPlaceholder(holder.secondImage.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
            String imageurl3 = recommends.get(position).getImage3();
            if (!TextUtils.isEmpty(imageurl3)) {
                ImageLoader2.with(holder.thirdImage.getContext()).load(imageurl3).into(holder.thirdImage);
            } else {
                ImageLoader2.with(holder.thirdImage.getContext()).load("").into(holder.thirdImage).showPlaceholder(holder.thirdImage.getContext().getResources().getDrawable(R.mipmap.common_img_noimg));
            }
        }
    }

    @Override
    public int getItemCount() {
        return recommends.size();
    }


    static class HomeViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView dateView;
        TextView thumbUpView;
        TextView readView;
        RelativeLayout rootLayout;
        ImageView iconView,firstImage,secondImage,thirdImage;

        public HomeViewHolder(View itemView, int type) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.info_txt_title);
            dateView = (TextView) itemView.findViewById(R.id.info_txt_data);
            thumbUpView = (TextView) itemView.findViewById(R.id.info_txt_zan);
            readView = (TextView) itemView.findViewById(R.id.info_txt_read);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.relative_bg);
            // Only the image views of the inflated layout are looked up, and the others stay null,
            // which is why binding branches on the same layout value.
            if(type == 1) {
                iconView = (ImageView) itemView.findViewById(R.id.info_img_icon);
            }else {
                firstImage = (ImageView) itemView.findViewById(R.id.info_txt_image1);
                secondImage = (ImageView) itemView.findViewById(R.id.info_txt_image2);
                thirdImage = (ImageView) itemView.findViewById(R.id.info_txt_image3);
            }
        }
    }

    public HomeClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(HomeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // A null layout value also fails this equals test and falls through to type 2.
        if ("1".equals(recommends.get(position).getLayout())) {
            viewType = 1;
        } else {
            viewType = 2;
        }
        return viewType;
    }
    /**
     * 信息点击接口
     *
     */
    public interface HomeClickListener {
        void onItemClick(View v, int position);
    }
}
