/*
 * Lists payment channels from PaymentItemBean records. Each row has a Glide-loaded logo, a title,
 * an optional discount message and a status tag. The tag's text, colours and arrow depend on the
 * sign status and on whether the channel is the default. Row taps go to an optional
 * OnItemClickListener, which receives the bound item.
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
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.utils.GlideOptions;

public class CnySubListAdapter extends SuperRecyclerAdapter<PaymentItemBean, CnySubListAdapter.ItemHolder> {

    /**
     * May stay null, in which case row clicks are ignored. The click lambda reads this field at
     * click time, so it can be set before or after binding.
     */
    private OnItemClickListener listener;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    public CnySubListAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_payment_cny_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // A null item from getItem is handled in setData by hiding the row.
        holder.setData(getItem(position));
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView ivLogo;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private TextView tvStatus;
        private ImageView ivArrow;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
        }

        public void setData(PaymentItemBean data) {
            if (data == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            // A null description becomes an empty title, so a recycled row never keeps its
            // previous text.
            tvTitle.setText(data.getImgDesc() == null ? "" : data.getImgDesc());
            // The discount message appears only for discounted channels and is hidden otherwise,
            // which also resets recycled rows.
            if (data.isDiscount()) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(data.getDiscountMsg());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            // The Glide request is bound to the logo view and uses the shared base options for
            // every logo.
            Glide.with(ivLogo).load(data.getImgUrl()).apply(GlideOptions.baseOptions()).into(ivLogo);

            String signStatus = data.getSignStatus();
            // "13": signed, "9": unbinding in progress
            if (TextUtil.isEqualNotNull(signStatus, "13")) {
                // A signed channel is split further by the default flag. The default channel gets
                // the green arrow and green default tag, and the others get the grey bound tag.
                ivArrow.setVisibility(View.VISIBLE);
                if (data.isDefaultChannel()) {
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_green);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.txt_green_2fbd4b));
                    tvStatus.setBackgroundResource(R.drawable.round_rect_radius20dp_green_frame_bg);
                    tvStatus.setText(R.string.txt_payment_manage_default_pay);
                } else {
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_grey);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.txt_black_59));
                    tvStatus.setBackgroundResource(R.drawable.round_rect_radius20dp_grey9_frame_bg);
                    tvStatus.setText(R.string.txt_payment_manage_binded);
                }
            } else if (TextUtil.isEqualNotNull(signStatus, "9")) {
                // While unbinding, the arrow is hidden and the tag is greyed. The click listener
                // below is still set, so taps still reach the listener.
                ivArrow.setVisibility(View.GONE);
                tvStatus.setTextColor(context.getResources().getColor(R.color.txt_grey_b3));
                tvStatus.setBackgroundResource(R.drawable.round_rect_radius20dp_greyb3_frame_bg);
                tvStatus.setText(R.string.txt_payment_manage_unbinding);
            } else {
                // Any other status, including null, falls through to the grey to-bind style.
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_arrow_right_grey);
                tvStatus.setTextColor(context.getResources().getColor(R.color.txt_black_59));
                tvStatus.setBackgroundResource(R.drawable.round_rect_radius20dp_grey9_frame_bg);
                tvStatus.setText(R.string.txt_payment_manage_to_bind);
            }

            // Each bind replaces the row's click listener, so the callback receives the item
            // currently shown.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            });
        }
    }

    /**
     * Callback for row taps. It receives the PaymentItemBean bound to the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(PaymentItemBean data);
    }
}
