/*
 * Hosts ready-made View objects as banner pages, moving each view into the container of the holder
 * bound to its position. Before adding, setData detaches the view from any earlier parent, because
 * an Android view can have only one parent. onBindViewHolder skips the bind when the view already
 * sits in this holder's container.
 */
package com.zentevio.qdmetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;

import java.util.List;

public class WHAdsBannerAdapter extends SuperRecyclerAdapter<View, WHAdsBannerAdapter.BannerHolder> {

    private int oldPosition = -1;

    public WHAdsBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public void setDatas(List<View> datasList) {
        super.setDatas(datasList);

    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_banner_wh_ads_item, parent, false);
        BannerHolder holder = new BannerHolder(view);
        // The holder is marked not recyclable, so its container is not handed to another position
        // while it still holds an earlier view.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, @SuppressLint("RecyclerView") int position) {
        // A bind is skipped when this holder's container already holds the view, so the same view
        // is not added to the container a second time.
        if (datas.get(position).getParent() == holder.ll_container) {
            return;
        }
        holder.setData(datas.get(position));
        oldPosition = position;

    }

    class BannerHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_container;

        public BannerHolder(View view) {
            super(view);
            ll_container = view.findViewById(R.id.ll_container);

        }

        public void setData(View view) {

            // The view is first removed from its current parent because addView throws an
            // IllegalStateException for a view that already has a parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            if (view != null) {
                ll_container.addView(view);
            }
        }
    }
}
