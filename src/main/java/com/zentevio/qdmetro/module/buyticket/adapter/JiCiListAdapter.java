/*
 * Renders ticket groups, with each row showing a title, a subtitle, an optional flag image and a
 * nested vertical RecyclerView of that group's tickets through JiCITicketHomeAdapter. Clicks on a
 * nested ticket are handled here rather than in the nested adapter. A type "10" ticket opens
 * TicketBuyOnlineActivity, and any other type opens JiCiTicketBuyDetailActivity with the ticket id
 * and the group title as extras. The group bean captured at bind time ties each nested click to
 * its own group.
 */
package com.zentevio.qdmetro.module.buyticket.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.buyticket.bean.JiCiTicketListBean;
import com.zentevio.qdmetro.module.buyticket.online.JiCiTicketBuyDetailActivity;
import com.zentevio.qdmetro.module.buyticket.online.TicketBuyOnlineActivity;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class JiCiListAdapter extends BaseRecyclerViewAdapter<JiCiListAdapter.MyViewHolder> {
    private Context context;
    /**
     * The row count reads this list directly, so it must be non-null.
     */
    private List<JiCiTicketListBean.ListBean> list;

    public JiCiListAdapter(Context context, List<JiCiTicketListBean.ListBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_jici_ticket_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        final JiCiTicketListBean.ListBean listBean = list.get(position);
        holder.tv_name.setText(listBean.getTitle() + "");
        holder.tv_des.setText(listBean.getSubTitle() + "");
        // The flag image is shown only when the group's new flag is set and is hidden with GONE
        // otherwise, so recycled rows never keep a stale flag.
        if (listBean.isNewFlag()) {
            holder.iv_hot.setVisibility(View.VISIBLE);
        } else {
            holder.iv_hot.setVisibility(View.GONE);
        }

        // A fresh layout manager and nested adapter are created on every bind, replacing whatever
        // the recycled row held.
        holder.rc_jiciTicket.setLayoutManager(new LinearLayoutManager(context));
        JiCITicketHomeAdapter adapter = new JiCITicketHomeAdapter(context, listBean.getTickets());
        holder.rc_jiciTicket.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JiCiTicketListBean.ListBean.TicketsBean bean = listBean.getTickets().get(position);
                if ("10".equals(bean.getTicketType())) {//标准票卡
                    // The cast requires the adapter's context to be an Activity.
                    TicketBuyOnlineActivity.start((Activity) context);
                } else {
                    Intent intent = new Intent(context,JiCiTicketBuyDetailActivity.class);
                    // The numeric id is sent as a String extra, so the receiving screen reads it
                    // as a string.
                    intent.putExtra("ticketId",String.valueOf(bean.getId()));
                    intent.putExtra("title",listBean.getTitle());
                    context.startActivity(intent);
                }
            }
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_des;
        private ImageView iv_hot;
        private RecyclerView rc_jiciTicket;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_des = view.findViewById(R.id.tv_des);
            iv_hot = view.findViewById(R.id.iv_hot);
            rc_jiciTicket = view.findViewById(R.id.rc_jiciTicket);
        }
    }
}
