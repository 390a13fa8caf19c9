/*
 * Shows the outcome of a count-based (JiCi) ticket order whose number arrives in the "orderNo"
 * intent extra. It asks the server for the order status once on create, then again from a one-hour
 * CountDownTimer. Each reply redraws the screen for paying, success or failure. On success the
 * timer is stopped and the ticket code is kept. The bottom button's text then decides whether
 * onClick opens activation or closes the purchase screens.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.buyticket.adapter.JiCiDetailDesAdapter;
import com.zentevio.qdmetro.module.buyticket.bean.PayResultBean;
import com.zentevio.qdmetro.module.buyticket.dialog.TicketCommonDialog;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class JiCiPayResultActivity extends BaseActivity {


    //1：支付成功  2：购票失败   0：支付中
    @BindView(R.id.iv_status) ImageView iv_status;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.ll_price) LinearLayout ll_price;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_ticketType) TextView tv_ticketType;
    @BindView(R.id.tv_oldPrice) TextView tv_oldPrice;
    @BindView(R.id.ll_youhui) LinearLayout ll_youhui;
    @BindView(R.id.tv_youhui) TextView tv_youhui;
    @BindView(R.id.tv_cishu) TextView tv_cishu;
    @BindView(R.id.tv_youxiaoqi) TextView tv_youxiaoqi;
    @BindView(R.id.tv_failed) TextView tv_failed;
    @BindView(R.id.rc_notice) RecyclerView rc_notice;
    @BindView(R.id.tv_pay) TextView tv_pay;
    @BindView(R.id.ll_detail) LinearLayout ll_detail;
    @BindView(R.id.tv_xuzhi) TextView tv_xuzhi;

    /**
     * Read once in onCreate and sent on every status query; stays null if the extra is missing.
     */
    private String orderNo;

    private JiCiDetailDesAdapter jiCiDetailDesAdapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place and then notified rather
     * than replaced.
     */
    private List<String> desList = new ArrayList<>();
    /**
     * Cancelled on success or destroy, and nulled when it finishes, so code that reads it checks
     * for null first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only by a success reply; the activation dialog passes it on to the ticket detail screen.
     */
    private String ticketCode ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jici_pay_result_layout);
        StatusBarUtil.transparentStatusBarWithOutBottom(this);
        StatusBarUtil.changeStatusBarColor(true, this);
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("orderNo");
        }
        rc_notice.setLayoutManager(new LinearLayoutManager(this));
        jiCiDetailDesAdapter = new JiCiDetailDesAdapter(this, desList);
        rc_notice.setAdapter(jiCiDetailDesAdapter);

        // The dialog is shown once here, but every reply, success or failure, hides it.
        ProgressDialog.show(this);
        appStatusNoti();

        // Runs for 3600 s with a tick each second, but it queries only when the whole seconds left
        // are divisible by 3. For example, 2999 ms left gives 2 and is skipped, while 3000 ms
        // gives 3 and queries, so polling happens about every third second.
        countDownTimer = new CountDownTimer(1000 * 3600, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (((millisUntilFinished / 1000) %3 == 0)) {
                    appStatusNoti();
                }
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
            }
        }.start();
    }

    /**
     * Queries the server for the order's status and switches the view between the paying, success
     * and failure layouts. Every view it touches is set in each branch, so a later reply fully
     * replaces an earlier one.
     */
    private void appStatusNoti() {
        NetRequestUtil.appStatusNoti(orderNo, "1", new BaseObserver<BaseResult<PayResultBean>>() {
            @Override public void onSuccess(BaseResult<PayResultBean> payResultBeanBaseResult) {
                ProgressDialog.hide();
                if (payResultBeanBaseResult != null && payResultBeanBaseResult.getData() != null) {
                    PayResultBean payResultBean = payResultBeanBaseResult.getData();
                    // An empty status leaves the current screen as it is; polling goes on.
                    if (TextUtils.isEmpty(payResultBean.getStatus())) return;
                    //0:支付中  1:成功  2：失败
                    String status = payResultBean.getStatus();
                    if ("0".equals(status)) {
                        iv_status.setImageResource(R.mipmap.icon_scan_success_no);
                        tv_status.setText("支付中");
                        tv_status.setTextColor(Color.parseColor("#333333"));
                        ll_price.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.GONE);
                        tv_failed.setVisibility(View.VISIBLE);
                        tv_failed.setText("" + payResultBean.getTips());
                        tv_xuzhi.setVisibility(View.GONE);
                        rc_notice.setVisibility(View.GONE);
                        tv_pay.setVisibility(View.GONE);

                    } else if ("1".equals(status)) {
                        // Only the success branch stops polling; replies of 0 or 2 leave the timer
                        // running.
                        if (countDownTimer != null) countDownTimer.cancel();
                        //存储下ticketCode 用于后续跳转详情
                        ticketCode = payResultBean.getTicketCode();
                        iv_status.setImageResource(R.mipmap.icon_scan_success_ok);
                        tv_status.setText("支付成功");
                        tv_status.setTextColor(Color.parseColor("#2FBD4B"));
                        ll_price.setVisibility(View.VISIBLE);
                        ll_detail.setVisibility(View.VISIBLE);
                        tv_ticketType.setText(payResultBean.getTicketTypeName()+"");
                        String price ,oldPrice;
                        // Amounts are in fen. With no discount, both labels show the list price;
                        // otherwise, with price 1000 and discount 200, the paid amount reads
                        // "8.00" and the old price reads "10.00元".
                        if (payResultBean.getDiscountAmt() == 0){
                            ll_youhui.setVisibility(View.GONE);
                            price = String.valueOf(payResultBean.getTicketPrice());
                            oldPrice = price;
                        }else {
                            ll_youhui.setVisibility(View.VISIBLE);
                            price = String.valueOf(payResultBean.getTicketPrice() - payResultBean.getDiscountAmt());
                            oldPrice = String.valueOf(payResultBean.getTicketPrice());
                        }
                        tv_price.setText(rmbFen2Yuan(price));
                        tv_oldPrice.setText(rmbFen2Yuan(oldPrice) + "元");
                        tv_cishu.setText(""+payResultBean.getTotalCounts());
                        tv_youxiaoqi.setText(""+payResultBean.getUsefulLife());
                        tv_failed.setVisibility(View.GONE);
                        tv_xuzhi.setVisibility(View.VISIBLE);
                        rc_notice.setVisibility(View.VISIBLE);
                        tv_pay.setVisibility(View.VISIBLE);
                        tv_pay.setText("激活使用");
                        //设置列表
                        if (!TextUtils.isEmpty(payResultBean.getAttention())&&payResultBean.getAttention().contains("$")) {
                            String[] infos = payResultBean.getAttention().split("\\$");
                            desList.clear();
                            for (int i = 0; i < infos.length; i++) {
                                desList.add(infos[i]);
                            }
                            jiCiDetailDesAdapter.notifyDataSetChanged();
                        }

                    } else if ("2".equals(status)) {
                        iv_status.setImageResource(R.mipmap.icon_pay_failed);
                        tv_status.setText("购票失败");
                        tv_status.setTextColor(Color.parseColor("#333333"));
                        ll_price.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.GONE);
                        tv_failed.setVisibility(View.VISIBLE);
                        tv_failed.setText("" + payResultBean.getTips());
                        tv_xuzhi.setVisibility(View.GONE);
                        rc_notice.setVisibility(View.GONE);
                        tv_pay.setVisibility(View.VISIBLE);
                        tv_pay.setText("重新购买");

                    }
                }
            }

            // A failed request only shows the message; the timer keeps polling.
            @Override public void onFailure(String code, String msg) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext,""+msg);
            }
        });
    }


    //将分为单位的转换为元 （除100）
    private String rmbFen2Yuan(String fen) {
        // Integer.valueOf throws NumberFormatException for non-numeric input such as a decimal
        // string.
        int amount = Integer.valueOf(fen);
        // Zero or negative amounts both show "0.00".
        if (amount<=0){
            return "0.00";
        } else if (amount > 0 && amount < 10) {
            return "0.0" + amount;
        } else if (amount >= 10 && amount < 100) {
            return "0." + amount;
        } else {
            // For three or more digits, a point goes before the last two, so "1234" becomes
            // "12.34".
            return fen.substring(0, fen.length() - 2) + "." + fen.substring(fen.length() - 2, fen.length());
        }
    }

    /**
     * The pay button's action is chosen by comparing its current text with the labels set in
     * appStatusNoti, so changing a label there means changing it here too.
     */
    @OnClick({R.id.iv_back,R.id.tv_pay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Closes the earlier purchase screens through their static instance fields, so going
            // back does not return to the cash desk.
            if (JiCiTicketBuyDetailActivity.instance != null) {
                JiCiTicketBuyDetailActivity.instance.finish();
            }
            if (CashDeskActivity.instance != null) {
                CashDeskActivity.instance.finish();
            }
            finish();
        } else if (id == R.id.tv_pay) {
            //未激活 需要激活
            if (tv_pay.getText().equals("激活使用")){
                TicketCommonDialog ticketCommonDialog = new TicketCommonDialog(mContext);
                ticketCommonDialog.setTitleText("激活确认").setDes1Text("您已成功购买电子票，是否立即激活？").setDes2Gone()
                        .setCancelText("暂不使用")
                        .setConfirmText("去激活")
                        .setOnConFirmClickListener(new TicketCommonDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                // Opens the ticket detail for the stored code and then closes this
                                // screen.
                                Intent intent = new Intent(mContext,TicketListDetailActivity.class);
                                intent.putExtra("ticketCode",ticketCode);
                                startActivity(intent);
                                finish();
                            }
                        }).show();
                return;
            }
            //重新购买
            if (tv_pay.getText().equals("重新购买")){
                // Retrying closes the purchase flow the same way the back button does.
                if (JiCiTicketBuyDetailActivity.instance != null) {
                    JiCiTicketBuyDetailActivity.instance.finish();
                }
                if (CashDeskActivity.instance != null) {
                    CashDeskActivity.instance.finish();
                }
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops polling so no reply arrives to update views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
