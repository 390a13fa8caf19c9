/*
 * Binds each line record to a row with a coloured line badge and a vertical list of timetable
 * entries inflated by hand into a LinearLayout. The entries come from two directions, the start
 * map and then the end map. Each direction has one first time shared by all its entries and a list
 * of per-destination entries with their own time. Every entry with a non-empty station name yields
 * one child view. That view pairs the direction's first time with the entry's time and is labelled
 * with the go text, the formatted station name and an optional type in parentheses. The container
 * is cleared on each bind so that reused rows do not pile up entries.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationLineBean;
import com.zentevio.qdmetro.bean.StationLineTimeInfoBean;
import com.zentevio.qdmetro.bean.StationLineTimeUtilBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.util.List;

public class StationDetailStartTimeAdapter extends SuperRecyclerAdapter<StationLineBean, StationDetailStartTimeAdapter.Holder> {

    private LayoutInflater layoutInflater;

    public StationDetailStartTimeAdapter(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public StationDetailStartTimeAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_station_detail_start_time, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StationDetailStartTimeAdapter.Holder holder, int position) {
        holder.setData(datas.get(position),position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, which changes when earlier rows are inserted or removed.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder{
        private TextView tvLineName;
        private LinearLayout layoutContainer;
        private View divider;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvLineName = itemView.findViewById(R.id.tv_line_name);
            layoutContainer = itemView.findViewById(R.id.layout_container);
            divider = itemView.findViewById(R.id.divider);
        }

        public void setData(StationLineBean data, int position) {

            // This adapter uses GONE, so the last row's divider takes no space at all.
            if (position == datas.size()-1){
                divider.setVisibility(View.GONE);
            }else {
                divider.setVisibility(View.VISIBLE);
            }

            tvLineName.setText(String.valueOf(data.getLine())
                    .concat(context.getResources().getString(R.string.metro_line_unit)));

            // The badge background is chosen from the line id, passed as a string.
            tvLineName.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundById(String.valueOf(data.getLineId())));

            // Clearing is required because a recycled holder still holds the child views of the
            // line it showed before.
            layoutContainer.removeAllViews();

            // The start map and its station map are used without a null check. Only the entry list
            // below is checked for null.
            StationLineTimeUtilBean mapUtil = data.getStartMap().getStationMap();

            String firstTime = mapUtil.getFirstTime();
            List<StationLineTimeInfoBean> lastTimeMapList = mapUtil.getLastTimeMapList();

            // A null list adds nothing for this direction, and the end direction is still
            // processed.
            if (lastTimeMapList!=null){
                for (int i = 0; i < lastTimeMapList.size(); i++) {
                    StationLineTimeInfoBean infoBean = lastTimeMapList.get(i);
                    String stationName = infoBean.getStationName();
                    String typeDesc = infoBean.getTypeDesc();
                    String time = infoBean.getTime();
                    // Entries with an empty or null station name are skipped. For example, 3
                    // entries with one blank name produce 2 child views.
                    if (!TextUtils.isEmpty(stationName)){
                        // Inflating with a null parent drops the root's XML layout params, so
                        // addView later gives the view the container's default params.
                        View view = layoutInflater.inflate(R.layout.item_station_detail_start_time_item, null, false);
                        TextView tvStationName = view.findViewById(R.id.tv_station_name);
                        TextView tvStartTime = view.findViewById(R.id.tv_start_time);
                        TextView tvEndTime = view.findViewById(R.id.tv_end_time);
                        tvStartTime.setText(firstTime);
                        tvEndTime.setText(time);

                        tvStationName.setText(context.getString(R.string.txt_go));
                        // The go prefix is set first and the station name is appended after it as
                        // formatted text, built by CommonUtil from the black_222222 colour and the
                        // 12sp size resources.
                        tvStationName.append(CommonUtil.getFormatString(context,stationName,R.color.black_222222,R.dimen.txt_size_12sp,1));

                        if (!TextUtils.isEmpty(typeDesc)){
                            // A typeDesc of "X" appends "(X)". An empty or null one adds nothing.
                            tvStationName.append("(".concat(typeDesc).concat(")"));
                        }

                        layoutContainer.addView(view);
                    }
                }
            }

            // The return direction repeats the steps above with its own first time, so its entries
            // always follow all start-direction entries in the container.
            StationLineTimeUtilBean mapBack = data.getEndMap().getStationMap();
            String firstTimeBack = mapBack.getFirstTime();
            List<StationLineTimeInfoBean> lastTimeMapListBack = mapBack.getLastTimeMapList();

            if (lastTimeMapListBack!=null){
                for (int i = 0; i < lastTimeMapListBack.size(); i++) {
                    StationLineTimeInfoBean infoBean = lastTimeMapListBack.get(i);
                    String stationName = infoBean.getStationName();
                    String typeDesc = infoBean.getTypeDesc();
                    String time = infoBean.getTime();

                    if (!TextUtils.isEmpty(stationName)){
                        View view = layoutInflater.inflate(R.layout.item_station_detail_start_time_item, null, false);
                        TextView tvStationName = view.findViewById(R.id.tv_station_name);
                        TextView tvStartTime = view.findViewById(R.id.tv_start_time);
                        TextView tvEndTime = view.findViewById(R.id.tv_end_time);
                        tvStartTime.setText(firstTimeBack);
                        tvEndTime.setText(time);

                        tvStationName.setText(context.getString(R.string.txt_go));
                        tvStationName.append(CommonUtil.getFormatString(context,stationName,R.color.black_222222,R.dimen.txt_size_12sp,1));

                        if (!TextUtils.isEmpty(typeDesc)){
                            tvStationName.append("(".concat(typeDesc).concat(")"));
                        }

                        layoutContainer.addView(view);
                    }
                }
            }
        }
    }
}
