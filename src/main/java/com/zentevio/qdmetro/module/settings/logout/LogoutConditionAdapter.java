/*
 * RecyclerView adapter that lists the cancellation conditions, one text row per
 * DestroyAccountItemBean, with a leading icon marking whether each condition is met. The list and
 * context fields live in the SuperRecyclerAdapter base, and LogoutDialog fills the list through
 * setDatas.
 */
package com.zentevio.qdmetro.module.settings.logout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.DestroyAccountItemBean;

public class LogoutConditionAdapter extends SuperRecyclerAdapter<DestroyAccountItemBean, LogoutConditionAdapter.ItemHolder> {

    public LogoutConditionAdapter(Context context) {
        super();
        // The context is used to inflate rows, so it must be set before the RecyclerView asks for
        // any view holder.
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logout_condition, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Only reached for positions below getItemCount, so datas is non-null here.
        holder.setData(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout reuses the tv_title id for the condition text.
            tvContent = itemView.findViewById(R.id.tv_title);
        }

        public void setData(DestroyAccountItemBean bean) {
            tvContent.setText(bean.getContent());
            // Passing 0 for the other three sides shows only a left drawable. Each bind sets it
            // explicitly, so a recycled row never keeps an older icon.
            if (bean.isConditionOk()) {
                tvContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_state_ok, 0, 0, 0);
            } else {
                tvContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_state_error, 0, 0, 0);
            }
        }
    }
}
