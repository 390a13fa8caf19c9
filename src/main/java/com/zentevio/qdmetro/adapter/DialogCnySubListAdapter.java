/*
 * Lists payment sub-options, each with a Glide-loaded logo, a title, an optional discount line and
 * a selection mark, and keeps a single choice that the host reads with getCheckItem. No listener
 * is involved: a tap only moves curPosition and rebinds the list. While nothing has been chosen,
 * binding itself adopts the first bound row whose item is a default channel, so getCheckItem sees
 * that default only after its row has been bound.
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
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.utils.GlideOptions;

public class DialogCnySubListAdapter extends SuperRecyclerAdapter<PaymentItemBean, DialogCnySubListAdapter.ItemHolder> {

    private LayoutInflater inflater;
    /**
     * Position of the chosen row. It is -1 until a default row is bound or a row is tapped;
     * clicked stops later binds from adopting a default.
     */
    private int curPosition = -1;
    private boolean clicked = false;

    public DialogCnySubListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_popupwindow_payment_cny_sub_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView ivLogo;
        private TextView tvTitle;
        private ImageView ivStatus;
        private TextView tvSubTitle;
        private View divider;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
            divider = itemView.findViewById(R.id.view_divider);
        }

        public void setData(int position) {
            PaymentItemBean itemBean = getItem(position);
            // A null item keeps its slot in the list, but its view is hidden.
            if (itemBean == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            tvTitle.setText(itemBean.getImgDesc() == null ? "" : itemBean.getImgDesc());
            if (itemBean.isDiscount()) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(itemBean.getDiscountMsg());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            Glide.with(ivLogo)
                    .load(itemBean.getImgUrl())
                    .apply(GlideOptions.baseOptions())
                    .into(ivLogo);

            // Example: rows 1 and 3 are default channels and bind in order. Row 1 is marked and
            // sets curPosition to 1, so row 3 falls to the later branches and stays unmarked.
            if (curPosition < 0 && !clicked) {
                if (itemBean.isDefaultChannel()) {
                    ivStatus.setSelected(true);
                    curPosition = position;
                } else {
                    ivStatus.setSelected(false);
                }
            } else if (position == curPosition) {
                ivStatus.setSelected(true);
            } else {
                ivStatus.setSelected(false);
            }

            itemView.setOnClickListener(v -> {
                clicked = true;
                // Tapping the row that is already chosen changes nothing, so the rebind is
                // skipped.
                if (position == curPosition) {
                    return;
                } else {
                    curPosition = position;
                }
                notifyDataSetChanged();
            });
        }

    }

    /**
     * Returns null while nothing is chosen; otherwise returns the list item at curPosition.
     */
    public PaymentItemBean getCheckItem() {
        if (curPosition >= 0) {
            return datas.get(curPosition);
        } else {
            return null;
        }
    }

}
