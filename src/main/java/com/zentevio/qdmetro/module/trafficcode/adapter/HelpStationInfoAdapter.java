/*
 * Shows a vertical list of plain text lines, one row per string, each inflated from a single row
 * layout with one text view. The caller's list is held by reference, so the owner can refill it in
 * place and call notifyDataSetChanged to redraw.
 */
package com.zentevio.qdmetro.module.trafficcode.adapter;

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

public class HelpStationInfoAdapter extends BaseRecyclerViewAdapter<HelpStationInfoAdapter.MyViewHolder> {

    private Context context;
    private List<String> desList;


    public HelpStationInfoAdapter(Context context, List<String> desList){
        this.context = context;
        this.desList = desList;
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public int wgetItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data exists.
        return desList == null ? 0 : desList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_station_info_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        String desListBean = desList.get(position);
        // Concatenating with "" turns a null element into the text "null" instead of throwing.
        holder.tv_des.setText("" + desListBean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_des;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_des = itemView.findViewById(R.id.tv_des);
        }
    }
}
