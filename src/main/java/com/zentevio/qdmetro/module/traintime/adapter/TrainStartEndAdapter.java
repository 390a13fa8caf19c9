/*
 * Shows first and last train times grouped by metro line. Each line row gets a header with the
 * line name on a per-line background, plus a nested vertical list. During binding, the row's start
 * map and end map are flattened into StationDetailTrainTimeBean entries, and
 * TrainStartEndItemAdapter shows one entry per station time. The lineData list is read by
 * reference, so later edits to it appear only after the adapter is notified.
 */
package com.zentevio.qdmetro.module.traintime.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationDetailTrainTimeBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.traintime.bean.LastTimeMapListBean;
import com.zentevio.qdmetro.module.traintime.bean.TrainStartEndBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首末班车适配器
 */
public class TrainStartEndAdapter extends BaseRecyclerViewAdapter<TrainStartEndAdapter.MyViewHolder> {

    private Context context;
    /**
     * Line rows in display order, kept as the caller's list rather than a copy.
     */
    private List<TrainStartEndBean.LineDataBean> lineData;

    public TrainStartEndAdapter(Context context, List<TrainStartEndBean.LineDataBean> lineData) {
        this.context = context;
        this.lineData = lineData;
    }

    @Override
    public int wgetItemCount() {
        return lineData.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_start_end_parent_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        TrainStartEndBean.LineDataBean bean = lineData.get(position);
        // Any exception while reading the nested maps, such as a missing start or end map, is
        // caught and printed, so the row is left only partly bound instead of crashing the list.
        try{
            // Concatenating with an empty string turns the name into text; a null name shows as
            // "null".
            holder.tv_lineName.setText(bean.getLineName()+"");
            holder.tv_lineName.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByIdTopRadius(String.valueOf(bean.getLineId())));
            // Each bind gives the nested list a fresh layout manager and, below, a fresh adapter,
            // because a recycled holder may still carry another line's entries.
            holder.rc_timeItem.setLayoutManager(new LinearLayoutManager(context));

            List<StationDetailTrainTimeBean> list=new ArrayList<>();
            list.clear();

            // Start-map entries are added before end-map entries, so the nested list shows the
            // whole start side first. A firstTime containing "--" drops every station of that
            // side: with firstTime "--:--" and three stations nothing is added, while with "06:00"
            // three entries are added, each carrying 06:00.
            String firstTime = bean.getStartMap().getStationMap().getFirstTime();
            for(LastTimeMapListBean bean1:bean.getStartMap().getStationMap().getLastTimeMapList()){
                if(!firstTime.contains("--")) {
                    StationDetailTrainTimeBean bean2=new StationDetailTrainTimeBean();
                    bean2.setFirstTime(firstTime);
                    bean2.setStationName(bean1.getStationName());
                    bean2.setTypeDesc(bean1.getTypeDesc());
                    bean2.setTime(bean1.getTime());
                    list.add(bean2);
                }
            }

            // The end map is copied the same way, and its firstTime is checked on its own, so one
            // side can be empty while the other is shown.
            String firstTime1 = bean.getEndMap().getStationMap().getFirstTime();
            for(LastTimeMapListBean bean1:bean.getEndMap().getStationMap().getLastTimeMapList()){
                if(!firstTime1.contains("--")) {
                    StationDetailTrainTimeBean bean2=new StationDetailTrainTimeBean();
                    bean2.setFirstTime(firstTime1);
                    bean2.setStationName(bean1.getStationName());
                    bean2.setTypeDesc(bean1.getTypeDesc());
                    bean2.setTime(bean1.getTime());
                    list.add(bean2);
                }
            }

            TrainStartEndItemAdapter adapter = new TrainStartEndItemAdapter(context, list);
            holder.rc_timeItem.setAdapter(adapter);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int wgetItemViewType(int position) {
        // Only one row layout is used, so every position reports type 0.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_lineName;
        private RecyclerView rc_timeItem;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_lineName=(TextView) view.findViewById(R.id.tv_lineName);
            rc_timeItem=view.findViewById(R.id.rc_timeItem);
        }
    }
}
