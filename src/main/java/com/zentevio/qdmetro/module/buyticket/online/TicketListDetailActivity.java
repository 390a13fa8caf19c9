/*
 * Shows the details of one ticket fetched from the server by its ticket code, and offers the
 * actions that fit the ticket's current status. The first fetch happens in onResume, which also
 * runs again each time the screen comes back to the front. initStatus copies the status, order
 * number, ticket code and ticket type into fields, fills the views, and shows or hides rows and
 * buttons per status. onClick reads those fields to choose what a button does. Each action that
 * changes the ticket (refund, cancel, activate) is a network call that fetches the details again
 * on success so the page shows the new status.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.buyticket.adapter.JiCiDetailDesAdapter;
import com.zentevio.qdmetro.module.buyticket.bean.ActiveCheckBean;
import com.zentevio.qdmetro.module.buyticket.bean.TicketListDetailBean;
import com.zentevio.qdmetro.module.buyticket.dialog.TicketActiveDialog;
import com.zentevio.qdmetro.module.buyticket.dialog.TicketCommonDialog;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.main.MainActivity;
import com.zentevio.qdmetro.module.payment.PaymentManageActivity;
import com.zentevio.qdmetro.module.trafficcode.code.logic.offline.MetroCodeHelper;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.SharedPreferencesUtils;
import com.zentevio.qdmetro.widget.JiciRefundDialog;

import java.util.ArrayList;
import java.util.List;

public class TicketListDetailActivity extends BaseActivity {

    @BindView(R.id.ll_tkTime)
    LinearLayout ll_tkTime;
    @BindView(R.id.tv_buyTime)
    TextView tv_buyTime;
    @BindView(R.id.ll_quxiaoyuanyin)
    LinearLayout ll_quxiaoyuanyin;
    @BindView(R.id.tv_quxiaoyuanyin)
    TextView tv_quxiaoyuanyin;
    @BindView(R.id.ll_tkInfo)
    LinearLayout ll_tkInfo;
    @BindView(R.id.rc_des)
    RecyclerView rc_des;
    @BindView(R.id.tv_tkTime)
    TextView tv_tkTime;
    @BindView(R.id.tv_tkPrice)
    TextView tv_tkPrice;
    @BindView(R.id.tv_tkyuanyin)
    TextView tv_tkyuanyin;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.ll_buyTime)
    LinearLayout ll_buyTime;
    @BindView(R.id.tv_cardNo)
    TextView tv_cardNo;
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.tv_jihuo)
    TextView tv_jihuo;
    @BindView(R.id.ll_normal_top)
    LinearLayout ll_normal_top;
    @BindView(R.id.ll_yg_top)
    LinearLayout ll_yg_top;

    @BindView(R.id.ll_activeTime)
    LinearLayout ll_activeTime;
    @BindView(R.id.ll_youxiaoTime)
    LinearLayout ll_youxiaoTime;
    @BindView(R.id.ll_payTime)
    LinearLayout ll_payTime;
    @BindView(R.id.ll_activePay)
    LinearLayout ll_activePay;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_orderInfo)
    LinearLayout ll_orderInfo;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_go2Code)
    TextView tv_go2Code;
    @BindView(R.id.tv_activePay)
    TextView tv_activePay;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_ciShu)
    TextView tv_ciShu;
    @BindView(R.id.tv_xieyi1)
    TextView tv_xieyi1;
    @BindView(R.id.tv_activeTime)
    TextView tv_activeTime;
    @BindView(R.id.tv_youXiaoTime)
    TextView tv_youXiaoTime;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_mingXi)
    TextView tv_mingXi;
    @BindView(R.id.tv_ygName)
    TextView tv_ygName;
    @BindView(R.id.tv_ygGroup)
    TextView tv_ygGroup;
    @BindView(R.id.tv_ygNum)
    TextView tv_ygNum;
    @BindView(R.id.iv_card)
    ImageView iv_card;
    @BindView(R.id.iv_ygHeadImg)
    ImageView iv_ygHeadImg;
    @BindView(R.id.tv_payTime)
    TextView tv_payTime;
    @BindView(R.id.tv_payWay)
    TextView tv_payWay;
    @BindView(R.id.tv_clear)
    TextView  tv_clear;
    /**
     * These fields are set by initStatus from each server response and read later by onClick and
     * the network calls. Before the first response only ticketCode has a value, from the intent. A
     * tap that arrives before then finds status null, matches no branch, and does nothing.
     */
    private String ticketCode, orderNo, price, ticketType;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced, and the adapter must be notified after each change.
     */
    private List<String> desList = new ArrayList<>();
    private JiCiDetailDesAdapter jiCiDetailDesAdapter;
    private String status;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.iv_yg_status)
    ImageView iv_yg_status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white);
        setContentView(R.layout.activity_ticketlist_detail_layout);
        if (getIntent() != null) {
            // This code is what the first detail request uses; initStatus later replaces it with
            // the code the server returns.
            ticketCode = getIntent().getStringExtra("ticketCode");
        }

        // The adapter starts out showing the list while it is still empty; it fills only after a
        // response whose protocol text contains "$".
        rc_des.setLayoutManager(new LinearLayoutManager(this));
        jiCiDetailDesAdapter = new JiCiDetailDesAdapter(this, desList);
        rc_des.setAdapter(jiCiDetailDesAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the cash desk, payment settings or usage list
        // fetches the ticket again and redraws it for its current status.
        userTicketDetail();
    }

    /**
     * Shows the progress dialog, requests the ticket by ticketCode, and passes the data to
     * initStatus. Refund, cancel and activate also call this after they succeed.
     */
    private void userTicketDetail() {
        ProgressDialog.show(this);
        NetRequestUtil.userTicketDetail(ticketCode, new BaseObserver<BaseResult<TicketListDetailBean>>() {
            @Override
            public void onSuccess(BaseResult<TicketListDetailBean> result) {
                ProgressDialog.hide();
                // A null result or null data only hides the dialog; the views keep whatever they
                // showed before.
                if (result == null || result.getData() == null) return;
                TicketListDetailBean data = result.getData();
                initStatus(data);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext, "" + errorMessage);
            }
        });
    }

    /**
     * Each status branch below sets the visibility of only some views. Any view a branch does not
     * touch keeps the visibility from the layout or from an earlier call on this screen. Ticket
     * type "11" is the one type that switches the top block from the normal layout to the employee
     * layout with name, department, number and photo.
     */
    private void initStatus(TicketListDetailBean data) {
        status = data.getStatus();
        orderNo = data.getOrderNo();
        // Overwrites the code from the intent, so later detail, activation and usage-list requests
        // use the server's value.
        ticketCode = data.getTicketCode();
        ticketType = data.getTicketType();
        // 电子员工卡 不显示清除右上角说明
        if("11".equals(ticketType)){
            tv_clear.setVisibility(View.GONE);
        } else {
            tv_clear.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(data.getTicketIcon()).into(iv_card);
        tv_name.setText("" + data.getTicketName());
        tv_price.setText("" + getOriPriceStr(String.valueOf(data.getOrigAmount())));
        // Kept in yuan format because it is passed to the cash desk as the "price" extra when the
        // unpaid order is paid.
        price = getOriPriceStr(String.valueOf(data.getOrigAmount()));
        tv_ciShu.setText("" + data.getRemainTimes());
        tv_buyTime.setText("" + data.getCreateDate());
        tv_activeTime.setText("" + data.getActiveDate());
        tv_youXiaoTime.setText("" + data.getOverTimeDate());
        tv_orderNo.setText("" + data.getOrderNo());
        tv_payTime.setText(""+data.getPayDate());
        tv_payWay.setText(""+data.getPayChannelName());
        // The amount paid can differ from the original price shown in tv_price; both are converted
        // from the same integer format by getOriPriceStr.
        tv_activePay.setText("¥" + getOriPriceStr(String.valueOf(data.getPayAmount())) + "元");
        tv_cardNo.setText("" + MetroCodeHelper.getFormatLogicNo(data.getLogicCard()));

        // The protocol text is a list of lines joined by "$"; split takes a regex, so the dollar
        // sign must be escaped. Text without "$" leaves desList, the adapter and ll_xieyi as they
        // were.
        if (!TextUtils.isEmpty(data.getProtocol()) && data.getProtocol().contains("$")) {
            desList.clear();
            String[] split = data.getProtocol().split("\\$");
            for (int i = 0; i < split.length; i++) {
                desList.add(split[i]);
            }
            if("11".equals(ticketType)){
                ll_xieyi.setVisibility(View.VISIBLE);
                //增加电子员工卡协议
                String sTemp = desList.size()+1+".用户激活电子员工卡即同意《电子员工卡使用协议》。";
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(sTemp);
                int indexStart = sTemp.indexOf("《");
                // The clickable range starts at the opening title bracket and runs 11 characters.
                // That is exactly the bracketed agreement title, closing bracket included, so only
                // the title opens the web page.
                int indexEnd = indexStart + 11;
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivityStartConstructor.start(mActivity, "https://cdn.transit.example/file/202001/info/vcardAgreeMent.html");//电子员工卡协议
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.blue_576b95));
                        ds.setUnderlineText(false);//去掉下划线
                    }
                },indexStart , indexEnd, 0);
                // A ClickableSpan receives taps only when the TextView has a LinkMovementMethod;
                // without this line the title would be styled but would not respond.
                tv_xieyi1.setMovementMethod(LinkMovementMethod.getInstance());
                tv_xieyi1.setText(ssb, TextView.BufferType.SPANNABLE);

            } else {
                ll_xieyi.setVisibility(View.GONE);
            }
            // Only this branch changes desList, so this is the one place the adapter needs to
            // redraw.
            jiCiDetailDesAdapter.notifyDataSetChanged();
        }

        // The statuses are compared as strings. Any value other than "0" to "7" leaves every
        // status-dependent view as it was, with only the common fields above filled.
        if ("0".equals(status)) {//待支付
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_daizhifu);
            ll_buyTime.setVisibility(View.GONE);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);
            ll_orderInfo.setVisibility(View.GONE);
            tv_mingXi.setVisibility(View.VISIBLE);
            tv_mingXi.setText("取消");
            // In this status tv_mingXi is labeled cancel and tv_go2Code is labeled pay. onClick
            // maps the same status to cancelTicket and the cash desk.
            tv_go2Code.setVisibility(View.VISIBLE);
            tv_go2Code.setText("去付款");
            tv_jihuo.setVisibility(View.GONE);
        } else if ("1".equals(status)) {//支付中
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_zhifuzhong);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);
            ll_payTime.setVisibility(View.GONE);
            ll_activePay.setVisibility(View.GONE);
            // Here the separate tv_cancel button takes the cancel action, and the two main buttons
            // are hidden. onClick routes tv_cancel for status "1" to cancelTicket.
            tv_cancel.setText("取消");
            tv_mingXi.setVisibility(View.GONE);
            tv_go2Code.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_jihuo.setVisibility(View.GONE);
        } else if ("2".equals(status)) {//未激活
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_weijihuo);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);
            tv_mingXi.setVisibility(View.VISIBLE);
            // The labels set here match onClick for status "2": tv_mingXi opens the refund dialog,
            // and tv_go2Code starts the activation check.
            tv_mingXi.setText("申请退款");
            tv_go2Code.setVisibility(View.VISIBLE);
            tv_go2Code.setText("激活使用");
            // For type "11", both main buttons are replaced by the single tv_jihuo button, which
            // also leads to activateCheck. The refund path is therefore not offered for this type.
            if("11".equals(ticketType)) {
                tv_jihuo.setVisibility(View.VISIBLE);
                tv_mingXi.setVisibility(View.GONE);
                tv_go2Code.setVisibility(View.GONE);
                ll_buyTime.setVisibility(View.GONE);
                ll_orderInfo.setVisibility(View.GONE);
                ll_activeTime.setVisibility(View.GONE);
                ll_youxiaoTime.setVisibility(View.GONE);
                ll_normal_top.setVisibility(View.GONE);
                ll_yg_top.setVisibility(View.VISIBLE);
                iv_yg_status.setImageResource(R.mipmap.icon_jici_detail_weijihuo);
                // The placeholder stays visible while the photo loads, and is used when the
                // employee image is missing.
                Glide.with(mContext).load(data.getEmployeeImg()).
                        placeholder(R.mipmap.icon_yg_head_normal).into(iv_ygHeadImg);
                // Each employee text is written only when it is non-empty. An empty value leaves
                // the layout's text, or the text from an earlier fetch.
                if (!TextUtils.isEmpty(data.getEmployeeName())) {
                    tv_ygName.setText("" + data.getEmployeeName());
                }

                if (!TextUtils.isEmpty(data.getEmployeeDepartment())) {
                    tv_ygGroup.setText("" + data.getEmployeeDepartment());
                }
                if (!TextUtils.isEmpty(data.getEmployeeNumber())) {
                    tv_ygNum.setText("" + data.getEmployeeNumber());
                }

            } else {
                ll_normal_top.setVisibility(View.VISIBLE);
                ll_yg_top.setVisibility(View.GONE);
                tv_jihuo.setVisibility(View.GONE);
            }
        } else if("3".equals(status)) {//使用中
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_shiyongzhong);
            // In use, the activation and expiry rows are shown explicitly. This undoes any hiding
            // left from an earlier call in which the ticket was not yet active.
            ll_activeTime.setVisibility(View.VISIBLE);
            ll_youxiaoTime.setVisibility(View.VISIBLE);
            tv_mingXi.setVisibility(View.VISIBLE);
            tv_mingXi.setText("使用明细");
            tv_go2Code.setVisibility(View.VISIBLE);
            tv_go2Code.setText("去乘车");
            tv_cardNo.setVisibility(View.VISIBLE);
            tv_jihuo.setVisibility(View.GONE);
            // For type "11" the activation and expiry rows are hidden again right after being
            // shown above. The employee block replaces the normal top block, and the two buttons
            // stay as set above.
            if("11".equals(ticketType)) {

                ll_buyTime.setVisibility(View.GONE);
                ll_orderInfo.setVisibility(View.GONE);
                ll_activeTime.setVisibility(View.GONE);
                ll_youxiaoTime.setVisibility(View.GONE);
                ll_normal_top.setVisibility(View.GONE);
                ll_yg_top.setVisibility(View.VISIBLE);
                iv_yg_status.setImageResource(R.mipmap.icon_jici_detail_shiyongzhong);
                Glide.with(mContext).load(data.getEmployeeImg()).
                        placeholder(R.mipmap.icon_yg_head_normal).into(iv_ygHeadImg);

                if (!TextUtils.isEmpty(data.getEmployeeName())) {
                    tv_ygName.setText("" + data.getEmployeeName());
                }

                if (!TextUtils.isEmpty(data.getEmployeeDepartment())) {
                    tv_ygGroup.setText("" + data.getEmployeeDepartment());
                }
                if (!TextUtils.isEmpty(data.getEmployeeNumber())) {
                    tv_ygNum.setText("" + data.getEmployeeNumber());
                }
            } else {
                ll_normal_top.setVisibility(View.VISIBLE);
                ll_yg_top.setVisibility(View.GONE);
            }
        } else if("4".equals(status)){//已退款
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_yituikuan);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);
            // A refunded ticket shows the refund block, with the amount converted from the same
            // integer format as the prices. The whole bottom bar is hidden, so no action button
            // remains.
            ll_tkInfo.setVisibility(View.VISIBLE);
            tv_tkTime.setText(""+data.getRefundDate());
            tv_tkPrice.setText("¥" + getOriPriceStr(String.valueOf(data.getRefundAmount())) + "元");
            tv_tkyuanyin.setText(""+data.getRefundReason());
            ll_bottom.setVisibility(View.GONE);
            view_bottom.setVisibility(View.GONE);
            tv_jihuo.setVisibility(View.GONE);
        } else if("5".equals(status)){//已关闭
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_yiguanbi);
            ll_buyTime.setVisibility(View.GONE);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);
            // A closed order shows its cancel reason and hides the order info and the bottom bar.
            ll_quxiaoyuanyin.setVisibility(View.VISIBLE);
            tv_quxiaoyuanyin.setText(""+data.getCancelReason());
            ll_orderInfo.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            view_bottom.setVisibility(View.GONE);
            tv_jihuo.setVisibility(View.GONE);
        } else if("6".equals(status)){//已失效
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_detail_yishixiao);
            tv_mingXi.setVisibility(View.GONE);
            tv_go2Code.setVisibility(View.GONE);
            // For this status tv_cancel is relabeled as the usage-details button; onClick sends
            // status "6" on tv_cancel to the usage list.
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText("使用明细");
            tv_jihuo.setVisibility(View.GONE);
        } else if("7".equals(status)) {//退款中
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.icon_jici_tuikuanzhong);
            ll_activeTime.setVisibility(View.GONE);
            ll_youxiaoTime.setVisibility(View.GONE);
            // While a refund is in progress the refund block and the bottom bar are both hidden,
            // so no action can be taken.
            ll_tkInfo.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            view_bottom.setVisibility(View.GONE);
            tv_jihuo.setVisibility(View.GONE);
        }


    }

    /**
     * Turns an integer amount in hundredths, given as a string, into a two-decimal string. For
     * example, "5" gives "0.05", "45" gives "0.45", and "1234" gives "12.34". Zero and negative
     * values give "0.00". Text that Integer.valueOf cannot parse throws NumberFormatException.
     */
    private String getOriPriceStr(String s) {
        int price = Integer.valueOf(s);
        if (price <= 0) {
            return "0.00";
        } else if (price > 0 && price < 10) {
            return "0.0" + price;
        } else if (price >= 10 && price < 100) {
            return "0." + price;
        } else {
            // From 100 upward the last two digits become the decimals; for example, "100" splits
            // into "1" and "00", giving "1.00".
            return s.substring(0, s.length() - 2) + "." + s.substring(s.length() - 2, s.length());
        }
    }

    /**
     * The same buttons do different things by status. The branches here mirror the labels
     * initStatus gave each button, and a status with no branch for a button makes the tap do
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_mingXi, R.id.tv_go2Code, R.id.tv_cancel, R.id.tv_jihuo, R.id.tv_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear:// 右上角说明
                WebActivityStartConstructor.start((Activity) mContext, "https://cdn.transit.example/file/202001/info/ticketRule.html");//计次票乘车说明
                break;
            case R.id.tv_mingXi:
                // In use: opens the usage list for the server-returned ticket code.
                if ("3".equals(status)) {//使用记录
                    Intent intent = new Intent(mContext, JiCiTicketUseListActivity.class);
                    intent.putExtra("ticketCode", ticketCode);
                    startActivity(intent);
                } else if ("2".equals(status)) {//退款  未激活时
                    JiciRefundDialog jiciRefundDialog = new JiciRefundDialog(this);
                    jiciRefundDialog.setOnConFirmClickListener(new JiciRefundDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            refundTicket();
                        }
                    }).show();

                } else if ("0".equals(status)) {//取消订单
                    cancelTicket();
                }
                break;
            case R.id.tv_go2Code:
                // In use: switches the ride mode and goes to the metro screen.
                if ("3".equals(status)) {//使用中
                    changeCountingTicket();
                } else if ("2".equals(status)) {//激活使用 未激活时
                    activateCheck();
                } else if ("0".equals(status)) {//按钮为：去付款 点击跳转到收银台
                    Intent intent = new Intent(this, CashDeskActivity.class);
                    intent.putExtra("price", price);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                }
                break;
            case R.id.tv_cancel:
                // Only in these two statuses is tv_cancel given a label that leads somewhere,
                // matching the branches here.
                if ("6".equals(status)) {//已失效 使用明细
                    Intent intent = new Intent(mContext, JiCiTicketUseListActivity.class);
                    intent.putExtra("ticketCode", ticketCode);
                    startActivity(intent);
                } else if ("1".equals(status)) {//取消
                    cancelTicket();
                }
                break;
            case R.id.tv_jihuo://激活
                // tv_jihuo is made visible only for type "11" in status "2", so this path starts
                // the same activation check as tv_go2Code for other types.
                activateCheck();
                break;
        }
    }

    /**
     * 计次票退款
     */
    private void refundTicket() {
        // Refunds by order number rather than ticket code. On success the detail is fetched again
        // so the page moves to the status the server now reports.
        ProgressDialog.show(this);
        NetRequestUtil.refundTicket(orderNo, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                ProgressDialog.hide();
                userTicketDetail();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ProgressDialog.hide();
                ToastUtil.show(TicketListDetailActivity.this, errorMessage);
            }
        });
    }

    /**
     * Asks the server whether activation may proceed, then shows one of three dialogs. With no
     * payment agreement, it offers payment settings. With a ticket status of "0", it only tells
     * the user that a single ticket can be active at a time. Otherwise it asks for confirmation,
     * and only that confirmation calls activateTicket.
     */
    private void activateCheck() {
        ProgressDialog.show(this);
        NetRequestUtil.activateCheck(ticketCode, new BaseObserver<BaseResult<ActiveCheckBean>>() {
            @Override
            public void onSuccess(BaseResult<ActiveCheckBean> result) {
                ProgressDialog.hide();
                if (result == null || result.getData() == null) return;
                ActiveCheckBean data = result.getData();
                // The payment check comes first and returns, so the ticket-status check is never
                // reached until a default payment method exists.
                if ("0".equals(data.getAgreementStatus())) {//未设置支付方式
                    String des1Text;
                    if("11".equals(ticketType)){
                        des1Text = "请您在激活电子员工卡之前，";
                    } else {
                        des1Text = "请您在激活电子日票之前，";
                    }

                    new TicketCommonDialog(TicketListDetailActivity.this)
                            .setTitleText("设置支付方式")
                            .setDes1Text(des1Text)
                            .setDes2Text("设置一个默认支付方式")
                            .setCancelText("取消")
                            .setConfirmText("去设置")
                            .setOnConFirmClickListener(new TicketCommonDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    //跳转支付方式管理
                                    PaymentManageActivity.start((Activity) mContext);
                                }
                            }).show();
                    // The return also keeps the activation dialog below from opening on top of the
                    // payment-settings dialog.
                    return;
                }
                if ("0".equals(data.getTicketStatus())) {
                    String des1Text;
                    if("11".equals(ticketType)){
                        des1Text = "一次仅能激活一张电子员工卡";
                    } else {
                        des1Text = "一次仅能激活一张电子日票";
                    }
                    // This dialog has no confirm listener, so confirming only closes it.
                    new TicketCommonDialog(TicketListDetailActivity.this)
                            .setTitleText("激活提示")
                            .setDes1Text(des1Text)
                            .setDes2Gone()
                            .setCancelText("取消")
                            .setConfirmText("确认")
                            .show();
                } else {
                    String des1Text;
                    String des2Text;
                    // type = 11 -->电子员工卡
                    if ("11".equals(ticketType)) {
                        des1Text = "电子员工卡目前属于内测阶段";
                        des2Text = "仅限地铁集团员工使用";
                    } else {
                        // For other types the second line is built from the server's ticketTime,
                        // and it is shown through setDes2Color instead of setDes2Text.
                        des2Text = "激活后可"+data.getTicketTime();
                        des1Text = "激活后即开始生效，且不予退票";
                    }

                    TicketActiveDialog ticketActiveDialog = new TicketActiveDialog(TicketListDetailActivity.this);
                    ticketActiveDialog.setTitleText("激活确认");
                    ticketActiveDialog.setDes1Text(des1Text);
                    if ("11".equals(ticketType)) {
                        ticketActiveDialog.setDes2Text(des2Text);
                    } else {
                        ticketActiveDialog.setDes2Color(des2Text);
                    }
                    ticketActiveDialog.setCancelText("取消")
                            .setConfirmText("激活")
                            .setOnConFirmClickListener(new TicketActiveDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    activateTicket();
                                }
                            }).show();
                }

            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext, "" + errorMessage);
            }
        });
    }

    private void activateTicket() {
        // Activates by ticket code and type.
        ProgressDialog.show(this);
        NetRequestUtil.activateTicket(ticketCode, ticketType, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                ProgressDialog.hide();
                // Both calls start their own request. The detail refresh is started first, and
                // changeCountingTicket then moves the user to the metro screen whatever its own
                // request returns.
                userTicketDetail();
                changeCountingTicket();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext, "" + errorMessage);
            }
        });
    }

    /**
     * 切换计次模式
     */
    private void changeCountingTicket() {
        ProgressDialog.show(mContext);
        // Requests the mode value "1". The user is sent to the metro screen on both success and
        // failure; only the stored "jiCiMode" preference tells the two outcomes apart.
        NetRequestUtil.changeCountingTicket("1", new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                ProgressDialog.hide();
                MainActivity.startSkipToMetro(TicketListDetailActivity.this);
                // "1" is saved only after the server accepts the mode change.
                SharedPreferencesUtils.setParam(mContext, "jiCiMode", "1");
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ProgressDialog.hide();
                //无论是否调用成功都跳转乘车
                MainActivity.startSkipToMetro(TicketListDetailActivity.this);
                // A failed switch stores "0", so other code reading "jiCiMode" sees that the mode
                // did not change.
                SharedPreferencesUtils.setParam(mContext, "jiCiMode", "0");
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelTicket() {
        // Cancels by order number. It is reached from tv_mingXi when unpaid and from tv_cancel in
        // status "1". On success it fetches the detail again, and on failure it shows the message
        // as a toast.
        ProgressDialog.show(this);
        NetRequestUtil.cancelTicket(orderNo, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                ProgressDialog.hide();
                userTicketDetail();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ProgressDialog.hide();
                ToastUtil.show(TicketListDetailActivity.this, "" + errorMessage);
            }
        });

    }


}
