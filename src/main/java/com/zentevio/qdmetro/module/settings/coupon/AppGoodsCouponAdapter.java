/*
 * Renders coupon cards in a RecyclerView through BaseRecyclerViewAdapter's w-prefixed hooks,
 * reading from a list that the caller owns and changes. Each bind resets the card's margins and
 * collapses its description panel. It then fills in the name, expiry date and limit text, plus
 * either a price or a discount depending on the coupon category. Tapping the detail row toggles
 * the description. Tapping the use button goes to MainActivity through startSkipToJx and closes
 * the hosting activity.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.text.TextUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.settings.bean.CouponListBean;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class AppGoodsCouponAdapter extends BaseRecyclerViewAdapter<AppGoodsCouponAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied: the fragment clears and appends to this same list, then calls
     * notifyDataSetChanged.
     */
    private List<CouponListBean.ListBean> couponListData;

    /**
     * Used both to inflate rows and, in the use-button listener, cast to Activity, so it must be
     * an Activity.
     */
    public Context context;

    public AppGoodsCouponAdapter(Context context, List<CouponListBean.ListBean> data) {
        this.context = context;
        couponListData = data;
    }

    @Override
    public int wgetItemCount() {
        return couponListData.size();
    }

    @Override
    public AppGoodsCouponAdapter.MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_coupon_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void wonBindViewHolder(final MyViewHolder holder, int position) {
        CouponListBean.ListBean bean = couponListData.get(position);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first card gets a 14dp top gap. Every card has 12dp sides and a 12dp bottom, so
        // the bottom margin alone separates the cards.
        if (position == 0) {
            layoutParam.topMargin = CommonUtil.dp2px(14);
        } else {
            layoutParam.topMargin = CommonUtil.dp2px(0);
        }
        layoutParam.leftMargin = CommonUtil.dp2px(12);
        layoutParam.rightMargin = CommonUtil.dp2px(12);
        layoutParam.bottomMargin = CommonUtil.dp2px(12);
        holder.ll_rootView.setLayoutParams(layoutParam);

        //详情
        holder.rl_desc.setVisibility(View.GONE);
        // The description starts collapsed with the down arrow on every bind, because a recycled
        // holder may still be expanded from an earlier row.
        holder.tv_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_down_yhq, 0);
        holder.ll_detailInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the current visibility, so the arrow stays in step: down when
                // collapsed, up when expanded.
                if (holder.rl_desc.getVisibility() == View.VISIBLE) {
                    holder.rl_desc.setVisibility(View.GONE);
                    holder.tv_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_down_yhq, 0);
                } else {
                    holder.rl_desc.setVisibility(View.VISIBLE);
                    holder.tv_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_up_yhq, 0);
                }
            }
        });

        holder.tv_name.setText(bean.getCouponName() + "");
        holder.tv_date.setText("" + bean.getExpiryDate());
        // The limit text shows only when non-empty. Otherwise it is hidden and cleared so a
        // recycled row keeps no old value.
        if (!TextUtils.isEmpty(bean.getLimitMoney())) {
            holder.tv_manjian.setVisibility(View.VISIBLE);
            holder.tv_manjian.setText(bean.getLimitMoney()+"");
        } else {
            holder.tv_manjian.setVisibility(View.GONE);
            holder.tv_manjian.setText("");
        }
        holder.tv_desc.setText("" + bean.getCouponDetail());
        // Categories "01" and "02" both show the amount through hanlderPrice and hide the
        // discount. "03" does the reverse. Any other category changes neither block.
        if ("01".equals(bean.getCouponCategory())) {
            holder.ll_zhekou.setVisibility(View.GONE);
            holder.ll_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText("" + hanlderPrice(bean.getTotalAmount()));
        } else if ("02".equals(bean.getCouponCategory())) {
            holder.ll_zhekou.setVisibility(View.GONE);
            holder.ll_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText("" + hanlderPrice(bean.getTotalAmount()));
        } else if ("03".equals(bean.getCouponCategory())) {
            holder.ll_zhekou.setVisibility(View.VISIBLE);
            holder.ll_price.setVisibility(View.GONE);
            // Every "折" character is removed, e.g. "8.5折" becomes "8.5". A value without it is
            // shown unchanged.
            if (bean.getDiscount().contains("折")){
                holder.tv_zhekou.setText(""+bean.getDiscount().replace("折", ""));
            }
            else {
                holder.tv_zhekou.setText(""+bean.getDiscount());
            }
        }

        holder.tv_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity for startSkipToJx, then that hosting activity is
                // finished so back does not return to the coupon list.
                MainActivity.startSkipToJx((Activity) context);
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Formats an integer count of hundredths with two decimals by string slicing. Zero or a
     * negative value gives "0.00", 7 gives "0.07", 42 gives "0.42", and 1234 gives "12.34" (all
     * but the last two digits, then a dot, then those two).
     */
    private String hanlderPrice(int price) {
        String desc = "";
        String priceTemp = String.valueOf(price);
        if (price <= 0) {
            desc = "0.00";
        } else if (price > 0 && price < 10) {
            desc = "0.0" + price;
        } else if (price >= 10 && price < 100) {
            desc = "0." + price;
        } else {
            desc = priceTemp.substring(0, priceTemp.length() - 2) + "." + priceTemp.substring(priceTemp.length() - 2, priceTemp.length());
        }
        return desc;
    }

    @Override
    public int wgetItemViewType(int position) {
        // Every row uses the same view type, so each holder is built from
        // item_goods_coupon_layout.
        return 0;
    }

    /**
     * Looks up the row's subviews once per inflated view, so binding reuses them without further
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_date;
        private TextView tv_price;
        private TextView tv_manjian;
        private TextView tv_use;
        private LinearLayout ll_detailInfo;
        private LinearLayout ll_rootView;
        private RelativeLayout rl_desc;
        private TextView tv_desc;
        private TextView tv_detail;
        private LinearLayout ll_price;
        private LinearLayout ll_zhekou;
        private TextView tv_zhekou;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_manjian = (TextView) itemView.findViewById(R.id.tv_manjian);
            tv_use = (TextView) itemView.findViewById(R.id.tv_use);
            ll_detailInfo = (LinearLayout) itemView.findViewById(R.id.ll_detailInfo);
            ll_rootView = (LinearLayout) itemView.findViewById(R.id.ll_rootView);
            rl_desc = (RelativeLayout) itemView.findViewById(R.id.rl_desc);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
            ll_price = (LinearLayout) itemView.findViewById(R.id.ll_price);
            ll_zhekou = (LinearLayout) itemView.findViewById(R.id.ll_zhekou);
            tv_zhekou = (TextView) itemView.findViewById(R.id.tv_zhekou);
        }
    }
}
