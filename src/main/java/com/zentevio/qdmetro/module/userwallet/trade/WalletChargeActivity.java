/*
 * Lets the user top up the wallet with a preset or custom amount from a bound bank card after SMS
 * verification. requestNet loads the page data and an optional gift notice; pageInfoObserver fills
 * the amount grid and card list and preselects the first card. A tap on recharge checks the amount
 * and card and opens SendMessageFragment, whose onDialogMsgCodeConfirm callback submits the
 * recharge; rechargeObserver then either shows a limit message or opens the result page and
 * finishes. Adding a card runs the wallet SDK, and its update callback reloads the card list.
 */
package com.zentevio.qdmetro.module.userwallet.trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AppPopularizeDialogInfo;
import com.zentevio.qdmetro.bean.WalletBankCardBean;
import com.zentevio.qdmetro.bean.WalletBankCardListBean;
import com.zentevio.qdmetro.bean.WalletRechargeAmountListBean;
import com.zentevio.qdmetro.bean.WalletRechargePageBean;
import com.zentevio.qdmetro.bean.WalletSdkInfo;
import com.zentevio.qdmetro.bean.WalletTradeResponseBean;
import com.zentevio.qdmetro.bean.WalletTradeResult;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.userwallet.dialog.WalletChargeGiftDialog;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageFragment;
import com.zentevio.qdmetro.module.userwallet.sdk.WalletSdkExecutor;

/**
 * 钱包充值：选择金额（预设或自定义）和银行卡，短信验证后充值，结果页展示
 */
public class WalletChargeActivity extends BaseActivity implements SendMessageFragment.OnDialogMsgCodeListener {

    private final String TAG = WalletChargeActivity.class.getSimpleName();
    private WalletTradeViewDelegate viewDelegate;
    private WalletSdkExecutor walletSdkExecutor;
    private View svContent;
    private TextView tvHintMsg;
    private WalletChargeAmountAdapter amountAdapter;
    private WalletBankCardAdapter bankCardAdapter;
    /**
     * Page-level card data: supplies the wallet phone for the SMS step and the card list; replaced
     * when cards are reloaded.
     */
    private WalletBankCardBean bankCardBean;
    /**
     * The card chosen at the moment recharge was tapped, used later for the account number and the
     * result page's display name.
     */
    private WalletBankCardListBean checkBankCardBean;
    /**
     * Saved when the SMS code is confirmed, because rechargeObserver builds the result page from
     * it.
     */
    private int tempRechargeAmount;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletChargeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_charge);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        svContent = findViewById(R.id.sv_content);
        tvHintMsg = findViewById(R.id.tv_hint_msg);
        findViewById(R.id.layout_title).setBackgroundResource(R.color.white);
        ImageView ivLeft = findViewById(R.id.iv_left);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivLeft.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_wallet_recharge);

        RecyclerView rvAmount = findViewById(R.id.recycler_amount);
        // Preset amounts are laid out three per row.
        rvAmount.setLayoutManager(new GridLayoutManager(this, 3));
        amountAdapter = new WalletChargeAmountAdapter(this, rvAmount);
        rvAmount.setAdapter(amountAdapter);

        RecyclerView rvMethod = findViewById(R.id.recycler_recharge_method);
        rvMethod.setLayoutManager(new LinearLayoutManager(this));
        bankCardAdapter = new WalletBankCardAdapter(this, true);
        rvMethod.setAdapter(bankCardAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(WalletTradeViewDelegate.class);
        walletSdkExecutor = new WalletSdkExecutor(this);
        // Only the bank-card update callback does anything: it reloads the bound cards so a new
        // card appears in the list.
        walletSdkExecutor.setWalletSdkResponseListener(new WalletSdkExecutor.OnWalletSdkResponseListener() {
            @Override
            public void onOpenWalletCallback(boolean resultCode, String resultMessage) {
            }

            @Override
            public void onBankCardUpdateCallback() {
                viewDelegate.fetchBindBankCardInfo().observe(WalletChargeActivity.this, bankCardInfoObserver);
            }

            @Override
            public void onFillClientInfoCallback(boolean resultCode) {
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.cl_add_bank_card).setOnClickListener(v -> {
            // The dialog is hidden by bankManageObserver on both outcomes.
            ProgressDialog.show(mContext);
            viewDelegate.initBankManageSdk().observe(this, bankManageObserver);
        });
        findViewById(R.id.tv_recharge).setOnClickListener(v -> onRechargeClick());
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // The content stays hidden until page info loads; on failure it remains hidden and a
        // message is shown.
        svContent.setVisibility(View.GONE);
        ProgressDialog.show(mContext);
        viewDelegate.getRechargePageInfo().observe(this, pageInfoObserver);
        // The gift notice is requested alongside the page info and does not depend on it.
        viewDelegate.getWalletDialogInfoRechargeCoupon().observe(this, giftObserver);
    }

    private void onRechargeClick() {
        // 自定义金额输入非法时适配器已提示，不再继续
        if (amountAdapter.isCustomError()) return;
        WalletRechargeAmountListBean amountBean = amountAdapter.getCheckedItemData();
        // A missing selection or an amount of 0 or less stops here with a hint.
        if (amountBean == null || amountBean.getAmt() <= 0) {
            ToastUtil.showText(mContext, R.string.txt_wallet_hint_charge_no_money);
            return;
        }
        checkBankCardBean = bankCardAdapter.getCheckedItemData();
        // Both a checked card and the page's card data are needed, since the SMS dialog reads the
        // wallet phone from bankCardBean.
        if (checkBankCardBean == null || bankCardBean == null) {
            ToastUtil.showText(mContext, R.string.txt_wallet_hint_charge_no_method);
            return;
        }
        // The dialog gets the wallet phone and amount and reports back through
        // onDialogMsgCodeConfirm.
        SendMessageFragment.getInstanceRecharge(bankCardBean.getWalletPhone(), amountBean.getAmt())
                .show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onDialogMsgCodeConfirm(String msgCode, int amount) {
        // An empty code, a non-positive amount or no chosen card makes the confirmation do
        // nothing, with no message.
        if (!TextUtils.isEmpty(msgCode) && amount > 0 && checkBankCardBean != null) {
            tempRechargeAmount = amount;
            ProgressDialog.show(mContext);
            viewDelegate.walletRecharge(checkBankCardBean.getCstAccNo(), amount, msgCode,
                    bankCardBean.getWalletPhone()).observe(this, rechargeObserver);
        }
    }

    private Observer<ApiResponse<WalletRechargePageBean>> pageInfoObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            svContent.setVisibility(View.VISIBLE);
            WalletRechargePageBean pageBean = response.getData();
            if (pageBean.getRechargeAmountData() != null) {
                tvHintMsg.setText(pageBean.getRechargeAmountData().getHintMsg());
                if (pageBean.getRechargeAmountData().getAmtList() != null) {
                    amountAdapter.setDatas(pageBean.getRechargeAmountData().getAmtList());
                }
            }
            bankCardBean = pageBean.getBankCardData();
            if (bankCardBean != null) {
                bankCardAdapter.setDatas(bankCardBean.getBankList());
                // The first card is preselected, so a user with cards can recharge without picking
                // one.
                bankCardAdapter.setChecked(0);
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    private Observer<ApiResponse<AppPopularizeDialogInfo>> giftObserver = response -> {
        // The gift dialog opens only when the server says a notice exists.
        if (response.isSuccess() && response.getData() != null && response.getData().isExist()) {
            new WalletChargeGiftDialog(mContext).show(getString(R.string.title_wallet_recharge_gift),
                    response.getData().getContent(), response.getData().getButton());
        }
    };

    private Observer<ApiResponse<WalletTradeResponseBean>> rechargeObserver = response -> {
        ProgressDialog.hide();
        if (!response.isSuccess() || response.getData() == null) {
            ToastUtil.showText(mContext, response.getMessage());
            return;
        }
        WalletTradeResponseBean bean = response.getData();
        // A limit status keeps the user on this page with the server message so another amount can
        // be tried.
        if (WalletTradeResponseBean.TRADE_LIMIT.equals(bean.getBizStatus())) {
            ToastUtil.showText(mContext, bean.getBizMsg());
            return;
        }
        // Every status other than success is shown on the result page as a failed recharge.
        boolean success = WalletTradeResponseBean.TRADE_SUCCESS.equals(bean.getBizStatus());
        WalletTradeResultActivity.start(this, WalletTradeResult.getRechargeTradeResult(success,
                tempRechargeAmount, checkBankCardBean.getDisplayName(), bean.getTime(), bean.getBizMsg(),
                bean.isDefaultChannel(), bean.isFirstTime(), bean.getAgreementId(), false));
        // Closing the form means going back from the result page does not return to a finished
        // recharge.
        finish();
    };

    private Observer<ApiResponse<WalletSdkInfo>> bankManageObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            if (response.getData() != null) {
                // A successful response without data starts nothing and shows no message.
                viewDelegate.startWalletSdk(this, response.getData(), walletSdkExecutor,
                        WalletSdkExecutor.WorkType.BANK_MANAGE);
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    private Observer<ApiResponse<WalletBankCardBean>> bankCardInfoObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            bankCardBean = response.getData();
            bankCardAdapter.setDatas(bankCardBean.getBankList());
            // After a reload the selection goes back to the first card.
            bankCardAdapter.setChecked(0);
        }
    };
}
