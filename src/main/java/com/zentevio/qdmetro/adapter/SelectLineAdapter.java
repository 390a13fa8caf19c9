/*
 * Lists lines by name. Tapping a row passes the activity and that line's module URL to
 * WebActivityStartConstructor.start, which opens the page for it.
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
import com.zentevio.qdmetro.bean.SelectLineBean;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;

public class SelectLineAdapter extends SuperRecyclerAdapter<SelectLineBean, SelectLineAdapter.ItemHolder> {
    public SelectLineAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_line, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setDatas(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvLine;

        public ItemHolder(View itemView) {
            super(itemView);
            tvLine = itemView.findViewById(R.id.tv_line);
        }

        public void setDatas(SelectLineBean selectLineBean) {
            tvLine.setText(selectLineBean.getName());

            // The handler is set again on every bind, so a recycled row opens the URL of the bean
            // it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the adapter to be built with an Activity as its context. Any
                    // other context type throws ClassCastException on the first tap.
                    WebActivityStartConstructor.start((Activity)context,selectLineBean.getModule_url());
                }
            });
        }
    }
}
