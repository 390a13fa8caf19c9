/*
 * Runs the online metro ticket purchase. The user picks a start station, an end station and a
 * ticket count. The screen then checks purchase limits, lets the user pick a payment method,
 * places the order and starts payment. Every server call goes through TicketBuyViewDelegate, and
 * its LiveData answers land in the observer fields. Each observer hides the progress dialog and
 * triggers the next step: verifyTicketLimitInfo, ticketLimitObserver, selectPayMethod,
 * cnySubListObserver, makeTicketOrder, ticketOrderInfoObserver, then payment or the order detail.
 * The steps share state through fields: the station ids, ticketCount, the price and amount in
 * cents, the chosen payment channels and orderCode.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.Arith;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.MGridView;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.TicketBuyCountsAdapter;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.OrderBean;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.TicketBuyLimitBean;
import com.zentevio.qdmetro.bean.TicketMaxCountBean;
import com.zentevio.qdmetro.bean.TicketPriceBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.dialog.BuyTicketLimitHintDialog;
import com.zentevio.qdmetro.dialog.PayOrderCnyDialog;
import com.zentevio.qdmetro.dialog.PayOrderDialog;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.event.OnTicketStatusChanged;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderDetailActivity;
import com.zentevio.qdmetro.module.buyticket.order.TicketOrderListActivity;
import com.zentevio.qdmetro.module.common.PayBaseActivity;
import com.zentevio.qdmetro.module.common.function.MetroStationFormatter;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.station.StationActivity;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageFragment;
import com.zentevio.qdmetro.utils.PayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车票在线购买
 */

public class TicketBuyOnlineActivity extends PayBaseActivity
        implements View.OnClickListener, SendMessageFragment.OnDialogMsgCodeListener {

    public static final String TAG = "TicketBuyOnlineActivity";
    public static final String EXTRA_START_ID = "start_id";
    public static final String EXTRA_END_ID = "end_id";
    /**
     * Values of the flag returned by the limit check, switched on in ticketLimitObserver; any
     * other flag value makes that observer do nothing.
     */
    private static final String TICKET_BUY_LIMITED = "0";//有限制
    private static final String TICKET_BUY_NO_LIMIT = "1";//无限制
    private static final String TICKET_BUY_SHOW_TIPS = "2";//需要先展示提示
    /**
     * Request code sent to StationActivity from both station labels; onActivityResult uses it to
     * recognise the picker's answer.
     */
    private static final int REQ_STATION_INFO = 30001;
    private static final int SELECT_START_STATION = 0;
    private static final int SELECT_END_STATION = 1;
    public static final String EXTRA_START_NAME = "start_name";
    public static final String EXTRA_END_NAME = "end_name";
    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;
    private TextView tvRecord;
    private TextView tvStart;//起点站
    private TextView tvEnd;//终点站
    private ImageView ivSwitchStation;//交换起始点站
    private MGridView gvCounts;
    private TicketBuyCountsAdapter countsAdapter;
    private TextView tvPrice;
    private TextView tvAmount;
    private Button btnBuy;
    /**
     * Tells onActivityResult which station the picked result replaces; it is set just before the
     * picker opens.
     */
    private int selectPos = 0;//记录起点站、还是终点站，默认选中起点站
    private int ticketCount = 1;
    private String startId;
    private String endId;
    private String startName;
    private String endName;
    /**
     * Both values are decimal strings in cents, so arithmetic goes through Arith and display
     * divides by 100.
     */
    private String price;//单个车票金额（单位：分）
    private String amount;//总计金额（单位：分）
    private BuyTicketLimitHintDialog buyTicketLimitHintDialog;
    private TicketBuyViewDelegate viewDelegate;
    private String paymentChannel;
    private String cnySubChannel;
    private String orderStatus = "1";//1未支付，2已支付
    private String orderCode;


    /**
     * Launches with no extras, so getParams_2 leaves both stations empty and no price is requested
     * until both stations are picked.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TicketBuyOnlineActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Launches with a preselected trip; requestNet then loads the price for these ids at once.
     */
    public static void start(Activity activity,String startId,String startName, String endId,String endName) {
        Intent intent = new Intent(activity, TicketBuyOnlineActivity.class);
        intent.putExtra(EXTRA_START_ID, startId);
        intent.putExtra(EXTRA_START_NAME, startName);
        intent.putExtra(EXTRA_END_ID, endId);
        intent.putExtra(EXTRA_END_NAME, endName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_buy);
        StatusBarUtil.setColor(this, R.color.white);
    }

    /**
     * Handles the station picker's result. A pick equal to the other end's id is refused with a
     * toast and the old value is kept. When both ids are set, the price is requested again, even
     * after a refused pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_STATION_INFO) {
            // A cancelled picker can return no Intent, so this check must come before any extra is
            // read.
            if (data == null){
                return;
            }
            if (resultCode == RESULT_OK) {
                String stationId = data.getStringExtra("station_id");
                String stationName = data.getStringExtra("station_name");
                SpannableStringBuilder builder =
                        MetroStationFormatter.formatStation(stationName);
                if (selectPos == SELECT_START_STATION) {
                    if(TextUtil.isNotEqual(stationId,endId))
                    {
                        startId = stationId;
                        tvStart.setText(builder);}
                    else {
                        ToastUtil.showText(mContext, "不能选择相同站点");
                    }
                }
                if (selectPos == SELECT_END_STATION) {
                   if(TextUtil.isNotEqual(stationId,startId))
                   {endId = stationId;
                    tvEnd.setText(builder);}
                    else{
                        ToastUtil.showText(mContext, "不能选择相同站点");
                   }
                }
                if (!TextUtils.isEmpty(startId) && !TextUtils.isEmpty(endId)) {
                    ProgressDialog.show(mContext);
                    viewDelegate.getTicketPriceInfo(startId, endId)
                            .observe(this, ticketPriceInfoObserver);
                }
            }
        }
    }

    /**
     * Copies the launch extras into fields, defaulting to "" so the later blank and empty checks
     * treat a missing station as not chosen.
     */
    @Override
    public void getParams_2() {
        super.getParams_2();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startId = bundle.getString(EXTRA_START_ID, "");
            endId = bundle.getString(EXTRA_END_ID, "");
            startName = bundle.getString(EXTRA_START_NAME, "");
            endName=bundle.getString(EXTRA_END_NAME, "");
        } else {
            startId = "";
            endId = "";
            startName = "";
            endName = "";
        }
    }

    @Override
    public void initView() {
        super.initView();
        tvStart = findViewById(R.id.tv_start);
        tvTitle = findViewById(R.id.tv_title);
        tvEnd = findViewById(R.id.tv_end);
        layoutTitle = findViewById(R.id.layout_title);
        btnBuy = findViewById(R.id.btn_buy);
        ivLeft = findViewById(R.id.iv_left);
        tvPrice = findViewById(R.id.tv_price);
        tvAmount = findViewById(R.id.tv_amount);
        tvRecord = findViewById(R.id.tv_record);
        ivSwitchStation = findViewById(R.id.iv_switch_station);
        gvCounts = findViewById(R.id.gv_counts);
    }

    /**
     * Builds the delegate, the hint dialog and the count adapter. initListener and requestNet
     * dereference these, so this must run before them. Start and end labels show the launch names,
     * which are empty when launched without extras.
     */
    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(TicketBuyViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_buy_ticket_online);
        layoutTitle.setBackgroundResource(R.color.white);
        tvStart.setText(startName);
        tvEnd.setText(endName);
        buyTicketLimitHintDialog = new BuyTicketLimitHintDialog();
        countsAdapter = new TicketBuyCountsAdapter(mContext);
        gvCounts.setAdapter(countsAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(this);
        ivSwitchStation.setOnClickListener(this);
        tvRecord.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvEnd.setOnClickListener(this);

        // Grid positions start at 0, so tapping the third cell sets ticketCount to 3 and setPrice
        // recomputes the total.
        countsAdapter.setOnItemClickListener(new TicketBuyCountsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ticketCount = position + 1;
                setPrice();
            }
        });
        
        // payUtils belongs to PayBaseActivity. On success the order detail opens with the
        // orderCode stored when the order was created.
        payUtils.setOnPayResultInterface(new PayUtils.OnPayResultListener() {
            @Override
            public void onPaySuccess() {
                orderStatus = "2"; //订单变为已支付
                goTicketDetail();
            }

            @Override
            public void onPayFail() {
            }
        });
    }

    /**
     * When not logged in, this only opens the login screen; onLoginSuccess calls requestNet again
     * afterwards. When logged in, it loads the maximum ticket count, and it loads the price only
     * when both stations are already set.
     */
    @Override
    public void requestNet() {
        super.requestNet();
        if (!(Global.isLogin())){
            NewLoginActivity.start(this);
        }else{
            ProgressDialog.show(mContext);
            viewDelegate.getTicketCountInfo().observe(this,ticketMaxCountInfoObserver);
            if (TextUtil.isNotBlank(startId) && TextUtil.isNotBlank(endId)) {
                viewDelegate.getTicketPriceInfo(startId, endId).observe(this, ticketPriceInfoObserver);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_record:
                TicketOrderListActivity.start((Activity) mContext);
                break;
            // Swaps both the ids and the displayed labels. No new price request is made here.
            case R.id.iv_switch_station://交换起点站、终点站
                String tempStation = startId;
                startId = endId;
                endId = tempStation;
                String tempStationName = tvStart.getText().toString();
                tvStart.setText(tvEnd.getText().toString());
                tvEnd.setText(tempStationName);
                break;
            // The picker's result is routed by selectPos, which is why it is set before the
            // launch.
            case R.id.tv_start://起点站
                selectPos = SELECT_START_STATION;
                StationActivity.start((Activity) mContext, 2, REQ_STATION_INFO);
                break;
            case R.id.tv_end://终点站
                selectPos = SELECT_END_STATION;
                StationActivity.start((Activity) mContext, 2, REQ_STATION_INFO);
                break;
            // Purchase begins with the server-side limit check, not with the order itself.
            case R.id.btn_buy:
                verifyTicketLimitInfo();
                break;
        }
    }

    /**
     * Called by SendMessageFragment once an SMS code is entered on the "08" path. It places the
     * order with that code and the sub-channel chosen in PayOrderCnyDialog.
     */
    @Override
    public void onDialogMsgCodeConfirm(String msgCode, int index) {
        ProgressDialog.show(mContext);
        viewDelegate.makeTicketOrder(startId, endId, ticketCount, amount, paymentChannel,msgCode,cnySubChannel)
                .observe(this, ticketOrderInfoObserver);
    }

    /**
     * Re-checks both stations because it is also reached from the limit observer and the hint
     * dialog callback. It then loads the payment method list consumed by cnySubListObserver.
     */
    private void selectPayMethod() {
        if (TextUtil.isBlank(startId)) {
            ToastUtil.showText(mContext, R.string.txt_select_start_station);
            return;
        }
        if (TextUtil.isBlank(endId)) {
            ToastUtil.showText(mContext, R.string.txt_select_end_station);
            return;
        }
        ProgressDialog.show(mContext);
        viewDelegate.getCnySubList().observe(this, cnySubListObserver);
    }


    /**
     * Flag "0" shows the server message and stops. Flag "1" continues to payment selection. Flag
     * "2" shows the line hint dialog and continues only from its callback. A failed response or a
     * missing flag also continues to payment selection.
     */
    private Observer<ApiResponse<TicketBuyLimitBean>> ticketLimitObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null
                && response.getData().getFlag() != null) {
            String flag = response.getData().getFlag();
            switch (flag) {
                case TICKET_BUY_LIMITED://有限制
                    ToastUtil.showText(mContext, response.getMessage());
                    break;
                case TICKET_BUY_NO_LIMIT://不受限制
                    selectPayMethod();
                    break;
                case TICKET_BUY_SHOW_TIPS://受限制，但是需要给出提示，然后选择购买
                    buyTicketLimitHintDialog.show(mContext, tvStart.getText().toString(),
                            response.getData().getLineVos(), this::selectPayMethod);
                    break;
            }
        } else {
            selectPayMethod();
        }
    };

    /**
     * Stores the order number for goTicketDetail. Channel "08" is treated as already paid: it
     * shows the success toast and opens the detail. Other channels pass the server's paymentInfo
     * to payUtils, whose result arrives in the listener set in initListener.
     */
    private Observer<ApiResponse<OrderBean>> ticketOrderInfoObserver = response -> {
        ProgressDialog.hide();
        if(response.isSuccess() && response.getData() != null){
            OrderBean orderBean = response.getData();
            orderCode = orderBean.getOrderNo();
            if (TextUtil.isEqualNotNull(paymentChannel, "08")) {
                ToastUtil.showText(mContext, R.string.txt_pay_status_success);
                goTicketDetail();
            } else if (!TextUtils.isEmpty(orderBean.getPaymentInfo())) {
                // 获得支付信息，向第三方发起支付
                payUtils.startPay(paymentChannel ,orderBean.getPaymentInfo());
            } else {
                ToastUtil.showText(mContext, R.string.txt_make_order_failed);
            }
        }else{
            ToastUtil.showText(mContext, response.getMessage());//生成订单失败
        }
    };

    /**
     * 获取可购买的次数
     */
    private Observer<ApiResponse<TicketMaxCountBean>> ticketMaxCountInfoObserver = response -> {
        ProgressDialog.hide();
        if(response.isSuccess() && response.getData() != null){
            // The maximum count is a numeric string; it sets how many count cells the adapter
            // offers.
            String maxCount = response.getData().getMaxCount();
            if(!TextUtils.isEmpty(maxCount)){
                int count = Integer.parseInt(maxCount);
                countsAdapter.setCount(count);
            }
        }else{
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Keeps the unit price in cents and shows it divided by 100, so "300" is displayed as 3. It
     * then refreshes the total. On failure, resetPrice zeroes both the price and the amount.
     */
    private Observer<ApiResponse<TicketPriceBean>> ticketPriceInfoObserver = response -> {
        ProgressDialog.hide();
        if(response.isSuccess() && response.getData() != null){
            String ticketPrice = response.getData().getPrice();
            if(!TextUtils.isEmpty(ticketPrice)){
                price = ticketPrice;
                tvPrice.setText(Arith.divDecimal(ticketPrice, "100"));
                setPrice();
            }
        }else{
            ToastUtil.showText(mContext, response.getMessage());
            resetPrice();
        }
    };

    /**
     * Sends the displayed start label, the start id and the resource language string; the answer
     * goes to ticketLimitObserver.
     */
    private void verifyTicketLimitInfo() {
        if (TextUtil.isBlank(startId)) {
            ToastUtil.showText(mContext, R.string.txt_select_start_station);
            return;
        }
        if (TextUtil.isBlank(endId)) {
            ToastUtil.showText(mContext, R.string.txt_select_end_station);
            return;
        }
        ProgressDialog.show(mContext);
        viewDelegate.getTicketLimit(tvStart.getText().toString(), startId,
                mContext.getResources().getString(R.string.system_lan_type))
                .observe(this, ticketLimitObserver);
    }

    //根据订单信息 跳转至订单详情界面
    private void goTicketDetail() {
        //通知其他界面车票状态已变化
        EventBus.getDefault().post(new OnTicketStatusChanged());
        TicketOrderDetailActivity.startOnline((Activity) mContext, orderCode);
    }

    /**
     * Shows the payment method dialog built from the response. Picking channel "08" opens a second
     * dialog of sub-channels read from the delegate's cache, then an SMS code dialog for the
     * user's phone, which leads to onDialogMsgCodeConfirm. Any other channel places the order
     * directly with an empty code and an empty sub-channel.
     */
    private Observer<ApiResponse<PaymentDecpBean>> cnySubListObserver = response -> {
        ProgressDialog.hide();
        PayOrderDialog payOrderDialog = PayOrderDialog.getInstance(response.getData());
        payOrderDialog.setOnPaymentSelectListener(
                new PayOrderDialog.OnPaymentSelectListener() {
                    @Override
                    public void onPaymentSelect(PaymentItemBean item) {
                        paymentChannel = item.getPayChannel();
                        if(paymentChannel.equals("08")){
                            PayOrderCnyDialog payOrderCnyDialog = PayOrderCnyDialog.getInstance(viewDelegate.getCacheCnySubList());
                            payOrderCnyDialog.show(getSupportFragmentManager(), TAG);
                            payOrderCnyDialog.setOnPaymentSelectListener(new PayOrderCnyDialog.OnPaymentSelectListener() {
                                @Override
                                public void onPaymentSelect(PaymentItemBean item) {
                                    cnySubChannel = item.getPayChannel();
                                    String phone=Global.getUserInfo().getPhone();
                                    SendMessageFragment dlg = SendMessageFragment.getInstanceCnyPay(phone);
                                    dlg.show(getSupportFragmentManager(), TAG);
                                }
                            });
                        }else{
                            ProgressDialog.show(mContext);
                            // The observer is bound to the activity, not this anonymous listener,
                            // so the lifecycle owner stays TicketBuyOnlineActivity.
                            viewDelegate.makeTicketOrder(startId, endId, ticketCount,
                                    amount, paymentChannel,"","")
                                    .observe(TicketBuyOnlineActivity.this, ticketOrderInfoObserver);
                        }
                    }
                }
        );

        payOrderDialog.show(getSupportFragmentManager(), TAG);
    };

    /**
     * The total in cents is the unit price times the count. For example, price "300" with 2
     * tickets gives "600", shown as 6. While no price is loaded, amount is left unchanged.
     */
    public void setPrice() {
        if (TextUtil.isNotBlank(price)) {
            amount = Arith.mul(price, ticketCount + "");
            tvAmount.setText(Arith.divDecimal(amount, "100"));
        }
    }

    /**
     * Setting the price to "0" before setPrice makes the total "0" too, so a failed price lookup
     * cannot leave the old total behind.
     */
    public void resetPrice() {
        price = "0";
        tvPrice.setText("0");
        setPrice();
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so requestNet runs safely against the views
     * after a login finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        requestNet();
    }
}
