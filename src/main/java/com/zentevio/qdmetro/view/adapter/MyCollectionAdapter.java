/*
 * Shows the user's collected entries in a RecyclerView, using the single row layout item_info_zero
 * with a title, a creation date and a clickable background. setItems supplies the list that
 * getItemCount and bindViewHolder read. Row clicks go to the CollectionItemClickListener along
 * with the bound position.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MyCollectionResBean;

import java.util.List;

import yedemo.ToastUtils;

public class MyCollectionAdapter extends RecyclerView.Adapter{

    /**
     * Null until setItems is called. After that it keeps the caller's list by reference.
     */
    private List<MyCollectionResBean.Result.ResultList> items;//当前页的数据
    private Context context;
    private CollectionItemClickListener listener;

    public MyCollectionAdapter(Context context){
        this.context = context;
    }

    public void setItems(@NonNull List<MyCollectionResBean.Result.ResultList> items){
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CollectionViewHolder)holder, position);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    public CollectionViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return  new CollectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_zero,parent,false));
    }

    public void bindViewHolder(CollectionViewHolder holder, final int position) {
        items.get(position).getDocument();

        holder.titleView.setText(items.get(position).getTitle());
        // The date pattern gives year, month and day only, without a time of day.
        holder.dataView.setText(ToastUtils.formatDate(items.get(position).getCreateDate(), "yyyy年MM月dd日"));

        // The handler keeps the position from bind time and reads the listener field only when
        // clicked, so setListener may be called after binding.
        holder.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each view is found by id once per holder, so binding only has to set values.
     */
    static class CollectionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView dataView;
        RelativeLayout bgLayout;

        public CollectionViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.info_txt_title);
            dataView = (TextView) view.findViewById(R.id.info_txt_data);
            bgLayout = (RelativeLayout) view.findViewById(R.id.relative_bg);
        }
    }


    public interface CollectionItemClickListener {
        void onItemClick(View view, int position);
    }

    public CollectionItemClickListener getListener() {
        return listener;
    }

    public void setListener(CollectionItemClickListener listener) {
        this.listener = listener;
    }

}
