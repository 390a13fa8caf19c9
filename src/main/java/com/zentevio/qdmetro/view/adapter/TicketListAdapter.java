/*
 * Renders ticket orders into item_ticketlist rows: start and end station, ticket count, total
 * price, a status tag image, a date label and an action button. bindItem first fills the fields
 * every order has, then branches on the status string to choose the button text and visibility,
 * the tag drawable and whether the order, payment or checkout date is shown. Taps on the button
 * and on the whole row go to an optional OnItemActionListener together with the bound position.
 * setItems must supply the list before RecyclerView first asks for getItemCount.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.TicketDetailResBean;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import yedemo.ToastUtils;

/**
 * 票卡订单列表
 */
public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.MainViewHolder> {
    /**
     * Used only to load the tag drawables from resources in bindItem.
     */
    private Context context;
    private List<TicketDetailResBean.Result.ResultList> items;
    private OnItemActionListener listener;

    public TicketListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Stores the list by reference without notifying, so the caller decides when the view
     * refreshes.
     */
    public void setItems(@NonNull List<TicketDetailResBean.Result.ResultList> items) {
        this.items = items;
    }

    public MainViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticketlist, parent, false);
        return new MainViewHolder(view);
    }


    public void bindItem(MainViewHolder holder, final int position) {
        TicketDetailResBean.Result.ResultList listsBean = items.get(position);
        if (listsBean != null) {
            long orderDate = listsBean.getOrderDate();
            // An order date of 0 gives a blank label instead of a formatted one.
            if (orderDate == 0) {
                holder.ticket_txt_data.setText("");
            } else {
                holder.ticket_txt_data.setText("下单时间:"+ToastUtils.formatDate(orderDate, "yyyy年MM月dd日 HH:mm"));
            }
            // Each status branch below rewrites ticket_txt_data, so the label a row ends up with
            // depends on its status.
            holder.ticket_txt_start.setText(listsBean.getFsName());
            holder.ticket_txt_end.setText(listsBean.getEsName());
            int takeCount = listsBean.getTakeCount();
            // Appending "" turns the count into text; passing the int alone would pick the
            // resource-id overload of setText.
            holder.ticket_txt_num.setText(takeCount + "");
            double price = listsBean.getPrice();
            // A zero price clears the total text.
            if (price != 0.00) {
                // 单价除以100后乘以张数，保留两位小数
                NumberFormat nf = new DecimalFormat("0.00");
                // Worked example: price 250 with takeCount 3 gives 250 / 100 = 2.5, then 2.5 * 3 =
                // 7.5, printed as "7.50"; the 0.00 pattern always shows two decimals and at least
                // one integer digit, so 0.5 becomes "0.50".
                double totalPrice = price / 100;
                nf.format(totalPrice);
                holder.ticket_txt_total.setText(nf.format(totalPrice * takeCount) + "");
            } else {
                holder.ticket_txt_total.setText("");
            }

            // Visibility is reset first because the last branch below sets the tag INVISIBLE and
            // holders are reused across rows.
            holder.ticket_img_tag.setVisibility(View.VISIBLE);
            // With the constant first, a null status matches no branch and falls to the final else
            // instead of throwing.
            if ("1".equals(listsBean.getStatus())) {
                holder.ticket_txt_btn.setVisibility(View.VISIBLE);
                // Statuses "1" and "2" are the only ones that show the button; the other branches
                // set it GONE so a recycled holder does not keep it.
                holder.ticket_txt_btn.setText(" 支  付 ");
                holder.ticket_txt_data.setText(orderDate == 0 ? "" : "下单时间:"+ToastUtils.formatDate(orderDate, "yyyy年MM月dd日 HH:mm"));
                holder.ticket_img_tag.setBackground(context.getResources().getDrawable(R.mipmap.ticketlist_img_unpay));
            } else if ("2".equals(listsBean.getStatus())) {
                holder.ticket_txt_btn.setVisibility(View.VISIBLE);
                holder.ticket_txt_btn.setText("扫码取票");
                holder.ticket_txt_data.setText("支付时间:"+ToastUtils.formatDate(listsBean.getPaymentDate(), "yyyy年MM月dd日 HH:mm"));
                holder.ticket_img_tag.setBackground(context.getResources().getDrawable(R.mipmap.ticketlist_img_unget));
            } else if ("3".equals(listsBean.getStatus())) {
                holder.ticket_txt_btn.setVisibility(View.GONE);
                holder.ticket_img_tag.setBackground(context.getResources().getDrawable(R.mipmap.ticketlist_img_got));
                holder.ticket_txt_data.setText("取票时间:"+ToastUtils.formatDate(listsBean.getCheckoutDate(), "yyyy年MM月dd日 HH:mm"));
            } else if ("4".equals(listsBean.getStatus())) {
                holder.ticket_txt_btn.setVisibility(View.GONE);
                holder.ticket_img_tag.setBackground(context.getResources().getDrawable(R.mipmap.ticketlist_img_refund));
                holder.ticket_txt_data.setText(orderDate == 0 ? "" : "下单时间:"+ToastUtils.formatDate(orderDate, "yyyy年MM月dd日 HH:mm"));
            } else {
                holder.ticket_txt_btn.setVisibility(View.GONE);
                holder.ticket_img_tag.setVisibility(View.INVISIBLE);
                holder.ticket_txt_data.setText(orderDate == 0 ? "" : "下单时间:"+ToastUtils.formatDate(orderDate, "yyyy年MM月dd日 HH:mm"));
            }
            //按钮点击事件
            holder.ticket_txt_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both handlers check for a listener, so the adapter works without one and
                    // taps are then ignored; position is the value captured at bind time.
                    if (listener != null) {
                        listener.onItemButtonClick(v, position);
                    }
                }
            });
            //item整体点击事件
            holder.relative_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }


    /**
     * onItemClick fires for taps on the row background, onItemButtonClick for taps on
     * ticket_txt_btn.
     */
    public interface OnItemActionListener {
        void onItemClick(View v, int position);

        void onItemButtonClick(View v, int position);
    }

    public OnItemActionListener getListener() {
        return listener;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Fields are injected by ButterKnife.bind in the constructor from the matching ids in
     * item_ticketlist.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ticket_txt_start)
        TextView ticket_txt_start;
        @BindView(R.id.ticket_txt_end)
        TextView ticket_txt_end;
        @BindView(R.id.ticket_txt_num)
        TextView ticket_txt_num;
        @BindView(R.id.ticket_txt_total)
        TextView ticket_txt_total;
        @BindView(R.id.relative_bg)
        RelativeLayout relative_bg;
        @BindView(R.id.ticket_img_tag)
        ImageView ticket_img_tag;
        @BindView(R.id.ticket_txt_data)
        TextView ticket_txt_data;
        @BindView(R.id.ticket_txt_btn)
        TextView ticket_txt_btn;

        public MainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
