/*
 * Renders prepared departure beans, one per row, showing the station name, the type in
 * parentheses, the first time and the last time. The list passed to the constructor is kept as
 * given, and a null list counts as zero rows. Each bind only copies bean fields into the holder's
 * four text views.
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
import com.zentevio.qdmetro.bean.StationDetailTrainTimeBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class StationDetailTrainTimeItemAdapter extends BaseRecyclerViewAdapter<StationDetailTrainTimeItemAdapter.MyViewHolder> {
    private Context context;
    private List<StationDetailTrainTimeBean> itemList;

    public StationDetailTrainTimeItemAdapter(Context context,List<StationDetailTrainTimeBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int wgetItemCount() {
        // With a null list the count is 0, so no bind is attempted.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_station_detail_train_time_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int i) {
        StationDetailTrainTimeBean trainTimeBean = itemList.get(i);
        myViewHolder.tv_station.setText(trainTimeBean.getStationName());
        // The parentheses are always added. An empty type shows as "()" and a null one as "(null)"
        // through string concatenation.
        myViewHolder.tv_typeDesc.setText("("+trainTimeBean.getTypeDesc()+")");
        myViewHolder.tv_firstTime.setText(trainTimeBean.getFirstTime());
        myViewHolder.tv_time.setText(trainTimeBean.getTime());
    }

    @Override
    public int wgetItemViewType(int position) {
        // One view type serves every row.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_station;
        private TextView tv_typeDesc;
        private TextView tv_firstTime;
        private TextView tv_time;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_station = itemView.findViewById(R.id.tv_station);
            tv_typeDesc = itemView.findViewById(R.id.tv_typeDesc);
            tv_firstTime = itemView.findViewById(R.id.tv_firstTime);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
