/*
 * Renders the detail page for a single bus ride as a fixed sequence of rows: a title, a ride
 * summary, the order details and a row for reporting a problem. The rows do not come from datas.
 * getItemCount returns 1 until setRecordItemBean supplies a record and 4 afterwards, and
 * getItemViewType maps positions 0–3 to types 1–4, which onCreateViewHolder turns into the four
 * holder classes. Every holder reads the shared rideRecordItemBean field at bind or tap time
 * rather than receiving it as an argument. The title row also records its measured height in
 * scrollHeight for callers, and taps on the problem row are reported through
 * RecordAdapterOperateListener.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.zentevio.qdmetro.bean.RideRecordDiscountItemBean;
import com.zentevio.qdmetro.holder.NullHolder;
import com.zentevio.qdmetro.utils.CommonUtil;

/**
 * 公交出行记录详情
 */
public class BusRideRecordDetailAdapter extends SuperRecyclerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * This is written asynchronously by TitleHolder after layout and stays 0 until the title row
     * has been measured.
     */
    private int scrollHeight;//headerView的高度
    /**
     * This is the one record every row renders. While it is null, only the title row exists.
     */
    private OrderListBean rideRecordItemBean;
    /**
     * This is assigned in onCreateViewHolder, which always runs before any bind, and DetailHolder
     * later reuses it to inflate discount rows.
     */
    private LayoutInflater layoutInflater;

    public BusRideRecordDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // With no record, only position 0 (the title) is shown. Once a record is set, positions
        // 0–3 cover all four row types.
        if (rideRecordItemBean == null) {
            return 1;
        } else {
            return 4;
        }
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    public void setRecordItemBean(OrderListBean rideRecordItemBean) {
        this.rideRecordItemBean = rideRecordItemBean;
        // A full refresh is needed because the item count itself changes, for example from 1 to 4
        // when the first record arrives.
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(context);
        // viewType comes from getItemViewType: 1 is the title, 2 the ride summary, 3 the order
        // details and 4 the problem row.
        switch (viewType) {
            case 1: {
                View view = layoutInflater.inflate(R.layout.item_record_detail_title, parent, false);
                return new TitleHolder(view);
            }
            case 2: {//出行记录
                View view = layoutInflater.inflate(R.layout.item_record_detail_ticket_bus_new, parent, false);
                return new BusRecordHolder(view);
            }
            case 3: {
                View view = layoutInflater.inflate(R.layout.item_record_detail_order_bus, parent, false);
                return new DetailHolder(view);
            }
            case 4: {
                View view = layoutInflater.inflate(R.layout.item_user_record_problem, parent, false);
                return new RideRecordProblemHolder(view);
            }
            // Any unmatched type gets an empty placeholder view.
            default: {
                View view = new View(context);
                return new NullHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class. RideRecordProblemHolder and NullHolder have nothing to
        // bind, because the problem row reads the record only when tapped.
        if (holder instanceof TitleHolder) {
            TitleHolder holder1 = (TitleHolder) holder;
            holder1.setDatas();
        } else if (holder instanceof BusRecordHolder) {//出行记录
            BusRecordHolder holder2 = (BusRecordHolder) holder;
            holder2.setDatas();
        }else if (holder instanceof DetailHolder) {
            DetailHolder holder3 = (DetailHolder) holder;
            holder3.setDatas();
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleItem;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tvTitleItem = itemView.findViewById(R.id.tv_title_item);
            // post defers the read until after layout; calling getHeight in the constructor would
            // return 0.
            tvTitleItem.post(() -> scrollHeight = tvTitleItem.getHeight());
        }

        public void setDatas() {
            tvTitleItem.setText(R.string.title_record_detail);
        }
    }

    //乘车记录
    class BusRecordHolder extends RecyclerView.ViewHolder {
        private TextView tvNum;//公交
        private TextView tvTime;
        private TextView tvPrice;

        public BusRecordHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }


        public void setDatas() {
            // With no record, this row is hidden instead of showing empty fields.
            if (rideRecordItemBean == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            //公交线路
            if (TextUtil.isNotBlank(rideRecordItemBean.getUplineid())) {
                // This uses the same label rule as the ride list: the bus string followed by the
                // line id when present.
                tvNum.setText(context.getResources().getString(R.string.txt_bus)+rideRecordItemBean.getUplineid());
            } else {
                tvNum.setText(context.getResources().getString(R.string.txt_bus));
            }
            //价格
            tvPrice.setText(CommonUtil.formatAmount(rideRecordItemBean.getTxnAmt()));

            // 上车(下车)时间
            if (TextUtil.isNotBlank(rideRecordItemBean.getTxnDate())
                    && TextUtil.isNotBlank(rideRecordItemBean.getTxnTime())) {
                // Both date and time must be non-blank before they are joined and formatted;
                // otherwise the field is cleared.
                tvTime.setText(CommonUtil.formatTime(rideRecordItemBean.getTxnDate() + rideRecordItemBean.getTxnTime(), true));
            } else {
                tvTime.setText("");
            }

        }
    }






    //订单详情
    class DetailHolder extends RecyclerView.ViewHolder {
        private View layoutPayType;
        private TextView tvPayType;
        private TextView tvRideTime;
        private TextView tvPayTime;
        private TextView tvOrderNum;
        private TextView tvPriceOrigin;
        private TextView tvPriceReal;
        private ViewGroup layoutDiscountList;
        private TextView tv_channel_order_num;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            layoutPayType = itemView.findViewById(R.id.layout_pay_type);
            tvPayType = (TextView) itemView.findViewById(R.id.tv_pay_type);
            tvRideTime = (TextView) itemView.findViewById(R.id.tv_ride_time);
            tvPayTime = (TextView) itemView.findViewById(R.id.tv_pay_time);
            tvOrderNum = (TextView) itemView.findViewById(R.id.tv_order_num);
            tvPriceOrigin = itemView.findViewById(R.id.tv_price_origin);
            tvPriceReal = itemView.findViewById(R.id.tv_price_real);
            layoutDiscountList = itemView.findViewById(R.id.layout_discount_list);
            tv_channel_order_num=itemView.findViewById(R.id.tv_channel_order_num);
        }

        public void setDatas() {
            if (rideRecordItemBean == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            tvOrderNum.setText(rideRecordItemBean.getSysSeq());
            // A null order number is shown as blank rather than the text "null".
            tv_channel_order_num.setText(rideRecordItemBean.getPayTradeOrderNo() == null ? "" : ""+rideRecordItemBean.getPayTradeOrderNo());
            // The row's visibility depends on paymentChannel, but the text shown is channelName.
            if (!TextUtils.isEmpty(rideRecordItemBean.getPaymentChannel())) {
                layoutPayType.setVisibility(View.VISIBLE);
                tvPayType.setText(rideRecordItemBean.getChannelName());
            } else {
                layoutPayType.setVisibility(View.GONE);
            }

            // 上车(下车)时间
            if (TextUtil.isNotBlank(rideRecordItemBean.getTxnDate())
                    && TextUtil.isNotBlank(rideRecordItemBean.getTxnTime())) {
                tvRideTime.setText(CommonUtil.formatTime(rideRecordItemBean.getTxnDate() + rideRecordItemBean.getTxnTime(), true));
            } else {
                tvRideTime.setText("");
            }
            // 支付 时间
            if (TextUtil.isNotBlank(rideRecordItemBean.getPaydate())
                    && TextUtil.isNotBlank(rideRecordItemBean.getPaytime())) {
                // Pay time follows the same rule as ride time: both parts must be non-blank, or
                // the text is cleared.
                tvPayTime.setText(CommonUtil.formatTime(rideRecordItemBean.getPaydate() + rideRecordItemBean.getPaytime(), true));
            } else {
                tvPayTime.setText("");
            }

            // The original and paid amounts have the unit appended directly, with no space, unlike
            // the ride list row.
            tvPriceOrigin.setText(CommonUtil.formatAmount(rideRecordItemBean.getOrigAmt()) + context.getResources().getString(R.string.txt_price_unit));
            tvPriceReal.setText(CommonUtil.formatAmount(rideRecordItemBean.getTxnAmt()) + context.getResources().getString(R.string.txt_price_unit));

            // Discount rows are rebuilt on every bind. removeAllViews runs first so rebinding the
            // same holder does not append duplicates.
            if (rideRecordItemBean.getDiscountInfo() != null && rideRecordItemBean.getDiscountInfo().size() > 0) {
                layoutDiscountList.setVisibility(View.VISIBLE);
                layoutDiscountList.removeAllViews();
                for (RideRecordDiscountItemBean itemBean : rideRecordItemBean.getDiscountInfo()) {
                    View item = layoutInflater.inflate(R.layout.item_record_detail_order_metro_discount_item, null);
                    layoutDiscountList.addView(item);
                    TextView tvTxtPrime = item.findViewById(R.id.tv_txt_prime);
                    TextView tvTxtPost = item.findViewById(R.id.tv_txt_post);
                    tvTxtPrime.setText(itemBean.getName());
                    // Each discount shows its name and a minus sign before the amount formatted
                    // into the price-unit string resource.
                    tvTxtPost.setText("-" + context.getResources().getString(R.string.txt_price_unit_format, CommonUtil.formatAmount(itemBean.getDiscountAmt())));
                }
            } else {
                // Rows are also removed when hidden, so a later record with discounts starts from
                // an empty container.
                layoutDiscountList.setVisibility(View.GONE);
                layoutDiscountList.removeAllViews();
            }
        }
    }

    /**
     * This is optional; while it is null, taps on the problem row do nothing.
     */
    private RecordAdapterOperateListener listener;

    public interface RecordAdapterOperateListener {
        void onQuestionCallback(OrderListBean item);
    }

    public class RideRecordProblemHolder extends RecyclerView.ViewHolder {
        public RideRecordProblemHolder(View itemView) {
            super(itemView);
            // The lambda reads rideRecordItemBean when tapped, so it reports whichever record is
            // current at that moment.
            itemView.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onQuestionCallback(rideRecordItemBean);
                }
            });
        }
    }

    public void setRecordAdapterOperateListener(RecordAdapterOperateListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // This fixed mapping defines the page order. Changing it requires matching cases in
        // onCreateViewHolder and a matching getItemCount.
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
                return 0;
        }
    }
}
