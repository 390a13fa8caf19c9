/*
 * Shows a list of strings as rows of one layout, each string in a single text view. The list
 * passed to the constructor is held as given. The base adapter's w-prefixed hooks report its size,
 * a single view type, inflate the row and fill it by position.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class QTXImPowerInfoAdapter extends BaseRecyclerViewAdapter<QTXImPowerInfoAdapter.MyViewHolder> {

    private Context context;
    private List<String> tips;


    public QTXImPowerInfoAdapter(Context context, List<String> matchAboardListTips) {
        this.context = context;
        this.tips = matchAboardListTips;
    }

    @Override
    public int wgetItemCount() {
        return tips.size();
    }

    /**
     * Always 0, so every row shares one holder type and one layout.
     */
    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_qtx_info, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        // Adding an empty string turns the entry into a String, so a null entry is shown as the
        // text null.
        String info = tips.get(position);
        holder.tv_tip.setText(info + "");

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_tip;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_tip = itemView.findViewById(R.id.tv_tip);
        }
    }


}
