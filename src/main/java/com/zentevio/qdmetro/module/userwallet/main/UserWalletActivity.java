/*
 * Drives the wallet home screen: it loads the wallet account, top banner ads and a
 * financial-services list, then shows the balance, the metro spending progress and either the
 * opened or the not-opened layout. View lookup, data setup, listeners and network loading are
 * split across initView, initData, initListener and requestNet; initData reads views found in
 * initView, and initListener and requestNet use the adapter and view models that initData creates.
 * Account data lands in walletInfoBean, which gates the withdraw, top-up and open-account buttons.
 * Opening an account and bank-card management both go through a dialog or a permission step, then
 * a view-model call, then the wallet SDK executor, whose callback reloads the page. A
 * WalletRefreshEvent or a matching activity result also reloads the page.
 */
package com.zentevio.qdmetro.module.userwallet.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.WalletAdAdapter;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.AppPopularizeDialogInfo;
import com.zentevio.qdmetro.bean.UserWalletInfoBean;
import com.zentevio.qdmetro.bean.WalletAdBean;
import com.zentevio.qdmetro.bean.WalletSdkInfo;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.WalletOpenHintDialog;
import com.zentevio.qdmetro.event.WalletRefreshEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.module.userwallet.dialog.WalletChargeHintDialog;
import com.zentevio.qdmetro.module.userwallet.order.UserWalletOrderActivity;
import com.zentevio.qdmetro.module.userwallet.sdk.WalletSdkExecutor;
import com.zentevio.qdmetro.module.userwallet.trade.WalletCashActivity;
import com.zentevio.qdmetro.module.userwallet.trade.WalletChargeActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.widget.BaseRecyclerViewAdapter;
import com.zentevio.qdmetro.widget.MProgressBar;
import com.zentevio.qdmetro.widget.QuickSkipView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户钱包页
 */
public class UserWalletActivity extends BaseActivity {
    private final String TAG = UserWalletActivity.class.getSimpleName();

    private UserWalletViewDelegate walletViewDelegate;
    private AdsViewDelegate adsViewDelegate;
    /**
     * Built in initData with WalletSdkCallbackListener attached; the open-wallet and
     * bank-management observers both hand this same instance to startWalletSdk.
     */
    private WalletSdkExecutor walletSdkExecutor;

    private ImageView ivLeft;
    private TextView tvTitle;
    private View divider;

    private TextView tvAmount;
    private TextView tvSafeMsg;
    private TextView tvWalletProtocol;

    private View ll_zhangdan;
    private View ll_tixian;
    private View ll_chongzhi;

    private View ll_yinhangka;
    private View tv_youhui;
    private View ll_wenti;

    /**
     * tv_kaitong is the open-account button, and fl_noKaiTong is the layout shown while the
     * account status is anything other than "01".
     */
    private View tv_kaitong, fl_noKaiTong;
    private View ll_yikaotong;
    private RecyclerView rc_jinRong;
    private View ll_jinRong;
    private TextView tvCostAmount;
    private NestedScrollView scrollView;
    private MProgressBar mProgressBar;
    private View layoutCostProcess;
    private LinearLayout ll_wallet_getJiFen;
    private View layoutBanner;
    private AutoPlayRecyclerView rvBanner;
    private PageIndicator rvBannerIndicator;
    private AdsBannerHelper adsBannerHelper;
    private AdsBannerHelper bottomAdsBannerHelper;

    /**
     * Stays null until userWalletInfoObserver gets a successful response, and goes back to null if
     * a successful response carries no data; the withdraw, top-up and open handlers do nothing
     * while it is null.
     */
    private UserWalletInfoBean walletInfoBean;

    private int scrollHeight;

    private WalletAdAdapter walletAdAdapter;
    /**
     * One list instance is given to walletAdAdapter, refilled in place by findList and indexed by
     * position in the item click handler, so it must not be reassigned.
     */
    private List<WalletAdBean> walletAdBeanList = new ArrayList<>();

    // 对应Activity的 requestCode
    private static final int REQ_WEEKLY_CARD_BUY = 5001;

    /**
     * The result of the started screen goes back to the caller's onActivityResult under reqCode,
     * and the URI travels as the intent data.
     */
    public static void start(Activity context, Uri uri, int reqCode) {
        Intent intent = new Intent(context, UserWalletActivity.class);
        intent.setData(uri);
        context.startActivityForResult(intent, reqCode);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, UserWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refreshWalletHomePage only receives
        // events while the activity is between these two calls.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_wallet);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.changeStatusBarColor(true, this);

        MobClickUtil.userWalletEnter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance does not go through onCreate, so the entry event is recorded again
        // here.
        MobClickUtil.userWalletEnter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        divider = findViewById(R.id.top_divider);
        // The title bar's divider is hidden for this screen.
        divider.setVisibility(View.GONE);

        tvAmount = (TextView) findViewById(R.id.tv_amount);
        tvSafeMsg = (TextView) findViewById(R.id.tv_safe_msg);
        tvWalletProtocol = (TextView) findViewById(R.id.tv_wallet_protocol);

        ll_zhangdan = findViewById(R.id.ll_zhangdan);
        ll_tixian = findViewById(R.id.ll_tixian);
        ll_chongzhi = findViewById(R.id.ll_chongzhi);
        ll_yinhangka = findViewById(R.id.ll_yinhangka);
        tv_youhui = findViewById(R.id.tv_youhui);
        ll_wenti = findViewById(R.id.ll_wenti);

        tv_kaitong = findViewById(R.id.tv_kaitong);
        fl_noKaiTong = findViewById(R.id.fl_noKaiTong);
        ll_yikaotong = findViewById(R.id.ll_yikaotong);
        rc_jinRong = (RecyclerView) findViewById(R.id.rc_jinRong);
        ll_jinRong = findViewById(R.id.ll_jinRong);

        tvCostAmount = (TextView) findViewById(R.id.tv_cost_amount);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        mProgressBar = (MProgressBar) findViewById(R.id.progress_bar);
        layoutCostProcess = findViewById(R.id.layout_cost_progress);
        ll_wallet_getJiFen = (LinearLayout) findViewById(R.id.ll_wallet_getJiFen);

        layoutBanner = findViewById(R.id.layout_banner);
        rvBanner = (AutoPlayRecyclerView)findViewById(R.id.rv_banner);
        rvBannerIndicator = (PageIndicator)findViewById(R.id.rv_banner_indicator);
        // The banner stays hidden until adsObserver gets a non-empty ad list.
        layoutBanner.setVisibility(View.GONE);
        QuickSkipView.getSkipToCodeButton(this).show();
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // Only userWalletInfoObserver hides this progress dialog; the ads response does not.
        ProgressDialog.show(mContext);
        // walletViewDelegate is created in initData, so this method must not run before it.
        walletViewDelegate.fetchUserWalletInfo().observe(this, userWalletInfoObserver);
        //广告
        adsViewDelegate.getAdsList("9").observe(this, adsObserver);
    }

    @Override
    public void initData() {
        super.initData();
        // Both view models are scoped to this activity through ViewModelProviders, so they outlive
        // configuration changes.
        walletViewDelegate = ViewModelProviders.of(this).get(UserWalletViewDelegate.class);
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        walletSdkExecutor = new WalletSdkExecutor(this);
        walletSdkExecutor.setWalletSdkResponseListener(new WalletSdkCallbackListener());
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText("钱包专区");
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray_595959));

        scrollHeight = mContext.getResources().getDimensionPixelSize(R.dimen.user_wallet_scroll_height);

        // These placeholder values show until the wallet response arrives, and they are what the
        // "not opened" state keeps.
        tvAmount.setText("0.00");
        tvCostAmount.setText(mContext.getString(R.string.txt_user_wallet_metro_consumption_amount, "0.00"));

        // 折扣信息
        String[] sections = {"9折", "8折", "7折", "9折"};
        // Four section labels match the four rates below, which add up to 0.40 + 0.30 + 0.15 +
        // 0.15 = 1.00 of the bar's length.
        mProgressBar.setSectionInfos(sections);
        mProgressBar.setSectionRates(0.40f, 0.30f, 0.15f, 0.15f);
        // 设置所有标签值
        mProgressBar.setMarkValues("¥",0, 100, 200, 300);
        // 设置进度条当前值
        mProgressBar.setCurrentValue(0f);

        // The helper is only given ad data later, in adsObserver.
        adsBannerHelper = new AdsBannerHelper(this, rvBanner, rvBannerIndicator, R.dimen.gap_8dp, 0);
        // 金融服务
        rc_jinRong.setLayoutManager(new LinearLayoutManager(this));
        walletAdAdapter = new WalletAdAdapter(this, walletAdBeanList);
        rc_jinRong.setAdapter(walletAdAdapter);
        // The financial list loads here, once, and is not reloaded by requestNet.
        findList();
    }

    private void findList() {
        // A null result, null data or a failure leaves both the list and ll_jinRong as they were.
        NetRequestUtil.findList(new BaseObserver<BaseResult<List<WalletAdBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<WalletAdBean>> result) {
                if (result != null && result.getData() != null){
                    List<WalletAdBean> resultData = result.getData();
                    // A non-empty list replaces the old items and shows the section, while an
                    // empty list hides it.
                    if (resultData.size() > 0){
                        walletAdBeanList.clear();
                        walletAdBeanList.addAll(resultData);
                        walletAdAdapter.notifyDataSetChanged();
                        ll_jinRong.setVisibility(View.VISIBLE);
                    }else {
                        ll_jinRong.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(view -> finish());
        // Opening the bill list does not depend on walletInfoBean, unlike the withdraw and top-up
        // buttons.
        ll_zhangdan.setOnClickListener(view -> UserWalletOrderActivity.start((Activity) mContext));
        //提现
        ll_tixian.setOnClickListener(view -> {
            // Withdraw needs only some loaded wallet data and does not look at the account status.
            if (walletInfoBean != null) {
                MobClickUtil.userWalletWithdraw(mContext);
                WalletCashActivity.start(UserWalletActivity.this);
            }
        });
        //充值
        ll_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Top-up only runs when the account status is "01", the same value the info
                // observer treats as opened; the inner null check repeats the outer one.
                if (walletInfoBean != null && TextUtil.isEqualNotNull(UserWalletActivity.this.walletInfoBean.getAccStatus(), "01")) {
                    MobClickUtil.userWalletDeposit(UserWalletActivity.this.mContext);
                    if (walletInfoBean != null) {
                        WalletChargeActivity.start(UserWalletActivity.this);
                    }
                }
            }
        });
        //点击开通
        tv_kaitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open-account dialog is only offered for status "02", so any other status,
                // null included, makes this click do nothing.
                if (walletInfoBean != null && TextUtil.isEqualNotNull(UserWalletActivity.this.walletInfoBean.getAccStatus(), "02")) {
                    MobClickUtil.userWalletOpenAccount(UserWalletActivity.this.mContext);
                    WalletOpenHintDialog dialog = WalletOpenHintDialog.newInstance();
                    dialog.setOnConfirmListener(new OpenWalletHintListener());
                    dialog.show(getSupportFragmentManager(), "walletOpenHintDialog");
                }
            }
        });
        //银行卡
        ll_yinhangka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bankManageObserver hides this dialog when the SDK init response arrives.
                ProgressDialog.show(mContext);
                walletViewDelegate.initBankManageSdk().observe(UserWalletActivity.this, bankManageObserver);
            }
        });
        //优惠规则
        tv_youhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobClickUtil.userWalletRights(mContext);
                WebActivityStartConstructor.start(UserWalletActivity.this,
                        "http://cdn.transit-app.example/file/202001/info/preferentialRules.html");
            }
        });
        //常见问题
        ll_wenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivityStartConstructor.start(UserWalletActivity.this,
                        "http://cdn.transit-app.example/file/202001/info/commonProblem.html");
            }
        });

        walletAdAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes walletAdBeanList directly, which works because the adapter
                // was built over this same list.
                WalletAdBean bannerBean = walletAdBeanList.get(position);
                MobClickUtil.onEvent(mContext, bannerBean.getUmEventId());
                WebActivityStartConstructor.start(UserWalletActivity.this, bannerBean.getUrl());
            }
        });

        tvWalletProtocol.setOnClickListener(view -> {
            WebActivityStartConstructor.start(UserWalletActivity.this,
                    "http://cdn.transit-app.example/file/202001/info/qdmetroWalletUserAgreement.html");
        });

        layoutCostProcess.setOnClickListener(view -> {
            WebActivityStartConstructor.start(UserWalletActivity.this,
                    "http://cdn.transit-app.example/file/202001/info/cumulativePreferentialExplain.html");
        });
        ll_wallet_getJiFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivityStartConstructor.start((Activity) mContext, "http://cdn.transit-app.example/file/H5/integral/#/integral");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result under REQ_WEEKLY_CARD_BUY that ends with RESULT_OK reloads the wallet
        // data; every other result is ignored.
        if (requestCode == REQ_WEEKLY_CARD_BUY && resultCode == RESULT_OK) {
            // 刷新余额信息
            requestNet();
        }
    }

    //广告列表
    private Observer<ApiResponse<List<AdsBean>>> adsObserver = apiResponse -> {
        // The banner shows only for a successful response with at least one ad; a failure or an
        // empty list hides it again on every reload.
        if (apiResponse.isSuccess() && apiResponse.getData() != null && apiResponse.getData().size() > 0) {
            layoutBanner.setVisibility(View.VISIBLE);
            // A tap sends the ad position to analytics and then routes the ad through
            // SwitchConverter and SwitchHelper.
            adsBannerHelper.setAdapter(apiResponse.getData(), (data, position) -> {
                MobClickUtil.userWalletTopAds(mContext, position);
                SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(data, true));
            });
        } else {
            layoutBanner.setVisibility(View.GONE);
        }
    };

    /**
     * 获取用户钱包信息
     */
    private Observer<ApiResponse<UserWalletInfoBean>> userWalletInfoObserver = apiResponse -> {
        // Hides the dialog that requestNet shows, whatever the response turns out to be.
        ProgressDialog.hide();
        if (apiResponse != null && apiResponse.isSuccess()) {
            // Assigned before the null check, so an empty success clears earlier data and disables
            // the gated buttons.
            walletInfoBean = apiResponse.getData();
            if (walletInfoBean == null) {
                ToastUtil.showText(mContext, R.string.network_failed_err);
            } else {
                tvSafeMsg.setText(this.walletInfoBean.getWalletSafeInfo());
                // Status "01" shows the opened layout with balance and spending; any other status
                // shows the open prompt with a zero balance.
                if (TextUtil.isEqualNotNull(this.walletInfoBean.getAccStatus(), "01")) {//开通
                    fl_noKaiTong.setVisibility(View.GONE);
                    ll_yikaotong.setVisibility(View.VISIBLE);
                    // A blank balance shows "0.00" directly, without trying to parse it.
                    if (TextUtil.isNotBlank(walletInfoBean.getAvlBal())) {
                        String avlBal = "0.00";
                        try {
                            // The balance is shown with two decimals, e.g. "12.5" becomes "12.50".
                            // A value that does not parse keeps "0.00".
                            avlBal = String.format("%.2f", new BigDecimal(this.walletInfoBean.getAvlBal()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvAmount.setText(avlBal);
                    } else {
                        tvAmount.setText("0.00");
                    }
                    // 地铁消费累计金额
                    if (TextUtil.isNotBlank(walletInfoBean.getTotalAmt())) {
                        // Unlike the balance, the total is passed to both the bar and the label as
                        // the raw string, with no formatting to two decimals.
                        mProgressBar.setCurrentValue(walletInfoBean.getTotalAmt());
                        tvCostAmount.setText(mContext.getString(R.string.txt_user_wallet_metro_consumption_amount,this.walletInfoBean.getTotalAmt()));
                    } else {
                        mProgressBar.setCurrentValue(0f);
                        tvCostAmount.setText(mContext.getString(R.string.txt_user_wallet_metro_consumption_amount, "0.00"));
                    }
                } else {//未开通
                    // The progress bar and spending label are not reset here, so they keep
                    // whatever an earlier response set.
                    fl_noKaiTong.setVisibility(View.VISIBLE);
                    ll_yikaotong.setVisibility(View.GONE);
                    tvAmount.setText("0.00");
                }
            }

        } else {
            ToastUtil.showText(mContext, apiResponse.getMessage());
        }
    };

    /**
     * 开通钱包
     */
    private Observer<ApiResponse<WalletSdkInfo>> openWalletObserver = response -> {
        // Called with the response to initOpenWalletSdk, which OpenWalletHintListener starts after
        // permissions are granted; a success without data closes the dialog and does nothing else.
        ProgressDialog.hide();
        if (response.isSuccess()) {
            WalletSdkInfo walletSdkInfo = response.getData();
            if (walletSdkInfo != null) {
                // Hands the SDK parameters to the shared executor with OPEN_WALLET; the listener
                // set on that executor in initData receives its callback.
                walletViewDelegate.startWalletSdk(this, walletSdkInfo, walletSdkExecutor, WalletSdkExecutor.WorkType.OPEN_WALLET);
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * 银行卡管理
     */
    private Observer<ApiResponse<WalletSdkInfo>> bankManageObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            WalletSdkInfo walletSdkInfo = response.getData();
            if (walletSdkInfo != null) {
                // The same executor as the open flow is used, and only the work type differs.
                walletViewDelegate.startWalletSdk(this, walletSdkInfo, walletSdkExecutor, WalletSdkExecutor.WorkType.BANK_MANAGE);
            }
        } else {
            ToastUtil.showText(mContext, response.getMessage());
        }
    };

    /**
     * Gets wallet SDK outcomes for the executor created in initData; of its three callbacks, only
     * a successful open-wallet result acts.
     */
    private class WalletSdkCallbackListener implements WalletSdkExecutor.OnWalletSdkResponseListener {
        @Override
        public void onOpenWalletCallback(boolean result, String code) {
            // A failed open is ignored, and the returned code is not used.
            if (result) {
                walletViewDelegate.notifyOpenWalletInfo(true);
                // After a successful open, the first-recharge prompt data is fetched and shown by
                // dialogInfoObserver, and requestNet reloads the page so the opened layout
                // appears.
                walletViewDelegate.getWalletDialogInfoFirstRecharge().observe(
                        UserWalletActivity.this, dialogInfoObserver);
                UserWalletActivity.this.requestNet();
            }
        }

        @Override
        public void onBankCardUpdateCallback() {

        }

        @Override
        public void onFillClientInfoCallback(boolean result) {

        }
    }

    /**
     * The prompt shows only when the response succeeds, carries data and reports isExist;
     * confirming opens the top-up screen, and cancelling does nothing.
     */
    private Observer<ApiResponse<AppPopularizeDialogInfo>> dialogInfoObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess() && response.getData() != null) {
            AppPopularizeDialogInfo popularizeDialogInfo = response.getData();
            if (popularizeDialogInfo.isExist()) {
                new WalletChargeHintDialog(mContext).show(
                        popularizeDialogInfo.getContent(),
                        popularizeDialogInfo.getButton(),
                        new WalletChargeHintDialog.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                WalletChargeActivity.start(UserWalletActivity.this);
                            }

                            @Override
                            public void onCancelButtonClick() {}
                        });
            }
        }
    };

    private class OpenWalletHintListener implements WalletOpenHintDialog.OnConfirmListener {
        @Override
        public void onConfirm() {
            MobClickUtil.walletOpenHintRightNow(mContext);
            // Camera and phone-state permissions are requested first, and the open-wallet SDK init
            // with its progress dialog starts only once they are granted; no denial handler is
            // set.
            AndPermission.with(mContext)
                    .runtime()
                    .permission("android.permission.CAMERA", "android.permission.READ_PHONE_STATE")
                    .onGranted(permissions -> {
                        ProgressDialog.show(mContext);
                        walletViewDelegate.initOpenWalletSdk().observe(UserWalletActivity.this, openWalletObserver);
                    })
                    .start();
        }

        @Override
        public void onCancel() {
            // Choosing "later" only records an analytics event and leaves the page as it is.
            MobClickUtil.walletOpenHintLater(mContext);
        }
    }

    /**
     * MAIN_ORDERED runs this on the main thread but queues it, so the poster is not blocked while
     * requestNet runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void refreshWalletHomePage(WalletRefreshEvent event) {
        requestNet();
    }
}
