/*
 * Binds PermissionInfoBean rows into item_permission_manage views. Each row has a rounded icon
 * loaded by Glide, a title, a description and a switch set from the bean's flag. The switch
 * changes no data itself: a click hands that row's bean to the one OnItemClickListener, and the
 * activity decides what follows.
 */
package com.zentevio.qdmetro.module.permission.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PermissionInfoBean;
import com.zentevio.qdmetro.utils.GlideOptions;

public class PermissionManageAdapter extends SuperRecyclerAdapter<PermissionInfoBean, PermissionManageAdapter.ItemHolder> {
    private OnItemClickListener listener;

    /**
     * Stores the context in the inherited field used to inflate rows and build Glide options; the
     * rows arrive later through setDatas.
     */
    public PermissionManageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_permission_manage, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Only the position is passed, so the holder reads its bean from datas and can also tell
        // whether it is the last row.
        holder.setData(position);
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        private ImageView ivLogo;
        private TextView tvTitle;
        private TextView tvDesc;
        private Switch aSwitch;
        private View divider;

        public ItemHolder(@NonNull View view) {
            super(view);
            ivLogo = view.findViewById(R.id.iv_logo);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDesc = view.findViewById(R.id.tv_desc);
            aSwitch = view.findViewById(R.id.switch_btn);
            divider = view.findViewById(R.id.divider);
        }

        public void setData(int position) {
            PermissionInfoBean bean = datas.get(position);

            // The last row hides its divider but keeps its space; in a 3-row list, position 2 is
            // last. Other rows set it visible again because holders are reused.
            if(position == datas.size() - 1){
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            Glide.with(ivLogo)
                    .load(bean.getIconUrl())
                    .apply(GlideOptions.radiusOptions(context, R.dimen.gap_8dp))
                    .into(ivLogo);
            tvTitle.setText(bean.getTitle());
            tvDesc.setText(bean.getContent());
            aSwitch.setChecked(bean.isFlag());

            // Set again on each bind so the lambda holds the bean for the current position, not
            // the holder's earlier row. With no listener, a click only toggles the switch.
            aSwitch.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            });
        }

    }

    /**
     * Holds a single listener, and each call replaces the one before.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PermissionInfoBean bean);
    }
}
