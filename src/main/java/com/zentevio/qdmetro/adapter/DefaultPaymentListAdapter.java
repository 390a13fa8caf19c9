/*
 * Shows payment channels as rows in a RecyclerView, plus a separate row for adding a payment, and
 * tracks which channel row is highlighted. getItemViewType maps each item's pay channel to a row
 * kind, onCreateViewHolder builds the matching holder, and ItemHolder binds the icon, label,
 * discount and highlight. A row tap and setDefaultChecked apply the same selection rules to the
 * shared curPosition and clicked fields, report the choice through OnPaymentClickListener, then
 * rebind every row. Until either has run, each item's default-channel flag decides the highlight
 * instead of curPosition.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.holder.NullHolder;
import com.zentevio.qdmetro.utils.PayShowUtils;

public class DefaultPaymentListAdapter extends SuperRecyclerAdapter<PaymentItemBean,RecyclerView.ViewHolder> {

    /**
     * Selection modes passed to the constructor. TYPE_SELECT reports the chosen item on every tap,
     * while in TYPE_PICK a second tap on the highlighted row clears the choice and reports null.
     * The value 1 also serves as the view type of a channel row.
     */
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_PICK = 2;

    private int curPosition = -1;
    private int type;
    private OnPaymentClickListener onPaymentClickListener;
    /**
     * Set once a row is tapped or setDefaultChecked passes its bounds check. From then on the
     * default-channel flags no longer decide the highlight, so clearing a pick leaves no row
     * highlighted.
     */
    private boolean clicked = false;

    public DefaultPaymentListAdapter(Context context) {
        super(context);
        this.type = TYPE_SELECT;
    }

    public DefaultPaymentListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }


    public void setOnPaymentClickListener(OnPaymentClickListener onPaymentClickListener) {
        this.onPaymentClickListener = onPaymentClickListener;
    }

    /**
     * onPaymentClick receives the chosen item, or null when a pick is cleared; onAddClick fires
     * from the add row.
     */
    public interface OnPaymentClickListener{
        void onPaymentClick(PaymentItemBean itemBean);
        void onAddClick();
        void onClose();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(context);
        View view;
        // View types come from getItemViewType: 1 is a channel row, 2 is the add-payment row, and
        // anything else (0) is an empty placeholder view.
        switch (viewType){
        case TYPE_SELECT :
            view=inflater.inflate(R.layout.item_popupwindow_payment,parent,false);
            return new ItemHolder(view);
        case 2 :
            view=inflater.inflate(R.layout.item_popupwindow_payment_add,parent,false);
            return new AddHolder(view);
        default:
            view=new View(context);
            return new NullHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).setDatas(position);
        }
    }

    /**
     * Selects a row from code using the same rules as a tap. A null list or an out-of-range
     * position is ignored, but a null item at a valid position still sets clicked, so the default
     * flags stop driving the highlight.
     */
    public void setDefaultChecked(int position) {
        if (datas == null || position < 0 || position >= datas.size()) {
            return;
        }
        clicked = true;
        PaymentItemBean itemBean = datas.get(position);
        if (itemBean == null) {
            return;
        }
        // Example in TYPE_PICK: with row 2 highlighted, setDefaultChecked(2) sets curPosition to
        // -1 and reports null, while setDefaultChecked(4) reports row 4's item and sets
        // curPosition to 4.
        if(type == TYPE_PICK){
            if(position == curPosition){
                curPosition = -1;
                if(onPaymentClickListener != null){
                    onPaymentClickListener.onPaymentClick(null);
                }
            }else{
                if (onPaymentClickListener != null) {
                    onPaymentClickListener.onPaymentClick(itemBean);
                }
                curPosition = position;
            }
        }else {
            if (onPaymentClickListener != null) {
                onPaymentClickListener.onPaymentClick(itemBean);
            }

            // In TYPE_SELECT the item is reported even when it is already highlighted; nothing has
            // changed then, so the rebind is skipped.
            if (position == curPosition) {
                return;
            } else {
                curPosition = position;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or null item gives type 0, a blank row. Pay channel "00" gives the add row
        // (type 2), any other non-empty channel gives a channel row (type 1), and an empty channel
        // gives 0.
        if (datas == null || datas.get(position) == null) {
            return 0;
        }
        PaymentItemBean itemBean = datas.get(position);
        if (!TextUtils.isEmpty(itemBean.getPayChannel())) {
            if (itemBean.getPayChannel().equals("00")) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder{

        private ImageView ivPayment;
        private TextView tvDiscount;
        private TextView tvPayment;
        private View layoutPayment;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivPayment=itemView.findViewById(R.id.iv_payment);
            tvDiscount=itemView.findViewById(R.id.tv_discount);
            tvPayment=itemView.findViewById(R.id.tv_payment);
            layoutPayment=itemView.findViewById(R.id.layout_payment);
        }

        public void setDatas(int position) {
            PaymentItemBean itemBean = datas.get(position);
            String paychannel=itemBean.getPayChannel();
            if(!TextUtils.isEmpty(paychannel)){
                int res = PayShowUtils.getPayIconResource(paychannel);
                String desc=PayShowUtils.getPayDesc(context,paychannel);
                ivPayment.setImageResource(res);
                tvPayment.setText(desc);
            }
            if(itemBean.isDiscount()){
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(itemBean.getDiscountMsg());
            }else{
                tvDiscount.setVisibility(View.GONE);
            }

            // Example: before any tap (curPosition -1, clicked false), every row whose item is a
            // default channel is highlighted. After a tap, only the row at curPosition is.
            if (curPosition < 0 && !clicked) {
                if(itemBean.isDefaultChannel()){
                    layoutPayment.setSelected(true);
                }else{
                    layoutPayment.setSelected(false);
                }
            }else if(position == curPosition){
                layoutPayment.setSelected(true);
            }else{
                layoutPayment.setSelected(false);
            }

            // The lambda captures this bind's position and item. That stays correct because every
            // change ends in notifyDataSetChanged, which rebinds all rows. It repeats the rules of
            // setDefaultChecked, so a change to one needs the same change in the other.
            itemView.setOnClickListener(v -> {
                clicked = true;
                if(type == TYPE_PICK){
                    if(position == curPosition){
                        curPosition = -1;
                        if(onPaymentClickListener != null){
                            onPaymentClickListener.onPaymentClick(null);
                        }
                    }else{
                        if (onPaymentClickListener != null) {
                            onPaymentClickListener.onPaymentClick(itemBean);
                        }
                        curPosition = position;
                    }
                }else {
                    if (onPaymentClickListener != null) {
                        onPaymentClickListener.onPaymentClick(itemBean);
                    }

                    if (position == curPosition) {
                        return;
                    } else {
                        curPosition = position;
                    }
                }
                notifyDataSetChanged();
            });

        }
    }

    /**
     * 添加支付按钮
     */
    class AddHolder extends RecyclerView.ViewHolder{

        private View layoutAdd;

        public AddHolder(@NonNull View itemView) {
            super(itemView);
            layoutAdd=itemView.findViewById(R.id.layout_add);
            layoutAdd.setOnClickListener(v -> {
                if (onPaymentClickListener != null) {
                    onPaymentClickListener.onAddClick();
                }
            });
        }


    }

}
