/*
 * Offers ticket quantities as a list of choices numbered from 1, with one choice highlighted. The
 * item count comes from setCount rather than from stored data, and each position is labelled
 * position+1 followed by the ticket unit. A tap highlights that position, passes it to the
 * listener and redraws all choices.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevio.clib.adapter.SuperAdapter;
import com.zentevio.qdmetro.R;

public class TicketBuyCountsAdapter extends SuperAdapter<String, TicketBuyCountsAdapter.ItemHolder> {
    /**
     * Zero-based index of the highlighted choice; 0 selects quantity 1 by default.
     */
    private int currenPos = 0;
    private int count;
    private OnItemClickListener onItemClickListener;

    public TicketBuyCountsAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    protected ItemHolder bindView(int i, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ticket_buy_count,viewGroup,false);
        return new ItemHolder(view);
    }

    @Override
    protected void bindData(ItemHolder itemHolder, int i) {
        itemHolder.setDatas(i);
    }

    public void setCount(int count){
        this.count = count;
        notifyDataSetChanged();
    }

    class ItemHolder extends Holder{

        private TextView tvTicketNum;

        private String unit;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTicketNum = itemView.findViewById(R.id.tv_ticket_num);
            // The unit string is loaded once per holder and reused on every bind.
            unit = context.getResources().getString(R.string.txt_ticket_unit);
        }

        public void setDatas(final int position){
            tvTicketNum.setText((position+1)+unit);
            if(currenPos == position){
                tvTicketNum.setSelected(true);
            }else{
                tvTicketNum.setSelected(false);
            }

            tvTicketNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currenPos = position;
                    if(onItemClickListener!=null){
                        // The zero-based position is passed, so tapping the choice labelled 3
                        // reports 2.
                        onItemClickListener.onItemClick(position);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int count);
    }
}
