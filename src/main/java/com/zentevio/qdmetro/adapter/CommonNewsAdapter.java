/*
 * Binds each NewsBean to a shared NewsHolder row inflated from the common news layout. The
 * adapter's context is passed along with each item.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.holder.NewsHolder;

public class CommonNewsAdapter extends SuperRecyclerAdapter<NewsBean, NewsHolder> {
    public CommonNewsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_news, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
        // Reads the base adapter's datas list directly by position. The holder gets the context on
        // every bind.
        holder.setDatas(context, datas.get(position));
    }
}
