/*
 * Recycler adapter listing metro ticket types for a picker dialog, with each row bound through its
 * ViewHolder. The type id passed at construction decides which row shows the check mark. A row tap
 * is forwarded to the registered OnSelectListener only when it picks a different type.
 */
package com.zentevio.qdmetro.module.trafficcode.code.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.MetroTicketTypeDialogInfo;

public class MetroTicketTypeAdapter extends SuperRecyclerAdapter<MetroTicketTypeDialogInfo,
        MetroTicketTypeAdapter.ViewHolder> {

    // 当前选中
    private int curType;

    /**
     * 构造器
     *
     * @param context
     */
    public MetroTicketTypeAdapter(Context context,int curType) {
        super(context);
        // This class assigns curType only here, so the check mark follows the value passed in and
        // does not move when a row is tapped.
        this.curType = curType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_support_metro_ticket_type, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public interface OnSelectListener {
        void onSelect(MetroTicketTypeDialogInfo info);
    }

    private OnSelectListener listener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView ivIcon;
        private TextView tvTitle;
        private ImageView ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }

        public void setData(MetroTicketTypeDialogInfo info) {
            tvTitle.setText(info.getTitle());
            // The selected state drives the check icon's look and is set both ways, because a
            // recycled holder keeps the previous row's state.
            if(curType == info.getTypeId()){
                ivCheck.setSelected(true);
            }else{
                ivCheck.setSelected(false);
            }
            view.setOnClickListener(v -> {
                // Tapping the type that is already current does nothing, and taps made before a
                // listener is set are dropped.
                if(listener != null && info.getTypeId() != curType){
                    listener.onSelect(info);
                }
            });
        }
    }
}
