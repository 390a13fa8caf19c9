/*
 * Lists bus ride orders for the travel record screen. Each row shows a line label, the ride time,
 * the original price and, when the payment result is "0", a charge-failed badge. onBindViewHolder
 * fetches the OrderListBean by position and hands it to the holder, which hides the row when the
 * bean is null. Tapping a row opens BusRideRecordDetailActivity with that record's remarks value.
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
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.OrderListBean;
import com.zentevio.qdmetro.module.trafficrecord.record.BusRideRecordDetailActivity;
import com.zentevio.qdmetro.utils.CommonUtil;

/**
 * 出行记录 公交
 */

public class BusRideRecordAdapter extends SuperRecyclerAdapter<OrderListBean, BusRideRecordAdapter.ItemHolder> {

    public BusRideRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_detail_ticket_bus, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BusRideRecordAdapter.ItemHolder holder, int position) {
        // The bean is looked up here and passed in, unlike the assistant adapters whose holders
        // read datas themselves.
        OrderListBean recordItemBean = datas.get(position);
        holder.setDatas(recordItemBean);
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvNum;//公交线路
        private TextView tvTime;
        private TextView tvPrice;
        private TextView tvOrderStatus;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
        }


        public void setDatas(final OrderListBean recordInfo) {
            if (recordInfo == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // Visibility is restored because this holder may have been hidden for a null record at
            // another position.
            itemView.setVisibility(View.VISIBLE);
            //点击进入详情页
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BusRideRecordDetailActivity.start((Activity) context,recordInfo.getRemarks());
                }
            });
            //公交线路
            if (TextUtil.isNotBlank(recordInfo.getUplineid())) {
                // The label is the bus string followed directly by the line id, with no separator.
                // When there is no id, the bus string is shown alone.
                tvNum.setText(context.getResources().getString(R.string.txt_bus)+recordInfo.getUplineid());
            } else {
                tvNum.setText(context.getResources().getString(R.string.txt_bus));
            }
            //支付状态，0：付款失败
            if (TextUtil.isEqualNotNull(recordInfo.getPayres(), "0")) {
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvOrderStatus.setText(R.string.txt_metro_record_status_charge_failed);
            } else {
                tvOrderStatus.setVisibility(View.GONE);
            }

            //价格
            tvPrice.setText(CommonUtil.formatAmount(recordInfo.getOrigAmt()) + " " + context.getResources().getString(R.string.txt_price_unit));

            // 上车(下车)时间
            if (TextUtil.isNotBlank(recordInfo.getTxnDate()) && TextUtil.isNotBlank(recordInfo.getTxnTime())) {
                // Date and time strings are joined and formatted only when both are non-blank.
                // Otherwise the text is cleared so a recycled row shows no old time.
                tvTime.setText(CommonUtil.formatTime(recordInfo.getTxnDate() + recordInfo.getTxnTime(), true));
            } else {
                tvTime.setText("");
            }

        }
    }
}
