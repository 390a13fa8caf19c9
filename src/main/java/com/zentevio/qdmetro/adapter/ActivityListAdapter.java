/*
 * Binds each activity bean in the inherited data list to a row showing its title, with a click
 * handler. A click converts the bean and passes it, with the context, to the shared switch helper.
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
import com.zentevio.qdmetro.bean.ActivityListBean;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;

/**
 * 全部活动列表，点击按活动类型跳转（与广告相同的跳转规则）
 */
public class ActivityListAdapter extends SuperRecyclerAdapter<ActivityListBean, ActivityListAdapter.Holder> {

    public ActivityListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_activity_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bean is captured on each bind, so a recycled row always acts on the item it
        // currently shows.
        final ActivityListBean bean = datas.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // The cast requires the adapter to be created with an Activity context; any other context
        // throws ClassCastException on the first click.
        holder.itemView.setOnClickListener(v ->
                SwitchHelper.Instance().switchBanners((Activity) context, SwitchConverter.convertActivity(bean)));
    }

    class Holder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
