/*
 * Binds coupon records into rows of a RecyclerView for the coupon list pages. The indexType given
 * at construction picks the used or expired styling, while each record's own type picks how the
 * amount area is drawn. Money amounts arrive in hundredths and are shown with two decimals. Each
 * row has a detail section whose open or closed state is stored on the record, so it survives
 * rebinding and scrolling.
 */
package com.zentevio.qdmetro.module.settings.coupon;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.clib.adapter.SuperRecyclerAdapter;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AppCouponInfo;
import com.zentevio.qdmetro.utils.GlideOptions;

import java.math.BigDecimal;

public class AppCouponListAdapter extends SuperRecyclerAdapter<AppCouponInfo, AppCouponListAdapter.ItemHolder> {

    /**
     * setData treats 2 as used and 3 as expired coupons; for any other value it leaves the logo
     * and tag views as it finds them.
     */
    private int indexType;
    private OnItemClickListener listener;

    public AppCouponListAdapter(Context context, int indexType) {
        this.context = context;
        this.indexType = indexType;
    }

    @Override
    public int getItemCount() {
        // datas and context are inherited from SuperRecyclerAdapter; a null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_coupon_new, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        AppCouponInfo info = datas.get(position);
        holder.setData(info);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView ivCouponLogo;
        private TextView tvAmount;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvIntroduce;
        private TextView tvUseLimitDesc;
        private View layoutDesc;
        private ImageView ivTagLogo;
        private View layoutDescContent;
        private TextView tvDescContent;
        private TextView tv_count;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivCouponLogo = itemView.findViewById(R.id.iv_coupon_logo);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvIntroduce = itemView.findViewById(R.id.tv_introduce);
            tvUseLimitDesc = itemView.findViewById(R.id.tv_use_limit_desc);
            layoutDesc = itemView.findViewById(R.id.layout_desc);

            ivTagLogo = itemView.findViewById(R.id.iv_tag_logo);

            layoutDescContent = itemView.findViewById(R.id.rl_desc_content);
            tvDescContent = itemView.findViewById(R.id.tv_desc_content);
            tv_count = itemView.findViewById(R.id.tv_count);
            // Starts collapsed; setData then applies the real state from the bound record.
            layoutDescContent.setVisibility(View.GONE);

        }

        public void setData(AppCouponInfo info) {
            // Both statuses load the record image with the same error image and show a tag icon
            // over it, and only the tag icon differs between them.
            switch (indexType) {
                case 2: //已使用
                    Glide.with(ivCouponLogo)
                            .load(info.getImage())
                            .apply(GlideOptions.baseOptions())
                            .error((R.mipmap.icon_yhq_useless))
                            .into(ivCouponLogo);
                    ivTagLogo.setVisibility(View.VISIBLE);
                    ivTagLogo.setImageResource(R.mipmap.icon_yhq_used);
                    break;
                case 3: //已过期
                    Glide.with(ivCouponLogo)
                            .load(info.getImage())
                            .apply(GlideOptions.baseOptions())
                            .error((R.mipmap.icon_yhq_useless))
                            .into(ivCouponLogo);
                    ivTagLogo.setVisibility(View.VISIBLE);
                    ivTagLogo.setImageResource(R.mipmap.icon_yhq_expired);
                    break;
            }

            // The range text is hidden when null or empty, so the row keeps no blank line.
            if (TextUtils.isEmpty(info.getUseRange())) {
                tvIntroduce.setVisibility(View.GONE);
            } else {
                tvIntroduce.setVisibility(View.VISIBLE);
                tvIntroduce.setText(info.getUseRange());
            }

            tvTitle.setText(info.getCouponName() == null ? "" : info.getCouponName());
            tvContent.setText(info.getExpiryDate() == null ? "" : info.getExpiryDate());
            tvUseLimitDesc.setText(info.getTips());
            tvDescContent.setText(info.getCouponDetail() == null ? "" : info.getCouponDetail());
            // The open state comes from the record, so a recycled holder shows the state of the
            // record now bound rather than that of its previous one.
            if (info.isShowDesc()) {
                layoutDescContent.setVisibility(View.VISIBLE);
                tvUseLimitDesc.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_arrow_up_yhq,0);
            } else {
                layoutDescContent.setVisibility(View.GONE);
                tvUseLimitDesc.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_arrow_down_yhq,0);
            }
            // The views are updated from the old state and only then is the flag flipped. For
            // example, a closed row opens, shows the up arrow and stores true for the next bind.
            layoutDesc.setOnClickListener(v -> {
                if (info.isShowDesc()) {
                    layoutDescContent.setVisibility(View.GONE);
                    tvUseLimitDesc.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_arrow_down_yhq,0);
                } else {
                    layoutDescContent.setVisibility(View.VISIBLE);
                    tvUseLimitDesc.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_arrow_up_yhq,0);

                }
                info.setShowDesc(!info.isShowDesc());
            });

            switch (info.getCurType()) {
                case Type_One:
                case Type_Repeat: //可重复使用优惠券
                    tv_count.setVisibility(View.GONE);
                    // Single-use coupons show their total, and repeatable ones show what remains.
                    long amount = info.getCurType() == AppCouponInfo.CouponType.Type_One ? info.getTotalAmount() : info.getRemainAmount();
                    String amountStr = "0.00";
                    try {
                        // The amount is in hundredths: 1250 becomes 12.5 and is formatted as
                        // "12.50". If the conversion fails, the text stays "0.00".
                        BigDecimal decimal = new BigDecimal(amount);
                        float amountRMB = decimal.divide(new BigDecimal(100)).floatValue();
                        amountStr = String.format("%.2f", amountRMB);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SpannableString span = new SpannableString(context.getString(R.string.txt_wallet_rmb_icon) + amountStr);
                    // Only the first character, the currency sign from the string resource, is set
                    // to 16dp, against the 24sp of the rest of the text.
                    span.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAmount.setText(span);
                    tvAmount.setTextSize(24f);
                    break;
                case Type_Discount: //折扣券
                    tv_count.setVisibility(View.GONE);
                    // The discount text is shown as the server gives it, or empty if it is null.
                    tvAmount.setText(info.getDiscount() != null ? info.getDiscount() : "");
                    tvAmount.setTextSize(24f);
                    break;
                case Type_Free: //免费券（一次）
                    tv_count.setVisibility(View.GONE);
                    tvAmount.setText("免费券");
                    tvAmount.setTextSize(20f);
                    break;
                // Multi-use free coupons show the remaining uses beside the label, so 5 becomes
                // "5次"; the other types hide that count.
                case Type_Count: //免费券（多次）
                    tvAmount.setText("免费券");
                    tvAmount.setTextSize(20f);
                    tv_count.setVisibility(View.VISIBLE);
                    String tv_temp=info.getRemainAmount()+"次";
                    tv_count.setText(tv_temp);
                    break;
                default:
                    break;
            }
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a chosen coupon; setListener replaces any listener stored earlier.
     */
    public interface OnItemClickListener {
        void onPrioritySet(AppCouponInfo info);
    }

}
