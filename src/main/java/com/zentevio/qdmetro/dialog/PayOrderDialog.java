/*
 * A bottom-sheet dialog that lists payment channels for an order and passes the one the user picks
 * to a listener. onCreate reads an optional bean from the arguments and sets supportCny if any of
 * its channels has sign status "13". It then asks the PaymentViewDelegate view model for the
 * supported list, and that LiveData fills the adapter through supportPayListObserver. onCreateView
 * builds the list and wires the clicks: a valid pick goes to OnPaymentSelectListener and then
 * closes the dialog. show and dismiss share the isAnimation flag, so closing plays a slide-down
 * animation first and repeat calls are ignored while it runs.
 */
package com.zentevio.qdmetro.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.bottompop.AnimationUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.DefaultPaymentListAdapter;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.module.payment.logic.PaymentViewDelegate;

import java.util.Iterator;
import java.util.List;

/**
 * 生成订单选择支付方式弹框PayOrderDialog
 */
public class PayOrderDialog extends DialogFragment {

    /**
     * True from the start of dismiss's slide-down until its end callback runs; while it is set,
     * show and dismiss return without doing anything.
     */
    private boolean isAnimation = false;

    /**
     * Set in onCreateView and handed to the slide-up and slide-down animations.
     */
    private View rootView;

    private DefaultPaymentListAdapter paymentAdapter;

    /**
     * False unless onCreate finds a channel with sign status "13" in the argument bean; it is
     * passed to the view model's list query.
     */
    private boolean supportCny;

    private PaymentViewDelegate viewDelegate;


    /**
     * Without arguments, onCreate keeps payBean null, so supportCny stays false.
     */
    public static PayOrderDialog getInstance() {
        return new PayOrderDialog();
    }


    /**
     * Stores the bean under "payOrderBean", the same key onCreate reads back.
     */
    public static PayOrderDialog getInstance(PaymentDecpBean bean) {
        PayOrderDialog dialog = new PayOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("payOrderBean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it is shared by every call made from this
        // dialog.
        viewDelegate = ViewModelProviders.of(this).get(PaymentViewDelegate.class);
        PaymentDecpBean payBean = null;
        if (getArguments() != null && getArguments().getParcelable("payOrderBean") != null) {
            payBean = getArguments().getParcelable("payOrderBean");
        }

        // The loop stops at the first match, e.g. statuses ["01", "13", "13"] set supportCny on
        // the second element; a null channel list leaves it false.
        if (payBean != null && payBean.getChannelList() != null) {
            Iterator<PaymentItemBean> iterator = payBean.getChannelList().iterator();
            while (iterator.hasNext()) {
                PaymentItemBean element = iterator.next();
                if (TextUtil.isEqualNotNull(element.getSignStatus(), "13")) {
                    supportCny = true;
                    break;
                }
            }
        }
        // LiveData delivers values only while the fragment is at least started, which comes after
        // onCreateView has created paymentAdapter for the observer to fill.
        viewDelegate.getPaymentSupportList(supportCny).observe(this, supportPayListObserver);
    }

    /**
     * Called from onCreateView, when the dialog already exists: it removes decor padding, pins the
     * window to the bottom at full width and content height, and clears the background so the
     * layout's own shape shows.
     */
    public void resizeWindow(){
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
        rootView = inflater.inflate(R.layout.layout_popwindow_payment, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.txt_select_payment);
        // Goes through the overridden dismiss, so the close icon also animates.
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        paymentAdapter = new DefaultPaymentListAdapter(getActivity());
        paymentAdapter.setOnPaymentClickListener(new DefaultPaymentListAdapter.OnPaymentClickListener() {

            @Override
            public void onClose() {

            }

            // The empty-channel check and its toast run only while an activity is attached; a
            // valid item goes to the listener and the dialog then closes.
            @Override
            public void onPaymentClick(PaymentItemBean mItem) {
                if(getActivity() != null) {
                    if (mItem == null || TextUtils.isEmpty(mItem.getPayChannel())) {
                        ToastUtil.showText(getActivity(), R.string.txt_select_payment);
                        return;
                    }
                }
                if (onPaymentSelectListener != null) {
                    onPaymentSelectListener.onPaymentSelect(mItem);
                }
                dismiss();
            }

            @Override
            public void onAddClick() {

            }
        });
        recyclerView.setAdapter(paymentAdapter);
        AnimationUtils.slideToUp(rootView);
        return rootView;
    }

    /**
     * Each emitted list replaces the adapter's whole data set.
     */
    private Observer<List<PaymentItemBean>> supportPayListObserver = list -> {
        paymentAdapter.setDatas(list);
    };

    @Override
    public void show(FragmentManager manager, String tag) {
        // Refuses to show again while a closing animation is still running.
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
        // The real dismissal is deferred to the animation's end callback, and the flag is cleared
        // there just before it.
        AnimationUtils.slideToDown(rootView, () -> {
            isAnimation = false;
            super.dismiss();
        });
    }

    /**
     * Optional; when it is null, a valid pick only closes the dialog.
     */
    private OnPaymentSelectListener onPaymentSelectListener;

    public void setOnPaymentSelectListener(OnPaymentSelectListener onPaymentSelectListener) {
        this.onPaymentSelectListener = onPaymentSelectListener;
    }

    /**
     * 支付方式选中的回调
     */
    public interface OnPaymentSelectListener {

        void onPaymentSelect(PaymentItemBean payment);
    }
}
