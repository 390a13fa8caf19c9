/*
 * Shows news items as title-only rows. Tapping a title opens that NewsBean through
 * WebActivityStartConstructor.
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
import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;

public class CommonNewsSimpleAdapter extends SuperRecyclerAdapter<NewsBean, CommonNewsSimpleAdapter.ItemHolder> {

    public CommonNewsSimpleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_news_simple, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        public void setData(NewsBean newsBean) {
            // A null entry hides the row. Real items make it visible again, because holders are
            // reused.
            if (newsBean == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            tvTitle.setText(newsBean.getTitle());

            // Only the title is clickable, not the whole row. The listener is replaced on each
            // bind so it opens the item currently shown. The context must be an Activity for the
            // cast to succeed.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivityStartConstructor.start((Activity) context, newsBean);
                }
            });
        }
    }
}
