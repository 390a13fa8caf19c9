/*
 * Shows one metro ride record as a fixed sequence of RecyclerView rows: a title, the ride summary,
 * the order and payment details, and a problem-feedback entry. getItemViewType maps positions 0 to
 * 3 onto view types 1 to 4, and onCreateViewHolder inflates a matching holder for each.
 * onBindViewHolder fills the rows from the one record set through setRecordItemBean, which
 * triggers a full refresh. Until a record is set only the title row exists. The title holder
 * measures its own height into scrollHeight, and the feedback row hands the current record to the
 * registered listener when tapped.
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
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.RideRecordDiscountItemBean;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.holder.NullHolder;
import com.zentevio.qdmetro.module.trafficrecord.function.RecordHandleUtil;
import com.zentevio.qdmetro.utils.CommonUtil;

public class MetroRideRecordDetailAdapter extends SuperRecyclerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Optional receiver for feedback taps; taps do nothing while it is null.
     */
    private RecordAdapterOperateListener listener;
    /**
     * Created in onCreateViewHolder and reused by DetailHolder to inflate discount rows. This
     * works because every holder is created there before it is bound.
     */
    private LayoutInflater layoutInflater;
    /**
     * Title row height in pixels; it stays 0 until the title view has been laid out and its posted
     * measurement has run.
     */
    private int scrollHeight;

    public MetroRideRecordDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Without a record only the title row is shown; with one, all four rows appear: title,
        // ride info, order details and feedback.
        return rideRecordItemBean == null ? 1 : 4;
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    /**
     * The single record that every holder reads at bind or click time; replacing it through
     * setRecordItemBean rebinds all rows.
     */
    private RideRecordItemBean rideRecordItemBean;

    public void setRecordItemBean(RideRecordItemBean recordItemBean) {
        this.rideRecordItemBean = recordItemBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        layoutInflater = LayoutInflater.from(context);
        View v;

        switch (viewType) {
            case 1:
                v = layoutInflater.inflate(R.layout.item_record_detail_title, parent, false);
                return new TitleHolder(v);
            case 2:
                v = layoutInflater.inflate(R.layout.item_record_detail_ticket_metro_new, parent, false);
                return new MetroRecordHolder(v);

            case 3:
                v = layoutInflater.inflate(R.layout.item_record_detail_order_metro, parent, false);
                return new DetailHolder(v);

            case 4:
                v = layoutInflater.inflate(R.layout.item_user_record_problem, parent, false);
                return new RideRecordProblemHolder(v);
            default:
                v = new View(context);
        }
        // Any unexpected view type gets an empty placeholder view, so creating a holder never
        // fails.
        return new NullHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The feedback holder is not bound here, because its click listener reads the current
        // record only when tapped.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).setDatas();
        } else if (holder instanceof MetroRecordHolder) {
            ((MetroRecordHolder) holder).setDatas();
        } else if (holder instanceof DetailHolder) {
            ((DetailHolder) holder).setDatas();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 标题、乘车信息、订单详情、问题反馈
        switch (position) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                // Positions past 3 fall back to type 0, which onCreateViewHolder turns into the
                // empty placeholder.
                return 0;
        }
    }

    public interface RecordAdapterOperateListener {
        void onQuestionCallback(RideRecordItemBean rideRecordItemBean);
    }

    public void setRecordAdapterOperateListener(RecordAdapterOperateListener listener) {
        this.listener = listener;
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleItem;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tvTitleItem = itemView.findViewById(R.id.tv_title_item);
            // Height is read in a posted runnable because the view reports 0 before layout; the
            // value is kept for callers of getScrollHeight.
            tvTitleItem.post(() -> scrollHeight = tvTitleItem.getHeight());
        }

        public void setDatas() {
            tvTitleItem.setText(R.string.title_record_detail);
        }
    }

    class MetroRecordHolder extends RecyclerView.ViewHolder {

        private TextView tvEndStation;
        private TextView tvStartStation;
        private TextView tvTime;
        private TextView tvCrossType;
        private TextView tvPrice;
        private TextView tvOrderStatus;
        private TextView tvPeerName;
        private TextView tv_ccsc;
        private TextView tv_price_unit;

        public MetroRecordHolder(@NonNull View itemView) {
            super(itemView);

            tvEndStation = itemView.findViewById(R.id.tv_end_station);

            tvStartStation = itemView.findViewById(R.id.tv_start_station);

            tvTime = itemView.findViewById(R.id.tv_enter_exit_date);

            tvCrossType = itemView.findViewById(R.id.tv_cross_type);

            tvPrice = itemView.findViewById(R.id.tv_price);

            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);

            tvPeerName = itemView.findViewById(R.id.tv_peer_name);
            tv_ccsc = itemView.findViewById(R.id.tv_ccsc);

            tv_price_unit = itemView.findViewById(R.id.tv_price_unit);

        }

        public void setDatas() {

            if (rideRecordItemBean == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // A null mode is replaced by an empty string so the string switch cannot throw; that
            // value then falls to the scan-code label.
            String agmMode = rideRecordItemBean.getAgmMode() == null ? "" : rideRecordItemBean.getAgmMode();
            switch (agmMode) {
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
            if (rideRecordItemBean.isCompanionTicket()) {
                tvPeerName.setVisibility(View.VISIBLE);
                tvPeerName.setText(context.getString(R.string.txt_peer_ticket_ride_record_tag_format,
                        rideRecordItemBean.getCompanionDesc() == null ? "" : rideRecordItemBean.getCompanionDesc()));
            } else {
                // Companion tickets take priority; otherwise an offline flag of "Y" shows the
                // fixed offline-code tag, and any other value hides the tag.
                if ("Y".equals(rideRecordItemBean.getOfflineFlag())) {
                    tvPeerName.setVisibility(View.VISIBLE);
                    tvPeerName.setText("离线码");
                } else {
                    tvPeerName.setVisibility(View.GONE);
                }
            }

            // Counting rides show the used count as a negative number with a times unit, so
            // CountingTimes 1 displays -1 次. Other rides show the formatted pay amount with the
            // yuan unit.
            if ("Y".equals(rideRecordItemBean.getCountingFlag())) {
                tvPrice.setText("-" + rideRecordItemBean.getCountingTimes());
                tv_price_unit.setText("次");
            } else {
                tv_price_unit.setText("元");
                tvPrice.setText(CommonUtil.formatAmount(rideRecordItemBean.getPayAmount()));
            }

            RecordHandleUtil.transformStatus(rideRecordItemBean.getDebitRequestResult(), rideRecordItemBean.getOrderExpType(), tvOrderStatus);
            tvStartStation.setText(rideRecordItemBean.getEntryStationName());
            tvEndStation.setText(rideRecordItemBean.getExitStationName());
            RecordHandleUtil.transformDate(rideRecordItemBean.getEntryDate(), rideRecordItemBean.getExitDate(), tvTime);
            //乘车时长
            try {
                // Both timestamps are parsed with the FORMAT_YYYYMMDDHHMMSS pattern and turned
                // into milliseconds for the span calculation.
                long cTime = TimeUtils.string2Date(rideRecordItemBean.getEntryDate(), TimeUtils.FORMAT_YYYYMMDDHHMMSS).getTime();
                long e = TimeUtils.string2Date(rideRecordItemBean.getExitDate(), TimeUtils.FORMAT_YYYYMMDDHHMMSS).getTime();
                // TimeUtils formats the span between entry and exit with 2 as its precision
                // argument. Any parse failure or missing date lands in the catch, which clears the
                // duration.
                String chengchesj = TimeUtils.millsToTimeSpan(cTime, e, 2);
                tv_ccsc.setText(chengchesj);
            } catch (Exception e) {
                tv_ccsc.setText("");
            }

        }
    }

    class RideRecordProblemHolder extends RecyclerView.ViewHolder {
        public RideRecordProblemHolder(View itemView) {
            super(itemView);
            // The listener is looked up at click time, so a listener set after this holder was
            // created still gets the tap, along with whichever record is current then.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onQuestionCallback(rideRecordItemBean);
                }
            });
        }
    }

    class DetailHolder extends RecyclerView.ViewHolder {

        private View layoutPayType;
        private TextView tvPayType;
        private TextView tvPayCost;
        private TextView tvPayTime;

        private TextView tvTicketOriginAmount;
        private ViewGroup layoutDiscountList;

        private TextView tvOrderNum;
        private TextView tv_channel_order_num;

        private View layout_hesuan_type;
        private TextView tv_hesuan_type;

        private LinearLayout ll_channel_orderNum;
        private LinearLayout ll_ysPrice;
        private LinearLayout ll_activePay;

        private View view_line_mid;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            layoutPayType = itemView.findViewById(R.id.layout_pay_type);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            tvPayCost = itemView.findViewById(R.id.tv_pay_cost);
            tvPayTime = itemView.findViewById(R.id.tv_pay_time);

            tvTicketOriginAmount = itemView.findViewById(R.id.tv_ticket_origin_amount);
            layoutDiscountList = itemView.findViewById(R.id.layout_discount_list);

            tvOrderNum = itemView.findViewById(R.id.tv_order_num);

            tv_channel_order_num = itemView.findViewById(R.id.tv_channel_order_num);

            layout_hesuan_type = itemView.findViewById(R.id.layout_hesuan_type);
            tv_hesuan_type = itemView.findViewById(R.id.tv_hesuan_type);

            ll_channel_orderNum = itemView.findViewById(R.id.ll_channel_orderNum);

            ll_ysPrice = itemView.findViewById(R.id.ll_ysPrice);
            ll_activePay = itemView.findViewById(R.id.ll_activePay);
            view_line_mid = itemView.findViewById(R.id.view_line_mid);

        }

        /**
         * Fills the order section. Each check sets visibility on both branches, because a rebound
         * holder keeps its earlier view state.
         */
        public void setDatas() {
            if (rideRecordItemBean == null) {
                itemView.setVisibility(View.GONE);
                return;
            }

            // Counting rides hide the channel order number row; the settlement type row below is
            // shown for them instead.
            if ("Y".equals(rideRecordItemBean.getCountingFlag())) {
                ll_channel_orderNum.setVisibility(View.GONE);
            } else {
                ll_channel_orderNum.setVisibility(View.VISIBLE);
            }

            tvOrderNum.setText(rideRecordItemBean.getTradeOrderNo());

            tv_channel_order_num.setText(rideRecordItemBean.getPayTradeOrderNo());

            tvPayTime.setText(CommonUtil.formatTime(rideRecordItemBean.getPayOrderNoDate(), true));

            // 判断支付渠道
            if (TextUtils.isEmpty(rideRecordItemBean.getPayChannelCode())) {
                // An empty or missing pay channel code hides the pay type row; otherwise the
                // channel name is shown.
                layoutPayType.setVisibility(View.GONE);
            } else {
                layoutPayType.setVisibility(View.VISIBLE);
                tvPayType.setText(rideRecordItemBean.getChannelName());
            }

            if ("Y".equals(rideRecordItemBean.getCountingFlag())) {
                layout_hesuan_type.setVisibility(View.VISIBLE);
                // The concatenation makes setText receive text, whatever type getSettleType
                // returns.
                tv_hesuan_type.setText(rideRecordItemBean.getSettleType() + "");
            } else {
                layout_hesuan_type.setVisibility(View.GONE);
            }

            // The original ticket amount is formatted and wrapped in the price-unit format string.
            tvTicketOriginAmount.setText(context.getResources()
                    .getString(R.string.txt_price_unit_format, CommonUtil.formatAmount(rideRecordItemBean.getTotalAmount())));

            if (rideRecordItemBean.getDiscountInfo() != null && rideRecordItemBean.getDiscountInfo().size() > 0) {
                layoutDiscountList.setVisibility(View.VISIBLE);
                // Old discount rows are removed before new ones are added, so rebinding the same
                // holder does not duplicate them.
                layoutDiscountList.removeAllViews();
                for (RideRecordDiscountItemBean discountItemBean : rideRecordItemBean.getDiscountInfo()) {
                    // Each discount gets its own row, inflated without a parent and then added to
                    // the list container.
                    View v = layoutInflater.inflate(R.layout.item_record_detail_order_metro_discount_item, null);
                    layoutDiscountList.addView(v);

                    TextView txtPrime = v.findViewById(R.id.tv_txt_prime);
                    TextView txtPost = v.findViewById(R.id.tv_txt_post);

                    txtPrime.setText(discountItemBean.getName() + "：");
                    // Type "2" discounts are shown as a count of times. Every other type is shown
                    // as a money amount formatted with the price-unit string and prefixed with a
                    // minus sign.
                    if (!TextUtils.isEmpty(discountItemBean.getType()) && "2".equals(discountItemBean.getType())) {
                        txtPost.setText(discountItemBean.getDiscountAmt() + "次");
                    } else {
                        txtPost.setText("-" + context.getResources().getString(R.string.txt_price_unit_format, CommonUtil.formatAmount(discountItemBean.getDiscountAmt())));
                    }
                }
            } else {
                layoutDiscountList.setVisibility(View.GONE);
                layoutDiscountList.removeAllViews();
            }

            // The amount actually paid, in the same price-unit format as the original amount.
            tvPayCost.setText(context.getResources().getString(R.string.txt_price_unit_format, CommonUtil.formatAmount(rideRecordItemBean.getPayAmount())));

            // Pay channel code "11" hides the original price, active pay, discount list and
            // divider. Any other code shows all four, overriding the discount list visibility
            // chosen above.
            if ("11".equals(rideRecordItemBean.getPayChannelCode())) {
                ll_ysPrice.setVisibility(View.GONE);
                ll_activePay.setVisibility(View.GONE);
                layoutDiscountList.setVisibility(View.GONE);
                view_line_mid.setVisibility(View.GONE);
            } else {
                ll_ysPrice.setVisibility(View.VISIBLE);
                ll_activePay.setVisibility(View.VISIBLE);
                layoutDiscountList.setVisibility(View.VISIBLE);
                view_line_mid.setVisibility(View.VISIBLE);
            }

        }
    }
}
