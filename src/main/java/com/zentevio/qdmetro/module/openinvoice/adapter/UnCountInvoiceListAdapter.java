/*
 * Lists unbilled ticket orders with their price, ticket name and activation time, and lets the
 * user tick orders for invoicing. Selection lives in each order bean's choose flag, inside the
 * caller's list, so it survives row recycling and the caller sees it too. A row tap flips that
 * flag and redraws every row. It then hands the listener a fresh list of all ticked orders
 * together with the tapped position.
 */
package com.zentevio.qdmetro.module.openinvoice.adapter;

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
import com.zentevio.qdmetro.utils.TimeUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnCountInvoiceListAdapter extends BaseRecyclerViewAdapter<UnCountInvoiceListAdapter.MyViewHolder> {
    private Context context;
    private List<UnInvoiceListBean.OrderListBean> orderList;

    /**
     * Optional. While it is null, taps still toggle the selection, but no one is told.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private UnCountInvoiceListAdapter.OnItemClickListener onItemClickListener;

    public UnCountInvoiceListAdapter(Context context, List<UnInvoiceListBean.OrderListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public int wgetItemCount() {
        return orderList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View  view  = LayoutInflater.from(context).inflate(R.layout.item_count_uninvoice_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // This read is outside the try, so a bad position or a null list throws instead of being
        // printed.
        final UnInvoiceListBean.OrderListBean orderListBean = orderList.get(position);
        try {
            holder.tv_price.setText(""+CommonUtil.getOriPriceStr(orderListBean.getPayAmount()));
            holder.tv_name.setText(""+orderListBean.getTicketName());
            holder.tv_activeTime.setText("激活时间: "+TimeUtil.timeFormat(orderListBean.getActiveDate(),"yyyy-MM-dd HH:mm:ss"));
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first row gets a 12dp top gap. Every row keeps a 10dp bottom margin, which
            // spaces it from the next row.
            if(position == 0){
                layoutParams.topMargin = CommonUtil.dp2px(12);
            }else{
                layoutParams.topMargin = CommonUtil.dp2px(0);
            }
            layoutParams.leftMargin = CommonUtil.dp2px(12);
            layoutParams.rightMargin = CommonUtil.dp2px(12);
            layoutParams.bottomMargin = CommonUtil.dp2px(10);
            holder.ll_rootView.setLayoutParams(layoutParams);
            // The icon is set from the flag on every bind because holders are reused. Without
            // this, a row could show another order's tick state.
            if(orderListBean.isChoose()){
                holder.iv_allChoose.setImageResource(R.mipmap.icon_invoice_choose);
            }else {
                holder.iv_allChoose.setImageResource(R.mipmap.icon_invoice_normal);
            }
            // A new listener is attached on each bind and replaces the one left from the holder's
            // previous order, so a tap always acts on the bean bound last.
            holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(orderListBean.isChoose()){
                        orderListBean.setChoose(false);
                    }else {
                        orderListBean.setChoose(true);
                    }
                    // Redraws all rows so the tapped row's icon picks up the new flag.
                    notifyDataSetChanged();

                    if(onItemClickListener!=null){
                        // The callback gets every ticked order in list order, not only the tapped
                        // one. For example, ticking row 0 and then row 2 passes [order0, order2]
                        // with p = 2.
                        onItemClickListener.onClick(getChooseList(),position);
                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Builds a new list on each call, so callers can keep or change it without touching the
     * adapter's list. An empty result means nothing is ticked.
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

    private String getHANTimeStr(String timeStart,String timeEnd){
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String time1 = timeStart.substring(0,4)+"年"+timeStart.substring(4,6)+"月"+timeStart.substring(6,8)+"日 "+
                    timeStart.substring(8,10)+":"+timeStart.substring(10,12)+"-";
            String time2 = timeEnd.substring(8,10)+":"+timeEnd.substring(10,12);
            stringBuilder.append(time1).append(time2);
            return stringBuilder.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }
    @Override
    public int wgetItemViewType(int position) {
        // Always 0, because every row uses the single item layout.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_rootView;
        private TextView tv_name;
        private TextView tv_activeTime;
        private TextView tv_price;
        private ImageView iv_allChoose;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_allChoose = (ImageView) itemView.findViewById(R.id.iv_allChoose);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            ll_rootView = (LinearLayout) itemView.findViewById(R.id.ll_rootView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_activeTime = (TextView) itemView.findViewById(R.id.tv_activeTime);
        }
    }

    /**
     * Receives row taps. chooseList holds every ticked order after the toggle, and p is the tapped
     * row's position as captured when that row was bound.
     */
    public interface OnItemClickListener{
        void onClick(List<UnInvoiceListBean.OrderListBean> chooseList, int p);
    }
}
