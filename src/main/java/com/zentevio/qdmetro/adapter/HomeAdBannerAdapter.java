/*
 * Shows AdsBean images as banner slides, each drawn with a corner-rounding transform, and reports
 * taps with the bean and its position to the listener set through setOnItemClickListener. Stable
 * ids are turned on, and the id of each slide is its position.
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
import com.bumptech.glide.request.RequestOptions;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.CornerTransform;

public class HomeAdBannerAdapter extends SuperRecyclerAdapter<AdsBean, HomeAdBannerAdapter.BannerHolder> {

    private OnItemClickListener onItemClickListener;

    public HomeAdBannerAdapter(Context context) {
        super(context);
        // RecyclerView allows this only before an observer is registered, which is why it runs in
        // the constructor, before the adapter is attached.
        setHasStableIds(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_home_ad_item, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        holder.setData(datas.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so if items are inserted or reordered, the same id maps to a
        // different bean.
        return position;
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;

        public BannerHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }

        public void setData(final AdsBean adsBean, final int position) {
            // The 10dp radius is converted to pixels, and a new transform is built on each bind.
            CornerTransform transformation = new CornerTransform(context, CommonUtil.dp2px(10));
            //设置矩形四个圆角是否需要进行处理
            transformation.setNeedCorner(false, true, false, true);
            // The transform is applied through RequestOptions, so Glide runs it on the loaded
            // image before it is shown.
            RequestOptions requestOptions = new RequestOptions().transform(transformation);

            Glide.with(ivImage).load(adsBean.getImgUrl()).apply(requestOptions).into(ivImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // position is the value captured at bind time, not re-read at tap time.
                        onItemClickListener.onItemClick(adsBean, position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AdsBean imgListBean, int position);
    }

}
