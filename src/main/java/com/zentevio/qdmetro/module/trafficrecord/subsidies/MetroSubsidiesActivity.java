/*
 * Lists the ride orders for the given agmType that still need a supplementary payment, and lets
 * the user pay them off. requestNet and pull-to-refresh fetch the list through
 * MetroSubsidiesViewDelegate, and the result fills the adapter and the orList copy. The pay button
 * loads the payment channels, and the chosen channel is stored in currentChannel.
 * subsidiesObserver then either closes the screen at once for channel "08" or hands the returned
 * payment info to payUtils. For "08" a second channel list and an SMS code are collected first,
 * and the code arrives through onDialogMsgCodeConfirm. Both completion paths, the "08" reply and
 * the payUtils success callback, set RESULT_OK and finish, so a caller using the requestCode
 * overload can react.
 */
package com.zentevio.qdmetro.module.trafficrecord.subsidies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.MetroSubsidiesAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.RideRecordItemBean;
import com.zentevio.qdmetro.bean.SubsidiesBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.dialog.PayOrderCnyDialog;
import com.zentevio.qdmetro.dialog.PayOrderDialog;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.dialog.TicketCommonDialog;
import com.zentevio.qdmetro.module.common.PayBaseActivity;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageFragment;
import com.zentevio.qdmetro.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地铁乘车补款
 */

public class MetroSubsidiesActivity extends PayBaseActivity implements SendMessageFragment.OnDialogMsgCodeListener {
    
    public static final String TAG = "MetroSubsidiesActivity";
    /**
     * Intent extra key under which the agmType string is passed in and read back in getParams_2.
     */
    public static final String EXTRA_AGM_TYPE = "agm_type";
    /**
     * 机具代码
     */
    private String agmType;

    private View layoutTitle;
    private TextView tvTitle;
    private ImageView ivLeft;
    private TextView tvRight;
    private View layoutContent;
    private View layoutEmpty;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView btnSubsidies;

    private MetroSubsidiesAdapter metroRideRecordAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Copy of the last successfully loaded order list, used only to check whether any order is a
     * counting order before paying; it is replaced on each successful load and left as it was when
     * a load fails.
     */
    private List<RideRecordItemBean> orList = new ArrayList<>();

    /**
     * ViewModel obtained in getParams_2, so it survives configuration changes and is cleared
     * together with the activity, which releases its repositories.
     */
    MetroSubsidiesViewDelegate viewDelegate;

    /**
     * 跳转
     */
    public static void start(Activity activity, String agmType) {
        Intent intent = new Intent(activity, MetroSubsidiesActivity.class);
        intent.putExtra(EXTRA_AGM_TYPE, agmType);
        activity.startActivity(intent);
    }

    /**
     * Same as start but for a result: the caller receives RESULT_OK once the supplementary payment
     * completes.
     */
    public static void start(Activity activity, String agmType, int requestCode) {
        Intent intent = new Intent(activity, MetroSubsidiesActivity.class);
        intent.putExtra(EXTRA_AGM_TYPE, agmType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidies_record);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // Null if the activity was started without the extra; the value is passed unchanged to the
        // adapter and to every list request.
        agmType = getIntent().getStringExtra(EXTRA_AGM_TYPE);
        viewDelegate = ViewModelProviders.of(this).get(MetroSubsidiesViewDelegate.class);
    }

    @Override
    public void initView() {
        super.initView();

        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);
        tvRight = findViewById(R.id.tv_right);
        layoutContent = findViewById(R.id.layout_content);
        layoutEmpty = findViewById(R.id.layout_empty);
        btnSubsidies = findViewById(R.id.btn_subsidies);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Only pull-to-refresh is used, because the whole list comes back in one response with no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        layoutTitle.setBackgroundResource(R.color.white);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_metro_subsidies);
        tvRight.setText(R.string.txt_illustration);
        tvRight.setTextColor(mContext.getResources().getColor(R.color.txt_black_59));

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Relies on initView having bound recyclerView and on getParams_2 having set agmType; the
        // adapter also supplies the order numbers and total amount that the pay requests send.
        metroRideRecordAdapter = new MetroSubsidiesAdapter(mContext, agmType, true);
        recyclerView.setAdapter(metroRideRecordAdapter);

        // A client-side payment started from subsidiesObserver reports back here; a failed payment
        // leaves the screen open so the user can try again.
        payUtils.setOnPayResultInterface(new PayUtils.OnPayResultListener() {
            @Override
            public void onPaySuccess() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onPayFail() {
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        ivLeft.setOnClickListener(v -> finish());

        btnSubsidies.setOnClickListener(v -> {
            // The pay request needs at least one order number, so a blank string from the adapter
            // stops the flow before any dialog or request.
            if (TextUtil.isBlank(metroRideRecordAdapter.getOrderNums())) {
                return;
            }
            if (orList.size() > 0) {
                boolean isCountingOrder = false;
                // Scans the whole loaded list, not only the orders being paid, and a single "Y"
                // flag is enough to require confirmation; for example, flags N, Y, N set
                // isCountingOrder to true.
                for (int i = 0; i < orList.size(); i++) {
                    if ("Y".equals(orList.get(i).getCountingFlag())) { // 计次单
                        isCountingOrder = true;
                    }
                }
                if (isCountingOrder) {
                    TicketCommonDialog dialog = new TicketCommonDialog(mContext);
                    dialog.setTitleText("确认补扣")
                            .setDes1Text("对使用电子日票乘车的补款订单，")
                            .setDes2Text("需按实际里程支付费用")
                            .setCancelText("取消")
                            .setConfirmText("确定")
                            .setOnConFirmClickListener(new TicketCommonDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    ProgressDialog.show(mContext);
                                    // The channel list is requested only after the confirm button;
                                    // otherwise no request is made.
                                    viewDelegate.getCnySubList().observe(MetroSubsidiesActivity.this, cnySubListObserver);
                                }
                            }).show();
                } else {
                    ProgressDialog.show(mContext);
                    viewDelegate.getCnySubList().observe(this, cnySubListObserver);
                }
            }
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is stopped by finishLoad inside responseObserver, on success
            // and on failure alike.
            viewDelegate.getSubsidiesRecords(agmType).observe(this, responseObserver);
        });

        tvRight.setOnClickListener(v -> {
            WebActivityStartConstructor.start((Activity) mContext,
                    mContext.getResources().getString(R.string.txt_illustration),
                    "http://cdn.transit-app.example/file/202001/info/busOrderDesc.html");
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        ProgressDialog.show(mContext);
        // Also called from onLoginSuccess, so the list is reloaded after the user logs in.
        viewDelegate.getSubsidiesRecords(agmType).observe(this, responseObserver);
    }

    /**
     * Shared by the initial load and by pull-to-refresh; it hides the progress dialog and stops
     * the refresh before looking at the result, so neither stays on screen after an error.
     */
    private Observer<ApiResponse<SubsidiesBean>> responseObserver = response -> {
        ProgressDialog.hide();
        finishLoad();
        if (response.isSuccess() && response.getData() != null) {
            SubsidiesBean data = response.getData();
            List<RideRecordItemBean> orderList = data.getOrderList();
            if (orderList!=null && orderList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
                layoutContent.setVisibility(View.VISIBLE);
                // A null or empty list shows the empty layout instead, and the adapter then keeps
                // its previous data.
                metroRideRecordAdapter.setDatas(data.getOrderList());
            } else {
                layoutContent.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            orList.clear();
            if (orderList != null) {
                orList.addAll(orderList);
            }
        } else {
            // On failure only the message is shown; the visible layout, the adapter and orList
            // keep what the previous load left.
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    @Override
    public void onDialogMsgCodeConfirm(String msg_code, int flag) {
        // Last step of the "08" flow: the SMS code entered in SendMessageFragment is sent together
        // with the currentChannel and cnySubChannel chosen in the two dialogs; flag is not used.
        ProgressDialog.show(mContext);
        viewDelegate.subsidies(metroRideRecordAdapter.getSubsidiesAmount(), metroRideRecordAdapter.getOrderNums(), currentChannel, msg_code, cnySubChannel)
                .observe(MetroSubsidiesActivity.this, subsidiesObserver);
    }

    /**
     * Set by the payment dialogs in cnySubListObserver and read later by subsidiesObserver and
     * onDialogMsgCodeConfirm, so a channel must be chosen before any pay request is made.
     */
    private String currentChannel, cnySubChannel;
    private Observer<ApiResponse<SubsidiesPayInfoBean>> subsidiesObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            // For channel "08" the server reply is treated as final, so no payUtils step follows
            // and the screen closes at once.
            if (TextUtil.isEqualNotNull(currentChannel, "08")) {
                ToastUtil.showText(mContext, R.string.txt_pay_status_success);
                setResult(RESULT_OK);
                finish();
            } else {
                if (response.getData() != null && response.getData().getPaymentInfo() != null) {
                    // Other channels need a client-side payment step whose outcome comes back
                    // through the listener set in initData; without paymentInfo the reply is
                    // ignored and the screen stays open.
                    payUtils.startPay(currentChannel, response.getData().getPaymentInfo());
                }
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Called from responseObserver on every reply so the pull-to-refresh indicator never keeps
     * spinning.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Handles the channel list fetched after the pay button; on success it opens PayOrderDialog,
     * and the chosen channel decides between the two-step "08" flow and a direct pay request.
     */
    Observer<ApiResponse<PaymentDecpBean>> cnySubListObserver = listPaymentBeanApiResponse -> {
        ProgressDialog.hide();
        if (!listPaymentBeanApiResponse.isSuccess()) {
            ToastUtil.showText(mContext, listPaymentBeanApiResponse.getMessage());
            return;
        }
        PayOrderDialog dialog = PayOrderDialog.getInstance(listPaymentBeanApiResponse.getData());
        dialog.setOnPaymentSelectListener(bean -> {
            currentChannel = bean.getPayChannel();
            if (currentChannel.equals("08")) {
                // The second list comes from the delegate's cached channel data rather than from a
                // new request.
                PayOrderCnyDialog dialog1 = PayOrderCnyDialog.getInstance(viewDelegate.getCacheCnySubList());
                dialog1.show(getSupportFragmentManager(), TAG);
                dialog1.setOnPaymentSelectListener(bean1 -> {
                    cnySubChannel = bean1.getPayChannel();
                    // The SMS dialog is addressed to the logged-in user's phone, and its
                    // confirmation calls back into onDialogMsgCodeConfirm.
                    SendMessageFragment.getInstanceCnyPay(Global.getUserInfo().getPhone()).show(getSupportFragmentManager(), TAG);
                });
            } else {
                ProgressDialog.show(mContext);
                // Non-"08" channels need no SMS code or sub-channel, so both are sent as empty
                // strings.
                viewDelegate.subsidies(metroRideRecordAdapter.getSubsidiesAmount(), metroRideRecordAdapter.getOrderNums(), currentChannel, "", "")
                        .observe(MetroSubsidiesActivity.this, subsidiesObserver);
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
    };

    /**
     * Delivered on the main thread in posting order, because requestNet touches views and shows a
     * progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        requestNet();
    }
}
