/*
 * Lists the stations of one line, one row per station, graying out stations whose bean is marked
 * disabled. A station with a comma-separated lineNos value also shows one coloured badge per line
 * beside its name. A tap on the station name reports the row position to an optional
 * OnStationClickListener, which StationListAdapter uses to resolve the station bean.
 */
package com.zentevio.qdmetro.module.loveheart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.module.loveheart.bean.CareStationBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class StationInfoAdapter extends BaseRecyclerViewAdapter<StationInfoAdapter.MyViewHolder> {

    private Context context;
    private List<CareStationBean.StationListBean> stationList;
    /**
     * This listener is optional. Taps are ignored until it is set.
     */
    private OnStationClickListener onStationClickListener;

    public void setOnStationClickListener(OnStationClickListener onStationClickListener) {
        this.onStationClickListener = onStationClickListener;
    }

    public StationInfoAdapter(Context context, List<CareStationBean.StationListBean> stationList) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_care_line_info_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        CareStationBean.StationListBean stationListBean = stationList.get(position);
        holder.tv_station.setText(stationListBean.getName() + "");

        // Both the colour and the enabled state are set in each branch, so a recycled holder never
        // keeps the look of the previous station.
        if (!stationListBean.isDisable()) {
            holder.tv_station.setTextColor(Color.parseColor("#333333"));
            holder.tv_station.setEnabled(true);
        } else {
            holder.tv_station.setTextColor(Color.parseColor("#999999"));
            holder.tv_station.setEnabled(false);
        }

        String lineNumber = stationListBean.getLineNos();
        // Badges appear only when the value has a comma, for example "2,3" gives badges "2" and
        // "3". A single-line station like "2" hides the badge row entirely, and a null value
        // throws.
        boolean isContainStationLine = lineNumber.contains(",");
        if (isContainStationLine) {
            holder.layout_line.setVisibility(View.VISIBLE);
            // The container is reused with its holder, so old badges must be removed or they would
            // pile up on each rebind.
            holder.layout_line.removeAllViews();
            String[] info = lineNumber.split(",");
            for (String str : info) {
                // Because the root is null, layout_ attributes on the badge's root element are
                // ignored, and the container's default params apply when the badge is added.
                View view = LayoutInflater.from(context).inflate(R.layout.item_station_info_line_flag_care, null);
                TextView tv_line_name = (TextView) view.findViewById(R.id.tv_line_name);
                tv_line_name.setText(str + "");
                tv_line_name.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByNum(str));
                holder.layout_line.addView(view);
            }
        } else {
            holder.layout_line.setVisibility(View.GONE);
        }

        holder.tv_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onStationClickListener != null) {
                    // The reported position is the one captured at bind time, and it indexes this
                    // adapter's stationList.
                    onStationClickListener.onClick(position);
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_station;
        private LinearLayout layout_line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_station = (TextView) itemView.findViewById(R.id.tv_station);
            layout_line = (LinearLayout) itemView.findViewById(R.id.layout_line);
        }
    }


    public interface OnStationClickListener {
        void onClick(int stationPos);
    }
}
