/*
 * Binds a list of ticket beans to rows showing a Glide-loaded icon, a name, a usage count and a
 * price. Each row is inflated once in wonCreateViewHolder, its views are cached in MyViewHolder,
 * and wonBindViewHolder fills them per position. Tickets of type "10" show the fixed single-price
 * view. Every other type shows a price text built from a whole-number amount in fen, converted to
 * a yuan string.
 */
package com.zentevio.qdmetro.module.buyticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.buyticket.bean.JiCiTicketListBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class JiCITicketHomeAdapter extends BaseRecyclerViewAdapter<JiCITicketHomeAdapter.MyViewHolder> {
    private Context context;
    /**
     * May be null, in which case the adapter reports zero rows.
     */
    private List<JiCiTicketListBean.ListBean.TicketsBean> tickets;

    public JiCITicketHomeAdapter(Context context, List<JiCiTicketListBean.ListBean.TicketsBean> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public int wgetItemCount() {
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // Only one row layout is used, so every position has view type 0.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jici_ticket_home_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        JiCiTicketListBean.ListBean.TicketsBean bean = tickets.get(position);
        // Glide loads the icon URL asynchronously into the row's image view.
        Glide.with(context).load(bean.getTicketIcon()).into(holder.image);
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        holder.tv_name.setText(bean.getTicketName() + "");
        holder.tv_cishu.setText("使用次数：" + bean.getTicketTimes());
        if ("10".equals(bean.getTicketType())) {//标准票卡
            holder.tv_singlePrice.setVisibility(View.VISIBLE);
            holder.ll_jiCiPrice.setVisibility(View.GONE);
        } else {
            holder.tv_singlePrice.setVisibility(View.GONE);
            holder.ll_jiCiPrice.setVisibility(View.VISIBLE);
            String price = bean.getTicketPrice();
            //金额以分为单位，转换为元显示
            int p = Integer.valueOf(price);
            // The amount is split by magnitude to pad two decimal digits without floating point: 5
            // gives "0.05", 45 gives "0.45", and zero or negative amounts both display as "0.00".
            if (p <= 0) {
                holder.tv_price.setText("0.00");
            } else if (p > 0 && p < 10) {//一位数
                holder.tv_price.setText("0.0" + p);
            } else if (p >= 10 && p < 100) {
                holder.tv_price.setText("0." + p);
            } else {//三位数及以上

                // For three or more digits, the last two characters of the string become the
                // decimal part, so "1250" splits into "12" and "50" and displays "12.50".
                String integerPart = bean.getTicketPrice().substring(0, price.length() - 2);
                String decimalPart = price.substring(price.length() - 2, price.length());
                holder.tv_price.setText(integerPart + "." + decimalPart);

            }
        }

    }

    /**
     * Holds the row's subviews so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView tv_name;
        private TextView tv_cishu;
        private TextView tv_price;
        private TextView tv_singlePrice;
        private LinearLayout ll_jiCiPrice;

        public MyViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            tv_name = view.findViewById(R.id.tv_name);
            tv_cishu = view.findViewById(R.id.tv_cishu);
            tv_price = view.findViewById(R.id.tv_price);
            tv_singlePrice = view.findViewById(R.id.tv_singlePrice);
            ll_jiCiPrice = view.findViewById(R.id.ll_jiCiPrice);
        }
    }
}
