/*
 * Binds coupon records into cards showing a logo, a formatted amount, expiry text, an expandable
 * usage note and, in selection mode "2", a chosen or unchosen mark. setDiKouType must be called
 * before any row binds, since setData switches on diKouType and switching on a null String throws.
 * Tapping a card calls NetRequestUtil.setCouponPriority straight from the adapter; on success with
 * jumpType "1" it marks the tapped row as going to be used and every other row as not, then shows
 * the same prompt dialog as the coupon list screen. Expansion and selection state live on the
 * AppCouponInfo items in datas, so they survive view recycling.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.ariver.kernel.common.utils.RVKernelUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AppCouponInfo;
import com.zentevio.qdmetro.bean.AppCouponPriCallback;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.GlideOptions;

import java.math.BigDecimal;

/**
 * 优惠券Adapter
 */
public class AppCouponNewAdapter extends SuperRecyclerAdapter<AppCouponInfo, AppCouponNewAdapter.ItemHolder> {
    private OnItemClickListener listener;

    /**
     * Only "0", "1" and "2" are handled in setData; any other value leaves the status icon and
     * enabled state as the recycled view last had them.
     */
    private String diKouType;   //无:1：抵扣

    public AppCouponNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_coupon_new2, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.setData(datas.get(position), position);
    }

    /**
     * Rebinds every row so the status icons and click state follow the new mode at once.
     */
    public void setDiKouType(String diKou) {
        diKouType = diKou;
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView ivCouponLogo;
        private TextView tvAmount;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvIntroduce;   // 介绍标签
        private TextView tvUseLimitDesc;   // 使用限制描述
        private View layoutDesc;    // 使用限制描述view
        private View layoutDescContent;   //使用限制描述内容
        private TextView tvDescContent;     // 使用限制描述文案
        private View view_root;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivCouponLogo = itemView.findViewById(R.id.iv_coupon_logo);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvIntroduce = itemView.findViewById(R.id.tv_introduce);
            tvUseLimitDesc = itemView.findViewById(R.id.tv_use_limit_desc);
            layoutDesc = itemView.findViewById(R.id.layout_desc);
            layoutDescContent = itemView.findViewById(R.id.rl_desc_content);
            tvDescContent = itemView.findViewById(R.id.tv_desc_content);

            view_root=itemView.findViewById(R.id.view_root);
            iv_status=itemView.findViewById(R.id.iv_status);
            tv_count=itemView.findViewById(R.id.tv_count);

            // Starts collapsed; setData then shows or hides it from the item's own flag.
            layoutDescContent.setVisibility(View.GONE);

        }

        private ImageView iv_status;
        private TextView tv_count;

        public void setData(AppCouponInfo couponInfo, int position) {
            // Loads the coupon image into the logo and falls back to the default coupon icon if
            // loading fails.
            RequestBuilder<Drawable> requestBuilder = Glide.with(ivCouponLogo)
                    .load(couponInfo.getImage())
                    .apply(GlideOptions.baseOptions())
                    .error(R.mipmap.icon_yhq_icon);

            requestBuilder.into(ivCouponLogo);

            // 设置优惠券状态
            switch (diKouType) {    //无:1：抵扣;2：多选单选
                case "2":    //   多选单选
                    iv_status.setVisibility(View.VISIBLE);
                    view_root.setEnabled(true);
                    // Comparing from the literal side means a null flag simply shows the unchosen
                    // icon.
                    if ("01".equals(couponInfo.getGoingToUse())) {      //是否勾选使用01:勾选使用00:不勾选使用
                        iv_status.setImageResource(R.mipmap.icon_coupon_choose);
                    } else {
                        iv_status.setImageResource(R.mipmap.icon_coupon_normal);
                    }
                    break;
                case "0":    //   无抵扣
                case "1":    //   抵扣
                    iv_status.setVisibility(View.GONE);
                    view_root.setEnabled(false);
                    break;
            }

            // Set again on every bind so it captures the current item and position; in modes "0"
            // and "1" the root is disabled, so taps do not reach this listener.
            view_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCouponPriority(couponInfo, String.valueOf(couponInfo.getCouponId()),position);
                }
            });

            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first card gets a 16dp top margin and the last a 16dp bottom margin; the others
            // get 12dp below, so a single card has 16dp on both sides.
            if(position==0){
                layoutParams.topMargin= CommonUtil.dp2px(16f);
            }else{
                layoutParams.topMargin= CommonUtil.dp2px(0f);
            }

            if(position==datas.size()-1){
                layoutParams.bottomMargin= CommonUtil.dp2px(16f);
            }else{
                layoutParams.bottomMargin= CommonUtil.dp2px(12f);
            }

            view_root.setLayoutParams(layoutParams);

            if (TextUtils.isEmpty(couponInfo.getUseRange())) {
                tvIntroduce.setVisibility(View.GONE);
            } else {
                tvIntroduce.setVisibility(View.VISIBLE);
                tvIntroduce.setText(couponInfo.getUseRange());
            }

            tvTitle.setText(couponInfo.getCouponName() == null ? "" : couponInfo.getCouponName());
            tvContent.setText(couponInfo.getExpiryDate() == null ? "" : couponInfo.getExpiryDate());
            tvUseLimitDesc.setText(couponInfo.getTips());
            tvDescContent.setText(couponInfo.getCouponDetail() == null ? "" : couponInfo.getCouponDetail());
            // The flag is stored on the item, so a card scrolled away and back keeps its expanded
            // or collapsed state.
            if (couponInfo.isShowDesc()) {
                layoutDescContent.setVisibility(View.VISIBLE);
                tvUseLimitDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.icon_arrow_up_yhq, 0);
            } else {
                layoutDescContent.setVisibility(View.GONE);
                tvUseLimitDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.icon_arrow_down_yhq, 0);
            }
            // Switches the views to the opposite state first, then flips the stored flag so the
            // next bind matches.
            layoutDesc.setOnClickListener(v -> {
                if (couponInfo.isShowDesc()) {
                    layoutDescContent.setVisibility(View.GONE);
                    tvUseLimitDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.icon_arrow_down_yhq, 0);
                } else {
                    layoutDescContent.setVisibility(View.VISIBLE);
                    tvUseLimitDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.icon_arrow_up_yhq, 0);
                }
                couponInfo.setShowDesc(!couponInfo.isShowDesc());
            });

            // 根据优惠券Type分别设定优惠券Amount区文案
            switch (couponInfo.getCurType()) {
                case Type_One:
                case Type_Repeat:
                    tv_count.setVisibility(View.GONE);
                    // Single-use coupons show their total amount and repeat coupons their
                    // remaining amount, both stored in hundredths: 1250 becomes 12.50 and is
                    // printed as "12.50".
                    long amount = couponInfo.getCurType() == AppCouponInfo.CouponType.Type_One ? couponInfo.getTotalAmount()
                            : couponInfo.getRemainAmount();
                    String money;
                    try {
                        money = String.format("%.2f", new BigDecimal(amount).divide(new BigDecimal(100)).floatValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                        money = "0.00";
                    }
                    // The size span covers only the first character, the currency symbol from
                    // resources, at 16dp; the rest of the text uses the 24sp size set below.
                    SpannableString spannableString = new SpannableString(context.getString(R.string.txt_wallet_rmb_icon) + money);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
                    spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAmount.setText(spannableString);
                    tvAmount.setTextSize(24);
                    break;
                case Type_Free:
                    tv_count.setVisibility(View.GONE);
                    tvAmount.setText("免费券");
                    tvAmount.setTextSize(20);
                    break;
                case Type_Discount:
                    tv_count.setVisibility(View.GONE);
                    tvAmount.setText(couponInfo.getDiscount() == null ? "" : couponInfo.getDiscount());
                    tvAmount.setTextSize(24);
                    break;
                // Counted coupons show the free label plus the remaining uses, e.g. a remaining
                // amount of 3 shows "3次".
                case Type_Count:
                    tvAmount.setText("免费券");
                    tvAmount.setTextSize(20);
                    tv_count.setVisibility(View.VISIBLE);
                    tv_count.setText(couponInfo.getRemainAmount() + "次");
                    break;
            }
        }
    }

    /**
     * The progress dialog is hidden in both callbacks; the success path reads the result's data
     * without a null check and stops early, with no dialog and no row change, when jumpType is
     * empty.
     */
    private void setCouponPriority(AppCouponInfo couponInfo, final String couponId,int position) {
        ProgressDialog.show(context);
        NetRequestUtil.setCouponPriority(couponId, new BaseObserver<BaseResult<AppCouponPriCallback>>() {
            @Override
            public void onSuccess(BaseResult<AppCouponPriCallback> result) {
                ProgressDialog.hide();
                final AppCouponPriCallback appCouponPriCallback = result.getData();
                String jumpType = appCouponPriCallback.getJumpType();
                if (TextUtils.isEmpty(jumpType)) {
                    return;
                }

                // 优惠券使用中 状态更换
                if ("1".equals(jumpType)) {
                    if(!couponInfo.isPriorityUse()){
                        for (int i = 0; i <datas.size() ; i++) {
                            AppCouponInfo item=datas.get(i);
                            if(i==position){
                                item.setGoingToUse("01");
                            }else{
                                item.setGoingToUse("00");
                            }
                        }

                        notifyDataSetChanged();
                    }

                }

                // Button texts come from RVKernelUtils' resources rather than the adapter's
                // context; the left text stays "" for jumpType values other than "1" and "2".
                String rightText = RVKernelUtils.getResources().getString(R.string.txt_btn_ok);
                String leftText = "";
                if (jumpType.equals("1")) {
                    leftText = RVKernelUtils.getResources().getString(R.string.app_coupon_list_priority_dialog_ride);
                } else if (jumpType.equals("2")) {
                    leftText = RVKernelUtils.getResources().getString(R.string.app_coupon_list_priority_dialog_set_payment);
                }
                new CommonDialog().showCommonDialog(context, "", appCouponPriCallback.getContent(), rightText,
                        leftText, new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                            }

                            @Override
                            public void onCancelButtonClick() {
                                // Both branches cast the adapter's context, so it must be an
                                // Activity; other jumpType values do nothing.
                                switch (jumpType) {
                                    case "1":
                                        MainActivity.startSkipToMetro((Activity) context);
                                        break;
                                    case "2":
                                        PaymentManageActivity.start((Activity) context);
                                        break;
                                }
                            }
                        });


            }

            @Override
            public void onFailure(String code, String message) {
                ProgressDialog.hide();
                ToastUtil.showText(context, message);
            }
        });


    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onPrioritySet(AppCouponInfo appCouponInfo);
    }
}
