/*
 * Renders a list of multi-ride ticket orders, choosing which fields and badge each row shows from
 * the order's status string and a ticket-type override, and forwards row taps by position to an
 * optional listener. Binding loads the icon with Glide and sets the name. It then runs one status
 * branch that toggles the remaining-rides text, the price block, the time line, the status badge
 * and the action label. Prices arrive as integer amounts and go through getOriPriceStr to become a
 * two-decimal string.
 */
package com.zentevio.qdmetro.module.buyticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.buyticket.bean.TicketBagListBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;
import com.zentevio.qdmetro.widget.roundlayout.RCImageView;

import java.util.List;

public class TicketListAdapter extends BaseRecyclerViewAdapter<TicketListAdapter.MyViewHolder> {

    private Context context;
    private List<TicketBagListBean.ListBean> ticketList;

    public TicketListAdapter(Context context, List<TicketBagListBean.ListBean> ticketList) {
        this.context = context;
        this.ticketList = ticketList;
    }

    @Override
    public int wgetItemCount() {
        // A null list yields zero rows.
        return ticketList == null ? 0 : ticketList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jici_ticket_list_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(final MyViewHolder holder, final int position) {

        final TicketBagListBean.ListBean bean = ticketList.get(position);
        Glide.with(context).load(bean.getTicketIcon())
                .into(holder.image);
        holder.tv_name.setText("" + bean.getTicketName());
        /**
         * status 0:待付款；1:支付中；2:已发货；3:已启用；4:已退款；5:无效订单；6:已失效；7:退款中
         */
        bean.getStatus();

        // Each branch sets the visibility of all four toggled views because holders are recycled;
        // leaving one out would show a stale badge or label from another order. The price text is
        // filled in only by the branches that make ll_tuikuan visible.
        if ("0".equals(bean.getStatus())) {
            //待付款
            holder.tv_cishu.setVisibility(View.INVISIBLE);
            holder.ll_tuikuan.setVisibility(View.VISIBLE);
            // The amount is turned into a string here and parsed back inside getOriPriceStr, so
            // its string form must be a plain integer.
            holder.tv_tkprice.setText("" + getOriPriceStr(String.valueOf(bean.getOrigAmount())));
            holder.tv_remainTimes.setVisibility(View.VISIBLE);
            // The expiry time is shown as is with no label, unlike the other statuses that prefix
            // their dates.
            holder.tv_remainTimes.setText("" + bean.getExpireTime());//订单取消时间
            holder.iv_status.setVisibility(View.INVISIBLE);
            holder.tv_jiHuo.setVisibility(View.VISIBLE);
            // Awaiting payment and shipped ("2") are the only statuses that show the action label,
            // each with its own text.
            holder.tv_jiHuo.setText("去付款");

        } else if ("1".equals(bean.getStatus())) {
            //支付中
            holder.tv_cishu.setVisibility(View.INVISIBLE);
            holder.ll_tuikuan.setVisibility(View.VISIBLE);
            holder.tv_tkprice.setText("" + getOriPriceStr(String.valueOf(bean.getOrigAmount())));
            holder.tv_remainTimes.setVisibility(View.INVISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.iv_status.setImageResource(R.mipmap.icon_jici_zhifuzhong);
            holder.tv_jiHuo.setVisibility(View.INVISIBLE);

        } else if ("2".equals(bean.getStatus())) {
            //已发货
            holder.tv_cishu.setVisibility(View.VISIBLE);
            // Shipped, enabled and expired orders show the remaining ride count and hide the price
            // block instead.
            holder.tv_cishu.setText("可用次数：" + bean.getRemainTimes());
            holder.ll_tuikuan.setVisibility(View.INVISIBLE);
            holder.tv_remainTimes.setVisibility(View.VISIBLE);
            holder.tv_remainTimes.setText("购买时间：" + bean.getCreateDate());
            holder.iv_status.setVisibility(View.INVISIBLE);
            holder.tv_jiHuo.setVisibility(View.VISIBLE);
            holder.tv_jiHuo.setText("去激活");

        } else if ("3".equals(bean.getStatus())) {
            //已启用
            holder.tv_cishu.setVisibility(View.VISIBLE);
            holder.tv_cishu.setText("可用次数：" + bean.getRemainTimes());
            holder.ll_tuikuan.setVisibility(View.INVISIBLE);
            holder.tv_remainTimes.setVisibility(View.VISIBLE);
            holder.tv_remainTimes.setText("有效期至：" + bean.getOverTimeDate());
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.iv_status.setImageResource(R.mipmap.icon_jici_shiyongzhong);
            holder.tv_jiHuo.setVisibility(View.INVISIBLE);

        } else if ("4".equals(bean.getStatus())) {
            //已退款
            holder.tv_cishu.setVisibility(View.INVISIBLE);
            holder.ll_tuikuan.setVisibility(View.VISIBLE);
            holder.tv_tkprice.setText("" + getOriPriceStr(String.valueOf((bean.getOrigAmount()))));
            holder.tv_remainTimes.setVisibility(View.VISIBLE);
            holder.tv_remainTimes.setText("退款时间：" + bean.getRefundDate());
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.iv_status.setImageResource(R.mipmap.icon_jici_yituikuan);
            holder.tv_jiHuo.setVisibility(View.INVISIBLE);

        } else if ("5".equals(bean.getStatus())) {
            //无效订单
            holder.tv_cishu.setVisibility(View.INVISIBLE);
            holder.ll_tuikuan.setVisibility(View.VISIBLE);
            holder.tv_tkprice.setText("" + getOriPriceStr(String.valueOf((bean.getOrigAmount()))));
            holder.tv_remainTimes.setVisibility(View.INVISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.iv_status.setImageResource(R.mipmap.icon_jici_yiguanbi);
            holder.tv_jiHuo.setVisibility(View.INVISIBLE);//激活

        } else if ("6".equals(bean.getStatus())) {
            //已失效
            holder.tv_cishu.setVisibility(View.VISIBLE);
            holder.tv_cishu.setText("可用次数：" + bean.getRemainTimes());
            holder.ll_tuikuan.setVisibility(View.INVISIBLE);
            holder.tv_remainTimes.setVisibility(View.VISIBLE);
            holder.tv_remainTimes.setText("有效期至：" + bean.getOverTimeDate());
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.iv_status.setImageResource(R.mipmap.icon_jici_yishixiao);
            holder.tv_jiHuo.setVisibility(View.INVISIBLE);//激活

        } else if ("7".equals(bean.getStatus())) {
            //退款中
            holder.tv_cishu.setVisibility(View.INVISIBLE);
            holder.ll_tuikuan.setVisibility(View.VISIBLE);
            holder.tv_tkprice.setText("" + getOriPriceStr(String.valueOf(bean.getOrigAmount())));
            holder.tv_remainTimes.setVisibility(View.INVISIBLE);
            holder.iv_status.setVisibility(View.VISIBLE);
            holder.iv_status.setImageResource(R.mipmap.icon_jici_list_tuikuanzhong);
            holder.tv_jiHuo.setVisibility(View.INVISIBLE);//激活

        }
        // 票类型 11 不显示时间信息
        if ("11".equals(bean.getTicketType())) {

            // This check runs after the status branch, so for ticket type "11" it hides the time
            // line even when the branch has just made it visible.
            holder.tv_remainTimes.setVisibility(View.INVISIBLE);

        }

        holder.fl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is passed; the listener has to look the order up in its own
                // list.
                if (onTicketItemClickListener != null) {
                    onTicketItemClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * 格式化原价，是int，要格式化成字符串格式，方便界面显示
     */
    private String getOriPriceStr(String mOrigPriceStr) {

        // The integer is read as hundredths. For example, 0 or less gives "0.00", 5 gives "0.05",
        // 42 gives "0.42", and 1234 takes its last two digits as decimals to give "12.34". A
        // string that is not an integer makes Integer.valueOf throw NumberFormatException.
        int mOriPrice = Integer.valueOf(mOrigPriceStr);
        if (mOriPrice <= 0) {

            return "0.00";

        } else if (mOriPrice > 0 && mOriPrice < 10) {

            // Values 1 to 9 need two padding zeros, so 7 becomes "0.07"; values 10 to 99 need one,
            // so 42 becomes "0.42".
            return "0.0" + mOriPrice;

        } else if (mOriPrice >= 10 && mOriPrice < 100) {

            return "0." + mOriPrice;

        } else {

            // For 100 and above the original string is split rather than the parsed number, so
            // "100" gives "1.00" and "25000" gives "250.00".
            return mOrigPriceStr.substring(0, mOrigPriceStr.length() - 2) + "." + mOrigPriceStr.substring(mOrigPriceStr.length() - 2, mOrigPriceStr.length());

        }

    }

    @Override
    public int wgetItemViewType(int position) {
        // All rows share one layout, so a single view type is returned.
        return 0;
    }

    public void setOnTicketItemClickListener(OnTicketItemClickListener onTicketItemClickListener) {
        this.onTicketItemClickListener = onTicketItemClickListener;
    }


    /**
     * Set through setOnTicketItemClickListener; it stays null until then, and taps are ignored
     * while it is null.
     */
    private OnTicketItemClickListener onTicketItemClickListener;

    public interface OnTicketItemClickListener{
        void onClick(int position);
    }

    /**
     * Caches the row's child views once per inflated row, so binding does not look them up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private RCImageView image;
        private ImageView iv_status;
        private TextView tv_name;
        private TextView tv_cishu;
        private TextView tv_remainTimes;
        private TextView tv_jiHuo;
        private LinearLayout ll_tuikuan;
        private TextView tv_tkprice;
        private FrameLayout fl_root;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            iv_status = itemView.findViewById(R.id.iv_status);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_cishu = itemView.findViewById(R.id.tv_cishu);
            tv_remainTimes = itemView.findViewById(R.id.tv_remainTimes);
            tv_jiHuo = itemView.findViewById(R.id.tv_jiHuo);
            ll_tuikuan = itemView.findViewById(R.id.ll_tuikuan);
            tv_tkprice = itemView.findViewById(R.id.tv_tkprice);
            fl_root = itemView.findViewById(R.id.fl_root);

        }
    }
}
