/*
 * Shows one card per line, with a badge and a nested list of departure entries. On each bind the
 * adapter flattens both directions of the line into a single list of StationDetailTrainTimeBean.
 * It walks the start map's entries first, then the end map's, and copies each direction's first
 * time into every bean. The list is then handed to a new StationDetailTrainTimeItemAdapter. The
 * w-prefixed methods are the hooks BaseRecyclerViewAdapter calls, and the line list passed to the
 * constructor is kept as given.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationDetailTrainTimeBean;
import com.zentevio.qdmetro.bean.StationLineBean;
import com.zentevio.qdmetro.bean.StationLineTimeInfoBean;
import com.zentevio.qdmetro.bean.StationLineTimeUtilBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class StationDetailTrainTimeAdapter extends BaseRecyclerViewAdapter<StationDetailTrainTimeAdapter.MyViewHolder> {
    private Context context;
    private List<StationLineBean> stationLineBeans;

    public StationDetailTrainTimeAdapter(Context context, List<StationLineBean> stationLineBeans) {
        this.context = context;
        this.stationLineBeans = stationLineBeans;
    }

    @Override
    public int wgetItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return stationLineBeans == null ? 0 : stationLineBeans.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_station_detail_train_time,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int i) {
        StationLineBean stationLineBean = stationLineBeans.get(i);
        myViewHolder.tv_lineName.setText(stationLineBean.getLineName());
        // This is the top-radius background variant for the given line id.
        myViewHolder.tv_lineName.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByIdTopRadius(String.valueOf(stationLineBean.getLineId())));
        // A fresh list is built on every bind, so entries from a previously shown line never mix
        // in.
        List<StationDetailTrainTimeBean> trainTimeBeanList = new ArrayList<>();
        StationLineTimeUtilBean mapUtil = stationLineBean.getStartMap().getStationMap();
        String firstTimeUp = mapUtil.getFirstTime();
        List<StationLineTimeInfoBean> stationList = mapUtil.getLastTimeMapList();
        // This loop uses the list directly, so getLastTimeMapList must return a non-null list for
        // the start direction.
        for (StationLineTimeInfoBean stationTimeBean: stationList
             ) {
            // Entries with an empty or null station name are left out. For example, 4 entries with
            // one blank name give 3 beans.
            if (TextUtils.isEmpty(stationTimeBean.getStationName())) continue;
            StationDetailTrainTimeBean trainTimeBean = new StationDetailTrainTimeBean();
             // Each bean carries its direction's first time, so the item adapter can show it
             // without knowing which direction the entry came from.
             trainTimeBean.setFirstTime(firstTimeUp);
            trainTimeBean.setStationName(stationTimeBean.getStationName());
            trainTimeBean.setTypeDesc(stationTimeBean.getTypeDesc());
            trainTimeBean.setTime(stationTimeBean.getTime());
            trainTimeBeanList.add(trainTimeBean);
        }
        StationLineTimeUtilBean mapBack = stationLineBean.getEndMap().getStationMap();
        String firstTimeBack = mapBack.getFirstTime();
        List<StationLineTimeInfoBean> stationListBack = mapBack.getLastTimeMapList();
        // The end direction's beans are appended after all start-direction beans. Its list must
        // also be non-null.
        for (StationLineTimeInfoBean stationTimeBean: stationListBack
        ) {
            if (TextUtils.isEmpty(stationTimeBean.getStationName())) continue;
            StationDetailTrainTimeBean trainTimeBean = new StationDetailTrainTimeBean();
            trainTimeBean.setFirstTime(firstTimeBack);
            trainTimeBean.setStationName(stationTimeBean.getStationName());
            trainTimeBean.setTypeDesc(stationTimeBean.getTypeDesc());
            trainTimeBean.setTime(stationTimeBean.getTime());
            trainTimeBeanList.add(trainTimeBean);
        }
        // A new layout manager and adapter are set each bind, replacing whatever the recycled row
        // showed before.
        myViewHolder.rc_timeItem.setLayoutManager(new LinearLayoutManager(context));
        StationDetailTrainTimeItemAdapter adapter =new StationDetailTrainTimeItemAdapter(context,trainTimeBeanList);
        myViewHolder.rc_timeItem.setAdapter(adapter);
    }

    @Override
    public int wgetItemViewType(int position) {
        // All rows share one view type.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_lineName;
        private RecyclerView rc_timeItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_lineName = itemView.findViewById(R.id.tv_lineName);
            rc_timeItem = itemView.findViewById(R.id.rc_timeItem);
        }
    }
}
