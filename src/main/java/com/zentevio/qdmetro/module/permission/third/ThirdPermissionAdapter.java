/*
 * Lists the plain strings describing what information the other app requests, one TextView per row
 * inflated from item_third_permission. The rows come from the inherited datas list that the
 * activity sets, and a null list shows nothing.
 */
package com.zentevio.qdmetro.module.permission.third;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;

public class ThirdPermissionAdapter extends SuperRecyclerAdapter<String, ThirdPermissionAdapter.ItemHolder> {


    public ThirdPermissionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_third_permission, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Reads the string for this position and hands it to the holder, which only sets the text.
        holder.setData(datas.get(position));
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ItemHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
        }

        public void setData(String text) {
            tvTitle.setText(text);
        }
    }
}
