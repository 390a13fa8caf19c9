/*
 * Builds an accordion of metro lines. Each header shows the line name on a line-coloured badge,
 * the start and end stations, and an arrow. Under each header sits a nested RecyclerView backed by
 * a new StationInfoAdapter over that line's stations. The choosed flag on each CareStationBean
 * decides whether its station list is expanded. Tapping a header changes those flags so that at
 * most one line stays open, tells OnLineClickListener, and redraws the whole list. A station tap
 * inside the nested list is turned into its StationListBean and passed to OnStationChooseListener.
 */
package com.zentevio.qdmetro.module.loveheart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.loveheart.bean.CareStationBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class StationListAdapter extends BaseRecyclerViewAdapter<StationListAdapter.MyViewHolder> {

    private Context context;
    private OnLineClickListener onLineClickListener;
    private List<CareStationBean> stationList;
    private OnStationChooseListener onStationChooseListener;

    public void setOnStationChooseListener(OnStationChooseListener onStationChooseListener) {
        this.onStationChooseListener = onStationChooseListener;
    }

    public void setOnLineClickListener(OnLineClickListener onLineClickListener) {
        this.onLineClickListener = onLineClickListener;
    }

    public StationListAdapter(Context context, List<CareStationBean> stationList) {
        this.context = context;
        this.stationList = stationList;
    }

    @Override
    public int wgetItemCount() {
        return stationList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_care_line_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        CareStationBean careStationBean = stationList.get(position);
        holder.tv_line.setText(careStationBean.getName() + "");

        // Drops the last two characters of the name to get the line key, for example "13号线" gives
        // "13". A name shorter than two characters throws here.
        String stationNumber = careStationBean.getName().substring(0, careStationBean.getName().length() - 2);
        holder.tv_line.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByNum(stationNumber));
        holder.tv_startEndStation.setText(careStationBean.getStartEndStation() + "");

        // A fresh layout manager and nested adapter are made on every bind, so the station list
        // always matches the current bean.
        holder.rc_station.setLayoutManager(new LinearLayoutManager(context));
        StationInfoAdapter stationAdapter = new StationInfoAdapter(context, careStationBean.getStationList());
        holder.rc_station.setAdapter(stationAdapter);

        stationAdapter.setOnStationClickListener(new StationInfoAdapter.OnStationClickListener() {
            @Override
            public void onClick(int stationPos) {
                if (onStationChooseListener != null) {
                    // The nested position indexes the same station list the nested adapter was
                    // built from, so it maps back to the bean that was shown.
                    onStationChooseListener.onClick(careStationBean.getStationList().get(stationPos));
                }
            }
        });

        // The flag alone decides the arrow, the station list's visibility and the bottom divider,
        // which shows only while collapsed.
        if (careStationBean.isChoosed()) {
            holder.iv_arrow.setImageResource(R.mipmap.icon_care_list_arrow_up);
            holder.rc_station.setVisibility(View.VISIBLE);
            holder.view_bottom.setVisibility(View.GONE);
        } else {
            holder.iv_arrow.setImageResource(R.mipmap.icon_care_list_arrow_down);
            holder.rc_station.setVisibility(View.GONE);
            holder.view_bottom.setVisibility(View.VISIBLE);
        }

        holder.ll_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the tapped row and clears every other row. Tapping an open row therefore
                // collapses all rows, and tapping a closed one opens only that row.
                for (int i = 0; i < stationList.size(); i++) {
                    if (i == position) {
                        if (stationList.get(i).isChoosed()) {
                            stationList.get(i).setChoosed(false);
                        } else {
                            stationList.get(i).setChoosed(true);
                        }
                    } else {
                        stationList.get(i).setChoosed(false);
                    }
                }
                if (onLineClickListener != null) {
                    // The listener runs after the flags have changed but before the redraw.
                    onLineClickListener.onclick(position);
                }
                // A full refresh is needed because the previously open row must also collapse and
                // switch its arrow back.
                notifyDataSetChanged();
            }
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_line, tv_startEndStation;
        private ImageView iv_arrow;
        private RecyclerView rc_station;
        private View view_bottom;
        private LinearLayout ll_line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_line = (TextView) itemView.findViewById(R.id.tv_line);
            tv_startEndStation = (TextView) itemView.findViewById(R.id.tv_startEndStation);
            iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            rc_station = (RecyclerView) itemView.findViewById(R.id.rc_station);
            view_bottom = itemView.findViewById(R.id.view_bottom);
            ll_line = (LinearLayout) itemView.findViewById(R.id.ll_line);
        }

    }


    public interface OnLineClickListener {

        public void onclick(int pos);

    }

    public interface OnStationChooseListener {
        void onClick(CareStationBean.StationListBean bean);
    }

}
