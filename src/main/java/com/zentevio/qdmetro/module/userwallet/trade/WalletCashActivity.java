/*
 * Runs the wallet withdrawal screen. It loads the available balance and bound bank cards from
 * WalletTradeViewDelegate, checks the entered amount against that balance, then opens
 * SendMessageFragment for an SMS code. When the code returns through onDialogMsgCodeConfirm, it
 * submits the withdrawal and routes the result by bizStatus to a toast, a dialog or
 * WalletTradeResultActivity. The fields walletInfoBean and bankCardBean are filled by the page
 * load, checkBankCardBean by the Cash click, and tempCashAmount by the code confirmation, and each
 * later step reads what the earlier one stored. Adding a bank card launches an external wallet SDK
 * through WalletSdkExecutor, whose callback reloads the card list.
 */
package com.zentevio.qdmetro.module.userwallet.trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.DisplayUtil;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.UserWalletInfoBean;
import com.zentevio.qdmetro.bean.WalletBankCardBean;
import com.zentevio.qdmetro.bean.WalletBankCardListBean;
import com.zentevio.qdmetro.bean.WalletCashPageBean;
import com.zentevio.qdmetro.bean.WalletSdkInfo;
import com.zentevio.qdmetro.bean.WalletTradeResponseBean;
import com.zentevio.qdmetro.bean.WalletTradeResult;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.userwallet.common.MoneyFloatTextWatcher;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageFragment;
import com.zentevio.qdmetro.module.userwallet.sdk.WalletSdkExecutor;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.LinearItemDivideDecoration;

import java.math.BigDecimal;

/**
 * @ClassName: WalletCashActivity
 * @Description: 提现.
 */
public class WalletCashActivity extends BaseActivity implements SendMessageFragment.OnDialogMsgCodeListener {
    /**
     * Used as the fragment tag when the SMS code dialog is shown.
     */
    private final String TAG = WalletCashActivity.class.getSimpleName();
    /**
     * Scoped to this activity by ViewModelProviders; each request returns LiveData that is
     * observed with this activity as lifecycle owner.
     */
    private WalletTradeViewDelegate viewDelegate;
    private WalletSdkExecutor walletSdkExecutor;
    private View layoutTitle;
    private TextView tvTitle;
    private ImageView ivLeft;
    private ScrollView svContent;
    private LinearLayout llContent;
    private EditText etCash;
    private TextView tvCashAll;
    private RecyclerView rvRechargeMethod;
    private View clAddBankCard;
    private WalletBankCardAdapter bankCardAdapter;
    private View tvCash;
    /**
     * Stays null until pageInfoObserver succeeds, so the "cash all" button and CashClickListener
     * do nothing before the page has loaded.
     */
    private UserWalletInfoBean walletInfoBean;
    /**
     * Supplies the wallet phone number used for both the SMS code dialog and the withdrawal
     * request.
     */
    private WalletBankCardBean bankCardBean;
    /**
     * Captured from the adapter when the Cash button passes validation, so a later change in the
     * list selection does not alter the card that is submitted.
     */
    private WalletBankCardListBean checkBankCardBean;
    /**
     * Amount in hundredths as produced by formatMoneyUnit, for example "12.34" becomes 1234; set
     * only once an SMS code is confirmed, and read by cashMoneyObserve.
     */
    private int tempCashAmount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_cash);

        StatusBarUtil.setColor(this, R.color.white);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WalletCashActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Looks up all views; initListener, initData and the observers dereference these fields, so
     * this must have run before them.
     */
    @Override
    public void initView() {
        super.initView();

        layoutTitle = findViewById(R.id.layout_title);
        tvTitle = findViewById(R.id.tv_title);
        ivLeft = findViewById(R.id.iv_left);
        svContent = findViewById(R.id.sv_content);
        llContent = findViewById(R.id.ll_content);
        etCash = findViewById(R.id.et_money);
        tvCashAll = findViewById(R.id.tv_cash_all);
        rvRechargeMethod = findViewById(R.id.recycler_recharge_method);
        clAddBankCard = findViewById(R.id.cl_add_bank_card);
        tvCash = findViewById(R.id.tv_cash);

        layoutTitle.setBackgroundResource(R.color.white);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_wallet_cash);
    }

    @Override
    public void initListener() {
        super.initListener();

        ivLeft.setOnClickListener(view -> finish());
        // Fills the field with the whole available balance at two decimals, for example "80"
        // becomes "80.00".
        tvCashAll.setOnClickListener(view -> {
            if (walletInfoBean != null) {
                etCash.setText(getShowMoney(walletInfoBean.getAvlBal()));
            }
        });
        tvCash.setOnClickListener(new CashClickListener());
        clAddBankCard.setOnClickListener(new AddBankCardClickListener());

        etCash.addTextChangedListener(new MoneyFloatTextWatcher());
    }

    /**
     * Every touch first moves focus to llContent and hides the soft keyboard, then dispatches
     * normally, so taps outside the amount field close the keyboard without swallowing the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        llContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(svContent.getWindowToken(), 0);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        super.initData();
        viewDelegate = ViewModelProviders.of(this).get(WalletTradeViewDelegate.class);
        walletSdkExecutor = new WalletSdkExecutor(this);
        walletSdkExecutor.setWalletSdkResponseListener(new WalletSdkCallbackListener());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRechargeMethod.setLayoutManager(layoutManager);
        // Draws a 0.5dp grey divider between bank card rows.
        LinearItemDivideDecoration itemDecoration = new LinearItemDivideDecoration(
                0,
                getResources().getColor(R.color.grey_eb),
                DisplayUtil.dip2px(mContext, 0.5f),
                0,
                false);
        rvRechargeMethod.addItemDecoration(itemDecoration);
        bankCardAdapter = new WalletBankCardAdapter(mContext, false);
        rvRechargeMethod.setAdapter(bankCardAdapter);
    }

    @Override
    public void requestNet() {
        super.requestNet();

        showContent(false);
        ProgressDialog.show(mContext);
        viewDelegate.getCashPageInfo().observe(this, pageInfoObserver);
    }

    private void showError() {
    }

    private void showContent(boolean isShow) {
        if (isShow) {
            svContent.setVisibility(View.VISIBLE);
        } else {
            svContent.setVisibility(View.GONE);
        }
    }

    /**
     * Called back by SendMessageFragment with the code and the amount that CashClickListener
     * passed to getInstanceCash. The call is ignored when the code is empty, the amount is not
     * positive or no card was captured. The amount is stored because cashMoneyObserve needs it for
     * the result page.
     */
    @Override
    public void onDialogMsgCodeConfirm(String msgCode, int tempCashAmount) {
        if (!TextUtils.isEmpty(msgCode) && tempCashAmount > 0 && checkBankCardBean != null) {
            this.tempCashAmount = tempCashAmount;
            ProgressDialog.show(mContext);
            viewDelegate.walletCashMoney(
                    checkBankCardBean.getCstAccNo(),
                    tempCashAmount,
                    msgCode,
                    bankCardBean.getWalletPhone()).observe(this, cashMoneyObserve);
        }
    }

    /**
     * Validates in order: wallet info loaded with a phone, amount entered, amount parseable,
     * amount positive, amount within balance, card selected. Only after all of these pass does it
     * open the SMS code dialog.
     */
    private class CashClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // 获取输入金额.
            if (walletInfoBean == null || TextUtils.isEmpty(walletInfoBean.getPhone())) {
                return;
            }
            String strCashAmount = etCash.getText().toString().trim();
            if (TextUtils.isEmpty(strCashAmount)) {
                ToastUtil.showText(mContext, R.string.txt_wallet_hint_cash_no_money);
                return;
            }
            // formatMoneyUnit returns -1 for text BigDecimal cannot parse, so a negative value
            // means a format error. Zero, as from "0.00", falls to the next check.
            int cashAmount = formatMoneyUnit(strCashAmount);
            if (cashAmount < 0) {
                ToastUtil.showText(mContext, R.string.txt_wallet_hint_money_format_illegal);
                return;
            }
            if (cashAmount <= 0) {
                ToastUtil.showText(mContext, R.string.txt_wallet_hint_cash_no_money);
                return;
            }
            // Both sides are compared in hundredths. A balance of "50.00" gives 5000, so an input
            // of "50.01" (5001) is rejected.
            if (cashAmount > formatMoneyUnit(walletInfoBean.getAvlBal())) {
                ToastUtil.showText(mContext, R.string.txt_wallet_hint_cash_money_illegal);
                return;
            }

            checkBankCardBean = bankCardAdapter.getCheckedItemData();
            if (checkBankCardBean == null) {
                ToastUtil.showText(mContext, R.string.txt_wallet_hint_cash_no_method);
                return;
            }
            // The amount travels through the fragment and comes back in onDialogMsgCodeConfirm;
            // nothing is submitted here.
            SendMessageFragment messageFragment = SendMessageFragment.getInstanceCash(
                    bankCardBean.getWalletPhone(), cashAmount);
            messageFragment.show(getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Requests SDK launch info and opens the bank management SDK through bankManageObserver; the
     * card list is refreshed afterwards by onBankCardUpdateCallback.
     */
    private class AddBankCardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ProgressDialog.show(mContext);
            viewDelegate.initBankManageSdk().observe(WalletCashActivity.this, bankManageObserver);
        }
    }

    private class WalletSdkCallbackListener implements WalletSdkExecutor.OnWalletSdkResponseListener {

        @Override
        public void onOpenWalletCallback(boolean resultCode, String resultMessage) {
        }

        @Override
        public void onBankCardUpdateCallback() {
            // Reloads the bound cards after the SDK reports a change; bankCardInfoObserver
            // reselects the first card.
            viewDelegate.fetchBindBankCardInfo().observe(WalletCashActivity.this, bankCardInfoObserver);
        }

        @Override
        public void onFillClientInfoCallback(boolean resultCode) {
            if (resultCode) {
                ToastUtil.showText(mContext, R.string.txt_dialog_wallet_fill_client_info_success);
            } else {
                ToastUtil.showText(mContext, R.string.txt_dialog_wallet_fill_client_info_fail);
            }
        }
    }

    /**
     * String.format with %.2f rounds half-up to two decimals, so "12.345" becomes "12.35".
     * Unparseable input, including null, is caught and yields an empty string.
     */
    private String getShowMoney(String bizAmount) {
        try {
            return String.format("%.2f", new BigDecimal(bizAmount));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Multiplies by 100 and truncates with intValue, so digits beyond the second decimal are
     * dropped: "1.239" gives 123. A parse failure leaves the result at -1. Values outside the int
     * range keep only the low-order bits of the integer part.
     */
    private int formatMoneyUnit(String amount) {
        int ret = -1;
        try {
            BigDecimal value;
            value = new BigDecimal(amount).multiply(new BigDecimal(100));
            ret = value.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * On success, fills and stores the card list and wallet info, shows the balance in the hint,
     * and preselects the first card. On failure, the content stays hidden and only the server
     * message is shown.
     */
    private Observer<ApiResponse<WalletCashPageBean>> pageInfoObserver = (response) -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            showContent(true);
            WalletCashPageBean infoResponseBean = response.getData();
            bankCardAdapter.setDatas(infoResponseBean.getBankCardData().getBankList());

            walletInfoBean = infoResponseBean.getUserWalletData();
            bankCardBean = infoResponseBean.getBankCardData();
            String displayAmount = getShowMoney(walletInfoBean.getAvlBal());
            etCash.setHint(mContext.getString(R.string.txt_wallet_hint_remainder_money) + displayAmount);
            // Preselects the first card so a user with one card can withdraw without tapping the
            // list.
            bankCardAdapter.setChecked(0);
        } else {
            showError();
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Handles the withdrawal response. It returns early if the card or amount saved before
     * submission is missing, because the result page needs both.
     */
    private Observer<ApiResponse<WalletTradeResponseBean>> cashMoneyObserve = (response) -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            if (checkBankCardBean == null || tempCashAmount <= 0) {
                return;
            }

            WalletTradeResponseBean responseBean = response.getData();
            // An expired response shows a dialog whose cancel-button handler records an analytics
            // event and starts the fill-client-info SDK flow through fillClientInfoObserver; the
            // confirm button only closes the dialog.
            if (responseBean.isExpired()) {
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.showCommonDialog(mContext,
                        R.string.txt_dialog_wallet_fill_client_info_title,
                        R.string.txt_dialog_wallet_fill_client_info_content,
                        R.string.txt_dialog_wallet_fill_client_info_cancel,
                        R.string.txt_dialog_wallet_fill_client_info_confirm,
                        new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onCancelButtonClick() {
                                MobClickUtil.userWalletWithdrawAddPersonalInfo(mContext);
                                viewDelegate.initBankManageSdk().observe(WalletCashActivity.this, fillClientInfoObserver);
                            }

                            @Override
                            public void onConfirmButtonClick() {
                            }
                        });
                return;
            }

            // "0003" shows the server message and "8104" shows a decline dialog, and both leave
            // this screen open for another attempt. "0000" opens a success result page and any
            // other status opens a failure page, and in both of those cases this activity is
            // finished.
            switch (responseBean.getBizStatus()) {
                case "0003": {
                    ToastUtil.showText(mContext, responseBean.getBizMsg());
                    break;
                }
                case "8104": {
                    CommonDialog commonDialog = new CommonDialog();
                    commonDialog.showConfirmDialog(this, R.string.txt_dialog_wallet_cash_decline_title,
                            R.string.txt_dialog_wallet_cash_decline_desc,
                            R.string.txt_dialog_wallet_cash_decline_confirm,
                            null);
                    break;
                }
                case "0000": {
                    WalletTradeResultActivity.start(this, WalletTradeResult.getCashTradeResult(true,
                            tempCashAmount, checkBankCardBean.getDisplayName(), responseBean.getTime(),
                            responseBean.getBizMsg()));
                    finish();
                    break;
                }
                default: {
                    WalletTradeResultActivity.start(this, WalletTradeResult.getCashTradeResult(false,
                            tempCashAmount, checkBankCardBean.getDisplayName(), responseBean.getTime(),
                            responseBean.getBizMsg()));
                    finish();
                }
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Starts the SDK in bank management mode only when the response carries launch data; a
     * successful response without data just hides the progress dialog.
     */
    private Observer<ApiResponse<WalletSdkInfo>> bankManageObserver = (response) -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            if (response.getData() != null) {
                viewDelegate.startWalletSdk(WalletCashActivity.this, response.getData(), walletSdkExecutor,
                        WalletSdkExecutor.WorkType.BANK_MANAGE);
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Like bankManageObserver, but marks the launch info before starting the SDK in
     * fill-client-info mode; onFillClientInfoCallback then reports the outcome as a toast.
     */
    private Observer<ApiResponse<WalletSdkInfo>> fillClientInfoObserver = (response) -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            if (response.getData() != null) {
                response.getData().setFillClientInfoFrom("1");
                viewDelegate.startWalletSdk(WalletCashActivity.this, response.getData(), walletSdkExecutor,
                        WalletSdkExecutor.WorkType.FILL_CLIENT_INFO);
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Failures are ignored silently here, and no progress dialog is hidden, because this refresh
     * is started from the SDK callback without showing one.
     */
    private Observer<ApiResponse<WalletBankCardBean>> bankCardInfoObserver = (response) -> {
        if (response.isSuccess() && response.getData() != null) {
            bankCardAdapter.setDatas(response.getData().getBankList());
            bankCardAdapter.setChecked(0);
        }
    };
}
