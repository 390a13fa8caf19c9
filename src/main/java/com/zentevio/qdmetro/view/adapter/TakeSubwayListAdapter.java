/*
 * Lists trip records in a RecyclerView, one row per record. setData supplies the list, and
 * onCreateViewHolder inflates item_takesubway into a PayViewHolder. onBindViewHolder fills in the
 * entry and exit station names, an entry-to-exit time span and the order number. It also shows the
 * pay amount and a status line chosen by the record's order type code.
 */
package com.zentevio.qdmetro.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.TakeSubwayResBean;

import java.text.DecimalFormat;
import java.util.List;

public class TakeSubwayListAdapter extends RecyclerView.Adapter<TakeSubwayListAdapter.PayViewHolder> {


    /**
     * This stays null until setData is called, so setData must run before the adapter is
     * attached.
     */
    private List<TakeSubwayResBean.Result.ResultList> items ;
    private Context context;

    public TakeSubwayListAdapter(Context context){
        this.context=context;
    }

    /**
     * Keeps the caller's list by reference, and the RecyclerView redraws only after the caller
     * requests a refresh.
     */
    public void setData(@NonNull List<TakeSubwayResBean.Result.ResultList> items ){
        this.items=items;
    }


    @Override
    public PayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_takesubway, parent, false));
    }

    @Override
    public void onBindViewHolder(PayViewHolder holder, final int position ) {
        final TakeSubwayResBean.Result.ResultList model = this.items.get(position);
        if (model != null) {
            holder.startText.setText(model.getEntryStationName());
            holder.endText.setText(model.getExitStationName());
            String datetime="";
            String datetime1="";
            String t1 = model.getEntryDate();
            String t2= model.getExitDate();
            // Only a value of exactly 14 characters is formatted; null or any other length gives
            // an empty entry time.
            if(t1==null||t1.length()!=14){
                datetime="";
            }else{
                // The characters are cut into groups of 4, 2 and 2, then 2 and 2, and the last two
                // are dropped; for example, 12345678901234 becomes "1234-56-78  90:12".
                datetime=t1.substring(0,4)+"-"+t1.substring(4,6)+"-"+
                        t1.substring(6,8)+"  "+t1.substring(8,10)+":"
                        +t1.substring(10,12);
            }

            if(t2==null||t2.length()!=14){
                datetime1="";
            }else{
                // The exit value is cut the same way as the entry value, and the same length check
                // guards it.
                datetime1=t2.substring(0,4)+"-"+t2.substring(4,6)+"-"+
                        t2.substring(6,8)+"  "+t2.substring(8,10)+":"+t2.substring(10,12);
            }
            // Both parts are always joined, so a blank entry or exit time still shows the label
            // and the text between the two times.
            holder.timeText.setText("进出站时间："+datetime+"至"+datetime1);
            holder.orderText.setText("订单编号："+model.getTradeOrderNo()+"");
            double d =model.getPayAmount();
            // A zero amount leaves the field empty rather than showing 0.00, which also clears any
            // amount left on a recycled row.
            if(d==0){
                holder.amountText.setText("");
            }else{
                DecimalFormat df = new DecimalFormat("0.00" );
                // The amount is divided by 100 and printed with two decimals; for example, 250
                // gives 2.50 and 5 gives 0.05.
                String str=df.format(d/100);
                holder.amountText.setText(""+str);
            }

            // Codes "0" through "5" each select a fixed status label. Any other value, including
            // null, clears the line, so a recycled row does not keep an earlier status.
            if("0".equals(model.getOrderExpType())){
                holder.tipText.setText("订单正常");
            }else if("1".equals(model.getOrderExpType())){
                holder.tipText.setText("单边账(入站)");
            }else if("2".equals(model.getOrderExpType())){
                holder.tipText.setText("单边账(出站)");
            }else if("3".equals(model.getOrderExpType())){
                holder.tipText.setText("人工处理(单边入站)");
            }else if("4".equals(model.getOrderExpType())){
                holder.tipText.setText("人工处理(单边出站)");
            }else if("5".equals(model.getOrderExpType())){
                holder.tipText.setText("行程超时");
            }else{
                holder.tipText.setText("");
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PayViewHolder extends RecyclerView.ViewHolder {

        TextView startText;
        TextView endText;
        TextView timeText;
        TextView orderText;
        TextView amountText;
        TextView tipText;

        public PayViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(itemView);
            // Each field is looked up by id once per created row, so onBindViewHolder only sets
            // text.
            startText=(TextView)itemView.findViewById(R.id.pay_txt_start);
            endText=(TextView)itemView.findViewById(R.id.pay_txt_end);
            timeText=(TextView)itemView.findViewById(R.id.pay_txt_time);
            orderText=(TextView)itemView.findViewById(R.id.pay_txt_order);
            amountText=(TextView)itemView.findViewById(R.id.pay_txt_monkey);
            tipText=(TextView)itemView.findViewById(R.id.pay_txt_tip);
        }

    }
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
