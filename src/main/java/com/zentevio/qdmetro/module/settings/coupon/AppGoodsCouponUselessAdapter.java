/*
 * Renders coupons from a caller-owned list as expandable cards in a RecyclerView, through the
 * w-prefixed hooks of BaseRecyclerViewAdapter. The count and the items come straight from
 * couponListData, so the caller changes that list and then notifies the adapter. Each bind sets
 * the margins, a status label chosen by couponStatus, the name, date, optional limit text and
 * description. It then shows either a price formatted by hanlderPrice or a discount, depending on
 * the coupon category. Tapping the detail row toggles the description.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.text.TextUtils;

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
import com.zentevio.qdmetro.module.settings.bean.CouponListBean;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class AppGoodsCouponUselessAdapter extends BaseRecyclerViewAdapter<AppGoodsCouponUselessAdapter.MyViewHolder> {
    public Context context;
    /**
     * The same list instance the fragment fills; it is not copied here.
     */
    private List<CouponListBean.ListBean> couponListData;
    private String couponStatus;

    public AppGoodsCouponUselessAdapter(Context context, List<CouponListBean.ListBean> myTrafficPayBeans, String couponStatus) {
        this.context = context;
        this.couponListData = myTrafficPayBeans;
        this.couponStatus = couponStatus;
    }

    @Override
    public int wgetItemCount() {
        // Reads the live size, so the count reflects whatever the owner last put in the list.
        return couponListData.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // Every row uses a single view type.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_coupon_useless_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void wonBindViewHolder(final MyViewHolder holder, int position) {
        final CouponListBean.ListBean bean = couponListData.get(position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first card gets a 14dp top margin. Every card has a 12dp bottom margin, so the
        // gap between cards is 12dp.
        if (position == 0) {
            params.topMargin = CommonUtil.dp2px(14);
        } else {
            params.topMargin = CommonUtil.dp2px(0);
        }

        params.leftMargin = CommonUtil.dp2px(12);
        params.rightMargin = CommonUtil.dp2px(12);
        params.bottomMargin = CommonUtil.dp2px(12);

        // Status "2" shows 已使用 (used). Any other value, including null, shows 已过期 (expired).
        if ("2".equals(couponStatus)) {
            holder.tv_use.setText("已使用");
        } else {
            holder.tv_use.setText("已过期");
        }

        holder.ll_rootView.setLayoutParams(params);
        // Reset on every bind because holders are reused; without this, a recycled row could
        // appear expanded for a different coupon.
        holder.rl_desc.setVisibility(View.GONE);
        holder.tv_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_down_yhq, 0);
        // The listener reads the holder's current state when tapped, so it stays correct after
        // rebinding. It is replaced on each bind rather than added to.
        holder.ll_detailInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.rl_desc.getVisibility() == View.VISIBLE) {
                    holder.rl_desc.setVisibility(View.GONE);
                    holder.tv_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_down_yhq, 0);
                } else {
                    holder.rl_desc.setVisibility(View.VISIBLE);
                    holder.tv_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_up_yhq, 0);
                }
            }
        });
        holder.tv_name.setText(bean.getCouponName() + "");        // 优惠券名称
        holder.tv_date.setText(bean.getExpiryDate() + "");        // 使用时间
        // TextUtils.isEmpty treats null and "" alike, so either one hides the limit line. The text
        // is also cleared so that a reused row shows nothing stale.
        if (!TextUtils.isEmpty(bean.getLimitMoney())) {
            holder.tv_manjian.setVisibility(View.VISIBLE);
            holder.tv_manjian.setText(bean.getLimitMoney() + "");      // 满减情况
        } else {
            holder.tv_manjian.setVisibility(View.GONE);
            holder.tv_manjian.setText("");      // 满减情况
        }

        holder.tv_desc.setText(bean.getCouponDetail() + "");      // 描述

        // Categories "01" and "02" both show the formatted amount, while "03" shows the discount
        // instead.
        if ("01".equals(bean.getCouponCategory())) {
            holder.ll_zhekou.setVisibility(View.GONE);
            holder.ll_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText(hanlderPrice(bean.getTotalAmount()) + "");        // 优惠券价格
        } else if ("02".equals(bean.getCouponCategory())) {
            holder.ll_zhekou.setVisibility(View.GONE);
            holder.ll_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText(hanlderPrice(bean.getTotalAmount()) + "");        // 优惠券价格
        } else if ("03".equals(bean.getCouponCategory())) {
            holder.ll_zhekou.setVisibility(View.VISIBLE);
            holder.ll_price.setVisibility(View.GONE);
            // Strips the 折 character so only the number is shown; for example, "8.5折" becomes
            // "8.5".
            if (bean.getDiscount().contains("折")) {
                holder.tv_zhekou.setText("" + bean.getDiscount().replace("折", ""));
            } else {
                holder.tv_zhekou.setText((bean.getDiscount() + ""));
            }
        }
    }


    /**
     * Formats an amount in hundredths as a two-decimal string. Zero or less gives "0.00", 7 gives
     * "0.07", 45 gives "0.45" and 1234 gives "12.34".
     */
    private String hanlderPrice(int price) {
        String newPrice = String.valueOf(price);
        if (price <= 0) {
            newPrice = "0.00";
        } else if (price > 0 && price < 10) {
            newPrice = "0.0" + price;
        } else if (price >= 10 && price < 100) {
            newPrice = "0." + price;
        } else {
            // From 100 up the string has at least three digits, so the last two are always the
            // decimals; for example, 100 gives "1" + "." + "00".
            String beforePrice = newPrice.substring(0, newPrice.length() - 2);
            String backPrice = newPrice.substring(newPrice.length() - 2, newPrice.length());
            newPrice = beforePrice + "." + backPrice;
        }
        return newPrice;
    }

    /**
     * Caches the card's child views once per inflated row, so binding does not search the view
     * tree each time.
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
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_manjian = itemView.findViewById(R.id.tv_manjian);
            tv_use = itemView.findViewById(R.id.tv_use);
            ll_detailInfo = itemView.findViewById(R.id.ll_detailInfo);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            rl_desc = itemView.findViewById(R.id.rl_desc);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            ll_price = itemView.findViewById(R.id.ll_price);
            ll_zhekou = itemView.findViewById(R.id.ll_zhekou);
            tv_zhekou = itemView.findViewById(R.id.tv_zhekou);
        }
    }
}
