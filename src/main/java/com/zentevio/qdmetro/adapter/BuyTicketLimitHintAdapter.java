/*
 * Shows one row per metro line from a TicketBuyStationInfoBean list. Each row has a line badge
 * coloured by line id and the last-train time in each direction. Rows are bound by position so the
 * holder can read the base adapter's datas list and spot the last row.
 */
package com.zentevio.qdmetro.adapter;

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
import com.zentevio.qdmetro.bean.TicketBuyStationInfoBean;
import com.zentevio.qdmetro.module.common.function.MetroLineColorUtil;

public class BuyTicketLimitHintAdapter extends SuperRecyclerAdapter<TicketBuyStationInfoBean, RecyclerView.ViewHolder> {
    public BuyTicketLimitHintAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_ticket_limit_hint, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ItemHolder instances are bound. onCreateViewHolder creates no other type.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setData(position);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvLine, tvLineNum;
        private TextView tvStationForward, tvStationNegative;
        private TextView tvStationForwardTime, tvStationNegativeTime;
        private View divider;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvLine = itemView.findViewById(R.id.tv_line);
            tvLineNum = itemView.findViewById(R.id.tv_line_num);
            tvStationForward = itemView.findViewById(R.id.tv_station_forward);
            tvStationNegative = itemView.findViewById(R.id.tv_station_negative);
            tvStationForwardTime = itemView.findViewById(R.id.tv_station_forward_time);
            tvStationNegativeTime = itemView.findViewById(R.id.tv_station_negative_time);
            divider = itemView.findViewById(R.id.divider);
        }

        public void setData(int position) {
            TicketBuyStationInfoBean bean = datas.get(position);

            // Concatenating with "" turns the line value into text. The same is done for the line
            // id passed to the colour lookup.
            String lineName = bean.getLine() + "";
            // The label has two lines: the localized line text, then the English prefix followed
            // by the line number.
            String lineIndex = context.getResources().getString(R.string.txt_line_ext) + "\n" + context.getResources().getString(R.string.txt_line_en) + bean.getLine();
            tvLine.setText(lineName);
            tvLine.setBackgroundResource(MetroLineColorUtil.getMetroLineBackgroundById(bean.getLineId() + ""));
            tvLineNum.setText(lineIndex);

            // A blank start station leaves only the "go" text. The forward direction pairs
            // startStation with startLast, and the reverse pairs endStation with endLast.
            if (TextUtil.isNotBlank(bean.getStartStation())) {
                tvStationForward.setText(context.getResources().getString(R.string.txt_go) + " " + bean.getStartStation());
            } else {
                tvStationForward.setText(context.getResources().getString(R.string.txt_go));
            }
            tvStationForwardTime.setText(context.getResources().getString(R.string.txt_last_metro) + " " + bean.getStartLast());

            if (TextUtil.isNotBlank(bean.getEndStation())) {
                tvStationNegative.setText(context.getResources().getString(R.string.txt_go) + " " + bean.getEndStation());
            } else {
                tvStationNegative.setText(context.getResources().getString(R.string.txt_go));
            }
            tvStationNegativeTime.setText(context.getResources().getString(R.string.txt_last_metro) + " " + bean.getEndLast());

            // On the last row the divider is made invisible rather than gone, so the row keeps its
            // height. Every other row shows it again, which matters because holders are recycled.
            if (datas != null && datas.size() > 0 &&
                    (datas.size() - 1) == position) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
