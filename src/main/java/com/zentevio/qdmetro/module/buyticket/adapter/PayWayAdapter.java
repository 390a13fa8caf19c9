/*
 * Single-choice list of payment channels, with each row showing a Glide-loaded icon, the channel
 * name, an optional discount message and a checked or unchecked icon. The chosen row is tracked by
 * one index shared by all rows. Tapping a row stores its position, redraws the whole list so only
 * that row shows the checked icon, and then notifies the optional OnItemChooseListener. Callers
 * can read the current choice later through getSelectPos.
 */
package com.zentevio.qdmetro.module.buyticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 支付方式选择
 */
public class PayWayAdapter extends BaseRecyclerViewAdapter<PayWayAdapter.MyViewHolder> {
    private Context context;
    private List<PaymentItemBean> paymentList;
    /**
     * Starts at 0, so the first channel appears selected before any tap.
     */
    private int selectPos=0;
    /**
     * Optional; clicks still update the selection when it is null.
     */
    private OnItemChooseListener onItemChooseListener;

    public PayWayAdapter(Context context, List<PaymentItemBean> paymentList) {
        this.context = context;
        this.paymentList = paymentList;
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
    }

    @Override
    public int wgetItemCount() {
        return paymentList == null ? 0 : paymentList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_way_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, final int position) {
        PaymentItemBean bean = paymentList.get(position);

        Glide.with(context).load(bean.getImgUrl()).into(holder.iv_payIcon);

        holder.tv_payName.setText(bean.getChannelName() + "");

        // The discount label is hidden with GONE when the message is null or empty, so recycled
        // rows don't show a previous channel's discount.
        if (!TextUtils.isEmpty(bean.getDiscountMsg())) {
            holder.tv_jian.setVisibility(View.VISIBLE);
            holder.tv_jian.setText(bean.getDiscountMsg() + "");
        } else {
            holder.tv_jian.setVisibility(View.GONE);
        }
        if (selectPos == position) {
            holder.iv_check.setImageResource(R.mipmap.icon_xuanze);
        } else {
            holder.iv_check.setImageResource(R.mipmap.icon_weixuanze);
        }
        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time; notifyDataSetChanged rebinds
                // every row, which refreshes the captured positions and moves the check icon.
                selectPos = position;
                notifyDataSetChanged();
                // The listener is called after the selection is updated, so getSelectPos already
                // returns the new index inside the callback.
                if(onItemChooseListener!=null){
                    onItemChooseListener.onClick(position);
                }
            }
        });
    }

    public int getSelectPos() {
        return selectPos;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_payIcon;
        private ImageView iv_check;
        private TextView tv_payName;
        private TextView tv_jian;
        private LinearLayout ll_rootView;

        public MyViewHolder(@NonNull View view) {
            super(view);
            iv_payIcon = view.findViewById(R.id.iv_payIcon);
            iv_check = view.findViewById(R.id.iv_check);
            tv_payName = view.findViewById(R.id.tv_payName);
            tv_jian = view.findViewById(R.id.tv_jian);
            ll_rootView = view.findViewById(R.id.ll_rootView);
        }
    }
    /**
     * Receives the adapter position of the payment channel the user tapped.
     */
    public interface OnItemChooseListener{
        void onClick(int position);
    }
}
