/*
 * Feeds a RecyclerView list of metro ride records, one row per RideRecordItemBean, and opens a
 * record's detail screen when its row is tapped. setDatas stores the list through the base
 * adapter. When subsidy mode is on, it also totals every record's pay amount and joins their trade
 * order numbers, and callers read these back through getSubsidiesAmount and getOrderNums. The
 * agmType and showSubsidies fields are read at bind time, so changing them affects only rows bound
 * afterwards. The totals change only on the next setDatas call.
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

public class MetroRideRecordAdapter extends SuperRecyclerAdapter<RideRecordItemBean, MetroRideRecordAdapter.ItemHolder> {

    /**
     * Code read on each bind to choose the crossing label, and copied onto the tapped record
     * before the detail screen opens.
     */
    private String agmType;
    private boolean showSubsidies;
    /**
     * Running total kept as a string and added with Arith.add; it stays "0" when subsidy mode is
     * off or the list is empty.
     */
    private String subsidiesAmount;
    /**
     * Comma-separated trade order numbers of the current list, rebuilt on every setDatas call.
     */
    private StringBuffer orderNums;
    public MetroRideRecordAdapter(Context context, String agmType) {
        this(context, agmType, false);
    }

    public MetroRideRecordAdapter(Context context, String agmType, boolean showSubsidies) {
        super(context);
        this.agmType = agmType;
        this.showSubsidies = showSubsidies;
        subsidiesAmount = "0";
        orderNums = new StringBuffer();
    }
    public String getSubsidiesAmount() {
        return subsidiesAmount;
    }
    /**
     * Returns the joined order numbers, for example "A1,B2,C3" for three records, or an empty
     * string when nothing was collected.
     */
    public String getOrderNums() {
        if (orderNums == null) {
            return "";
        }
        return orderNums.toString();
    }
    @Override
    public void setDatas(List<RideRecordItemBean> datas) {
        super.setDatas(datas);
        // Totals are reset before summing, so a new list never adds onto the previous list's
        // amounts or order numbers.
        subsidiesAmount = "0";
        orderNums = new StringBuffer();
        if (showSubsidies && datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                RideRecordItemBean bean = datas.get(i);
                // Example: pay amounts 1.5, 2 and 0.5 give a total worth 4.
                subsidiesAmount = Arith.add(subsidiesAmount, bean.getPayAmount());
                // The comma goes after every number except the last, so no trailing separator
                // appears.
                if (i < datas.size() - 1) {
                    orderNums.append(bean.getTradeOrderNo() + ",");
                } else {
                    orderNums.append(bean.getTradeOrderNo());
                }
            }
        }
    }

    public void setAgmType(String agmType) {
        this.agmType = agmType;
    }
    /**
     * Only affects rows bound later and the next setDatas call; totals already computed are not
     * recalculated.
     */
    public void setShowSubsidies(boolean showSubsidies) {
        this.showSubsidies = showSubsidies;
    }
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_record_detail_ticket_metro, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Rows are taken by position from the base adapter's datas list.
        holder.setDatas(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private TextView tvEndStation;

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
        }

        /**
         * Fills one row. A null record hides the row instead of binding it, and a non-null record
         * makes the row visible again, because holders are recycled.
         */
        public void setDatas(final RideRecordItemBean data) {

            if (data == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap tags the record with the adapter's agmType at click time, then opens
                    // the detail screen by trade order number; the cast requires the adapter's
                    // context to be an Activity.
                    data.setAgmMode(agmType);
                    MetroRideRecordDetailActivity.start((Activity) context, data.getTradeOrderNo());
                }
            });
            // "03" selects the NFC crossing label; "02" and every other value use the scan-code
            // label.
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
            // 判断是否是同行票
            if (data.isCompanionTicket()) {
                tvPeerName.setVisibility(View.VISIBLE);
                tvPeerName.setText(context.getString(R.string.txt_peer_ticket_ride_record_tag_format,
                        data.getCompanionDesc() == null ? "" : data.getCompanionDesc()));
            } else {
                // Companion tickets take priority. Otherwise an offline flag of "Y" shows the
                // fixed offline-code tag, and any other value hides the tag.
                if ("Y".equals(data.getOfflineFlag())) {
                    tvPeerName.setVisibility(View.VISIBLE);
                    tvPeerName.setText("离线码");
                } else {
                    tvPeerName.setVisibility(View.GONE);
                }
            }
            RecordHandleUtil.transformStatus(data.getDebitRequestResult(), data.getOrderExpType(), tvOrderStatus);
            tvStartStation.setText(data.getEntryStationName());
            tvEndStation.setText(data.getExitStationName());
            tvPrice.setText(CommonUtil.formatAmount(data.getPayAmount()));
            // A date pair that fails to convert leaves the date text empty rather than failing the
            // bind.
            try {
                RecordHandleUtil.transformDate(data.getEntryDate(), data.getExitDate(), tvEnterExitDate);
            } catch (Exception e) {
                tvEnterExitDate.setText("");
            }
            // In subsidy mode each row also shows a reason that RecordHandleUtil formats from the
            // record's pay channel code.
            if (showSubsidies) {
                tvSubsidiesReason.setVisibility(View.VISIBLE);
                tvSubsidiesReason.setText(RecordHandleUtil.formatSubsidiesStyle(context, data.getPayChannelCode()));
            } else {
                tvSubsidiesReason.setVisibility(View.GONE);
            }
        }
    }
}
