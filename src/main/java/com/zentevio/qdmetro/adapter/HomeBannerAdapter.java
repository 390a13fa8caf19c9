/*
 * Shows ImgListBean images as banner slides using shared Glide base options, and reports taps with
 * the bean and its position to the listener set through setOnItemClickListener. Stable ids are
 * turned on, and each slide's id is its position.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ImgListBean;
import com.zentevio.qdmetro.utils.GlideOptions;

public class HomeBannerAdapter extends SuperRecyclerAdapter<ImgListBean, HomeBannerAdapter.BannerHolder> {

    private OnItemClickListener onItemClickListener;

    public HomeBannerAdapter(Context context) {
        super(context);
        // Must run before an observer is registered, so it is called in the constructor.
        setHasStableIds(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_home_item, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        holder.setData(datas.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids hold only while the list is not reordered.
        return position;
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;

        public BannerHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }

        public void setData(final ImgListBean imgListBean, final int position) {
            // No null check here: a null bean at this position fails on getImgUrl.
            Glide.with(ivImage).load(imgListBean.getImgUrl())
                    .apply(GlideOptions.baseOptions())
                    .into(ivImage);

            // Replaced on each bind so a recycled slide reports its current bean and position; the
            // listener itself is read at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(imgListBean, position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ImgListBean imgListBean, int position);
    }

}
