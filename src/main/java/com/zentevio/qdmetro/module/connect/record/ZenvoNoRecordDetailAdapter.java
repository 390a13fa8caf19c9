/*
 * Shows the detail page for one record as a fixed list of up to three rows: a title row, a trip
 * row (start and end stations, entry and exit time span, amount) and an order row (flow id, pay
 * time, pay channel, amount with unit). Each position maps directly to a view type, and
 * onBindViewHolder dispatches on the holder's class. Every holder reads the adapter's shared
 * recordInfo instead of a per-position item. Until setRecordItemBean supplies a record only the
 * title row exists. The title holder also measures its own height into scrollHeight, which
 * getScrollHeight exposes to the caller.
 */
package com.zentevio.qdmetro.module.connect.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.ZenvoNoRecordInfo;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.PayShowUtils;

import java.text.DecimalFormat;
import java.util.Date;

public class ZenvoNoRecordDetailAdapter extends SuperRecyclerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Shared by all holders; null means no record has been set yet.
     */
    private ZenvoNoRecordInfo recordInfo;
    /**
     * Pixel height of the title text, 0 until a TitleHolder has been laid out.
     */
    private int scrollHeight;

    public ZenvoNoRecordDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Without a record only position 0 (the title) is shown, so the trip and order holders are
        // not bound in that state.
        if(recordInfo == null){
            return 1;
        }
        return 3;
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    /**
     * Rebinds every row from the new record; passing null shrinks the list back to the title
     * alone.
     */
    public void setRecordItemBean(ZenvoNoRecordInfo recordInfo){
        this.recordInfo = recordInfo;
        notifyDataSetChanged();
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // View type equals the position (see getItemViewType), so 0 is the title, 1 the trip and 2
        // the order; any other type gets an empty FrameLayout holder that onBindViewHolder leaves
        // unbound.
        switch (viewType){
            case 0:
                View viewTitle = inflater.inflate(R.layout.item_connect_record_detail_title,parent,false);
                return new TitleHolder(viewTitle);
            case 1:
                View viewTicket = inflater.inflate(R.layout.item_connect_record_detail_ticket,parent,false);
                return new MetroRecordHolder(viewTicket);
            case 2:
                View viewOrder = inflater.inflate(R.layout.item_connect_record_detail_order,parent,false);
                return new DetailHolder(viewOrder);
            default:
                return new RecyclerView.ViewHolder(new FrameLayout(context)) { };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is not needed here because each holder renders its single fixed row from
        // recordInfo.
        if(holder instanceof TitleHolder){
            ((TitleHolder) holder).setData();
        }else if(holder instanceof MetroRecordHolder){
            ((MetroRecordHolder) holder).setData();
        }else if(holder instanceof DetailHolder){
            ((DetailHolder) holder).setData();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past 2 map to type 3, the blank frame; with getItemCount returning at most 3
        // that branch is not reached.
        switch (position){
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 3;
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder{
        private TextView tvTitleItem;
        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            tvTitleItem = itemView.findViewById(R.id.tv_title_item);
            // Padding is 7dp on the left, top and bottom and 20dp on the right.
            tvTitleItem.setPadding(context.getResources().getDimensionPixelSize(R.dimen.gap_7dp),
                    context.getResources().getDimensionPixelSize(R.dimen.gap_7dp),
                    context.getResources().getDimensionPixelSize(R.dimen.gap_20dp),
                    context.getResources().getDimensionPixelSize(R.dimen.gap_7dp));
            // The height is still 0 inside the constructor, so it is read in a posted runnable
            // after layout; each new TitleHolder overwrites the adapter-wide value.
            tvTitleItem.post(() -> scrollHeight = tvTitleItem.getHeight());
        }

        public void setData(){
            tvTitleItem.setText(R.string.title_record_detail);
        }
    }

    class MetroRecordHolder extends RecyclerView.ViewHolder{

        private TextView tvEndStation;
        private TextView tvStartStation;
        private TextView tvCrossType;
        private TextView tvTime;
        private TextView tvPrice;

        private String startTime;
        private String endTime;

        public MetroRecordHolder(@NonNull View itemView) {
            super(itemView);
            tvEndStation = itemView.findViewById(R.id.tv_end_station);
            tvStartStation = itemView.findViewById(R.id.tv_start_station);
            tvTime = itemView.findViewById(R.id.tv_enter_exit_date);
            tvCrossType = itemView.findViewById(R.id.tv_cross_type);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

        public void setData(){
            if(recordInfo == null){
                // Guard for a bind without a record: the row is hidden instead of showing empty
                // fields.
                itemView.setVisibility(View.GONE);
                return;
            }
            tvCrossType.setText(R.string.txt_scan_code_cross);
            tvStartStation.setText(recordInfo.getStartStation());
            tvEndStation.setText(recordInfo.getEndStation());
            try {
                //对返回的数据结构进行格式化
                DecimalFormat myformat = new DecimalFormat("#0.00");
                // The absolute value shows a negative amount as positive, and "#0.00" keeps two
                // decimals, so -3.5 becomes "3.50".
                String dValuetwo = myformat.format(Math.abs(recordInfo.getPayAmount()));
                tvPrice.setText(dValuetwo);
            }catch (Exception e){
                e.printStackTrace();
                tvPrice.setText("");
            }

            try {
                StringBuilder builder = new StringBuilder();
                startTime =  CommonUtil.formatTime(recordInfo.getStartStationTime(),true);
                endTime =  CommonUtil.formatTime(recordInfo.getEndStationTime(),false);
                // Builds "start-end" when both times are present, just the one that exists when
                // only one is, and an empty string when neither is.
                if(!TextUtils.isEmpty(startTime)){
                    builder.append(startTime);
                    if(!TextUtils.isEmpty(endTime)){
                        builder.append("-"+endTime);
                    }
                }else if(!TextUtils.isEmpty(endTime)){
                    builder.append(endTime);
                }
                tvTime.setText(builder.toString());
            }catch (Exception e){
                e.printStackTrace();
                tvTime.setText("");
            }
        }
    }

    class DetailHolder extends RecyclerView.ViewHolder{

        private View layoutPayType;
        private TextView tvPayType;
        private TextView tvPayCost;
        private TextView tvPayTime;
        private TextView tvOrderNum;

        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            layoutPayType = itemView.findViewById(R.id.layout_pay_type);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            tvPayCost = itemView.findViewById(R.id.tv_pay_cost);
            tvPayTime = itemView.findViewById(R.id.tv_pay_time);
            tvOrderNum = itemView.findViewById(R.id.tv_order_num);
        }

        public void setData(){
            if(recordInfo == null){
                itemView.setVisibility(View.GONE);
                return;
            }
            // The order row shows the record's flow id as the order number.
            tvOrderNum.setText(recordInfo.getAssetsFlowId());
            // The pay date is used as epoch milliseconds by new Date(long); zero or negative is
            // treated as unknown and shown blank.
            if(recordInfo.getPayDate() <= 0){
                tvPayTime.setText("");
            }else{
                String dateStr = TimeUtils.date2String(new Date(recordInfo.getPayDate()), TimeUtils.FORMAT_Y_M_D_HH_MM);
                tvPayTime.setText(dateStr);
            }

            String payType = recordInfo.getLocalPayChannel();
            // An empty channel hides the whole pay-type row instead of showing an empty label.
            if(!TextUtils.isEmpty(payType)){
                layoutPayType.setVisibility(View.VISIBLE);
                String payTxt = PayShowUtils.getPayDescOverAll(context,payType);
                tvPayType.setText(payTxt);
            }else{
                layoutPayType.setVisibility(View.GONE);
            }

            try {
                //对返回的数据结构进行格式化
                DecimalFormat myformat = new DecimalFormat("#0.00");
                String dValuetwo = myformat.format(Math.abs(recordInfo.getPayAmount()));
                // The price-unit string is appended after the number, for example "3.50" followed
                // by the unit.
                tvPayCost.setText(dValuetwo + context.getResources().getString(R.string.txt_price_unit));
            }catch (Exception e){
                e.printStackTrace();
                // On failure only the unit is shown, with no number.
                tvPayCost.setText(context.getResources().getString(R.string.txt_price_unit));
            }

        }
    }
}
