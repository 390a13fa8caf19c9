/*
 * Lists the Alipay payment channel for the currently selected city and lets the user start signing
 * it. initData reads the organisation and user ids from the selected city, then initWorkFlow asks
 * the view model for the pay-channel list. payListObserver turns the first ALIPAY entry into a
 * PaymentItemBean, and initList renders it into either the bound or the unbound section. Tapping
 * an unbound item stores the pay info on MyApplication, where ConnectPaymentBindResultActivity
 * reads it, and starts signing; clickSign then makes onResume reload the list.
 */
package com.zentevio.qdmetro.module.connect.payment.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.ConnectCityInfo;
import com.zentevio.qdmetro.bean.ConnectPayBean;
import com.zentevio.qdmetro.bean.ConnectPayInfo;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.bean.ConnectSignBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.module.connect.ConnectBaseActivity;
import com.zentevio.qdmetro.module.connect.payment.ConnectPaymentViewDelegate;
import com.zentevio.qdmetro.utils.PayShowUtils;

import java.util.ArrayList;
import java.util.List;

public class ConnectPaymentBindActivity extends ConnectBaseActivity implements View.OnClickListener {

    private ConnectPaymentViewDelegate viewDelegate;

    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;

    private ViewGroup layoutPaymentUnbind;
    private TextView tvUnBindPayment;
    private ViewGroup layoutPaymentBind;
    private TextView tvBindPayment;

    /**
     * Set when an item tap starts a signing request and cleared in onResume after the reload, so
     * that request triggers exactly one refresh of the list.
     */
    private boolean clickSign;

    private String targetOrgId;
    private String targetOrgName;
    private String targetOrgUserId;

    /**
     * The ALIPAY entry from the last successful list response; it is what gets signed whichever
     * item is tapped, and it stays null until such a response arrives.
     */
    private ConnectPayInfo alipayPayInfo;
    /**
     * Last item the user tapped, recorded even when the tap then does nothing because its status
     * is "13" or "9".
     */
    private PaymentItemBean leastClickPayment;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ConnectPaymentBindActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_connect_payment_bind);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only reload when a signing request was started from this screen; a resume without one
        // leaves the current list as it is.
        if (clickSign) {
            initWorkFlow();
            clickSign = false;
        }
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        layoutPaymentUnbind = findViewById(R.id.layout_payment_unbind);
        tvUnBindPayment = findViewById(R.id.tv_unbind_payment);
        layoutPaymentBind = findViewById(R.id.layout_payment_binded);
        tvBindPayment = findViewById(R.id.tv_bind_payment);
    }

    @Override
    public void initData() {
        super.initData();

        viewDelegate = ViewModelProviders.of(this).get(ConnectPaymentViewDelegate.class);

        // With no selected city all three values fall back to empty strings, so the title shows an
        // empty organisation name and the list request is sent with empty ids.
        ConnectCityInfo cityInfo = getCurSelectCity();
        if (cityInfo != null) {
            targetOrgId = cityInfo.getOrgID();
            targetOrgName = cityInfo.getOrgName();
            targetOrgUserId = cityInfo.getTargetUserID();
        } else {
            targetOrgId = "";
            targetOrgName = "";
            targetOrgUserId = "";
        }

        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(getString(R.string.title_connect_payment, targetOrgName));
        layoutTitle.setBackgroundResource(R.color.white);

        ivLeft.setOnClickListener(this);

        initWorkFlow();
    }

    private void initWorkFlow() {
        // The dialog is hidden again in payListObserver once the LiveData delivers a response.
        ProgressDialog.show(mContext);
        viewDelegate.getPaymentList(targetOrgId, targetOrgUserId).observe(this, payListObserver);
    }

    /**
     * Builds at most one row: only the first ALIPAY entry is kept, mapped to channel code "03" for
     * PayShowUtils. For example, an ALIPAY entry with isBind 1 becomes status "13" with the
     * default badge and lands in the bound section; any other isBind gives status "" and an
     * unbound row. A failed response shows its message and passes an empty list, which hides both
     * sections.
     */
    private Observer<ConnectResponse<ConnectPayBean>> payListObserver = response -> {
        ProgressDialog.hide();

        List<PaymentItemBean> paymentItemBeans = new ArrayList<>();

        if (response.isSuccess() && response.getData() != null) {
            List<ConnectPayInfo> payInfos = response.getData().getPayList();

            if (payInfos != null && payInfos.size() > 0) {
                // 只展示支付宝
                ConnectPayInfo alipayInfo = null;
                for (ConnectPayInfo payInfo : payInfos) {
                    if (TextUtil.isEqualNotNull(payInfo.getPayChannel(), "ALIPAY")) {
                        alipayInfo = payInfo;
                        break;
                    }
                }

                if (alipayInfo != null) {
                    PaymentItemBean itemBean = new PaymentItemBean();
                    itemBean.setPayChannel("03");

                    if (alipayInfo.getIsBind() == 1) {
                        itemBean.setSignStatus("13");
                        itemBean.setDefaultChannel(true);
                    } else {
                        // An empty status, unlike null, is not filtered out by initList, so the
                        // row still appears in the unbound section.
                        itemBean.setSignStatus("");
                        itemBean.setDefaultChannel(false);
                    }

                    alipayPayInfo = alipayInfo;
                    paymentItemBeans.add(itemBean);
                }
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }

        initList(layoutPaymentBind, tvBindPayment, layoutPaymentUnbind, tvUnBindPayment, paymentItemBeans);
    };

    /**
     * Only failures are reported here; a successful sign leaves the list as it is until onResume
     * reloads it because clickSign is set.
     */
    private Observer<ConnectSignBean> signObserver = response -> {
        ProgressDialog.hide();

        if (response != null && !response.isSignSuccess()) {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Rebuilds both sections from scratch on every call. Any missing container or title view makes
     * it a no-op, and a null list is treated as empty. Items with no channel or a null status are
     * skipped; status "13" or "9" goes to the bound container and anything else to the unbound
     * one.
     */
    public void initList(ViewGroup layoutBinded, View tvTitleBinded, ViewGroup layoutUnbind, View tvTitleUnbind, List<PaymentItemBean> list) {
        if (layoutBinded == null) {
            return;
        }
        if (tvTitleBinded == null) {
            return;
        }
        if (layoutUnbind == null) {
            return;
        }
        if (tvTitleUnbind == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }

        // Clearing old rows first keeps repeated reloads from onResume from stacking duplicate
        // rows.
        layoutBinded.removeAllViews();
        layoutUnbind.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(mContext);

        ImageView imageView;
        TextView tvDesc;
        TextView tvStatus;
        TextView tvDiscount;

        for (PaymentItemBean item : list) {
            if (item == null) {
                continue;
            }
            if (TextUtils.isEmpty(item.getPayChannel())) {
                continue;
            }
            if (item.getSignStatus() == null) {
                continue;
            }

            // Inflated without a parent; it is attached to one of the two containers just below.
            View view = inflater.inflate(R.layout.item_payment_bind, null);

            imageView = view.findViewById(R.id.iv_image);
            tvDesc = view.findViewById(R.id.tv_title);
            tvDiscount = view.findViewById(R.id.tv_discount);
            tvStatus = view.findViewById(R.id.tv_status);

            boolean isUnbinding = item.getSignStatus().equals("9");
            boolean isBinded = item.getSignStatus().equals("13");

            if (isBinded || isUnbinding) {
                layoutBinded.addView(view);
            } else {
                layoutUnbind.addView(view);
            }

            String payType = item.getPayChannel();
            if (!TextUtils.isEmpty(payType)) {
                int payIcon = PayShowUtils.getPayIconResource(payType);
                String payDesc = PayShowUtils.getPayDesc(this, payType);
                imageView.setImageResource(payIcon);
                tvDesc.setText(payDesc);
            }

            if(item.isDiscount()){
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(item.getDiscountMsg() ==null ? "" : item.getDiscountMsg());
            }else {
                tvDiscount.setVisibility(View.GONE);
            }

            // The default badge takes precedence over the unbinding badge when an item has both.
            if (item.isDefaultChannel()) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.txt_default_pay_type);
                tvStatus.setBackgroundResource(R.drawable.bg_payment_list_item_status_default);
            } else if (isUnbinding) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.txt_payment_unbinding);
                tvStatus.setBackgroundResource(R.drawable.bg_payment_list_item_status_unbind);
            } else {
                tvStatus.setVisibility(View.GONE);
            }

            // Taps on items with status "13" or "9" only record the item. Any other tap shows
            // progress, publishes alipayPayInfo to MyApplication for the result screen and starts
            // signing, with mContext cast because signPayment takes an Activity.
            view.setOnClickListener(v -> {
                leastClickPayment = item;
                if (item.getSignStatus().equals("13")) {
                    // 已签约
                    return;
                }
                if (item.getSignStatus().equals("9")) {
                    // 解约中
                    return;
                }

                ProgressDialog.show(mContext);

                MyApplication.getInstance().setConnectIntentSignInfo(alipayPayInfo);

                // Set before the request so that the next onResume reloads the list.
                clickSign = true;
                viewDelegate.signPayment((Activity) mContext, targetOrgId, targetOrgUserId, alipayPayInfo).observe(this, signObserver);
            });
        }

        // Each section and its title are shown only when at least one row was actually added, so
        // skipped items never leave an empty section with a visible title.
        if (layoutBinded.getChildCount() > 0) {
            tvTitleBinded.setVisibility(View.VISIBLE);
            layoutBinded.setVisibility(View.VISIBLE);
        } else {
            tvTitleBinded.setVisibility(View.GONE);
            layoutBinded.setVisibility(View.GONE);
        }
        if (layoutUnbind.getChildCount() > 0) {
            tvTitleUnbind.setVisibility(View.VISIBLE);
            layoutUnbind.setVisibility(View.VISIBLE);
        } else {
            tvTitleUnbind.setVisibility(View.GONE);
            layoutUnbind.setVisibility(View.GONE);
        }
    }
}
