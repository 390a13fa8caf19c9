/*
 * Lists a counted ticket's usage records, with each row showing entry and exit stations, the
 * deducted ride count with a minus sign and a date line formatted by
 * RecordHandleUtil.transformDate. Both station texts are cleared when empty, so recycled rows
 * never carry over another record's station. A failing date transform is caught and leaves the
 * date text blank.
 */
package com.zentevio.qdmetro.module.buyticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.module.trafficrecord.function.RecordHandleUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class JiCiTicketUseListAdapter extends BaseRecyclerViewAdapter<JiCiTicketUseListAdapter.MyViewHolder> {

    private Context context;
    /**
     * May be null; the adapter then reports zero rows.
     */
    private List<RideRecordItemBean> orderList;

    public JiCiTicketUseListAdapter(Context context, List<RideRecordItemBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public int wgetItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jici_ticket_use_list_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        final RideRecordItemBean bean = orderList.get(position);
        // TextUtils.isEmpty treats null and "" alike, so either case yields an empty label instead
        // of the text "null".
        if (!TextUtils.isEmpty(bean.getEntryStationName())) {
            holder.tv_start_station.setText(bean.getEntryStationName() + "");
        } else {
            holder.tv_start_station.setText("");
        }
        if (!TextUtils.isEmpty(bean.getExitStationName())) {
            holder.tv_end_station.setText(bean.getExitStationName() + "");
        } else {
            holder.tv_end_station.setText("");
        }

        // The count follows a literal minus, e.g. 2 displays "-2".
        holder.tv_price.setText("-" + bean.getCountingTimes());
        // No status is set in this adapter, so only the date conversion is guarded.
        try {
            RecordHandleUtil.transformDate(bean.getEntryDate(), bean.getExitDate(), holder.tv_enter_exit_date);
        } catch (Exception e) {
            holder.tv_enter_exit_date.setText("");
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private View root_view;
        private TextView tv_start_station;
        private TextView tv_end_station;
        private TextView tv_price;
        private TextView tv_enter_exit_date;

        public MyViewHolder(@NonNull View view) {
            super(view);
            root_view = view.findViewById(R.id.root_view);
            tv_start_station = view.findViewById(R.id.tv_start_station);
            tv_end_station = view.findViewById(R.id.tv_end_station);
            tv_price = view.findViewById(R.id.tv_price);
            tv_enter_exit_date = view.findViewById(R.id.tv_enter_exit_date);
        }
    }
}
