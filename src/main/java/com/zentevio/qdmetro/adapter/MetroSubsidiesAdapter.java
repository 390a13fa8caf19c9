/*
 * Shows ride records as a RecyclerView list and, when subsidy mode is on, totals their pay amounts
 * and joins their trade order numbers as the list is set. setDatas recomputes the total and the
 * order-number string from scratch on each call, and callers read them back through
 * getSubsidiesAmount and getOrderNums. Each row shows stations, price, status and dates through
 * RecordHandleUtil, a crossing label picked by agmType, a companion or offline tag, and a subsidy
 * reason line in subsidy mode. Tapping a row opens the ride record detail screen for that trade
 * order number.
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
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.module.trafficrecord.function.RecordHandleUtil;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRideRecordDetailActivity;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.util.List;

public class MetroSubsidiesAdapter extends SuperRecyclerAdapter<RideRecordItemBean, MetroSubsidiesAdapter.ItemHolder> {

    /**
     * Mode code that picks the crossing label in each row and is written onto a bean when its row
     * is tapped; "02" and any unrecognised value share the same label.
     */
    private String agmType;
    /**
     * Switches on both the totals computed in setDatas and the reason line in each row; changing
     * it through setShowSubsidies does not recompute the totals until setDatas runs again.
     */
    private boolean showSubsidies;
    /**
     * Decimal total kept as a string, starting from "0" and summed through Arith.add.
     */
    private String subsidiesAmount;
    /**
     * Trade order numbers joined by commas, with no trailing comma.
     */
    private StringBuffer orderNums;

    public MetroSubsidiesAdapter(Context context, String agmType) {
        this(context, agmType, false);
    }

    public MetroSubsidiesAdapter(Context context, String agmType, boolean showSubsidies) {
        super(context);
        this.agmType = agmType;
        this.showSubsidies = showSubsidies;
        subsidiesAmount = "0";
        orderNums = new StringBuffer();
    }

    public String getSubsidiesAmount() {
        return subsidiesAmount;
    }

    public String getOrderNums() {
        if (orderNums == null) {
            return "";
        } else {
            return orderNums.toString();
        }
    }

    /**
     * Replaces the list, then resets and recomputes both totals so that nothing from an earlier
     * list carries over. For example, amounts "1.5" and "2" with orders A and B give
     * Arith.add(Arith.add("0","1.5"),"2") and "A,B". With showSubsidies off, the total stays "0"
     * and the order string stays empty.
     */
    @Override
    public void setDatas(List<RideRecordItemBean> list) {
        super.setDatas(list);
        subsidiesAmount = "0";
        orderNums = new StringBuffer();
        if (showSubsidies) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    RideRecordItemBean temp = list.get(i);
                    subsidiesAmount = Arith.add(subsidiesAmount, temp.getPayAmount());
                    // A comma follows every order number except the last, so a single record
                    // yields just its own number.
                    if (i < list.size() - 1) {
                        orderNums.append(temp.getTradeOrderNo() + ",");
                    } else {
                        orderNums.append(temp.getTradeOrderNo());
                    }
                }
            }
        }
    }

    public void setAgmType(String agmType) {
        this.agmType = agmType;
    }

    public void setShowSubsidies(boolean showSubsidies) {
        this.showSubsidies = showSubsidies;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_record_subsidies_metro, parent, false);

        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setDatas(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView tvEndStation, tv_type;
        private TextView tvStartStation;
        private TextView tvEnterExitDate;
        private TextView tvCrossType;
        private TextView tvPrice;
        private TextView tvOrderStatus;
        private TextView tvSubsidiesReason;
        private TextView tvPeerName;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.root_view);
            tvEndStation = itemView.findViewById(R.id.tv_end_station);
            tvStartStation = itemView.findViewById(R.id.tv_start_station);
            tvEnterExitDate = itemView.findViewById(R.id.tv_enter_exit_date);
            tvCrossType = itemView.findViewById(R.id.tv_cross_type);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            tvSubsidiesReason = itemView.findViewById(R.id.tv_subsidies_reason);
            tvPeerName = itemView.findViewById(R.id.tv_peer_name);
            tv_type = itemView.findViewById(R.id.tv_type);
        }

        public void setDatas(RideRecordItemBean data) {

            // A null item hides the row instead of filling it.
            if (data == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // Shown again because a recycled row may have been hidden earlier for a null item.
            itemView.setVisibility(View.VISIBLE);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // agmType is written onto the bean when the row is tapped, so the value
                    // current at that moment is used. The adapter's context must be an Activity,
                    // because it is cast to Activity to open the detail screen.
                    data.setAgmMode(agmType);
                    MetroRideRecordDetailActivity.start((Activity) context, data.getTradeOrderNo());
                }
            });

            switch (agmType) {
                case "02":
                    tvCrossType.setText(R.string.txt_scan_code_cross);
                    break;
                case "03":
                    tvCrossType.setText(R.string.txt_scan_nfc_cross);
                    break;
                default:
                    tvCrossType.setText(R.string.txt_scan_code_cross);
                    break;
            }

            // The companion tag takes priority over the offline tag when both apply; a null
            // companion description is formatted as an empty string.
            if (data.isCompanionTicket()) {
                tvPeerName.setVisibility(View.VISIBLE);
                tvPeerName.setText(context.getString(R.string.txt_peer_ticket_ride_record_tag_format, data.getCompanionDesc() == null ? "" : data.getCompanionDesc()));
            } else if ("Y".equals(data.getOfflineFlag())) {
                tvPeerName.setVisibility(View.VISIBLE);
                tvPeerName.setText("离线码");
            } else {
                tvPeerName.setVisibility(View.GONE);
            }

            RecordHandleUtil.transformStatus(data.getDebitRequestResult(), data.getOrderExpType(), tvOrderStatus);

            tvStartStation.setText(data.getEntryStationName());
            tvEndStation.setText(data.getExitStationName());
            tvPrice.setText(CommonUtil.formatAmount(data.getPayAmount()));
            // If date formatting throws any exception, the date text is left empty rather than
            // failing the whole bind.
            try {
                RecordHandleUtil.transformDate(data.getEntryDate(), data.getExitDate(), tvEnterExitDate);
            } catch (Exception e) {
                tvEnterExitDate.setText("");
            }

            // Records with the counting flag take their reason from the channel name; all other
            // records take it from the pay channel code.
            if (showSubsidies) {
                tvSubsidiesReason.setVisibility(View.VISIBLE);
                if("Y".equals(data.getCountingFlag())){
                    tvSubsidiesReason.setText(RecordHandleUtil.formatSubsidiesStyleJiCi(context, data.getChannelName()));
                }else{
                    tvSubsidiesReason.setText(RecordHandleUtil.formatSubsidiesStyle(context, data.getPayChannelCode()));
                }
            } else {
                tvSubsidiesReason.setVisibility(View.GONE);
            }
            // The order type label is set on every bind, whatever showSubsidies is, from the same
            // counting flag.
            if("Y".equals(data.getCountingFlag())){
                tv_type.setText("电子日票订单");
            }else{
                tv_type.setText("免密订单");
            }
        }
    }
}
