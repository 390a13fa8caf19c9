/*
 * Lists subsidised bus ride records in a RecyclerView and, each time the list is replaced, derives
 * two summary values from it: a total of the records' transaction amounts and a comma-joined
 * string of their remarks fields. Callers read these through getSubsidiesAmount and getOrderNums
 * after setDatas, since both are rebuilt only there. Each row shows the bus line, charge status,
 * original amount, time and subsidy reason, and tapping it opens the ride detail screen for that
 * record's remarks value.
 */
package com.zentevio.qdmetro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.Arith;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.BusSubsidiesItemBean;
import com.zentevio.qdmetro.module.trafficrecord.function.RecordHandleUtil;
import com.zentevio.qdmetro.module.trafficrecord.record.BusRideRecordDetailActivity;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.util.Date;
import java.util.List;

public class BusSubsidiesAdapter extends SuperRecyclerAdapter<BusSubsidiesItemBean, BusSubsidiesAdapter.ItemHolder> {

    /**
     * Running total kept as a string and combined with Arith.add. It is null until setDatas first
     * runs, and "0" for a null or empty list.
     */
    private String subsidiesAmount;
    /**
     * Comma-joined remarks of every record in the current list, rebuilt from scratch by setDatas.
     */
    private StringBuffer orderNums;

    public BusSubsidiesAdapter(Context context) {
        super(context);
    }

    public String getSubsidiesAmount() {
        return subsidiesAmount;
    }

    /**
     * Returns an empty string before setDatas has ever run, so callers need no null check.
     */
    public String getOrderNums() {
        if (orderNums == null)
            return "";
        return orderNums.toString();
    }

    @Override
    public void setDatas(List<BusSubsidiesItemBean> datas) {
        super.setDatas(datas);
        subsidiesAmount = "0";
        orderNums = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                BusSubsidiesItemBean bean = datas.get(i);
                subsidiesAmount = Arith.add(subsidiesAmount, bean.getTxnAmt());
                // A comma follows every remarks value except the last: remarks "A", "B", "C" give
                // "A,B,C", and a one-item list gives just "A".
                if (i < datas.size() - 1) {
                    orderNums.append(bean.getRemarks() + ",");
                } else {
                    orderNums.append(bean.getRemarks());
                }
            }
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_detail_ticket_bus, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setDatas(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private View layoutSubsidiesReason;
        private TextView tvNum;
        private TextView tvTime;
        private TextView tvOrderStatus;
        private TextView tvPrice;
        private TextView tvSubsidiesReason;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvSubsidiesReason = itemView.findViewById(R.id.tv_subsidies_reason);
            layoutSubsidiesReason = itemView.findViewById(R.id.layout_subsidies_reason);
            // The reason block is forced visible because every row in this list is a subsidised
            // record.
            layoutSubsidiesReason.setVisibility(View.VISIBLE);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
        }

        public void setDatas(BusSubsidiesItemBean recordInfo) {
            // A null entry hides the row. Visibility is restored below because holders are
            // recycled.
            if (recordInfo == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            tvSubsidiesReason.setText(RecordHandleUtil.formatSubsidiesStyle(context, recordInfo.getPaymentChannel()));
            if (TextUtil.isNotBlank(recordInfo.getUplineid())) {
                tvNum.setText(context.getResources().getString(R.string.txt_bus) + recordInfo.getUplineid());
            } else {
                tvNum.setText(context.getResources().getString(R.string.txt_bus));
            }

            // Only a payres of exactly "0" shows the charge-failed status. Any other value, or
            // null, hides it.
            if (TextUtil.isEqualNotNull(recordInfo.getPayres(), "0")) {
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvOrderStatus.setText(R.string.txt_metro_record_status_charge_failed);
            } else {
                tvOrderStatus.setVisibility(View.GONE);
            }

            // The price shows the original amount, not the transaction amount summed in setDatas.
            tvPrice.setText(CommonUtil.formatAmount(recordInfo.getOrigAmt()) + " " + context.getResources().getString(R.string.txt_price_unit));
            // Date and time arrive as separate strings. They are concatenated, parsed with
            // FORMAT_YYYYMMDDHHMMSS and shown in FORMAT_M_D_H_M. If either is blank the text is
            // cleared, so a recycled row shows no stale time.
            if (TextUtil.isNotBlank(recordInfo.getTxnDate()) && TextUtil.isNotBlank(recordInfo.getTxnTime())) {
                Date date = TimeUtils.string2Date(recordInfo.getTxnDate() + recordInfo.getTxnTime(), TimeUtils.FORMAT_YYYYMMDDHHMMSS);
                tvTime.setText(TimeUtils.date2String(date, TimeUtils.FORMAT_M_D_H_M));
            } else {
                tvTime.setText("");
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The constructor's context must be an Activity for this cast to succeed.
                    BusRideRecordDetailActivity.start((Activity) context, recordInfo.getRemarks());
                }
            });
        }
    }
}
