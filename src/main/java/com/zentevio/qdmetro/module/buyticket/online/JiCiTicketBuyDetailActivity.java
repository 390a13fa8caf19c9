/*
 * Shows the details of one multi-ride ticket fetched by its id and lets the user order it.
 * onCreate reads ticketId and title from the launching Intent, sets up the description list and
 * requests the detail. The response fills the views, stores ruleUrl and a formatted price, and
 * appends protocol lines to desList. Buying is gated by the agreement checkbox that onClick
 * toggles. requestOrder then hands the stored price and the returned order number to
 * CashDeskActivity, while instance refers to this activity from onCreate until onDestroy.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import android.content.Intent;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.buyticket.adapter.JiCiDetailDesAdapter;
import com.zentevio.qdmetro.module.buyticket.bean.RequestOrderBean;
import com.zentevio.qdmetro.module.buyticket.bean.TicketDetailBean;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class JiCiTicketBuyDetailActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy; a later instance overwrites it, and the onDestroy
     * of any instance resets it to null.
     */
    public static JiCiTicketBuyDetailActivity instance;

    @BindView(R.id.rc_jiCiDes)
    RecyclerView rc_jiCiDes;

    @BindView(R.id.iv_card)
    ImageView iv_card;

    /**
     * Backing list for jiCiDetailDesAdapter; only the detail response adds to it.
     */
    private List<String> desList = new ArrayList<>();
    private JiCiDetailDesAdapter jiCiDetailDesAdapter;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_ciShu)
    TextView tv_ciShu;

    @BindView(R.id.tv_youXiaoTime)
    TextView tv_youXiaoTime;

    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * Agreement checkbox state, flipped on each tap of ll_xieyi; starts false.
     */
    private boolean isCheck;

    private String ticketId;

    @BindView(R.id.tv_buy)
    TextView tv_buy;

    /**
     * Price text with two decimals built from the detail response, such as "12.50". It is null
     * until that response arrives and is forwarded unchanged to the cash desk.
     */
    private String price;

    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;

    /**
     * Agreement page address from the detail response; null until that response arrives.
     */
    private String ruleUrl;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private String title;

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    /*
     * 初始化界面
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(JiCiTicketBuyDetailActivity.this, R.color.white);
        setContentView(R.layout.activity_jici_ticket_detail_buy);
        instance = this;
        rc_jiCiDes.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request is sent, so later notifyDataSetChanged calls
        // reach a bound list.
        jiCiDetailDesAdapter = new JiCiDetailDesAdapter(this, desList);
        rc_jiCiDes.setAdapter(jiCiDetailDesAdapter);

        // Either extra may be missing; a null ticketId is still passed to the detail request.
        if (getIntent() != null) {
            ticketId = getIntent().getStringExtra("ticketId");
            title = getIntent().getStringExtra("title");
        }

        // An empty or absent title falls back to the default label.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("电子日票");
        }

        // The only detail request; nothing about the ticket is shown until it returns.
        buyTicketDetail();

    }

    /*
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        /*
         * 卡片按 16:9 比例动态调整
         */
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_card.getLayoutParams();
        // Width is the screen width less 48dp and height is width * 9 / 16. For example, a
        // 1080-pixel screen where dp2px(48) is 144 gives width 936 and height 526.5, truncated to
        // 526.
        float temp = CommonUtil.getScreenWidth(this) - CommonUtil.dp2px(48.0F);
        layoutParams.width = (int) temp;
        layoutParams.height = (int) (temp / 16 * 9);
        iv_card.setLayoutParams(layoutParams);
    }

    /*
     * 获取给定ID的车票详情
     */
    private void buyTicketDetail() {
        ProgressDialog.show(this);
        // The progress dialog is hidden in both the success and the failure callback.
        NetRequestUtil.buyTicketDetail(ticketId, new BaseObserver<BaseResult<TicketDetailBean>>() {
            @Override
            public void onSuccess(BaseResult<TicketDetailBean> registerBaseResult) {
                ProgressDialog.hide();

                // A null result or null data leaves every view at its layout default and only
                // closes the dialog.
                if (registerBaseResult != null && registerBaseResult.getData() != null) {
                    TicketDetailBean data = registerBaseResult.getData();

                    tv_name.setText("" + data.getTicketName());
                    Glide.with(JiCiTicketBuyDetailActivity.this).load(data.getTicketImage()).into(iv_card);

                    tv_xieyi.setText("" + data.getRuleName());

                    ruleUrl = data.getRuleUrl();

                    String ticketPrice = data.getTicketPrice();

                    // ticketPrice must be a decimal integer counting hundredths; the branches
                    // below insert the decimal point by hand.
                    int aa = Integer.valueOf(ticketPrice);

                    // Worked values: "0" or a negative value gives "0.00", "5" gives "0.05", "42"
                    // gives "0.42" and "1250" gives "12.50". The same text goes to price, tv_price
                    // and tv_payPrice.
                    if (aa <= 0) {
                        price = "0.00";

                        tv_price.setText("0.00");
                        tv_payPrice.setText("0.00");
                    } else if (aa > 0 && aa < 10) {
                        price = "0.0" + aa;

                        tv_price.setText("0.0" + aa);
                        tv_payPrice.setText("0.0" + aa);
                    } else if (aa >= 10 && aa < 100) {
                        price = "0." + aa;

                        tv_price.setText("0." + aa);
                        tv_payPrice.setText("0." + aa);
                    } else {
                        // For three or more digits, the last two characters of the original string
                        // become the fraction and the rest becomes the whole part.
                        String qianPart = ticketPrice.substring(0, ticketPrice.length() - 2);
                        String houPart = ticketPrice.substring(ticketPrice.length() - 2, ticketPrice.length());

                        price = qianPart + "." + houPart;

                        tv_price.setText("" + price);
                        tv_payPrice.setText("" + price);
                    }

                    tv_ciShu.setText(data.getTicketTimes());
                    tv_youXiaoTime.setText("" + data.getValidityPeriod());

                    /*
                     * 协议说明
                     */
                    if (!TextUtils.isEmpty(data.getProtocol())) {
                        // Each "$"-separated segment becomes one description line. Text without a
                        // "$" becomes one line, and lines are appended to desList, not replaced.
                        if (data.getProtocol().contains("$")) {
                            String[] split = data.getProtocol().split("\\$");
                            for (int i = 0; i < split.length; i++) {
                                desList.add(split[i]);
                            }
                            jiCiDetailDesAdapter.notifyDataSetChanged();
                        } else {
                            desList.add(data.getProtocol());
                            jiCiDetailDesAdapter.notifyDataSetChanged();
                        }
                    }

                }

            }

            @Override
            public void onFailure(String errorCode, String msg) {
                ProgressDialog.hide();
                ToastUtil.showText(mContext, "" + msg);
            }

        });
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.iv_back, R.id.ll_xieyi, R.id.tv_buy, R.id.tv_xieyi})
    public void onClick(View view) {
        // Each id handled here is wired to this method by JiCiTicketBuyDetailActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_xieyi:
                // When checked, tv_buy turns green and is enabled; when unchecked, it turns grey
                // and is disabled. Ordering therefore needs the agreement ticked.
                isCheck = !isCheck;

                if (isCheck) {
                    iv_check.setImageResource(R.drawable.ic_common_checked);
                    tv_buy.setBackgroundResource(R.drawable.bg_btn_radius30_3bd158);
                    tv_buy.setEnabled(true);
                } else {
                    iv_check.setImageResource(R.drawable.ic_common_unchecked);
                    tv_buy.setBackgroundResource(R.drawable.bg_btn_radius30_e6e6e6);
                    tv_buy.setEnabled(false);
                }

                break;
            case R.id.tv_xieyi:
                // ruleUrl is still null if this is tapped before the detail response arrives.
                WebActivityStartConstructor.start(this, ruleUrl);
                break;
            case R.id.tv_buy:
                /*
                 * 请求订单号
                 */
                requestOrder();
                break;
        }
    }

    /*
     * 请求订单号
     */
    private void requestOrder() {
        ProgressDialog.show(this);
        // Only ticketId is sent. The stored price is not resent; it is only forwarded locally to
        // the cash desk.
        NetRequestUtil.requestOrder(ticketId, new BaseObserver<BaseResult<RequestOrderBean>>() {
            @Override
            public void onSuccess(BaseResult<RequestOrderBean> registerBaseResult) {
                ProgressDialog.hide();

                // Only a non-null data object opens CashDeskActivity; otherwise the dialog just
                // closes.
                if (registerBaseResult != null && registerBaseResult.getData() != null) {
                    RequestOrderBean data = registerBaseResult.getData();

                    Intent intent = new Intent(JiCiTicketBuyDetailActivity.this, CashDeskActivity.class);
                    // price is still null here if the detail request failed.
                    intent.putExtra("price", price);
                    intent.putExtra("orderNo", data.getOrderNo());
                    JiCiTicketBuyDetailActivity.this.startActivity(intent);

                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                ProgressDialog.hide();
                ToastUtil.showText(JiCiTicketBuyDetailActivity.this, "" + msg);
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it no longer refers to this destroyed activity.
        instance = null;
    }


}
