/*
 * Shows the outcome of a wallet recharge (trade type 1) or cash trade (type 2), then lets the user
 * leave or, after a first successful recharge, make that channel the default payment. start stores
 * the result in the intent; initData reads it back, closes the page if it is missing, picks the
 * icon, texts and default-payment row visibility, and posts a wallet refresh event on success. The
 * confirm click either finishes or asks WalletTradeViewDelegate to set the default payment, and
 * setDefaultPaymentObserver handles that reply and finishes too. initListener needs tradeDelegate
 * from initData, and initData needs the views bound in initView.
 */
package com.zentevio.qdmetro.module.userwallet.trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.WalletTradeResult;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.event.WalletRefreshEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.utils.MobClickUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易结果页，用户钱包充值以及提现时状态页面
 */
public class WalletTradeResultActivity extends BaseActivity {
    private final String TAG = WalletTradeResultActivity.class.getSimpleName();

    /**
     * Extra key shared by start, which writes the result, and initData, which reads it back.
     */
    private static final String TRADE_DATA = "trade_data";

    private View layoutTitle;
    private TextView tvTitle;
    private ImageView ivLeft;

    private ImageView ivIcon;
    private TextView tvResult;
    private TextView tvErrorHint;

    private View layoutDefaultPay;
    private CheckBox cbDefaultPay;

    private TextView tvInfoMoney;
    private TextView tvInfoBank;
    private TextView tvInfoTime;

    private TextView tvConfirm;

    private WalletTradeViewDelegate tradeDelegate;

    private WalletTradeResult tradeResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_trade_result);
        StatusBarUtil.setColor(this, R.color.white);
    }

    /**
     * The result travels inside the intent, so it must be serializable for initData to recover it
     * through getSerializable.
     */
    public static void start(Activity context, WalletTradeResult tradeResult) {
        Intent intent = new Intent(context, WalletTradeResultActivity.class);
        intent.putExtra(TRADE_DATA, tradeResult);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);
        ivIcon = findViewById(R.id.iv_icon);
        tvResult = findViewById(R.id.tv_result);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        layoutDefaultPay = findViewById(R.id.layout_default_payment);
        cbDefaultPay = findViewById(R.id.cb_default_payment);
        tvInfoMoney = findViewById(R.id.tv_info_money);
        tvInfoBank = findViewById(R.id.tv_info_bank);
        tvInfoTime = findViewById(R.id.tv_info_time);
        tvConfirm = findViewById(R.id.tv_confirm);

        layoutTitle.setBackgroundResource(R.color.white);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        // INVISIBLE rather than GONE keeps the row's space reserved; initData reveals it only for
        // a first successful recharge.
        layoutDefaultPay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(v -> finish());
        tvConfirm.setOnClickListener(v -> {
            // Setting a default needs all seven conditions: a non-null result, trade type 1,
            // success, first trade, box checked, channel not already default, and a non-empty
            // channel id. For example, a successful first recharge on a non-default channel with
            // the box left checked sends the request, while the same case with the box unchecked
            // falls through to finish.
            if (tradeResult != null &&
                    tradeResult.getTradeType() == 1 &&
                    tradeResult.isSuccess() &&
                    tradeResult.isFirstTrade() &&
                    cbDefaultPay.isChecked() &&
                    !tradeResult.isDefaultChannel() &&
                    !TextUtils.isEmpty(tradeResult.getWalletChannelId())) {
                MobClickUtil.userWalletChargeSetDefaultWallet(mContext);
                ProgressDialog.show(mContext);
                // The dialog stays up until setDefaultPaymentObserver gets the reply; the
                // observation is bound to this activity's lifecycle, so it stops once the page is
                // destroyed.
                tradeDelegate.setDefaultPayment(tradeResult.getWalletChannelId(), "0B")
                        .observe(this, setDefaultPaymentObserver);
            } else {
                // Only recharge results log the not-set-as-default event; cash results just close.
                if(tradeResult != null && tradeResult.getTradeType() == 1) {
                    MobClickUtil.userWalletChargeSetDefaultNotWallet(mContext);
                }
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // ViewModelProviders returns the same delegate for this activity across configuration
        // changes, and the click handler in initListener relies on it being assigned here.
        tradeDelegate = ViewModelProviders.of(this).get(WalletTradeViewDelegate.class);

        //获取传递过来的交易详情
        try {
            // A missing extra or a failed cast is swallowed here, leaving tradeResult null so the
            // check below closes the page.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                tradeResult = (WalletTradeResult) extras.getSerializable(TRADE_DATA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tradeResult == null) {
            finish();
            // Returning keeps the rest of the method from dereferencing the null result.
            return;
        }

        //根据交易结果设置图标，成功时通知刷新钱包
        if (tradeResult.isSuccess()) {
            // Tells subscribers of WalletRefreshEvent that the wallet changed; this is posted each
            // time this method runs with a successful result, and failures post nothing.
            EventBus.getDefault().post(new WalletRefreshEvent());
            ivIcon.setImageResource(R.drawable.ic_wallet_trade_success);
        } else {
            ivIcon.setImageResource(R.drawable.ic_wallet_trade_fail);
        }

        // These stay empty for any trade type other than 1 or 2, which also leaves the title and
        // result text unset.
        String textTradeMoney = "";//金额
        String textTradeBank = "";//银行卡
        String textTradeTime = "";//时间

        switch (tradeResult.getTradeType()) {
            case 1:
                // The label, the value from getTradeAmount and the unit string are joined
                // directly, with no number formatting or separator.
                textTradeMoney = getString(R.string.txt_wallet_hint_charge_amount) + tradeResult.getTradeAmount() + getString(R.string.txt_wallet_money_unit);
                textTradeBank = getString(R.string.txt_wallet_hint_charge_bank) + tradeResult.getTradeBank();
                textTradeTime = getString(R.string.txt_wallet_hint_charge_time) + tradeResult.getTradeTime();
                tvTitle.setText(R.string.title_wallet_recharge);
                if (tradeResult.isSuccess()) {
                    tvResult.setText(R.string.txt_wallet_recharge_success);
                    // This is the only path that shows the checkbox, and it is pre-checked so
                    // confirming sets the default unless the user unticks it.
                    if (tradeResult.isFirstTrade()) {//成功后，首次充值，显示默认支付
                        layoutDefaultPay.setVisibility(View.VISIBLE);
                        cbDefaultPay.setVisibility(View.VISIBLE);
                        cbDefaultPay.setChecked(true);
                    } else {
                        layoutDefaultPay.setVisibility(View.INVISIBLE);
                        // With the row INVISIBLE and the box GONE, the layout keeps its height
                        // while the option is hidden.
                        cbDefaultPay.setVisibility(View.GONE);
                    }
                    tvErrorHint.setVisibility(View.INVISIBLE);
                } else {
                    tvResult.setText(R.string.txt_wallet_recharge_fail);
                    layoutDefaultPay.setVisibility(View.INVISIBLE);
                    cbDefaultPay.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    tvErrorHint.setText(tradeResult.getErrorMessage());
                }
                break;
            case 2:
                textTradeMoney = getString(R.string.txt_wallet_hint_cash_amount) + tradeResult.getTradeAmount() + getString(R.string.txt_wallet_money_unit);
                textTradeBank = getString(R.string.txt_wallet_hint_cash_bank) + tradeResult.getTradeBank();
                textTradeTime = getString(R.string.txt_wallet_hint_cash_time) + tradeResult.getTradeTime();
                tvTitle.setText(R.string.title_wallet_cash);
                // Cash trades never offer the default-payment option, whatever the outcome.
                layoutDefaultPay.setVisibility(View.INVISIBLE);
                cbDefaultPay.setVisibility(View.GONE);
                if (tradeResult.isSuccess()) {
                    tvResult.setText(R.string.txt_wallet_cash_success);
                    tvErrorHint.setVisibility(View.INVISIBLE);
                } else {
                    tvResult.setText(R.string.txt_wallet_cash_fail);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    tvErrorHint.setText(tradeResult.getErrorMessage());
                }
                break;
        }

        tvInfoMoney.setText(textTradeMoney);
        tvInfoBank.setText(textTradeBank);
        tvInfoTime.setText(textTradeTime);
    }

    /**
     * Runs once per setDefaultPayment reply: it hides the progress dialog, shows the reply's
     * message whether or not the call succeeded, then closes the page. As a field set during
     * construction, it already exists when the click handler starts observing with it.
     */
    private Observer<ApiResponse<Object>> setDefaultPaymentObserver = response -> {
        ProgressDialog.hide();
        ToastUtil.showText(mContext, response.getMessage());
        finish();
    };

}
