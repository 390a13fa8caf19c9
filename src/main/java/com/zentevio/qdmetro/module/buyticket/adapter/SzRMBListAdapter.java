/*
 * Shows payment channels as a list in which one row at a time is marked selected, each row with an
 * icon loaded by Glide, the channel name and an optional discount line. Tapping a row moves the
 * selection index, redraws every row so only that row keeps the checked icon, and then reports the
 * position to a listener. Callers can read the current index through getSelectPos.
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

public class SzRMBListAdapter extends BaseRecyclerViewAdapter<SzRMBListAdapter.MyViewHolder> {

    private Context context;
    private List<PaymentItemBean> szRMBList;
    /**
     * Index of the selected row; starting at 0 means the first channel shows as checked before any
     * tap.
     */
    private int selectPos = 0;

    public SzRMBListAdapter(Context context, List<PaymentItemBean> szRMBList) {
        this.context = context;
        this.szRMBList = szRMBList;
    }

    @Override
    public int wgetItemCount() {
        // A null list is reported as zero rows rather than failing.
        return szRMBList == null ? 0 : szRMBList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sz_rmb_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, final int position) {

        PaymentItemBean _bean = szRMBList.get(position);

        Glide.with(context).load(_bean.getImgUrl()).into(holder.iv_payIcon);
        // Concatenating with an empty string turns a null channel name into the text "null"
        // instead of throwing.
        holder.tv_payName.setText("" + _bean.getChannelName());
        //优惠文案
        if (TextUtils.isEmpty(_bean.getDiscountMsg())) {

            // Both branches set visibility because holders are reused; a row without a discount
            // would otherwise keep the tag from an earlier row.
            holder.tv_jian.setVisibility(View.GONE);

        } else {
            holder.tv_jian.setVisibility(View.VISIBLE);
            holder.tv_jian.setText("" + _bean.getDiscountMsg());
        }

        if (selectPos == position) {

            holder.iv_check.setImageResource(R.mipmap.icon_xuanze);

        } else {
            holder.iv_check.setImageResource(R.mipmap.icon_weixuanze);
        }

        //        当前项目的点击事件
        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing the tapped index and then refreshing the whole list is what clears the
                // checked icon from the previously chosen row, since each rebind compares its own
                // position with selectPos.
                selectPos = position;
                notifyDataSetChanged();
                // The listener is optional; with none set, a tap still changes the selection.
                if (onItemChooseListener != null) {
                    onItemChooseListener.onClick(position);
                }
            }
        });

    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
    }


    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }



    private OnItemChooseListener onItemChooseListener;

    public interface OnItemChooseListener {
        void onClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_payIcon, iv_check;
        private TextView tv_payName;
        private TextView tv_jian;
        private LinearLayout ll_rootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_payIcon = itemView.findViewById(R.id.iv_payIcon);
            iv_check = itemView.findViewById(R.id.iv_check);
            tv_payName = itemView.findViewById(R.id.tv_payName);
            tv_jian = itemView.findViewById(R.id.tv_jian);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);

        }
    }
}
