/*
 * Lists a user's ticket orders, one row per UserTicketBean, showing the stations, count, formatted
 * amount, a status icon, an action button and a labelled time. The ticket state string picks the
 * icon, whether the button shows and what it says, and which label goes before the status time.
 * setTicketTakeScene switches the button text for state "2" between two wordings. Taps on the
 * button and on the row both go to one OnItemClickListener, which receives the bean so the host
 * decides what to do.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.UserTicketBean;
import com.zentevio.qdmetro.utils.CommonUtil;

public class UserTicketAdapter  extends SuperRecyclerAdapter<UserTicketBean,UserTicketAdapter.UserTicketHolder> {

    private OnItemClickListener onItemClicklistener;
    /**
     * When true, orders in state "2" show the instant take-ticket text instead of the scan-to-take
     * text; it is read at bind time, so a change appears only after rows are rebound.
     */
    private boolean isTicketTakeScene;

    public UserTicketAdapter(Context context) {
        super(context);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClicklistener=listener;
    }


    public void setTicketTakeScene(boolean ticketTakeScene) {
        isTicketTakeScene = ticketTakeScene;
    }

    @NonNull
    @Override
    public UserTicketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_user_ticket, parent, false);
        UserTicketHolder holder = new UserTicketHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserTicketHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    class UserTicketHolder extends RecyclerView.ViewHolder {
        private TextView tvStart;
        private TextView tvEnd;
        private TextView tvTime;
        private TextView tvCount;
        private TextView btnAction;
        private TextView tvTotal;
        private ImageView  ivStatus;
        public UserTicketHolder(@NonNull View itemView) {
            super(itemView);
            tvEnd=itemView.findViewById(R.id.tv_end);
            tvTime=itemView.findViewById(R.id.tv_time);
            tvCount=itemView.findViewById(R.id.tv_count);
            btnAction=itemView.findViewById(R.id.btn_action);
            tvStart=itemView.findViewById(R.id.tv_start);
            tvTotal=itemView.findViewById(R.id.tv_total);
            ivStatus=itemView.findViewById(R.id.iv_status);
        }

        public void setData(UserTicketBean userTicketBean) {
            // A null bean leaves the holder showing whatever it was last bound with, including its
            // old listeners.
            if(userTicketBean==null) return;
            tvStart.setText(userTicketBean.getEntryStation());
            tvEnd.setText(userTicketBean.getExitStation());
            tvCount.setText(userTicketBean.getTicketCount());
            tvTotal.setText(CommonUtil.formatAmount(userTicketBean.getTicketAmount()));
            // Label placed before the status time; it stays empty when the state is blank, so
            // tvTime then shows only the raw time or nothing.
            String timeStr="";
            if(TextUtil.isNotBlank(userTicketBean.getTicketState())){
             // Made visible again here because the default branch and the blank-state branch hide
             // it, and a reused holder may arrive hidden.
             ivStatus.setVisibility(View.VISIBLE);
             // "1" shows the unpay icon with a to-pay button, "2" the unget icon with a
             // take-ticket button, "3" the got icon and "4" the refund icon, both without a
             // button; any other non-blank value hides icon and button but still uses the
             // order-time label.
             switch (userTicketBean.getTicketState()){
                 case "1":

                     btnAction.setVisibility(View.VISIBLE);
                     ivStatus.setImageResource(R.drawable.ticketlist_img_unpay);
                     btnAction.setText(R.string.txt_to_pay);
                     timeStr=context.getResources().getString(R.string.txt_oder_time);
                     break;
                 case "2":
                     btnAction.setVisibility(View.VISIBLE);
                     if(isTicketTakeScene) {
                         btnAction.setText(R.string.txt_ticket_take_ticket_instant);
                     }else{
                         btnAction.setText(R.string.txt_ticket_scan_take_ticket);
                     }
                     ivStatus.setImageResource(R.drawable.ticketlist_img_unget);
                     timeStr=context.getResources().getString(R.string.txt_order_pay_time);
                     break;
                 case "3":
                     btnAction.setVisibility(View.GONE);
                     ivStatus.setImageResource(R.drawable.ticketlist_img_got);
                     timeStr=context.getResources().getString(R.string.txt_get_ticket_time);
                     break;
                 case "4":
                     btnAction.setVisibility(View.GONE);
                     ivStatus.setImageResource(R.drawable.ticketlist_img_refund);
                     timeStr=context.getResources().getString(R.string.txt_oder_time);
                     break;
                 default:
                     btnAction.setVisibility(View.GONE);
                     ivStatus.setVisibility(View.GONE);
                     timeStr=context.getResources().getString(R.string.txt_oder_time);
             }

            }else{
                btnAction.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
            }
            // The label and the time are joined with no separator; for example, state "3" with
            // status time "10:05" shows the get-ticket-time label followed directly by "10:05".
            if(TextUtil.isNotBlank(userTicketBean.getStatusTime())){
                tvTime.setText(timeStr + userTicketBean.getStatusTime());
            }else{
                tvTime.setText(timeStr);
            }
            // Listeners are set on every bind so they capture this bean rather than the one a
            // reused holder showed before; the null checks let rows be tapped before any listener
            // is set.
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 if(onItemClicklistener!=null) onItemClicklistener.onBtnClick(userTicketBean);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClicklistener!=null) onItemClicklistener.onItemClick(userTicketBean);
                }
            });
        }
    }

    /**
     * Host callbacks: onBtnClick for the action button, onItemClick for a tap anywhere else on the
     * row.
     */
    public interface OnItemClickListener{
        void onBtnClick(UserTicketBean userTicketBean);
        void onItemClick(UserTicketBean userTicketBean);
    }
}
