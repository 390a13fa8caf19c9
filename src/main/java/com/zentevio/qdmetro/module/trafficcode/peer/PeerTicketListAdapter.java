/*
 * Feeds the peer-ticket list with one row per ticket plus a single footer row, choosing the footer
 * kind from the total row count. Ticket rows show the card name, a status flag, a numbered badge
 * and a date, style themselves by position through PeerTicketHelper, and report taps to one
 * OnItemClickListener set by the host. The footer either offers to add a ticket or, when the list
 * is full, shows a max notice with no action. Both read datas, the list held by
 * SuperRecyclerAdapter, so replacing it changes the count and the footer kind together.
 */
package com.zentevio.qdmetro.module.trafficcode.peer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PeerTicketBean;
import com.zentevio.qdmetro.holder.NullHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PeerTicketListAdapter extends SuperRecyclerAdapter<PeerTicketBean, RecyclerView.ViewHolder> {

    /**
     * View type values: TYPE_NORMAL for ticket rows, TYPE_ADD and TYPE_MAX for the two footer
     * kinds; onCreateViewHolder returns an empty NullHolder for any other value.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ADD = 0;
    public static final int TYPE_MAX = 2;

    /**
     * Compared against getItemCount(), which includes the footer, so the max footer appears once
     * there are six or more tickets.
     */
    public static final int PLAN_COUNT = 6;

    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public PeerTicketListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Always one extra row for the footer; with null or empty datas the footer is the only row
        // and, since a count of 1 is below PLAN_COUNT, an empty list still offers the add entry.
        if (datas != null && datas.size() > 0) {
            return datas.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 tickets the count is 6, the footer at position 5 is not above
        // PLAN_COUNT, so it is TYPE_ADD; with 6 tickets the count is 7 and the footer at position
        // 6 becomes TYPE_MAX.
        if (position == getItemCount() - 1) {
            if (getItemCount() > PLAN_COUNT) {
                return TYPE_MAX;
            } else {
                return TYPE_ADD;
            }
        } else {
            return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADD:
                View addView = inflater.inflate(R.layout.item_peer_ticket_list_add, parent, false);
                return new AddItemHolder(addView);
            case TYPE_MAX:
                View maxView = inflater.inflate(R.layout.item_peer_ticket_list_max, parent, false);
                return new MaxItemHolder(maxView);
            case TYPE_NORMAL:
                View view = inflater.inflate(R.layout.item_peer_ticket_list, parent, false);
                return new ItemHolder(view);
        }
        View view = new View(context);
        return new NullHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ticket rows receive the position, and they index datas with it directly, which
        // works because the footer is always the last row.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setData(position);
        } else if (holder instanceof AddItemHolder) {
            ((AddItemHolder) holder).setData();
        } else if (holder instanceof MaxItemHolder) {
            ((MaxItemHolder) holder).setData();
        }
    }

    public class AddItemHolder extends RecyclerView.ViewHolder {

        private View rootView;

        public AddItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
        }

        public void setData() {
            // The click listener is attached on every bind and reads listener at click time, so a
            // listener set after binding still receives the tap.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onAddNewTicket();
                    }
                }
            });
        }
    }

    public class MaxItemHolder extends RecyclerView.ViewHolder {

        private View rootView;

        public MaxItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
        }

        /**
         * The max footer has no click handling, so with six or more tickets the list offers no add
         * action.
         */
        public void setData(){

        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private TextView tvFlag;
        private TextView tvId;
        private TextView tvName;
        private TextView tvFun;
        private TextView tvTime;
        private TextView tvToClose;
        private TextView tvToStation;

        /**
         * Top-left and bottom-right corners are rounded to 12dp and the other two are square,
         * since GradientDrawable reads the eight values as x/y radius pairs from top-left
         * clockwise.
         */
        private float[] flagRadius = new float[]{DisplayUtil.dip2px(context, 12.0f), DisplayUtil.dip2px(context, 12.0f), 0, 0
                , DisplayUtil.dip2px(context, 12.0f), DisplayUtil.dip2px(context, 12.0f), 0, 0};

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            tvFlag = itemView.findViewById(R.id.tv_flag);
            tvId = itemView.findViewById(R.id.tv_id);
            tvName = itemView.findViewById(R.id.tv_name);
            tvFun = itemView.findViewById(R.id.tv_function);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvToClose = itemView.findViewById(R.id.tv_to_close);
            tvToStation = itemView.findViewById(R.id.tv_to_station);
        }

        public void setData(int position) {
            PeerTicketBean data = datas.get(position);
            // A null entry hides the row but keeps its slot, so later rows keep their numbers and
            // colours.
            if (data==null){
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            // Time, close and station actions show only for active tickets; both branches set
            // visibility because a recycled holder still carries the previous row's state.
            if (data.isActive()){
                tvTime.setVisibility(View.VISIBLE);
                tvToClose.setVisibility(View.VISIBLE);
                tvToStation.setVisibility(View.VISIBLE);
            }else {
                tvTime.setVisibility(View.GONE);
                tvToClose.setVisibility(View.GONE);
                tvToStation.setVisibility(View.GONE);
            }
            tvName.setText(data.getMetroCardName()==null?"":data.getMetroCardName());
            if (data.isActive()){
                tvFun.setText(R.string.txt_peer_ticket_item_fun_scan);
            }else {
                tvFun.setText(R.string.txt_peer_ticket_item_fun_active);
            }
            // A new formatter is made on each bind, and the yyyy-MM-dd pattern formats in the
            // device's default time zone before the text goes into the time string resource.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(data.getUpdateDate());
            String time = sf.format(date);
            tvTime.setText(context.getString(R.string.txt_peer_ticket_item_time, time));
            GradientDrawable flagDrawable = new GradientDrawable();
            flagDrawable.setShape(GradientDrawable.RECTANGLE);
            flagDrawable.setCornerRadii(flagRadius);
            // getCardStatus() must be non-null, because switching on a null String throws
            // NullPointerException. A status other than "00", "01" or "02" hides tvFlag.
            switch (data.getCardStatus()) {
                case "00":
                    flagDrawable.setColor(context.getResources().getColor(R.color.grey_cccccc));
                    tvFlag.setVisibility(View.VISIBLE);
                    tvFlag.setBackground(flagDrawable);
                    tvFlag.setText(R.string.txt_peer_ticket_item_flag_not_active);
                    break;
                case "01":
                    flagDrawable.setColor(context.getResources().getColor(R.color.orange_FF9239));
                    tvFlag.setVisibility(View.VISIBLE);
                    tvFlag.setBackground(flagDrawable);
                    tvFlag.setText(R.string.txt_peer_ticket_item_flag_not_enter);
                    break;
                case "02":
                    flagDrawable.setColor(context.getResources().getColor(R.color.green_2fbd4b));
                    tvFlag.setVisibility(View.VISIBLE);
                    tvFlag.setBackground(flagDrawable);
                    tvFlag.setText(R.string.txt_peer_ticket_item_flag_have_enter);
                    break;
                default:
                    tvFlag.setVisibility(View.GONE);
                    break;
            }
            // Position drives both the colours and the badge number, so the first row shows 1 with
            // the index 0 colours, and rows from the sixth on share the default colours.
            GradientDrawable background = PeerTicketHelper.getPeerTicketItemBackground(context, position);
            rootView.setBackground(background);
            GradientDrawable idDrawable = PeerTicketHelper.getPeerTicketLogo(position);
            tvId.setBackground(idDrawable);
            tvId.setText(String.valueOf(position + 1));
            tvFun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isActive() is read again at click time rather than at bind time, so the tap
                    // follows the bean's current state.
                    if (data.isActive()){
                        //去扫码
                        if (listener!=null){
                            listener.toScanAndRide(data);
                        }
                    }else {
                        //去激活
                        if (listener!=null){
                            listener.toActiveTicket(data);
                        }
                    }
                }
            });
            tvToClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.toCloseTicket(data);
                    }
                }
            });
            tvToStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.toStationOnline(data);
                    }
                }
            });
        }
    }

    /**
     * Only one listener is kept; setting another replaces it, and null turns every row and footer
     * tap into a no-op.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void toCloseTicket(PeerTicketBean data);

        void toActiveTicket(PeerTicketBean data);

        void toStationOnline(PeerTicketBean data);

        void toScanAndRide(PeerTicketBean data);

        void onAddNewTicket();
    }
}
