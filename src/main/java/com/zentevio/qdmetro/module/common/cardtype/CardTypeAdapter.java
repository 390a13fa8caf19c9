/*
 * Binds a list of DicCardType entries into single-line rows for a RecyclerView, showing each
 * entry's value and hiding the divider under the last row. A tap on a row goes to an
 * OnCardTypeSelectListener, which must be set before any row can be tapped. CardTypeHelper creates
 * one of these adapters inside a drop-down popup.
 */
package com.zentevio.qdmetro.module.common.cardtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.DicCardType;

public class CardTypeAdapter extends SuperRecyclerAdapter<DicCardType, CardTypeAdapter.CardTypeViewHolder> {

    private OnCardTypeSelectListener listener;

    public CardTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CardTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_card_type_list, parent, false);
        return new CardTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardTypeViewHolder holder, int position) {

        DicCardType data = getItem(position);

        // A null value is shown as an empty string, so a row with no value shows blank text.
        String title = data.getValue() == null ? "" : data.getValue();
        holder.tvTitle.setText(title);

        // The listener is called without a null check, so setOnCardTypeSelectListener has to run
        // before the user can tap a row.
        holder.view.setOnClickListener(view -> listener.onCardSelect(data));

        // Holders are recycled and keep their last visibility, so both branches set it. With 3
        // items, only position 2 hides its divider.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }


    public void setOnCardTypeSelectListener(OnCardTypeSelectListener listener) {
        this.listener = listener;
    }

    public class CardTypeViewHolder extends RecyclerView.ViewHolder {

        private View view;
        public TextView tvTitle;
        public View divider;

        public CardTypeViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            tvTitle = itemView.findViewById(R.id.tv_title);

            divider = itemView.findViewById(R.id.view_divider);
        }
    }

    /**
     * 选择器监听
     */
    public interface OnCardTypeSelectListener {

        void onCardSelect(DicCardType dicCardType);
    }
}
