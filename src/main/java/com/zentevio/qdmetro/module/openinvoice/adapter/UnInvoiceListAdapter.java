/*
 * Lists unbilled trip orders with travel time, entry and exit station, price and a tick icon, for
 * picking trips to invoice. Selection is stored in each order bean's choose flag, so it belongs to
 * the caller's list and survives row reuse. A tap flips the flag, redraws all rows and passes the
 * listener every ticked order along with the tapped position. getHANTimeStr merges the entry and
 * exit timestamps into one date followed by a time range.
 */
package com.zentevio.qdmetro.module.openinvoice.adapter;

import android.text.TextUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.openinvoice.bean.UnInvoiceListBean;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnInvoiceListAdapter extends BaseRecyclerViewAdapter<UnInvoiceListAdapter.MyViewHolder> {
    private Context context;
    private List<UnInvoiceListBean.OrderListBean> orderList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public UnInvoiceListAdapter(Context context, List<UnInvoiceListBean.OrderListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public int wgetItemCount() {
        return orderList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View  view  = LayoutInflater.from(context).inflate(R.layout.item_uninvoice_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        final UnInvoiceListBean.OrderListBean orderListBean = orderList.get(position);
        try {
            // If getHANTimeStr returns null, the concatenation shows the text "null".
            holder.tv_time.setText(""+getHANTimeStr(orderListBean.getEntryDate(),orderListBean.getExitDate()));

            // Empty or null station names are written as "" explicitly, so a recycled holder never
            // keeps the previous trip's station.
            if(!TextUtils.isEmpty(orderListBean.getEntryStationName())){
                holder.tv_start.setText(""+orderListBean.getEntryStationName());
            }else {
                holder.tv_start.setText("");
            }

            if(!TextUtils.isEmpty(orderListBean.getExitStationName())){
                holder.tv_end.setText(""+orderListBean.getExitStationName());
            }else {
                holder.tv_end.setText("");
            }

            holder.tv_price.setText(""+CommonUtil.getOriPriceStr(orderListBean.getPayAmount()));
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first row gets a 14dp top gap. Later rows rely on the 12dp bottom margin of the
            // row above.
            if(position == 0){
                layoutParams.topMargin = CommonUtil.dp2px(14);
            }else{
                layoutParams.topMargin = CommonUtil.dp2px(0);
            }
            layoutParams.leftMargin = CommonUtil.dp2px(12);
            layoutParams.rightMargin = CommonUtil.dp2px(12);
            layoutParams.bottomMargin = CommonUtil.dp2px(12);
            holder.ll_rootView.setLayoutParams(layoutParams);
            // The icon is set from the flag on every bind because holders are reused.
            if(orderListBean.isChoose()){
                holder.iv_allChoose.setImageResource(R.mipmap.icon_invoice_choose);
            }else {
                holder.iv_allChoose.setImageResource(R.mipmap.icon_invoice_normal);
            }
            // A fresh listener replaces the one from the holder's previous order, so the toggle
            // always hits the bean bound last.
            holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(orderListBean.isChoose()){
                        orderListBean.setChoose(false);
                    }else {
                        orderListBean.setChoose(true);
                    }
                    // Redraws all rows so the tapped row's icon reflects the new flag.
                    notifyDataSetChanged();

                    if(onItemClickListener!=null){
                        // Passes every ticked order in list order plus the tapped position. For
                        // example, with rows 1 and 3 ticked and row 3 tapped last, the listener
                        // gets [order1, order3] and p = 3.
                        onItemClickListener.onClick(getChooseList(),position);
                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Returns a new list on each call. It is empty when nothing is ticked.
     */
    private List<UnInvoiceListBean.OrderListBean> getChooseList(){
        List<UnInvoiceListBean.OrderListBean> chooseList = new ArrayList<>();
        for (UnInvoiceListBean.OrderListBean orderListBean:orderList) {
            if(orderListBean.isChoose()){
                //选中
                chooseList.add(orderListBean);
            }
        }
        return chooseList;
    }

    /**
     * Expects timestamps whose first 12 characters are year, month, day, hour and minute digits.
     * An entry at 18:05 and an exit at 18:42 give the exit's date followed by " 18:05-18:42".
     */
    private String getHANTimeStr(String timeStart,String timeEnd){
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String time1 = "";
            // A null or empty timestamp leaves its date part empty.
            if(!TextUtils.isEmpty(timeStart)){
                time1= timeStart.substring(0,4)+"年"+timeStart.substring(4,6)+"月"+timeStart.substring(6,8)+"日 ";
            }
            String time2 = "";
            if(!TextUtils.isEmpty(timeEnd)){
                time2 = timeEnd.substring(0,4)+"年"+timeEnd.substring(4,6)+"月"+timeEnd.substring(6,8)+"日 ";
            }

            // The date comes from the exit time when there is one, and otherwise from the entry
            // time. A missing entry time leaves only "-" before the exit time, and a missing exit
            // leaves the range ending at "-". If both are missing, the result is just "-".
            stringBuilder.append(time2!=""?time2:time1).append(TextUtils.isEmpty(timeStart)?"-":timeStart.substring(8,10)+":"+timeStart.substring(10,12)+"-")
                    .append(TextUtils.isEmpty(timeEnd)?"":timeEnd.substring(8,10)+":"+timeEnd.substring(10,12));
            return stringBuilder.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        // A timestamp shorter than 12 characters makes substring throw. The error is printed and
        // null is returned.
        return null;

    }
    @Override
    public int wgetItemViewType(int position) {
        // Always 0, because every row uses the single item layout.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_end;
        private TextView tv_time;
        private TextView tv_start;
        private TextView tv_price;
        private ImageView iv_allChoose;
        private LinearLayout ll_rootView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_end = (TextView) itemView.findViewById(R.id.tv_end);
            iv_allChoose = (ImageView) itemView.findViewById(R.id.iv_allChoose);
            tv_start = (TextView) itemView.findViewById(R.id.tv_start);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            ll_rootView = (LinearLayout) itemView.findViewById(R.id.ll_rootView);
        }
    }

    /**
     * Receives row taps. chooseList holds every ticked order after the toggle, and p is the tapped
     * row's position as captured at bind time.
     */
    public interface OnItemClickListener{
        void onClick(List<UnInvoiceListBean.OrderListBean> chooseList, int p);
    }
}
