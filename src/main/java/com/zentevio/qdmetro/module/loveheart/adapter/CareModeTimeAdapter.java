/*
 * Turns a list of StationLineBean into cards that show the line name on a header coloured for that
 * line, plus two direction blocks. The start map fills one block and the end map fills the other.
 * Each block gives the destination and the first two times from that direction's time list,
 * labelled as the current train and the next train. RecyclerView works through the w-prefixed
 * hooks of BaseRecyclerViewAdapter, and every row uses the single view type 0. MyViewHolder looks
 * up its views once when it is created, and each bind then only writes text and backgrounds into
 * them.
 */
package com.zentevio.qdmetro.module.loveheart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.StationLineBean;
import com.zentevio.qdmetro.bean.StationLineTimeBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class CareModeTimeAdapter extends BaseRecyclerViewAdapter<CareModeTimeAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's list, kept by reference and read on every count and bind, so callers
     * change it in place and then notify the adapter. A null list makes wgetItemCount throw.
     */
    private List<StationLineBean> lineData;

    public CareModeTimeAdapter(Context context, List<StationLineBean> lineData) {
        this.context = context;
        this.lineData = lineData;
    }

    @Override
    public int wgetItemCount() {
        return lineData.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // There is only one layout, so every row reports the same type, 0.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so that the root's layout params are read, and false leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_care_train_time_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // Any exception during binding is only printed. Fields after the failing call are left
        // empty. A null start or end bean, or a time list with
        // fewer than two entries, stops binding at that point.
        for (TextView tv : new TextView[]{holder.tv_line, holder.tv_startDes, holder.tv_oneStartDes,
                holder.tv_oneStartTime, holder.tv_twoStartDes, holder.tv_twoStartTime, holder.tv_endDes,
                holder.tv_oneEndDes, holder.tv_oneEndTime, holder.tv_twoEndDes, holder.tv_twoEndTime}) {
            // Holders are recycled, so these fields must be cleared first. Otherwise a bind that
            // fails partway would leave the previous row's text in the fields it never reached.
            tv.setText("");
        }
        try {
            StationLineBean lineBean = lineData.get(position);
            holder.tv_line.setText(lineBean.getLineName());
            // The numeric line id is turned into a string to pick a header background with rounded
            // top corners.
            holder.ll_lineTop.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundByIdTopRadius(String.valueOf(lineBean.getLineId())));

            StationLineTimeBean startBean = lineBean.getStartMap();
            holder.tv_startDes.setText(startBean.getDestination() + "");
            holder.tv_oneStartDes.setText("本次列车  (" + startBean.getDestination() + ")");
            // Index 0 is shown as the current train and index 1 as the next. A list with one entry
            // sets this field and then throws on get(1).
            holder.tv_oneStartTime.setText(startBean.getStationTimeList().get(0).getTime() + "");
            holder.tv_twoStartDes.setText("下次列车  (" + startBean.getDestination() + ")");
            holder.tv_twoStartTime.setText(startBean.getStationTimeList().get(1).getTime() + "");

            StationLineTimeBean endBean = lineBean.getEndMap();
            holder.tv_endDes.setText(endBean.getDestination() + "");
            holder.tv_oneEndDes.setText("本次列车  (" + endBean.getDestination() + ")");
            holder.tv_oneEndTime.setText(endBean.getStationTimeList().get(0).getTime() + "");
            holder.tv_twoEndDes.setText("下次列车  (" + endBean.getDestination() + ")");
            holder.tv_twoEndTime.setText(endBean.getStationTimeList().get(1).getTime() + "");

        } catch (Exception e) {
            // The failure is only logged. The row stays partly filled and the list keeps
            // scrolling.
            e.printStackTrace();
        }
    }

    /**
     * Caches the eleven text views and the header layout of item_care_train_time_layout so that
     * binding never searches the view tree.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_startDes, tv_oneStartDes, tv_oneStartTime, tv_twoStartDes, tv_twoStartTime,
                tv_endDes, tv_oneEndDes, tv_oneEndTime, tv_twoEndDes, tv_twoEndTime, tv_line;
        private LinearLayout ll_lineTop;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_startDes = (TextView) itemView.findViewById(R.id.tv_startDes);
            tv_oneStartDes = (TextView) itemView.findViewById(R.id.tv_oneStartDes);
            tv_oneStartTime = (TextView) itemView.findViewById(R.id.tv_oneStartTime);
            tv_twoStartDes = (TextView) itemView.findViewById(R.id.tv_twoStartDes);
            tv_twoStartTime = (TextView) itemView.findViewById(R.id.tv_twoStartTime);

            tv_endDes = (TextView) itemView.findViewById(R.id.tv_endDes);
            tv_oneEndDes = (TextView) itemView.findViewById(R.id.tv_oneEndDes);
            tv_oneEndTime = (TextView) itemView.findViewById(R.id.tv_oneEndTime);
            tv_twoEndDes = (TextView) itemView.findViewById(R.id.tv_twoEndDes);
            tv_twoEndTime = (TextView) itemView.findViewById(R.id.tv_twoEndTime);

            tv_line = (TextView) itemView.findViewById(R.id.tv_line);

            ll_lineTop = (LinearLayout) itemView.findViewById(R.id.ll_lineTop);
        }
    }
}
