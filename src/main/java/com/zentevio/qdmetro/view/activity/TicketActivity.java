/*
 * Shows one metro ticket order and lets the user act on it according to its status. init sets up
 * the action bar, creates a TicketPresenter with this activity as its TicketView and requests the
 * order for orderCode, which readArguments must already have filled. onTicketLoaded fills the
 * views, keeps the order code it receives and, by status, rewires the main button (pay or scan)
 * and the text link under it (refund or buy again). A scanned QR code comes back through
 * onActivityResult and goes to checkTicket, while onResult, onPayNotice and the error callbacks
 * end the loading state opened before the requests.
 */
package com.zentevio.qdmetro.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.PayNoticeResBean;
import com.zentevio.qdmetro.bean.PhoneEventBean;
import com.zentevio.qdmetro.bean.TicketResBean;
import com.zentevio.qdmetro.common.Constants;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;
import com.zentevio.qdmetro.widgets.zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import yedemo.ActionBarListener;
import io.reactivex.disposables.Disposable;
import yedemo.PreferenceUtils;
import yedemo.RxObserver;
import com.tbruyelle.rxpermissions2.RxPermissions;
import yedemo.TicketPresenter;
import yedemo.TicketView;
import yedemo.ToastUtils;

/**
 * 车票详情
 */

public class TicketActivity extends BaseActivity implements TicketView {
    /**
     * The view fields below are assigned by TicketActivity_ViewBinding from their resource ids and
     * are null again after unbind, so they may only be used while bound.
     */
    @BindView(R.id.actionbar)
    TranslucentActionBar actionBar;
    @BindView(R.id.ticket_txt_start)
    TextView ticket_txt_start;
    @BindView(R.id.ticket_txt_end)
    TextView ticket_txt_end;
    @BindView(R.id.ticket_txt_order)
    TextView ticket_txt_order;
    @BindView(R.id.ticket_txt_address)
    TextView ticket_txt_address;
    @BindView(R.id.ticket_txt_paytime)
    TextView ticket_txt_paytime;
    @BindView(R.id.ticket_txt_ordertime)
    TextView ticket_txt_ordertime;
    @BindView(R.id.ticket_txt_refund)
    TextView ticket_txt_refund;
    @BindView(R.id.ticket_linear_paytime)
    LinearLayout ticket_linear_paytime;
    @BindView(R.id.ticket_line_paytime)
    TextView ticket_line_paytime;
    @BindView(R.id.ticket_txt_price)
    TextView ticket_txt_price;
    @BindView(R.id.ticket_txt_num)
    TextView ticket_txt_num;
    @BindView(R.id.ticket_txt_total)
    TextView ticket_txt_total;
    /**
     * smqp is the single action button; its text and click listener are replaced per status in
     * onTicketLoaded, and only statuses 1 and 2 make it visible.
     */
    @BindView(R.id.smqp)
    Button smqp;
    @BindView(R.id.ticket_img_tag)
    ImageView ticket_img_tag;
    /**
     * The presenter is created in init, so callbacks and clicks that use it rely on init having
     * run.
     */
    private TicketPresenter orderPresenter;
    /**
     * Starts as the launch argument and is overwritten by the code in each loaded order; pay,
     * refund and ticket check all read the current value at the time they run.
     */
    private String orderCode;
    /**
     * Read from the launch arguments and false when the key is absent.
     */
    private boolean isOrder;

    /**
     * Needs the bound views and orderCode, so it must run after binding and readArguments. It
     * shows the spinner before loading, so a result or error callback has to hide it. The scan
     * listener set here is hidden at once and replaced when an order arrives.
     */
    @Override
    public void init() {
        actionBar.setup(getResources().getString(R.string.user_dztx_fun1), R.mipmap.left_03, null, 0, null, new ActionBarListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        orderPresenter = new TicketPresenter(this, this);
        showLoading(true);
        orderPresenter.loadOrder(orderCode);
        smqp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is requested at click time; only a granted result opens
                // the scanner, under request code 503, which onActivityResult checks.
                RxPermissions rxPermissions = new RxPermissions(TicketActivity.this);
                rxPermissions.request("android.permission.CAMERA")
                        .subscribe(new RxObserver() {
                            @Override
                            public void onNext(Object o) {
                                onPermissionResult((Boolean) o);
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            // A denial shows a toast and nothing more, and errors from the
                            // permission stream are dropped by the empty onError.
                            public void onPermissionResult(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(TicketActivity.this, CaptureActivity.class);
                                    startActivityForResult(intent, 503);
                                } else {
                                    ToastUtils.show(TicketActivity.this, "权限拒绝");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
        // Both actions start hidden; onTicketLoaded reveals whichever one, if any, the order
        // status allows.
        ticket_txt_refund.setVisibility(View.INVISIBLE);
        smqp.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket;
    }

    /**
     * Bundle defaults give a null orderCode and a false isOrder for missing keys; a null code is
     * passed to loadOrder as it is.
     */
    @Override
    public void readArguments(Bundle args) {
        orderCode = args.getString("orderCode");
        isOrder = args.getBoolean("isOrder");
    }

    @Override
    protected boolean hasPendingTransition() {
        return false;
    }

    @Override
    protected Constants.PendingTransitionType getPendingTransitionType() {
        return null;
    }

    /**
     * Ends the loading state and shows the no-network text; no retry is scheduled.
     */
    @Override
    public void onNetworkUnavailable() {
        hideLoading();
        ToastUtils.show(TicketActivity.this, getResources().getString(R.string.no_network));
    }

    /**
     * The first element must be an Integer code and the second a message String. Code 1 only shows
     * the message. Code 2 also hides the scan button and reloads the order for the current
     * orderCode. After 200 ms it posts a PhoneEventBean carrying the stored "phone" preference, or
     * an empty string if unset, on the default EventBus. Any other code only hides the spinner.
     */
    @Override
    public void onResult(Object... objects) {
        hideLoading();
        switch ((int) objects[0]) {
            case 1:
                ToastUtils.show(TicketActivity.this, (String) objects[1]);
                break;
            case 2:
                ToastUtils.show(TicketActivity.this, (String) objects[1]);
                smqp.setVisibility(View.GONE);
                orderPresenter.loadOrder(orderCode);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new PhoneEventBean(PreferenceUtils.getString(TicketActivity.this, "phone", "")));
                    }
                }, 200);
                break;
        }
    }

    /**
     * Can run more than once for one screen, since onResult calls loadOrder again. Each branch
     * sets the listeners and visibility it needs. Statuses 3, 4 and unknown values leave the
     * button as it already was.
     */
    @Override
    public void onTicketLoaded(final TicketResBean.Result result) {
        hideLoading();
        ticket_txt_start.setText(result.getFsName());
        ticket_txt_end.setText(result.getEsName());
        ticket_txt_order.setText(result.getOrderCode());
        // The address field shows the start station name, the same value as the start field.
        ticket_txt_address.setText(result.getFsName());
        ticket_txt_ordertime.setText(ToastUtils.formatDate(result.getOrderDate(), "yyyy年MM月dd日 HH:mm"));
        ticket_txt_paytime.setText(ToastUtils.formatDate(result.getPaymentDate(), "yyyy年MM月dd日 HH:mm"));
        // Price arrives in hundredths of a unit. For example, 350 becomes 3.5 and shows as "3.50".
        // With a count of 2 the total is 3.5 × 2 = 7.0.
        double price = result.getPrice();
        final int ticketCount = result.getTakeCount();
        NumberFormat df = new DecimalFormat("0.00");
        final double unitPrice = price / 100;
        String unitPriceStr = df.format(unitPrice);
        ticket_txt_price.setText(unitPriceStr + "");
        String totalPriceStr = df.format(unitPrice * ticketCount);
        ticket_txt_total.setText(totalPriceStr + "");
        ticket_txt_num.setText(ticketCount + "");
        // Replaces the launch code with the server's code, so later pay, refund and check calls
        // use it.
        orderCode = result.getOrderCode();
        // Set visible on every load because the unknown-status branch hides it.
        ticket_img_tag.setVisibility(View.VISIBLE);
        //1未支付，2未取票，3已取票，4已退票
        if ("1".equals(result.getStatus())) {
            ticket_img_tag.setBackground(getResources().getDrawable(R.mipmap.ticket_img_unpay));
            ticket_txt_refund.setVisibility(View.INVISIBLE);
            ticket_linear_paytime.setVisibility(View.GONE);
            ticket_line_paytime.setVisibility(View.GONE);
            smqp.setVisibility(View.VISIBLE);
            // Uses the same formatted total as the total field, so a total of 7.00 appears as
            // "7.00".
            smqp.setText("确认支付" + totalPriceStr + "元");
            // Sends the unit price and count rather than the total, the same figures that produced
            // the label, along with isOrder true and the current orderCode.
            smqp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(TicketActivity.this, PayActivity.class);
                    intent.putExtra("startId", result.getFsId());
                    intent.putExtra("endId", result.getEsId());
                    intent.putExtra("startStation", result.getFsName());
                    intent.putExtra("endStation", result.getEsName());
                    intent.putExtra("onePrice", unitPrice);
                    intent.putExtra("number", ticketCount);
                    intent.putExtra("isOrder", true);
                    intent.putExtra("orderCode", orderCode);
                    startActivity(intent);
                }
            });
        } else if ("2".equals(result.getStatus())) {
            ticket_img_tag.setBackground(getResources().getDrawable(R.mipmap.ticket_img_unget));
            ticket_txt_refund.setText("行程有变，我要退票");
            ticket_txt_refund.setVisibility(View.VISIBLE);
            // The refund runs only after the user confirms in the dialog; cancel just dismisses
            // it. Confirming shows the spinner, which a later callback such as onRefundError
            // hides.
            ticket_txt_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    android.app.AlertDialog.Builder builder = new AlertDialog.Builder(TicketActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("确定执行退款操作？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            showLoading(true);
                            // Reads the orderCode field at click time, so it uses the code from
                            // the latest load.
                            orderPresenter.refundOrder(orderCode);
                        }
                    });
                    builder.create().show();
                }
            });
            smqp.setVisibility(View.VISIBLE);
            smqp.setText("扫码取票");
            // Same camera-permission flow as in init, here offered for status 2 so that a scanned
            // code can be checked against this order.
            smqp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxPermissions rxPermissions = new RxPermissions(TicketActivity.this);
                    rxPermissions.request("android.permission.CAMERA")
                            .subscribe(new RxObserver() {
                                @Override
                                public void onNext(Object o) {
                                    onPermissionResult((Boolean) o);
                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                }

                                public void onPermissionResult(Boolean aBoolean) {
                                    if (aBoolean) {
                                        Intent intent = new Intent(TicketActivity.this, CaptureActivity.class);
                                        startActivityForResult(intent, 503);
                                    } else {
                                        ToastUtils.show(TicketActivity.this, "权限拒绝");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
            });
        } else if ("3".equals(result.getStatus())) {
            ticket_img_tag.setBackground(getResources().getDrawable(R.mipmap.ticket_img_got));
            ticket_txt_refund.setVisibility(View.INVISIBLE);
        } else if ("4".equals(result.getStatus())) {
            // Status 4 reuses the refund link as a buy-again link that opens
            // MetroTicketBuyActivity with the same two stations, without count or price.
            ticket_txt_refund.setText("重新购票");
            ticket_txt_refund.setVisibility(View.VISIBLE);
            ticket_txt_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(TicketActivity.this, MetroTicketBuyActivity.class);
                    intent.putExtra("startId", result.getFsId());
                    intent.putExtra("endId", result.getEsId());
                    intent.putExtra("startStation", result.getFsName());
                    intent.putExtra("endStation", result.getEsName());
                    startActivity(intent);
                }
            });
            ticket_img_tag.setBackground(getResources().getDrawable(R.mipmap.ticket_img_refund));
        } else {
            // Any status outside 1 to 4 hides both the tag image and the link.
            ticket_img_tag.setVisibility(View.GONE);
            ticket_txt_refund.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadError(String message) {
        hideLoading();
        ToastUtils.show(this, message);
    }

    /**
     * The spinner is not hidden at once. After 2000 ms the callback hides it, shows the notice
     * message and closes this screen.
     */
    @Override
    public void onPayNotice(final PayNoticeResBean notice) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils.show(TicketActivity.this, notice.getMessage());
                finish();
            }
        }, 2000);
    }

    @Override
    public void onRefundError(String message) {
        hideLoading();
        ToastUtils.show(this, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no data is ignored. Only RESULT_SCANNED for request 503 is parsed.
        if (data != null) {
            String resultString = data.getStringExtra("resultString");
            Log.d("1111111", "resultString=====" + resultString);
            if (resultCode == CaptureActivity.RESULT_SCANNED) {
                if (requestCode == 503) {
                    // The scan must hold three fields separated by '|'. For "a|b|c" the call is
                    // checkTicket(orderCode, "a", "c", "b"), so the second and third fields trade
                    // places. String.split drops trailing empty fields, so "a|b|" yields two parts
                    // and gets the toast.
                    String[] arr = resultString.split("\\|");
                    if (arr.length == 3) {
                        showLoading(true);
                        orderPresenter.checkTicket(orderCode, arr[0], arr[2], arr[1]);
                    } else {
                        ToastUtils.show(this, "无法识别二维码信息");
                    }
                }
            }
        }
    }
}
