/*
 * Shows one ad image per page in a RecyclerView banner. Padding sizes are resolved once in the
 * constructor and applied to every view that is created. Each bind loads AdsBean.getImgUrl()
 * through Glide, using the base options plus the transformation if one is set. Taps go to the
 * listener. The transformation is read when an item is bound, so it only affects pages bound after
 * setTransformation. The listener is read when a tap happens, so a listener set later still
 * receives taps.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.utils.GlideOptions;

/**
 * 广告轮播（AdsBannerHelper）：每页一张广告图，padding 为左右留白、paddingStep 为上下留白（dimen 资源，0 为不留白），
 * 可选的 Glide 变换（如圆角）作用于每张图
 */
public class AdsBannerAdapter extends SuperRecyclerAdapter<AdsBean, AdsBannerAdapter.BannerHolder> {

    /**
     * Pixel sizes resolved once in the constructor; 0 means no padding on that axis.
     */
    private final int padding;
    private final int paddingStep;
    private Transformation transformation;
    private OnItemClickListener onItemClickListener;

    public AdsBannerAdapter(Context context, @DimenRes int padding, @DimenRes int paddingStep) {
        super(context);
        // A resource id of 0 is treated as no padding and is never looked up. For example, a dimen
        // resolving to 12px puts 12px on both the left and the right.
        this.padding = padding == 0 ? 0 : context.getResources().getDimensionPixelSize(padding);
        this.paddingStep = paddingStep == 0 ? 0 : context.getResources().getDimensionPixelSize(paddingStep);
    }

    public void setTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_ads_item, parent, false);
        // Horizontal padding goes on both sides and paddingStep on top and bottom. It is set only
        // when the view is created, so recycled holders keep it.
        view.setPadding(padding, paddingStep, padding, paddingStep);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // datas comes from SuperRecyclerAdapter and is indexed directly by position.
        holder.setData(datas.get(position), position);
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;

        BannerHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }

        /**
         * The raw Transformation type is what triggers the unchecked warning suppressed here.
         */
        @SuppressWarnings("unchecked")
        void setData(final AdsBean adsBean, final int position) {
            RequestOptions options = transformation == null ? GlideOptions.baseOptions()
                    : GlideOptions.baseOptions(transformation);
            Glide.with(ivImage).load(adsBean.getImgUrl()).apply(options).into(ivImage);
            // The listener is replaced on every bind, so a recycled view reports the ad it
            // currently shows.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // position is the value captured at bind time, not the holder's current
                    // adapter position.
                    onItemClickListener.onItemClick(adsBean, position);
                }
            });
        }
    }

    /**
     * Receives the tapped AdsBean and the position it had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(AdsBean adsBean, int position);
    }
}
