/*
 * Shows one ticket order's details in a refreshable list and runs its payment, refund and
 * scan-to-take actions. The base-class hooks read the intent extras, bind the views, create the
 * view delegate and adapter, load the order and attach the listeners; those listeners use the
 * adapter and delegate, so initData must run before initListener. Each delegate request returns
 * LiveData that one of the Observer fields handles: it hides the progress dialog, then either
 * updates orderDetailBean and the action button, or fetches the order again and posts
 * OnTicketStatusChanged. paymentChannel and cnySubChannel hold the user's payment choice between
 * the selection dialogs and the later pay request.
 */
package com.zentevio.qdmetro.module.buyticket.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.regex.RegexUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.TicketOrderDetailAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.OrderDetailBean;
import com.zentevio.qdmetro.bean.PayTicketBean;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.RefundResultBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.dialog.PayOrderCnyDialog;
import com.zentevio.qdmetro.dialog.PayOrderDialog;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.event.OnTicketStatusChanged;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.CaptureActivity;
import com.zentevio.qdmetro.module.common.PayBaseActivity;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageFragment;
import com.zentevio.qdmetro.utils.PayUtils;
import com.zentevio.qdmetro.widget.CommonTitleController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车票订单详情
 */
public class TicketOrderDetailActivity extends PayBaseActivity implements SendMessageFragment.OnDialogMsgCodeListener {

    public static final String TAG = "TicketOrderDetailActivity";
    /**
     * Intent extra keys; startOnline and startScan write them and getParams_2 reads them back.
     */
    private static final String EXTRA_ORDER_ID = "order_id";
    private static final String EXTRA_CHANNEL_TYPE = "channel_type";

    /**
     * channelType holds one of these two values. It chooses the adapter scene, which pay API
     * variant is called and which ticket states show the action button. CHANNEL_ONLINE is the
     * default when the extra is missing.
     */
    private static final int CHANNEL_ONLINE = 1;
    private static final int CHANNEL_SCAN = 2;
    /**
     * Request code passed to CaptureActivity; onActivityResult acts only on this code together
     * with RESULT_OK.
     */
    public static final int REQ_SCAN = 3002;

    private TextView tvTitle;
    private ImageView ivLeft;
    private View layoutTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TicketOrderViewDelegate viewDelegate;
    private CommonTitleController titleController;
    private TicketOrderDetailAdapter ticketDetailAdapter;
    private TextView btnFunction;

    /**
     * Read once from the intent and sent with every order, pay and take-ticket request.
     */
    private String orderId;
    private int channelType;

    /**
     * paymentChannel is set when a payment item is picked. makeTicketOrderObserver and
     * onDialogMsgCodeConfirm read it later. cnySubChannel is set only on the channel "08"
     * sub-dialog path.
     */
    private String paymentChannel;
    private String cnySubChannel;

    /**
     * Latest successful order detail; it stays null until the first successful fetch, so button
     * clicks before that are ignored.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * The refund button that was tapped; it is disabled while the request runs and enabled again
     * only when the refund fails.
     */
    private View refundView;
    /**
     * Main-looper handler used for the delayed re-fetch; onDestroy removes its pending callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static void startOnline(Activity activity, String orderId) {
        Intent intent = new Intent(activity, TicketOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_CHANNEL_TYPE, CHANNEL_ONLINE);
        activity.startActivity(intent);
    }

    /**
     * The scan variant puts the adapter in ticket-take mode, uses the scan pay API and shows the
     * button only for the pay state.
     */
    public static void startScan(Activity activity, String orderId) {
        Intent intent = new Intent(activity, TicketOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_CHANNEL_TYPE, CHANNEL_SCAN);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_ticket_online_detail);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SCAN && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String codeResult = data.getStringExtra("result");
            String decodeResult;
            if (codeResult.startsWith("qdmetro://")) {
                codeResult = codeResult.substring(10);
                try {
                    byte[] b = android.util.Base64.decode(codeResult, android.util.Base64.DEFAULT);
                    decodeResult = new String(b);
                } catch (IllegalArgumentException e) {
                    decodeResult = "";
                }
            } else if (RegexUtils.isBase64(codeResult)) {
                byte[] b = android.util.Base64.decode(codeResult, android.util.Base64.DEFAULT);
                decodeResult = new String(b);
            }  else {
                decodeResult = codeResult;
            }
            // The decoded text must hold at least three pipe-separated fields, passed in order to
            // scanTvmTakeTicket. For example "a|b|c" yields a, b and c, and fields after the third
            // are ignored. Fewer than three shows an error toast and closes the screen.
            String[] params = decodeResult.split("\\|");
            if (params.length >= 3) {
                ProgressDialog.show(mContext);
                viewDelegate.scanTvmTakeTicket(orderId, params[0], params[1], params[2])
                        .observe(mActivity, scanTakeTicketObserver);
            }
            else{
                ToastUtil.showText(mContext, getString(R.string.txt_ticket_scan_take_error));
                finish();
            }
        }
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        channelType = getIntent().getIntExtra(EXTRA_CHANNEL_TYPE, CHANNEL_ONLINE);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        ivLeft = findViewById(R.id.iv_left);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Load-more is turned off, so the layout only offers pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.recycler_view);
        btnFunction = findViewById(R.id.btn_function);
        // Stays hidden until ticketOrderObserver chooses a label from the ticket state.
        btnFunction.setVisibility(View.GONE);
    }


    @Override
    public void initData() {
        super.initData();
        // The delegate comes from ViewModelProviders, so it is scoped to this activity and all
        // requests go through it.
        viewDelegate = ViewModelProviders.of(this).get(TicketOrderViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_ticket_detail);
        titleController = new CommonTitleController();
        layoutTitle.setBackgroundResource(R.color.white);
        titleController.init(layoutTitle, tvTitle);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ticketDetailAdapter = new TicketOrderDetailAdapter(mContext);
        // Tells the adapter whether it is rendering the scan ticket-take scene.
        if(channelType == CHANNEL_SCAN)
            ticketDetailAdapter.setTicketTakeScene(true);
        else
            ticketDetailAdapter.setTicketTakeScene(false);
        recyclerView.setAdapter(ticketDetailAdapter);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // First load shows the progress dialog and fetches at once.
        getTicketOrderInfo(true, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The title controller is driven only after the adapter reports a positive scroll
                // height; zero or a negative height skips the update.
                int scrollHeight = ticketDetailAdapter.getScrollHeight();
                if (scrollHeight <= 0) return;
                titleController.onScroll(dy, scrollHeight, layoutTitle, tvTitle);
            }
        });
        ticketDetailAdapter.setOnRefundListener(new TicketOrderDetailAdapter.OnRefundListener() {
            @Override
            public void onRefund(View view, String ticketId) {
                // The view is kept so a failed refund can enable it again. Disabling it stops a
                // second refund request for the same tap.
                refundView = view;
                refundView.setClickable(false);
                viewDelegate.refundTicket(ticketId)
                        .observe(mActivity, refundTicketObserver);
            }
        });
        btnFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailBean == null) return;
                if (TextUtil.isNotBlank(orderDetailBean.getTicketState())) {
                    // State "1" fetches payment options, which cnySubListObserver turns into a
                    // dialog. State "2" opens the scanner, whose result comes back to
                    // onActivityResult. Any other state does nothing.
                    switch (orderDetailBean.getTicketState()) {
                        case "1":
                            ProgressDialog.show(mContext);
                            viewDelegate.getCnySubList()
                                    .observe(TicketOrderDetailActivity.this, cnySubListObserver);
                            break;
                        case "2":
                            CaptureActivity.start((Activity) mContext, REQ_SCAN);
                            break;
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh uses the same fetch without the progress dialog; finishLoad
                // closes the refresh indicator when the response arrives.
                getTicketOrderInfo(false, false);
            }
        });
        // payUtils comes from PayBaseActivity. After a successful third-party payment the order is
        // fetched again and other screens are told through EventBus. A failed payment triggers
        // nothing here.
        payUtils.setOnPayResultInterface(new PayUtils.OnPayResultListener() {
            @Override
            public void onPaySuccess() {
                getTicketOrderInfo(true, false);
                EventBus.getDefault().post(new OnTicketStatusChanged());
            }

            @Override
            public void onPayFail() {

            }
        });
    }

    /**
     * showDialog controls the progress dialog. With delay set, the fetch is posted to run 1500 ms
     * later instead of at once. Both paths deliver the result to ticketOrderObserver.
     */
    private void getTicketOrderInfo(boolean showDialog, boolean delay) {
        if (showDialog)
            ProgressDialog.show(mContext);
        if (delay)
            mHandler.postDelayed(getTicketOrderRunnable, 1500);
        else
            viewDelegate.getTicketOrderInfo(orderId).observe(this, ticketOrderObserver);
    }

    private Runnable getTicketOrderRunnable = new Runnable() {
        @Override
        public void run() {
            viewDelegate.getTicketOrderInfo(orderId).observe(mActivity, ticketOrderObserver);
        }
    };

    /**
     * 支付通道选择列表
     */
    private Observer<ApiResponse<PaymentDecpBean>> cnySubListObserver = new Observer<ApiResponse<PaymentDecpBean>>() {
        @Override
        public void onChanged(ApiResponse<PaymentDecpBean> bean) {
            // In the scan channel the dialog is built without the server data; otherwise the
            // returned PaymentDecpBean is passed in.
            ProgressDialog.hide();
            PayOrderDialog dialog;
            if(channelType == CHANNEL_SCAN)
                dialog = PayOrderDialog.getInstance();
            else
                dialog = PayOrderDialog.getInstance(bean.getData());
            dialog.setOnPaymentSelectListener(new PayOrderDialog.OnPaymentSelectListener() {
                @Override
                public void onPaymentSelect(PaymentItemBean bean) {
                    paymentChannel = bean.getPayChannel();
                    // Channel "08" opens a sub-channel dialog fed from the delegate's cached
                    // sub-list, then an SMS code dialog for the user's phone. Its pay request is
                    // sent later from onDialogMsgCodeConfirm. Other channels send the pay request
                    // at once with an empty code and an empty sub-channel.
                    if (paymentChannel.equals("08")) {
                        PayOrderCnyDialog cnyDialog = PayOrderCnyDialog.getInstance(viewDelegate.getCacheCnySubList());
                        cnyDialog.show(getSupportFragmentManager(), TAG);
                        cnyDialog.setOnPaymentSelectListener(new PayOrderCnyDialog.OnPaymentSelectListener() {
                            @Override
                            public void onPaymentSelect(PaymentItemBean bean) {
                                cnySubChannel = bean.getPayChannel();
                                SendMessageFragment.getInstanceCnyPay(Global.getUserInfo().getPhone())
                                        .show(getSupportFragmentManager(), TAG);
                            }
                        });
                    } else {
                        ProgressDialog.show(mContext);
                        if(channelType == CHANNEL_SCAN)
                            viewDelegate.getScanOrderPayInfo(orderId, paymentChannel, "", "")
                                    .observe(mActivity, makeTicketOrderObserver);
                        else
                            viewDelegate.getOrderPayInfo(orderId, paymentChannel, "", "")
                                    .observe(mActivity, makeTicketOrderObserver);
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), TAG);
        }
    };



    /**
     * 订单信息
     */
    private Observer<ApiResponse<OrderDetailBean>> ticketOrderObserver = new Observer<ApiResponse<OrderDetailBean>>() {
        @Override
        public void onChanged(ApiResponse<OrderDetailBean> bean) {
            // The dialog and the refresh indicator are closed for every response, whether it
            // succeeded or not.
            ProgressDialog.hide();
            finishLoad();
            if (bean.isSuccess() && bean.getData() != null) {
                orderDetailBean = bean.getData();
                ticketDetailAdapter.setOrderDetailBean(orderDetailBean);
                // Button table: in the scan channel, state "1" shows pay and all other states hide
                // the button. In the online channel, "1" shows pay, "2" shows scan-to-take, and
                // others hide it. A blank state leaves the button as it was.
                if(TextUtil.isNotBlank(orderDetailBean.getTicketState())){
                    if(channelType == CHANNEL_SCAN){
                        switch(orderDetailBean.getTicketState()) {
                            case "1":
                                btnFunction.setVisibility(View.VISIBLE);
                                btnFunction.setText(R.string.txt_ticket_pay_instant);
                                break;
                            default:
                                btnFunction.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        switch(orderDetailBean.getTicketState()) {
                            case "1":
                                btnFunction.setVisibility(View.VISIBLE);
                                btnFunction.setText(R.string.txt_ticket_pay_instant);
                                break;
                            case "2":
                                btnFunction.setVisibility(View.VISIBLE);
                                btnFunction.setText(R.string.txt_ticket_scan_take_ticket);
                                break;
                            default:
                                btnFunction.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            } else {
                ToastUtil.showText(mContext, bean.getMessage());
            }
        }
    };

    /**
     * 发起支付接口
     */
    private Observer<ApiResponse<PayTicketBean>> makeTicketOrderObserver = new Observer<ApiResponse<PayTicketBean>>() {
        @Override
        public void onChanged(ApiResponse<PayTicketBean> bean) {
            ProgressDialog.hide();
            if (bean.isSuccess() && bean.getData() != null) {
                PayTicketBean data = bean.getData();
                // For channel "08" a successful response already means the order is paid, so the
                // screen shows success and fetches again. Other channels need a non-empty
                // paymentInfo, which goes to payUtils.startPay; its outcome comes back through the
                // listener set in initListener.
                if(TextUtil.isEqualNotNull(paymentChannel, "08")){
                    ToastUtil.showText(mContext, R.string.txt_pay_status_success);
                    getTicketOrderInfo(true, false);
                    EventBus.getDefault().post(new OnTicketStatusChanged());
                } else if (!TextUtils.isEmpty(data.getPaymentInfo())) {
                    payUtils.startPay(paymentChannel, data.getPaymentInfo());
                } else {
                    ToastUtil.showText(mContext, R.string.txt_make_order_failed);
                }
            } else {
                ToastUtil.showText(mContext, bean.getMessage());
            }
        }
    };

    /**
     * 车票退款接口
     */
    private Observer<ApiResponse<RefundResultBean>> refundTicketObserver = new Observer<ApiResponse<RefundResultBean>>() {
        @Override
        public void onChanged(ApiResponse<RefundResultBean> bean) {
            ProgressDialog.hide();
            // A refund counts as done only when the returned ticket state is "4". Any other reply
            // enables the refund button again and shows the server message.
            if (bean.isSuccess() && bean.getData() != null
                    && TextUtil.isEqualNotNull(bean.getData().getTicketState(), "4")) {
                ToastUtil.showText(mContext, R.string.txt_ticket_refund_success);
                getTicketOrderInfo(true, false);
                EventBus.getDefault().post(new OnTicketStatusChanged());
            } else {
                if(refundView != null)
                    refundView.setClickable(true);
                ToastUtil.showText(mContext, bean.getMessage());
            }
        }
    };

    /**
     * 扫码取票
     */
    private Observer<ApiResponse<Object>> scanTakeTicketObserver = new Observer<ApiResponse<Object>>() {
        @Override
        public void onChanged(ApiResponse<Object> bean) {
            ProgressDialog.hide();
            if (bean.isSuccess()) {
                ToastUtil.showText(mContext, R.string.txt_ticket_scan_take_success);
                // The re-fetch after taking a ticket uses delay=true, so the order is requested
                // again 1500 ms later through the handler.
                getTicketOrderInfo(true, true);
                EventBus.getDefault().post(new OnTicketStatusChanged());
            } else {
                ToastUtil.showText(mContext, bean.getMessage());
            }
        }
    };


    @Override
    public void onDialogMsgCodeConfirm(String code, int from) {
        ProgressDialog.show(mContext);
        if(channelType == CHANNEL_SCAN)
            viewDelegate.getScanOrderPayInfo(orderId, paymentChannel, code, cnySubChannel)
                    .observe(mActivity, makeTicketOrderObserver);
        else
            viewDelegate.getOrderPayInfo(orderId, paymentChannel, code, cnySubChannel)
                    .observe(mActivity, makeTicketOrderObserver);
    }

    /**
     * Ends both the refresh and load-more indicators; it is called from ticketOrderObserver for
     * every response.
     */
    public void finishLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending callback keeps a delayed fetch from running after the activity is
        // destroyed.
        mHandler.removeCallbacks(getTicketOrderRunnable);
        super.onDestroy();
    }

    /**
     * After a login event the initial load runs again with the progress dialog; the event is
     * delivered on the main thread in posting order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        requestNet();
    }
}
