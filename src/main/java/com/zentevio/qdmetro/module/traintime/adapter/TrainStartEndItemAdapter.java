/*
 * Displays a flat list of StationDetailTrainTimeBean entries, one row per entry, showing station
 * name, type description, firstTime and time. TrainStartEndAdapter builds the list for each line
 * row and creates this adapter with it, and nothing here changes the list afterwards.
 */
package com.zentevio.qdmetro.module.traintime.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationDetailTrainTimeBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 首末班车子item适配器
 */
public class TrainStartEndItemAdapter extends BaseRecyclerViewAdapter<TrainStartEndItemAdapter.MyViewHolder> {

    private Context context;
    /**
     * Entries already merged from both directions; its size is the row count.
     */
    private List<StationDetailTrainTimeBean> lastTimeMapList;

    public TrainStartEndItemAdapter(Context context, List<StationDetailTrainTimeBean> lastTimeMapList) {
        this.context = context;
        this.lastTimeMapList = lastTimeMapList;
    }

    @Override
    public int wgetItemCount() {
        return lastTimeMapList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_start_end_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        StationDetailTrainTimeBean bean = lastTimeMapList.get(position);
        // A failure while setting a field is caught and printed, so the remaining views of that
        // row keep whatever text they last showed.
        try{
            holder.tv_station.setText(bean.getStationName());
            // The type description is wrapped in parentheses, so "X" shows as "(X)" and a null
            // value shows as "(null)".
            holder.tv_typeDesc.setText("("+bean.getTypeDesc()+")");
            holder.tv_firstTime.setText(bean.getFirstTime());
            holder.tv_time.setText(bean.getTime());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int wgetItemViewType(int position) {
        // A single layout serves every row.
        return 0;
    }

    /**
     * Looks up the four text views once per inflated row, so binding needs no view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_station;
        private TextView tv_typeDesc;
        private TextView tv_firstTime;
        private TextView tv_time;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_station=(TextView) view.findViewById(R.id.tv_station);
            tv_typeDesc=(TextView) view.findViewById(R.id.tv_typeDesc);
            tv_firstTime=(TextView) view.findViewById(R.id.tv_firstTime);
            tv_time=(TextView) view.findViewById(R.id.tv_time);
        }
    }
}
