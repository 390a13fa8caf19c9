/*
 * Lists skins as cards, each with a sample image loaded by Glide with a RoundCornerTransform, plus
 * a title and a time-limit text. The in-use flag follows each item. The expired flag is the same
 * for every row and is fixed by the constructor's isExpireType, so one class serves both a current
 * list and an expired list. Tapping a card reports its skin to the listener set by setListener.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.SkinInfoBean;
import com.zentevio.qdmetro.utils.GlideOptions;
import com.zentevio.qdmetro.widget.RoundCornerTransform;

public class SkinListAdapter extends SuperRecyclerAdapter<SkinInfoBean, SkinListAdapter.ItemHolder> {
    private OnItemClickListener listener;
    /**
     * Fixed at construction; every row of this adapter shows or hides the expired flag the same
     * way.
     */
    private boolean isExpireType;

    /**
     * @param isExpireType 是否是已过期列表
     */
    public SkinListAdapter(Context context, boolean isExpireType) {
        super(context);
        this.isExpireType = isExpireType;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_skin_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView ivLogo;
        private TextView tvTitle;
        private TextView tvContent;
        private ImageView ivUsing;
        private ImageView ivExpire;

        public ItemHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivLogo = itemView.findViewById(R.id.iv_logo);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);

            ivUsing = itemView.findViewById(R.id.iv_flag_using);
            ivExpire = itemView.findViewById(R.id.iv_flag_expire);
        }

        public void setData(SkinInfoBean data) {
            // A new transform is built on every bind and applied through GlideOptions.baseOptions.
            RoundCornerTransform roundCornerTransform = new RoundCornerTransform(context,
                    R.dimen.gap_8dp,
                    R.dimen.gap_0dp,
                    RoundCornerTransform.CornerType.TOP);
            // Loading into the same ImageView ties the request to that view, so a recycled card's
            // earlier load is replaced by this one.
            Glide.with(ivLogo)
                    .load(data.getSmSampleImage())
                    .apply(GlideOptions.baseOptions(roundCornerTransform))
                    .into(ivLogo);

            tvTitle.setText(data.getTitle());
            tvContent.setText(data.getTimeLimit());

            // Visibility is set on both branches because holders are recycled. Setting only
            // VISIBLE would leave the flag showing on rows bound later to unused skins.
            if (data.isUsing()) {
                ivUsing.setVisibility(View.VISIBLE);
            } else {
                ivUsing.setVisibility(View.GONE);
            }

            if (isExpireType) {
                ivExpire.setVisibility(View.VISIBLE);
            } else {
                ivExpire.setVisibility(View.GONE);
            }

            // The listener is read at tap time, so it may be set after binding. A null listener
            // makes the tap do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onItemClick(data);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SkinInfoBean data);
    }
}
