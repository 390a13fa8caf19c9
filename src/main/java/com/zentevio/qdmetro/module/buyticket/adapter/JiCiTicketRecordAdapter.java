/*
 * Lists ride records of a counted ticket, with each row showing entry and exit stations, the
 * number of rides deducted, an entry/exit date line and an order status. Station and count texts
 * are set directly, while RecordHandleUtil writes the date and status texts into the row's views.
 * Any exception from those helper calls is caught, so one bad record blanks its date instead of
 * stopping the bind.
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

public class JiCiTicketRecordAdapter extends BaseRecyclerViewAdapter<JiCiTicketRecordAdapter.MyViewHolder> {
    private Context context;
    /**
     * May be null, which yields an empty list.
     */
    private List<RideRecordItemBean> orderList;

    public JiCiTicketRecordAdapter(Context context, List<RideRecordItemBean> orderList) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_detail_ticket_jici, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        final RideRecordItemBean bean = orderList.get(position);
        holder.tv_start_station.setText(bean.getEntryStationName() + "");
        // A null or empty exit station clears the text, so a recycled row does not keep the
        // previous record's exit.
        if (!TextUtils.isEmpty(bean.getExitStationName())) {
            holder.tv_end_station.setText(bean.getExitStationName() + "");
        } else {
            holder.tv_end_station.setText("");
        }
        // Shows the deducted count with a leading minus, e.g. a count of 1 displays "-1".
        holder.tv_price.setText("-" + bean.getCountingTimes());
        try{
            // If transformDate throws, transformStatus is skipped as well, and only the date text
            // is reset in the catch.
            RecordHandleUtil.transformDate(bean.getEntryDate(), bean.getExitDate(), holder.tv_enter_exit_date);
            RecordHandleUtil.transformStatus(bean.getDebitRequestResult(),bean.getOrderExpType(),holder.tvOrderStatus);
        }catch (Exception e){
            holder.tv_enter_exit_date.setText("");
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_start_station;
        private TextView tv_end_station;
        private TextView tv_price;
        private TextView tv_enter_exit_date;
        private TextView tvOrderStatus;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_start_station = view.findViewById(R.id.tv_start_station);
            tv_end_station = view.findViewById(R.id.tv_end_station);
            tv_price = view.findViewById(R.id.tv_price);
            tv_enter_exit_date = view.findViewById(R.id.tv_enter_exit_date);
            tvOrderStatus = view.findViewById(R.id.tv_order_status);
        }
    }
}
