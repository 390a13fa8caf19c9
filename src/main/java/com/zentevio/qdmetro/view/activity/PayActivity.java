/*
 * Shows a ticket order's price, stations and quantity, lets the user pick one of three payment
 * channels, and runs the chosen payment. readArguments fills the fields that init displays. The
 * confirm row asks PayPresenter to create a new order or to pay an existing one, and the presenter
 * answers through the PayView callbacks. onPayResult hands the returned payment string to
 * PaymentHandler. Alipay and UnionPay transaction-number results come back as handler messages,
 * and UnionPay's final result arrives in onActivityResult. The Alipay and UnionPay success paths
 * end in goToTicketPage, as does any EventBusMessageBean posted while the activity is registered.
 */
package com.zentevio.qdmetro.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AuthResult;
import com.zentevio.qdmetro.bean.EventBusMessageBean;
import com.zentevio.qdmetro.bean.PayResBean;
import com.zentevio.qdmetro.bean.PayResult;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.unionpay.UPPayAssistEx;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import yedemo.ActionBarListener;
import yedemo.PayPresenter;
import yedemo.PayView;
import yedemo.ToastUtils;
import yedemo.PaymentHandler;

/**
 * 支付页
 */
public class PayActivity extends BaseActivity implements PayView {

    private static final String LOG_TAG = "PayActivity";
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;

    @BindView(R.id.pay_txt_monkey)
    TextView pay_txt_monkey;

    @BindView(R.id.pay_txt_startstation)
    TextView pay_txt_startstation;

    @BindView(R.id.pay_txt_endstation)
    TextView pay_txt_endstation;

    @BindView(R.id.pay_txt_total)
    TextView pay_txt_total;

    @BindView(R.id.pay_txt_num)
    TextView pay_txt_num;

    @BindView(R.id.pay_linear_go)
    LinearLayout pay_linear_go;

    @BindView(R.id.pay_linear_wechat)
    LinearLayout pay_linear_wechat;

    @BindView(R.id.pay_linear_alipay)
    LinearLayout pay_linear_alipay;

    @BindView(R.id.pay_linear_yinlian)
    LinearLayout pay_linear_yinlian;

    @BindView(R.id.pay_img_wechat)
    ImageView pay_img_wechat;

    @BindView(R.id.pay_img_alipay)
    ImageView pay_img_alipay;

    @BindView(R.id.pay_img_yinlian)
    ImageView pay_img_yinlian;

    /**
     * Filled by readArguments from the launching bundle and read by init and the confirm click. If
     * a key is missing the field stays null, 0 or 0.0, and the price labels then show 0.00.
     */
    private String startId;
    private String endId;
    private int ticketNumber;
    private double onePrice;
    private String startStation;
    private String endStation;

    private PayPresenter presenter;

    // 支付渠道："03" 支付宝，"04" 微信，"05" 银联
    private String payChannel = "05";

    /**
     * True when the bundle names an existing order to pay by orderCode; false means a new order is
     * built from the station ids, price and count.
     */
    private boolean isOrder;

    /**
     * Starts as the bundle's order code and is replaced by the code in each pay result;
     * goToTicketPage passes the latest value to TicketActivity.
     */
    String orderCode;
    /**
     * The payment string from the last pay result; the Alipay branch of handler sends it back to
     * the presenter together with the outcome.
     */
    private String payment;

    /**
     * The what codes that the handler below switches on for Alipay payment, Alipay auth and
     * UnionPay transaction-number results.
     */
    public static final int MSG_ALIPAY_RESULT = 1;
    public static final int MSG_AUTH_RESULT = 2;
    public static final int MSG_TN_RESULT = 10;

    // 银联支付控件的运行模式
    private final String unionMode = "00";

    /**
     * Set only when a UnionPay payment starts in onPayResult, and dismissed by the MSG_TN_RESULT
     * branch, so that message is expected only after this assignment.
     */
    private ProgressDialog progressDialog = null;

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives
        // EventBusMessageBean posts for as long as the screen lives.
        EventBus.getDefault().register(this);

        actionBar.setup(getResources().getString(R.string.ticket_pay_order), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));

        presenter = new PayPresenter(this, this);

        // Formats unit price times count to two decimals: for example, onePrice 3.5 with 2 tickets
        // gives 7.00, shown once with a currency sign and once bare.
        DecimalFormat df = new DecimalFormat("0.00");

        pay_txt_monkey.setText("￥" + df.format(onePrice * ticketNumber));
        pay_txt_total.setText("" + df.format(onePrice * ticketNumber));
        pay_txt_startstation.setText(startStation);
        pay_txt_endstation.setText(endStation);
        pay_txt_num.setText("购买数量    " + ticketNumber + " 张");

        pay_linear_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty payChannel means the user deselected every row; no request is sent
                // until a row is picked again.
                if (TextUtils.isEmpty(payChannel)) {
                    ToastUtils.show(PayActivity.this, "请选择支付方式");
                } else {
                    // The loading indicator stays up until one of the PayView callbacks hides it.
                    showLoading(true);
                    if (isOrder) {
                        presenter.payOrder(orderCode, payChannel);
                    } else {
                        // The unit price is sent multiplied by 100, so 3.5 becomes 350.0; the
                        // count and channel are sent unchanged.
                        presenter.createOrder(startId, endId, onePrice * 100, ticketNumber, payChannel);
                    }
                }


            }
        });

        // Each channel row keeps its selected state as a Boolean tag, and the listener casts it
        // straight to boolean, so the tag has to be set before the first click.
        pay_linear_wechat.setTag(false);
        pay_linear_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected row deselects it and empties payChannel. Clicking an
                // unselected row selects it, clears the other two tags and resets their icons, so
                // at most one row is marked.
                if ((boolean) pay_linear_wechat.getTag()) {
                    payChannel = "";
                    pay_linear_wechat.setTag(false);
                    pay_img_wechat.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                } else {
                    payChannel = "04";
                    pay_linear_wechat.setTag(true);
                    pay_linear_alipay.setTag(false);
                    pay_linear_yinlian.setTag(false);
                    pay_img_wechat.setBackground(getResources().getDrawable(R.mipmap.pay_img_click));
                    pay_img_alipay.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                    pay_img_yinlian.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                }

            }
        });

        pay_linear_alipay.setTag(false);
        pay_linear_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) pay_linear_alipay.getTag()) {
                    payChannel = "";
                    pay_linear_alipay.setTag(false);
                    pay_img_alipay.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                } else {
                    payChannel = "03";
                    pay_linear_alipay.setTag(true);
                    pay_linear_wechat.setTag(false);
                    pay_linear_yinlian.setTag(false);
                    pay_img_alipay.setBackground(getResources().getDrawable(R.mipmap.pay_img_click));
                    pay_img_wechat.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                    pay_img_yinlian.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                }

            }
        });

        // UnionPay starts selected so that its tag matches the initial payChannel of 05; the other
        // two rows start unselected.
        pay_linear_yinlian.setTag(true);
        pay_linear_yinlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) pay_linear_yinlian.getTag()) {
                    payChannel = "";
                    pay_linear_yinlian.setTag(false);
                    pay_img_yinlian.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                } else {
                    payChannel = "05";
                    pay_linear_yinlian.setTag(true);
                    pay_linear_alipay.setTag(false);
                    pay_linear_wechat.setTag(false);
                    pay_img_yinlian.setBackground(getResources().getDrawable(R.mipmap.pay_img_click));
                    pay_img_alipay.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                    pay_img_wechat.setBackground(getResources().getDrawable(R.mipmap.pay_img_normal));
                }

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void readArguments(Bundle args) {
        // Bundle returns null, 0, 0.0 or false for missing keys, and init shows and submits
        // whatever lands here.
        startId = args.getString("startId");
        endId = args.getString("endId");
        ticketNumber = args.getInt("number");
        onePrice = args.getDouble("onePrice");

        startStation = args.getString("startStation");
        endStation = args.getString("endStation");

        isOrder = args.getBoolean("isOrder");
        orderCode = args.getString("orderCode");

    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        ToastUtils.show(PayActivity.this, getResources().getString(R.string.no_network));
    }

    @Override
    public void onError(Object... objects) {
        hideLoading();
        // objects[0] must be an int code. Only code 1 carries a message in objects[1] to show; any
        // other code just ends the loading state.
        switch ((int) objects[0]) {
            case 1:
                ToastUtils.show(PayActivity.this, (String) objects[1]);
                break;
            default:
                break;
        }

    }


    @Override
    public void onPayResult(PayResBean.Result bean) {
        hideLoading();

        // PaymentHandler is given handler, whose switch below expects results under the MSG_
        // codes.
        PaymentHandler paymentHandler = new PaymentHandler(handler, this);

        // The branch follows the channel in the server result, not the local payChannel; an
        // unknown channel does nothing beyond hiding the loading indicator.
        String channel = bean.getChannel();

        payment = bean.getPayment();
        // Overwrites orderCode so that goToTicketPage carries the code of this order.
        orderCode = bean.getOrderCode();
        if ("03".equals(channel)) {
            if (!TextUtils.isEmpty(payment)) {
                paymentHandler.payWithAlipay(payment);
            } else {
                ToastUtils.show(PayActivity.this, "没有支付信息，请稍后再试");
            }
        } else if ("04".equals(channel)) {
            if (!TextUtils.isEmpty(payment)) {
                paymentHandler.payWithWechat(payment);
            } else {
                ToastUtils.show(PayActivity.this, "没有支付信息，请稍后再试");
            }
        } else if ("05".equals(channel)) {
            if (!TextUtils.isEmpty(payment)) {
                // Calls the static ProgressDialog.show and keeps the dialog so that MSG_TN_RESULT
                // can dismiss it once the transaction number arrives.
                progressDialog = progressDialog.show(PayActivity.this, "",
                        "正在努力的获取tn中,请稍候...", true);
                paymentHandler.payWithUnionPay(payment);
            } else {
                ToastUtils.show(PayActivity.this, "没有支付信息，请稍后再试");
            }
        }
    }

    @Override
    public void onShowMessage(String msg) {
        hideLoading();
        ToastUtils.show(PayActivity.this, msg);
    }

    /**
     * 跳转到购票成功页面
     */
    private void goToTicketPage() {
        showLoading(true);
        // Keeps the loading indicator up for 2000 ms before moving on; the Runnable runs on the
        // thread that called this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                Intent intent = new Intent(PayActivity.this, TicketActivity.class);
                intent.putExtra("orderCode", orderCode);
                startActivity(intent);
                // Returns result code 506, with the same intent carrying orderCode, to whichever
                // activity started this one for a result.
                setResult(506, intent);
                finish();
            }
        }, 2000);

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {
                case MSG_AUTH_RESULT: {
                    // msg.obj must be a Map of result strings; the auth code is shown in both the
                    // success toast and the failure toast.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                case MSG_ALIPAY_RESULT:{
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);
                        builder.setMessage("支付成功");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                goToTicketPage();
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        // In both branches the presenter is told the outcome along with the
                        // payment string; only the success dialog's button goes on to
                        // goToTicketPage.
                        presenter.updateOrderStatus(payment,true);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);
                        builder.setMessage("支付失败");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        // On failure the button only closes the dialog, so the user stays on this
                        // screen and can pay again.
                        presenter.updateOrderStatus(payment,false);
                    }
                    break;

                }

                case MSG_TN_RESULT: {
                    Log.e(LOG_TAG, " " + msg.obj);
                    // Closes the dialog opened in the UnionPay branch of onPayResult before either
                    // outcome is shown.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // A null or empty transaction number is reported as a network failure; any
                    // other string starts the UnionPay plugin with unionMode.
                    if (msg.obj == null || ((String) msg.obj).length() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);
                        builder.setTitle("错误提示");
                        builder.setMessage("网络连接失败,请重试!");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        String tn = (String) msg.obj;
                        // 通过银联工具类启动支付插件
                        UPPayAssistEx.startPay(PayActivity.this, null, null, tn,unionMode);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理银联手机支付控件返回的支付结果
        if (data == null) {
            // A null intent is ignored whatever the requestCode, and no dialog appears.
            return;
        }

        // msg stays empty when pay_result is none of the three handled values, and the dialog then
        // shows no message.
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
        String payResult = data.getExtras().getString("pay_result");
        // The comparison ignores case, so SUCCESS and success are treated the same.
        if (payResult.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    // result_data must be JSON holding sign and data strings; a missing key throws
                    // JSONException, which the catch below absorbs.
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // 验签结果不影响提示内容
                    verifySign(dataOrg, sign, unionMode);
                } catch (JSONException e) {
                    // 结果解析失败时仍按支付成功提示
                }
            }
            msg = "支付成功！";
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (payResult.equalsIgnoreCase("cancel")) {
            // A cancelled payment shows the same message as a failed one.
            msg = "支付失败！";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only a success result moves on to the ticket page; for any other result the
                // button does nothing beyond the dialog's own dismissal.
                if (payResult.equalsIgnoreCase("success")) {
                    goToTicketPage();
                    dialog.dismiss();
                }
            }
        });
        builder.create().show();
    }


    /**
     * 客户端不做验签，始终返回 true
     */
    private boolean verifySign(String dateOrg, String sign, String unionModel) {
        return true;
    }


    /**
     * EventBus calls onEventMainThread methods on the main thread; every posted
     * EventBusMessageBean, whatever its content, moves on to the ticket page.
     */
    public void onEventMainThread(EventBusMessageBean messageBean) {
        goToTicketPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding this activity or delivering events to it
        // after destruction.
        EventBus.getDefault().unregister(this);
    }
}
