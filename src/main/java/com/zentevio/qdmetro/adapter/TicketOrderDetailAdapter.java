/*
 * Shows one ticket order as a fixed four-row detail list. The rows are a title with an optional
 * refund or rebuy action, a ticket row with stations, status and amount, an info row with order
 * and payment details, and a static tips row. Each position maps to its own view type and holder.
 * All bound holders read the single order given to setOrderDetailBean rather than the inherited
 * list data. The title row also measures its own height into scrollHeight after layout, for
 * callers of getScrollHeight.
 */
package com.zentevio.qdmetro.adapter;

import android.app.Activity;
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
import com.zentevio.qdmetro.bean.OrderDetailBean;
import com.zentevio.qdmetro.holder.NullHolder;
import com.zentevio.qdmetro.module.buyticket.online.TicketBuyOnlineActivity;
import com.zentevio.qdmetro.utils.CommonUtil;

public class TicketOrderDetailAdapter extends SuperRecyclerAdapter<String, RecyclerView.ViewHolder> {
    private OrderDetailBean orderDetailBean;

    /**
     * When true, the title row hides its action. It is only read at bind time, so set it before
     * setOrderDetailBean triggers the redraw.
     */
    private boolean isTicketTakeScene;

    private OnRefundListener onRefundListener;

    /**
     * Height of the title row in pixels; 0 until that row has been laid out.
     */
    private int scrollHeight = 0;

    public TicketOrderDetailAdapter(Context context) {
        super(context);
    }

    public void setTicketTakeScene(boolean isTicketTakeScene) {
        this.isTicketTakeScene = isTicketTakeScene;
    }

    @Override
    public int getItemCount() {
        // No rows until an order is set, then always four, one per view type 0 to 3.
        return orderDetailBean == null ? 0 : 4;
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    public void setOnRefundListener(OnRefundListener onRefundListener) {
        this.onRefundListener = onRefundListener;
    }

    /**
     * Redraws all rows; this is the only setter here that calls notifyDataSetChanged.
     */
    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemViewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (itemViewType) {
            case 0:
                View viewTitle = LayoutInflater.from(context).inflate(R.layout.item_ticket_online_detail, viewGroup, false);
                return new TitleHolder(viewTitle);
            case 1:
                View viewTicket = LayoutInflater.from(context).inflate(R.layout.item_ticket_online, viewGroup, false);
                return new TicketHolder(viewTicket);
            case 2:
                View viewInfo = LayoutInflater.from(context).inflate(R.layout.item_ticket_online_info, viewGroup, false);
                return new InfoHolder(viewInfo);
            case 3:
                View viewTips = LayoutInflater.from(context).inflate(R.layout.item_ticket_onlie_info_tips, viewGroup, false);
                return new TipHolder(viewTips);
            // Fallback for type 4, which getItemViewType gives only to positions beyond 3, and
            // getItemCount never reports such positions.
            default:
                View viewNull = new View(context);
                return new NullHolder(viewNull);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // TipHolder and NullHolder are not bound; the tips row's content comes entirely from its
        // layout.
        if (viewHolder instanceof TitleHolder) {
            TitleHolder titleHolder = ((TitleHolder) viewHolder);
            titleHolder.setData();
        } else if (viewHolder instanceof TicketHolder) {
            TicketHolder ticketHolder = ((TicketHolder) viewHolder);
            ticketHolder.setData();
        } else if (viewHolder instanceof InfoHolder) {
            InfoHolder infoHolder = ((InfoHolder) viewHolder);
            infoHolder.setData();
        }
    }

    /**
     * Positions 0 to 3 map one-to-one onto view types; any other position gets 4.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
        }
        return 4;
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        private TextView tvFunction;

        private View layoutTitle;

        public TitleHolder(@NonNull View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tv_title);
            tvFunction = view.findViewById(R.id.tv_desc);
            layoutTitle = view.findViewById(R.id.root_view);
            // Posting defers the read until after the view has been measured; reading getHeight
            // directly in the constructor would give 0.
            layoutTitle.post(new Runnable() {
                @Override
                public void run() {
                    scrollHeight = layoutTitle.getHeight();
                }
            });
        }

        public void setData() {
            tvTitle.setText(R.string.title_ticket_detail);
            if (orderDetailBean != null) {
                // In the ticket-take scene the action is always hidden. Otherwise state "2" offers
                // a refund, "4" offers a rebuy and any other non-blank state hides the action.
                if (isTicketTakeScene) {
                    tvFunction.setVisibility(View.GONE);
                } else {
                    if (TextUtil.isNotBlank(orderDetailBean.getTicketState())) {
                        switch (orderDetailBean.getTicketState()) {
                            case "2":
                                tvFunction.setText(R.string.txt_ticket_refund);
                                tvFunction.setVisibility(View.VISIBLE);
                                break;
                            case "4":
                                tvFunction.setText(R.string.txt_ticket_rebuy);
                                tvFunction.setVisibility(View.VISIBLE);
                                break;
                            default:
                                tvFunction.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            }

            // The listener is attached on every bind and reads the state again on tap, so it acts
            // on the order current at tap time.
            tvFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderDetailBean.getTicketState() == null) {
                        return;
                    }
                    switch (orderDetailBean.getTicketState()) {
                        case "2":
                            // onRefundListener is used without a null check, so
                            // setOnRefundListener must be called before a refund can be tapped.
                            onRefundListener.onRefund(tvFunction, orderDetailBean.getOrderNo());
                            break;
                        case "4":
                            // The adapter's context is cast to Activity here, so the adapter must
                            // be created with an Activity to start a new purchase for the same
                            // entry and exit stations.
                            TicketBuyOnlineActivity.start((Activity) context, orderDetailBean.getEntryStationCode(), orderDetailBean.getEntryStation(),
                                    orderDetailBean.getExitStationCode(), orderDetailBean.getExitStation());
                            break;
                    }

                }
            });
        }
    }

    class TicketHolder extends RecyclerView.ViewHolder {

        private TextView tvEndStation;
        private TextView tvStartStation;

        private TextView tvTakeStation;

        private TextView tvStatus;

        private TextView tvPrice;

        public TicketHolder(@NonNull View view) {
            super(view);

            tvEndStation = view.findViewById(R.id.tv_end_station);
            tvStartStation = view.findViewById(R.id.tv_start_station);
            tvTakeStation = view.findViewById(R.id.tv_take_station);
            tvStatus = view.findViewById(R.id.tv_status);
            tvPrice = view.findViewById(R.id.tv_price);
        }

        public void setData() {
            if (orderDetailBean == null) {
                return;
            }

            // Empty station names fall back to a placeholder text.
            if (TextUtils.isEmpty(orderDetailBean.getEntryStation())) {
                tvStartStation.setText(R.string.txt_ticket_station_empty);
            } else {
                tvStartStation.setText(orderDetailBean.getEntryStation());
            }
            if (TextUtils.isEmpty(orderDetailBean.getExitStation())) {
                tvEndStation.setText(R.string.txt_ticket_station_empty);
            } else {
                tvEndStation.setText(orderDetailBean.getExitStation());
            }
            // The take-station text uses the raw entry station, without the placeholder fallback
            // above.
            tvTakeStation.setText(context.getString(R.string.txt_ticket_take_station, orderDetailBean.getEntryStation()));
            tvStatus.setText(orderDetailBean.getTicketMsg());
            // This row shows getTicketAmount, while the info row shows getPrice with a unit
            // suffix.
            tvPrice.setText(CommonUtil.formatAmount(orderDetailBean.getTicketAmount()));
        }
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        private TextView tvOrderNum;

        private TextView tvPayWay;

        private TextView tvTicketCount;

        private TextView tvPayTime;

        private TextView tvOrderTime;

        private TextView tvPrice;

        private View layoutPayType;

        private View layoutPayTime;

        public InfoHolder(@NonNull View view) {
            super(view);

            tvOrderNum = view.findViewById(R.id.tv_order_num);
            tvPayWay = view.findViewById(R.id.tv_pay_way);
            tvTicketCount = view.findViewById(R.id.tv_ticket_count);
            tvPayTime = view.findViewById(R.id.tv_pay_time);
            tvOrderTime = view.findViewById(R.id.tv_order_time);
            tvPrice = view.findViewById(R.id.tv_price);
            layoutPayType = view.findViewById(R.id.layout_pay_way);
            layoutPayTime = view.findViewById(R.id.layout_pay_time);

        }

        public void setData() {
            if (orderDetailBean == null) {
                return;
            }

            tvOrderNum.setText(orderDetailBean.getOrderNo());
            tvPrice.setText(CommonUtil.formatAmount(orderDetailBean.getPrice()) + context.getResources().getString(R.string.txt_price_unit));
            tvOrderTime.setText(orderDetailBean.getTicketTime());
            // A missing ticket count is shown as 0 in the same format.
            if(!TextUtils.isEmpty(orderDetailBean.getTicketCount())){
                tvTicketCount.setText(context.getResources().getString(R.string.txt_ticket_unit_format,orderDetailBean.getTicketCount()));
            }else {
                tvTicketCount.setText(context.getResources().getString(R.string.txt_ticket_unit_format,"0"));
            }
            // The payment method and payment time rows appear only when a channel is set; the
            // method text comes from getChannelName rather than from the channel value itself.
            if (!TextUtils.isEmpty(orderDetailBean.getChannel())) {
                layoutPayType.setVisibility(View.VISIBLE);
                layoutPayTime.setVisibility(View.VISIBLE);
                tvPayWay.setText(orderDetailBean.getChannelName());
                tvPayTime.setText(orderDetailBean.getStatusTime());
            }else{
                layoutPayType.setVisibility(View.GONE);
                layoutPayTime.setVisibility(View.GONE);
            }
        }
    }

    class TipHolder extends RecyclerView.ViewHolder {

        public TipHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the action view and the order number when a refund is tapped.
     */
    public interface OnRefundListener {
        void onRefund(View view, String orderNo);
    }
}
