/*
 * Shows usage entries of a counted ticket from ShipListBean items. Each row gives the used
 * quantity prefixed with a minus sign and a registration date string. Rows are inflated from one
 * layout and bound directly from the bean without further formatting.
 */
package com.zentevio.qdmetro.module.buyticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.buyticket.bean.ShipListBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class JiCiTicketUseListRongAdapter extends BaseRecyclerViewAdapter<JiCiTicketUseListRongAdapter.MyViewHolder>{
    private Context context;
    /**
     * The row count reads this list directly, so it must not be null.
     */
    private List<ShipListBean.ListBean> list;

    public JiCiTicketUseListRongAdapter(Context context, List<ShipListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int wgetItemCount() {
        return list.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_jici_ticket_use_list_rong_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        ShipListBean.ListBean bean=list.get(position);
        // A used quantity of 3 shows as "-3".
        holder.tv_cishu.setText("-"+bean.getUseQuantity());
        // The date is shown as the bean already formats it; appending "" renders null as "null".
        holder.tv_time.setText(bean.getRegDateStr()+"");

    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_cishu;
        private TextView tv_time;
        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_cishu=view.findViewById(R.id.tv_cishu);
            tv_time=view.findViewById(R.id.tv_time);
        }
    }

}
