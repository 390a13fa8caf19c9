/*
 * Lists wallet transactions, binding each UserWalletOrderBean's title, time, order number and
 * signed amount into a row. A null title, time or order field becomes empty text, and a present
 * order number is formatted through a string resource. The buy/sell indicator decides the sign and
 * color of the amount, and blank data clears it.
 */
package com.zentevio.qdmetro.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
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
import com.zentevio.qdmetro.bean.UserWalletOrderBean;

public class UserWalletOrderAdapter extends SuperRecyclerAdapter<UserWalletOrderBean, UserWalletOrderAdapter.ItemHolder> {


    public UserWalletOrderAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_user_wallet_order, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvPayAmount;
        private TextView tvTime;
        private TextView tvOrderNo;
        private TextView tvStatus;
        private View layoutPayAmount;
        private View layoutAmountDetail;
        private ImageView ivExpandArrow;
        private ValueAnimator valueAnimator;
        private int expandHeight;
        public ItemHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPayAmount = view.findViewById(R.id.tv_pay_amount);
            tvTime = view.findViewById(R.id.tv_time);
            tvOrderNo = view.findViewById(R.id.tv_order_no);
            tvStatus = view.findViewById(R.id.tv_status);
            layoutPayAmount = view.findViewById(R.id.layout_pay_amount);
            ivExpandArrow = view.findViewById(R.id.iv_expand_arrow);
        }

        private boolean expand;
        public void setData(UserWalletOrderBean userWalletOrderBean) {
            // Each text is set on every bind, even when empty, so a reused holder never keeps
            // another order's values.
            tvTitle.setText(userWalletOrderBean.getTitle() == null ? "" : userWalletOrderBean.getTitle());
            tvTime.setText(userWalletOrderBean.getTxnTm() == null ? "" : userWalletOrderBean.getTxnTm());
            // The resource string is used only when the order field is non-null, so an absent
            // value leaves the text empty rather than showing the label by itself.
            tvOrderNo.setText(userWalletOrderBean.getCrCrdAhnOrdrInf() == null ? "" : context.getString(R.string.txt_wallet_order_no, userWalletOrderBean.getCrCrdAhnOrdrInf()));
            // Both the indicator and the amount must be non-blank; otherwise the amount text is
            // cleared.
            if(TextUtil.isNotBlank( userWalletOrderBean.getBuySellInd())&& TextUtil.isNotBlank(userWalletOrderBean.getActADbAmt())){
                // "C" shows the amount in the txt_orange_fc8b00 color with a plus prefix, and "D"
                // in the txt_black_59 color with a minus prefix; for example, "D" with amount
                // "12.50" shows "-12.50". The amount string is used as given, with no number
                // formatting.
                switch (userWalletOrderBean.getBuySellInd()){
                    case "C":
                        tvPayAmount.setTextColor(context.getResources().getColor(R.color.txt_orange_fc8b00));
                        tvPayAmount.setText("+"+userWalletOrderBean.getActADbAmt());
                        break;
                    case "D":
                        tvPayAmount.setTextColor(context.getResources().getColor(R.color.txt_black_59));
                        tvPayAmount.setText("-"+userWalletOrderBean.getActADbAmt());
                        break;
                    // Any other indicator clears the text but leaves whatever color the row had
                    // from its previous bind, which does not show because the text is empty.
                    default:
                        tvPayAmount.setText("");
                        break;
                }
            }else{
                tvPayAmount.setText("");
            }
        }
        private void startAnim(int startValue,int endValue){
            if(valueAnimator!=null){
                startValue=(Integer)valueAnimator.getAnimatedValue();
                valueAnimator.cancel();
                valueAnimator = null;
            }
            valueAnimator = ValueAnimator.ofInt(startValue,endValue);
            valueAnimator.addUpdateListener((animation)->((Integer) animation.getAnimatedValue()).intValue());
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    valueAnimator.cancel();
                    valueAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            valueAnimator.start();
        }
    }
}
