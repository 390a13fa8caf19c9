/*
 * A bottom-sheet dialog offering actions on one saved payment channel: set it as default, unbind
 * it, or open the account detail. onCreate reads the PaymentItemBean from the arguments and gets
 * the PaymentViewDelegate. onCreateView shows or hides each action based on the bean's fields and
 * wires the clicks. Set-default and unbind show a progress dialog, call the view model and observe
 * its LiveData with setDefaultObserver or unBindObserver. Those observers hide the progress
 * dialog, toast the server message, and on success notify OnPaymentOperateListener and close.
 * dismiss uses the same isAnimation guard and slide-down animation as the order dialog.
 */
package com.zentevio.qdmetro.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.bottompop.AnimationUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.payment.logic.PaymentViewDelegate;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.utils.GlideOptions;

public class PaymentOperateDialog extends DialogFragment {

    /**
     * While true, show and dismiss do nothing; it is cleared in the slide-down end callback.
     */
    private boolean isAnimation = false;

    private View rootView;

    PaymentViewDelegate paymentViewDelegate;

    private PaymentItemBean paymentItemBean;

    /**
     * Activity captured in onCreate; it is used for the progress dialog, the toasts, CommonDialog,
     * and, cast to Activity, for starting the wallet screen.
     */
    Context context;

    private OnPaymentOperateListener listener;

    /**
     * Stores the channel under "paymentItemBean", the key onCreate reads.
     */
    public static PaymentOperateDialog getInstance(PaymentItemBean paymentItemBean) {
        PaymentOperateDialog dialog = new PaymentOperateDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("paymentItemBean", paymentItemBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no bean, paymentItemBean stays null and onCreateView wires no action rows and no
        // cancel button.
        if (getArguments() != null && getArguments().getParcelable("paymentItemBean") != null) {
            paymentItemBean = getArguments().getParcelable("paymentItemBean");
        }
        context = getActivity();
        paymentViewDelegate = ViewModelProviders.of(this).get(PaymentViewDelegate.class);
    }

    public void resizeWindow() {
        Window win = getDialog().getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(wl);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        resizeWindow();
        rootView = inflater.inflate(R.layout.dialog_payment_manage_operate, container, false);
        ImageView ivPayment = rootView.findViewById(R.id.iv_payment);
        TextView tvPayment = rootView.findViewById(R.id.tv_payment);
        View layoutSetDefault = rootView.findViewById(R.id.layout_set_default);
        View layoutAccountDetail = rootView.findViewById(R.id.layout_account_detail);
        TextView tvAccountDetail = rootView.findViewById(R.id.tv_account_detail);
        View layoutUnbind = rootView.findViewById(R.id.layout_unbind);
        if (paymentItemBean != null) {
            // Null channel fields become "", so the click lambdas capture non-null values, and ""
            // never matches "0B".
            String payChannel = paymentItemBean.getPayChannel() == null ? "" : paymentItemBean.getPayChannel();
            String payChannelId = paymentItemBean.getPayChannelId() == null ? "" : paymentItemBean.getPayChannelId();
            boolean isDefaultChannel = paymentItemBean.isDefaultChannel();

            Glide.with(ivPayment).load(paymentItemBean.getImgUrl()).apply(GlideOptions.baseOptions()).into(ivPayment);
            tvPayment.setText(paymentItemBean.getImgDesc() == null ? "" : paymentItemBean.getImgDesc());
            // The unbind row is visible only when the bean reports that unbinding is supported.
            if (paymentItemBean.isSupportUnbind()) {
                layoutUnbind.setVisibility(View.VISIBLE);
            } else {
                layoutUnbind.setVisibility(View.GONE);
            }
            // The account-detail row is shown only for channel "0B".
            if (TextUtil.isEqualNotNull(payChannel, "0B")) {
                layoutAccountDetail.setVisibility(View.VISIBLE);
                tvAccountDetail.setText(R.string.txt_payment_manager_account_detail);
            } else {
                layoutAccountDetail.setVisibility(View.GONE);
            }
            // Set-default is offered only for sign status "13" and only when the channel is not
            // already the default.
            if (TextUtil.isEqualNotNull(paymentItemBean.getSignStatus(), "13") && !isDefaultChannel) {
                layoutSetDefault.setVisibility(View.VISIBLE);
            } else {
                layoutSetDefault.setVisibility(View.GONE);
            }
            layoutSetDefault.setOnClickListener(v -> {
                ProgressDialog.show(context);
                // Each tap registers setDefaultObserver on the LiveData returned by this call,
                // with the fragment as lifecycle owner.
                paymentViewDelegate.setDefaultPayment(payChannelId,payChannel).observe(PaymentOperateDialog.this, setDefaultObserver);
            });
            layoutUnbind.setOnClickListener(v -> {
                String title = getString(R.string.title_bind_payment_dialog);
                // The tip string is formatted with a fixed literal argument.
                String content = getString(R.string.tip_unbind_payment,"4天");
                String btnConfirm = getString(R.string.txt_button_unbind);
                String btnCancel = getString(R.string.txt_cancel);
                // Unbinding runs only after CommonDialog's confirm button; cancel does nothing and
                // leaves this sheet open.
                new CommonDialog().showCommonDialog(context, title, content, btnConfirm, btnCancel, new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        ProgressDialog.show(context);
                        paymentViewDelegate.unbindPayment(payChannelId).observe(PaymentOperateDialog.this, unBindObserver);
                    }

                    @Override
                    public void onCancelButtonClick() {

                    }
                });
            });
            // The "0B" check repeats the visibility rule before starting the wallet screen; the
            // sheet closes in either case.
            layoutAccountDetail.setOnClickListener(v -> {
                if (TextUtil.isEqualNotNull(payChannel, "0B")) {
                    UserWalletActivity.start((Activity) context);
                }
                dismiss();
            });
            rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                dismiss();
            });
        }
        AnimationUtils.slideToUp(rootView);
        return rootView;
    }

    /**
     * The progress dialog is hidden first on every response. On success the sheet closes after
     * notifying the listener; on failure only the message is toasted and the sheet stays open for
     * another try.
     */
    private Observer<ApiResponse<Object>> setDefaultObserver = new Observer<ApiResponse<Object>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<Object> response) {
            ProgressDialog.hide();
            if (response.isSuccess()) {
                ToastUtil.showText(context,response.getMessage());
                if(listener != null){
                    listener.onPaymentSetDefault();
                }
                dismiss();
            } else {
                ToastUtil.showText(context,response.getMessage());
            }
        }
    };

    /**
     * Same flow as setDefaultObserver, except that success calls onPaymentUnBind.
     */
    Observer<ApiResponse<Object>> unBindObserver = new Observer<ApiResponse<Object>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<Object> response) {
            ProgressDialog.hide();
            if (response.isSuccess()) {
                ToastUtil.showText(context,response.getMessage());
                if(listener != null){
                    listener.onPaymentUnBind();
                }
                dismiss();
            } else {
                ToastUtil.showText(context,response.getMessage());
            }
        }
    };

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isAnimation) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        if (isAnimation) {
            return;
        }
        isAnimation = true;
        AnimationUtils.slideToDown(rootView, () -> {
            isAnimation = false;
            super.dismiss();
        });
    }

    /**
     * Stores the operate listener; if it is null, results are only toasted and the sheet closes on
     * success.
     */
    public void setOnPaymentSelectListener(OnPaymentOperateListener listener) {
        this.listener = listener;
    }

    /**
     * 支付方式操作（设为默认、解绑）的回调
     */
    public interface OnPaymentOperateListener {

        /**
         * Called after the server reports that the default was set, just before the sheet closes.
         */
        void onPaymentSetDefault();

        /**
         * Called after the server reports a successful unbind, just before the sheet closes.
         */
        void onPaymentUnBind();
    }
}
