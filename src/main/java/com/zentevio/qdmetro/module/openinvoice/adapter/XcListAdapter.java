/*
 * Shows a list of XcListBean trip records as rows of item_invoice_orderlist_layout. Each row gets
 * a time range, start and end station, and a price made from an integer amount in hundredths. The
 * list passed to the constructor is kept, not copied, and both the item count and every bind read
 * it directly. Margins are set per row so the first row has extra top spacing.
 */
package com.zentevio.qdmetro.module.openinvoice.adapter;

import android.text.TextUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.openinvoice.bean.XcListBean;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.TimeUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class XcListAdapter extends BaseRecyclerViewAdapter<XcListAdapter.MyViewHolder> {

    private Context context;
    private List<XcListBean> xcListBeans;

    public XcListAdapter(Context context, List<XcListBean> xcListBeans) {
        this.context = context;
        this.xcListBeans = xcListBeans;
    }

    @Override
    public int wgetItemCount() {
        // Reads the held list on every call, so a null list passed to the constructor throws here.
        return this.xcListBeans.size();
    }


    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        XcListBean tmpXc = this.xcListBeans.get(position);
        // Any exception while binding is only printed, so the views set before the failure keep
        // their new values and the rest keep whatever the recycled row held.
        try {
            holder.tv_time.setText("" + getHANTimeStr(tmpXc.getOrderDate(), tmpXc.getOrderendDate()));

            // Both branches assign text, because a recycled holder would otherwise keep the
            // previous item's station when this one is null or empty.
            if (!TextUtils.isEmpty(tmpXc.getStartstation())) {
                holder.tv_start.setText("" + tmpXc.getStartstation());
            } else {
                holder.tv_start.setText("");
            }

            if (!TextUtils.isEmpty(tmpXc.getEndstation())) {
                holder.tv_end.setText("" + tmpXc.getEndstation());
            } else {
                holder.tv_end.setText("");
            }


            // The last two digits of the amount become the decimal places
            int orderAmount = tmpXc.getOrderAmount();
            String tmpPrice = "0.00";
            String orderAmountStr = String.valueOf(orderAmount);
            // Worked cases: 0 or negative gives "0.00", 5 gives "0.05", 42 gives "0.42", and 1234
            // falls to the last branch and gives "12.34".
            if (orderAmount <= 0) {
                tmpPrice = "0.00";
            } else if (orderAmount > 0 && orderAmount < 10) {
                tmpPrice = "0.0" + orderAmount;
            } else if (orderAmount >= 10 && orderAmount < 100) {
                tmpPrice = "0." + orderAmount;
            } else {
                // Cuts the decimal string before its last two characters, so 100 gives "1" + "." +
                // "00" = "1.00"; the string always has at least three digits here.
                tmpPrice = orderAmountStr.substring(0, orderAmountStr.length() - 2) + "." + orderAmountStr.substring(orderAmountStr.length() - 2, orderAmountStr.length());
            }


            holder.tv_price.setText("" + tmpPrice);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Both branches set topMargin because holders are reused; with the 12dp bottom margin
            // on every row, rows end up 12dp apart and the first also sits 12dp below the list
            // top.
            if (position == 0) {
                layoutParams.topMargin = CommonUtil.dp2px(12);

            } else {
                layoutParams.topMargin = CommonUtil.dp2px(0);

            }

            layoutParams.leftMargin = CommonUtil.dp2px(12);
            layoutParams.rightMargin = CommonUtil.dp2px(12);
            layoutParams.bottomMargin = CommonUtil.dp2px(12);
            holder.ll_rootView.setLayoutParams(layoutParams);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The start is formatted with the pattern "yyyy年MM月dd日 HH:mm" and the end with "HH:mm" only,
     * joined by "-". Returns null if either format call throws.
     */
    private String getHANTimeStr(long orderDate, long orderendDate) {
        try {
            String startTime = TimeUtil.timeFormat(orderDate, "yyyy年MM月dd日 HH:mm");
            String endTime = TimeUtil.timeFormat(orderendDate, "HH:mm");

            return startTime + "-" + endTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int wgetItemViewType(int position) {
        // Every row uses the same single view type.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row's layout params are resolved, but attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_orderlist_layout, parent, false);
        return new MyViewHolder(view);

    }

    /**
     * Looks up the five row views once when the row is inflated, so binding reuses them without
     * searching again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_start;
        private TextView tv_end;
        private TextView tv_price;
        private LinearLayout ll_rootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_start = itemView.findViewById(R.id.tv_start);
            tv_end = itemView.findViewById(R.id.tv_end);
            tv_price = itemView.findViewById(R.id.tv_price);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
        }
    }
}
