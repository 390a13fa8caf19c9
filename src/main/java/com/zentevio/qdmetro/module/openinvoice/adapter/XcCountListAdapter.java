/*
 * Shows trip-count records as display-only rows with the ticket name plus a code suffix, the order
 * time and an amount. The amount arrives as an integer count of hundredths. It is written as a
 * two-place decimal string by putting a point before its last two digits. All rows share one
 * layout and one view type, with fixed margins.
 */
package com.zentevio.qdmetro.module.openinvoice.adapter;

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

public class XcCountListAdapter extends BaseRecyclerViewAdapter<XcCountListAdapter.MyViewHolder> {
    private Context context;
    private List<XcListBean> xcListBeans;

    public XcCountListAdapter(Context context, List<XcListBean> xcListBeans) {
        this.context = context;
        this.xcListBeans = xcListBeans;
    }

    @Override
    public int wgetItemCount() {
        return xcListBeans.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View  view  = LayoutInflater.from(context).inflate(R.layout.item_invoice_orderlist_count_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // This read is outside the try, so a bad position or a null list throws instead of being
        // printed.
        XcListBean xcListBean  = xcListBeans.get(position);
        try {
            // Only the last six characters of the ticket code are shown. A shorter code is shown
            // whole, and a null code shows no suffix.
            String ticketCode = xcListBean.getCountingTicketCode();
            String codeSuffix = ticketCode == null ? "" : (ticketCode.length() > 6 ? ticketCode.substring(ticketCode.length()-6) : ticketCode);
            // A null ticket name shows as the text "null".
            holder.tv_name.setText(""+xcListBean.getCountingTicketName()+"-"+codeSuffix);
            holder.tv_time.setText(""+(TimeUtil.timeFormat(xcListBean.getOrderDate(),"yyyy年MM月dd日 HH:mm")));
            int orderAmount = xcListBean.getOrderAmount();
            String orderAmountStr = String.valueOf(orderAmount);
            String resultOri = "";
            // Zero and negative amounts both show "0.00".
            if(orderAmount<=0){
                //0元
                resultOri = "0.00";
            }else if(orderAmount>0 && orderAmount<10){
                // Amounts from 1 to 9 are padded to two places, so 5 gives "0.05".
                resultOri = "0.0"+orderAmount;
            }else if(orderAmount>=10 && orderAmount <100){
                // Amounts from 10 to 99 need only the leading "0.", so 45 gives "0.45".
                resultOri = "0."+orderAmount;
            }else {
                // Amounts of 100 or more are split before the last two digits, so 1500 becomes
                // "15" and "00", giving "15.00".
                resultOri = orderAmountStr.substring(0,orderAmountStr.length()-2)+"."+orderAmountStr.substring(orderAmountStr.length()-2,orderAmountStr.length());
            }
            holder.tv_price.setText(""+resultOri);
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first row gets a 12dp top gap. Later rows sit below the 12dp bottom margin
            // of the row above.
            if(position == 0){
                layoutParams.topMargin = CommonUtil.dp2px(12);
            }else{
                layoutParams.topMargin = CommonUtil.dp2px(0);
            }
            layoutParams.leftMargin = CommonUtil.dp2px(12);
            layoutParams.rightMargin = CommonUtil.dp2px(12);
            layoutParams.bottomMargin = CommonUtil.dp2px(12);
            holder.ll_rootView.setLayoutParams(layoutParams);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int wgetItemViewType(int position) {
        // Always 0, because every row uses the single item layout.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_rootView;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_price;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            ll_rootView = (LinearLayout) itemView.findViewById(R.id.ll_rootView);
        }
    }
}
