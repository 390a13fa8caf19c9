/*
 * Shows invoice records as list rows, each with an invoice-type label, a shortened amount and a
 * formatted creation date. The adapter keeps the caller's list by reference and reads it on every
 * count and bind. All rows share one layout and one view type, with fixed side and bottom margins.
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
import com.zentevio.qdmetro.module.openinvoice.bean.InvoiceRecordBean;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.TimeUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class InvoiceRecordAdapter extends BaseRecyclerViewAdapter<InvoiceRecordAdapter.MyViewHolder> {
    private Context context;
    private List<InvoiceRecordBean> invoiceRecordBeanList;
    public InvoiceRecordAdapter(Context context, List<InvoiceRecordBean> invoiceRecordBeanList) {
        this.context = context;
        this.invoiceRecordBeanList = invoiceRecordBeanList;
    }

    @Override
    public int wgetItemCount() {
        // Throws if the list passed to the constructor was null.
        return invoiceRecordBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View  view  = LayoutInflater.from(context).inflate(R.layout.item_invoice_record_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // Any failure while binding, such as a null bean or an unparsable date, is printed and
        // leaves the row showing whatever its recycled holder showed before.
        try {
            InvoiceRecordBean invoiceRecordBean  = invoiceRecordBeanList.get(position);
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first row gets a 12dp top gap. Each later row sits below the 12dp bottom
            // margin of the row above, so every pair of rows is 12dp apart.
            if(position == 0){
                layoutParams.topMargin = CommonUtil.dp2px(12);
            }else{
                layoutParams.topMargin = CommonUtil.dp2px(0);
            }
            layoutParams.leftMargin = CommonUtil.dp2px(12);
            layoutParams.rightMargin = CommonUtil.dp2px(12);
            layoutParams.bottomMargin = CommonUtil.dp2px(12);
            holder.ll_rootView.setLayoutParams(layoutParams);
            String money = "";
            // Drops the last two characters of the amount, so "1500" becomes "15". An empty, null
            // or one- or two-character amount leaves money as "".
            if(!TextUtils.isEmpty(invoiceRecordBean.getAmount()) && invoiceRecordBean.getAmount().length()>2){
                money = invoiceRecordBean.getAmount().substring(0,invoiceRecordBean.getAmount().length()-2);
            }
            // Type "1" is labelled as an electronic invoice. Any other value, including null, is
            // labelled as a paper invoice.
            if("1".equals(invoiceRecordBean.getInvoiceType())){
                holder.tv_name.setText("电子发票 "+money+" 元");
            }else {
                holder.tv_name.setText("纸质发票 "+money+" 元");
            }
            // The empty-string prefix turns a null result from timeFormat into the text "null"
            // rather than failing.
            holder.tv_date.setText(""+(TimeUtil.timeFormat(invoiceRecordBean.getCreateDate(),"yyyy年MM月dd日 HH:mm")));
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
        private TextView tv_date;
        private TextView tv_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_rootView = (LinearLayout) itemView.findViewById(R.id.ll_rootView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }
}
