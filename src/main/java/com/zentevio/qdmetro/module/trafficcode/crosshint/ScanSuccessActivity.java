/*
 * Shows the result screen after an exit QR scan: it loads the ride's settlement detail, shows a
 * paid or still-settling state with price and discount rows, and fills an ad area. The detail
 * comes from getItinerary in count-ticket mode (the isCounting extra or
 * MetroCodeFragment.isMetroTicketCounting) or from ScanSuccessViewDelegate otherwise, and both
 * paths end in handleData. While the order is unfinished, handleData arms one 5-second
 * CountDownTimer whose finish repeats the same query, so the page polls until isOrderFinish is
 * true. onStop, onRestart and onDestroy cancel, restart and release that timer. The showSwitc
 * status chooses between the AdsBannerHelper carousel in layoutBanner and a PandaFlowManager ad in
 * rl_container, and a static flag set by start decides whether an exit sound plays and a popup is
 * requested.
 */
package com.zentevio.qdmetro.module.trafficcode.crosshint;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.NearStationBean;
import com.zentevio.qdmetro.bean.RideRecordDiscountItemBean;
import com.zentevio.qdmetro.bean.ScanDetailBean;
import com.zentevio.qdmetro.bean.ScanDetailPriceInfoBean;
import com.zentevio.qdmetro.bean.ShowSwitchBean;
import com.zentevio.qdmetro.bean.SwitchBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.dialog.AppPopularizeDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.CrossPromptHelper;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.module.trafficcode.code.view.MetroCodeFragment;
import com.zentevio.qdmetro.module.trafficrecord.record.MetroRideRecordDetailActivity;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.TimeUtil;
import com.lanmevik.media.flow.PandaFlowManager;
import com.lanmevik.media.listener.PandaFlowListener;

import java.util.List;

/**
 * 扫码成功页面
 */
public class ScanSuccessActivity extends BaseActivity {

    private FrameLayout fl_normal_top, fl_yg_top;
    private ImageView ivLeft;
    private ImageView iv_jieSuan;
    private TextView tvTitle;
    private View topDivider;

    private TextView tv_real_pay;
    private LinearLayout ll_realPay;
    private TextView tv_payChannelName;
    private View view_bottomDivider;
    private LinearLayout ll_heJi;
    private TextView tv_heJi;
    private TextView tv_status;
    private TextView tv_detail;
    private LinearLayout ll_actPay;//实际支付
    private TextView tv_acPay;//实际支付
    private LinearLayout ll_payWay;//支付方式
    private LinearLayout ll_startTime;
    private TextView tv_startTime;
    private RelativeLayout rl_container;
    private View layoutMainContent;
    private View layoutErrorContent;

    private TextView tvTicketOriginAmount;//票面总价
    private View layoutPriceInfo;//费用信息
    private ViewGroup layoutDiscountList;//优惠项列表

    private TextView tv_rmb;
    private TextView tv_yuan;

    private View layoutBanner;
    private TextView tv_desc;
    private LinearLayout ll_outTime;
    private TextView tv_outTime;
    private LinearLayout ll_origianlPrice;


    // banner控件
    private AutoPlayRecyclerView rvBanner;
    private PageIndicator pageIndicator;
    private AdsBannerHelper adsBannerHelper;


    private PandaFlowManager pandaFlowManager;

    private ScanSuccessViewDelegate scanSuccessViewDelegate;

    /**
     * Static, so it is written by start before the activity exists and read later in handleData;
     * it keeps its last value for any later instance until start is called again.
     */
    private static boolean isScanExitHint;

    private CrossPromptHelper crossPromptHelper;
    private AdsViewDelegate adsViewDelegate;
    /**
     * Non-null only while a settlement re-query is pending; handleData checks for null so repeated
     * unfinished responses never stack a second timer.
     */
    private CountDownTimer countDownTimer;
    private long startTime = 0;
    /**
     * Order number from the last detail that carried one; it is never cleared back to empty, and
     * the detail button depends on it being set.
     */
    private String curOrderId;

    private NearStationBean curNearByStation;

    /**
     * Does not put an isCounting extra, so initData reads the default false and only
     * MetroCodeFragment.isMetroTicketCounting can select count-ticket mode. FLAG_ACTIVITY_NEW_TASK
     * lets the screen open in its own task, and the screen is kept out of the recents list.
     */
    public static void start(Activity context, boolean isHint, String cardId) {
        ScanSuccessActivity.isScanExitHint = isHint;
        Intent intent = new Intent(context, ScanSuccessActivity.class);
        intent.putExtra("cardId", cardId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    private String cardId;
    private boolean isCounting;

    /**
     * Same as the three-argument start, but it also passes isCounting, which makes requestNet,
     * handleData and setPriceInfo use the count-ticket path.
     */
    public static void start(Activity context, boolean isHint, String cardId, boolean isCounting) {
        ScanSuccessActivity.isScanExitHint = isHint;
        Intent intent = new Intent(context, ScanSuccessActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("isCounting", isCounting);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up in initView come from this layout, so initView can only find its views
        // after this call.
        setContentView(R.layout.activty_scan_success);
        StatusBarUtil.setColor(this, R.color.white);
        MobClickUtil.qrCodeScanSuccess(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        iv_jieSuan = findViewById(R.id.iv_jieSuan);
        tvTitle = findViewById(R.id.tv_title);
        topDivider = findViewById(R.id.top_divider);

        tv_real_pay = findViewById(R.id.tv_real_pay);
        ll_realPay = findViewById(R.id.ll_realPay);
        tv_payChannelName = findViewById(R.id.tv_payChannelName);
        view_bottomDivider = findViewById(R.id.view_bottomDivider);
        ll_heJi = findViewById(R.id.ll_heJi);
        tv_heJi = findViewById(R.id.tv_heJi);
        tv_status = findViewById(R.id.tv_status);
        tv_detail = findViewById(R.id.tv_detail);
        layoutMainContent = findViewById(R.id.layout_main_content);
        layoutErrorContent = findViewById(R.id.layout_error_content);

        tvTicketOriginAmount = findViewById(R.id.tv_ticket_origin_amount);
        layoutPriceInfo = findViewById(R.id.layout_price_info);
        layoutDiscountList = findViewById(R.id.layout_discount_list);

        layoutBanner = findViewById(R.id.layout_banner);
        rvBanner = findViewById(R.id.rv_banner);
        pageIndicator = findViewById(R.id.page_indicator);


        tv_desc = findViewById(R.id.tv_desc);
        tv_acPay = findViewById(R.id.tv_acPay);
        ll_actPay = findViewById(R.id.ll_actPay);
        tv_rmb = findViewById(R.id.tv_rmb);
        tv_yuan = findViewById(R.id.tv_yuan);
        ll_payWay = findViewById(R.id.ll_payWay);

        ll_outTime = findViewById(R.id.ll_outTime);
        tv_outTime = findViewById(R.id.tv_outTime);

        rl_container = findViewById(R.id.rl_container);
        fl_normal_top = findViewById(R.id.fl_normal_top);
        fl_yg_top = findViewById(R.id.fl_yg_top);

        ll_startTime = findViewById(R.id.ll_startTime);
        tv_startTime = findViewById(R.id.tv_startTime);
        ll_origianlPrice = findViewById(R.id.ll_origianlPrice);
    }

    @Override
    public void initData() {
        super.initData();
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        scanSuccessViewDelegate = ViewModelProviders.of(this).get(ScanSuccessViewDelegate.class);

        crossPromptHelper = new CrossPromptHelper(this);
        // Both extras are read here, so cardId stays null and isCounting stays false if the
        // activity is started without them.
        if (getIntent() != null) {
            cardId = getIntent().getStringExtra("cardId");
            isCounting = getIntent().getBooleanExtra("isCounting", false);
        }
        ivLeft.setImageResource(R.drawable.ic_back_black);
        topDivider.setVisibility(View.GONE);
        tvTitle.setText("出站成功");

        MobClickUtil.qrCodeScanOutSuccess(mContext);
        adsBannerHelper = new AdsBannerHelper(this, rvBanner, pageIndicator, R.dimen.gap_8dp, 0);
        // The progress dialog stays up until adsObserver receives the ad list response and hides
        // it.
        ProgressDialog.show(mContext);
        // The "5" position id is the same one passed to showSwitc, so the carousel list and the
        // switch that decides whether it is visible refer to the same slot.
        adsViewDelegate.getAdsList("5").observe(this, adsObserver);
        showSwitc();
    }

    /**
     * 获取广告开关
     */
    private void showSwitc() {
        // Only a non-null result with data changes visibility; a null result leaves both ad areas
        // as the layout defined them, and a failure falls back to the carousel.
        NetRequestUtil.showSwitc("5", new BaseObserver<BaseResult<ShowSwitchBean>>() {
            @Override
            public void onSuccess(BaseResult<ShowSwitchBean> result) {
                if (result != null && result.getData() != null) {
                    // Status 0 hides both areas, 1 shows only the carousel, 2 and 4 may try the
                    // flow ad, 3 leaves visibility untouched, and any other value shows the
                    // carousel.
                    switch (result.getData().getStatus()) {
                        case 0:
                            layoutBanner.setVisibility(View.GONE);
                            rl_container.setVisibility(View.GONE);
                            break;
                        case 1:
                            layoutBanner.setVisibility(View.VISIBLE);
                            rl_container.setVisibility(View.GONE);
                            break;
                        case 2:
                            if (PreferenceUtil.getInstance().isDisplayWhAds()) {
                                layoutBanner.setVisibility(View.GONE);
                                rl_container.setVisibility(View.VISIBLE);
                                // Even when the preference allows the flow ad,
                                // MetroCodeFragment.isHasYuanGongJiCi switches back to the
                                // carousel and no flow ad is requested; otherwise requestBanner
                                // fills rl_container.
                                if (MetroCodeFragment.isHasYuanGongJiCi) {
                                    layoutBanner.setVisibility(View.VISIBLE);
                                    rl_container.setVisibility(View.GONE);
                                } else {
                                    requestBanner();
                                }
                            } else {
                                layoutBanner.setVisibility(View.VISIBLE);
                                rl_container.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            break;
                        case 4:
                            // Same handling as status 2: the preference and the isHasYuanGongJiCi
                            // flag together decide between the carousel and a flow ad request.
                            if (PreferenceUtil.getInstance().isDisplayWhAds()) {
                                layoutBanner.setVisibility(View.GONE);
                                rl_container.setVisibility(View.VISIBLE);
                                if (MetroCodeFragment.isHasYuanGongJiCi) {
                                    layoutBanner.setVisibility(View.VISIBLE);
                                    rl_container.setVisibility(View.GONE);
                                } else {
                                    requestBanner();
                                }
                            } else {
                                layoutBanner.setVisibility(View.VISIBLE);
                                rl_container.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            layoutBanner.setVisibility(View.VISIBLE);
                            rl_container.setVisibility(View.GONE);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                // On a failed switch request the carousel is shown, so the screen never ends up
                // with both areas hidden for that reason.
                layoutBanner.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
            }
        });
    }


    public void requestBanner() {
        // The manager is created lazily and reused, so calling requestBanner again makes a new
        // request on the same instance.
        if (pandaFlowManager == null) {
            pandaFlowManager = new PandaFlowManager(this);
        }
        // Width is the screen width minus 24dp of margin, converted to dp; for example a 1080px
        // screen at density 3 gives 1080 - 72 = 1008px, about 336dp. The height argument is 0.
        pandaFlowManager.requestFlowAd(this, "YOUR_PANDA_FLOW_AD_ID", CommonUtil.px2dp(CommonUtil.getScreenWidth(ScanSuccessActivity.this) - CommonUtil.dp2px(24.0F)), 0, new PandaFlowListener() {
            @Override
            public void onAdLoaded(View view) {
                Log.e("Banner_Ad", "成功获取");
                // Any earlier ad view is removed first so rl_container holds only the latest
                // loaded ad, and the load event id is reported only after it is attached.
                if (rl_container != null) {
                    rl_container.removeAllViews();
                    rl_container.addView(view);
                    sendADCount("2235");
                }

            }


            @Override
            public void onAdError(String mistake) {
                // When the flow ad fails, the layout goes back to the carousel and rl_container is
                // hidden, the same as the showSwitc fallback.
                layoutBanner.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
                Log.e("Banner_Ad", "失败" + mistake);
                sendADCount("2236");
            }

            @Override
            public void onAdExposed() {
                Log.e("Banner_Ad", "展示 ");

            }

            @Override
            public void onAdClicked() {
                Log.e("Banner_Ad", "点击");
                sendADCount("2232");

            }

            @Override
            public void onAdRenderSuccess() {
                Log.e("Banner_Ad", "渲染成功 ");
                sendADCount("2237");

                // Starts a 3-second timer with 1-second ticks after each render: one event id is
                // sent for ticks whose remaining time truncates to 2 seconds (2000 to 2999 ms) and
                // another when the timer finishes. This timer is not stored, so the lifecycle
                // methods do not cancel it.
                new CountDownTimer(3000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if ((int) (millisUntilFinished / 1000) == 2) {
                            sendADCount("2233");
                        }
                    }

                    @Override
                    public void onFinish() {
                        sendADCount("2234");
                    }
                }.start();

            }

            @Override
            public void onAdClose() {
                Log.e("Banner_Ad", "关闭");
                if (rl_container != null) {
                    rl_container.removeAllViews();
                }
                layoutBanner.setVisibility(View.VISIBLE);
                rl_container.setVisibility(View.GONE);
            }
        });
    }

    private boolean mHasShowDownloadActive = false;
    private boolean mHasShowAdsDialog = false;

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ride record detail only once handleData has stored an order number;
                // until then a tap just hides the button.
                if (!TextUtils.isEmpty(curOrderId)) {
                    tv_detail.setVisibility(View.VISIBLE);
                    MetroRideRecordDetailActivity.start((Activity) mContext, curOrderId);
                } else {
                    tv_detail.setVisibility(View.GONE);
                }
            }
        });
    }

    private Observer<ApiResponse<ScanDetailBean>> scanDetailObserver = new Observer<ApiResponse<ScanDetailBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<ScanDetailBean> response) {
            // Any successful response with data goes to handleData; otherwise the response message
            // is shown as a toast and the screen keeps its current state.
            if (response.isSuccess() && response.getData() != null) {
                ScanDetailBean data = response.getData();
                handleData(data);
            } else {
                ToastUtil.showText(mContext, response.getMessage());
            }
        }
    };

    @Override
    public void requestNet() {
        super.requestNet();
        // The same condition is checked again in the polling timer and in setPriceInfo, so
        // count-ticket mode picks both the data source and the price display.
        if (isCounting || MetroCodeFragment.isMetroTicketCounting) {
            getItinerary();
        } else {
            scanSuccessViewDelegate.getScanDetailData(true)
                    .observe(this, scanDetailObserver);
        }

    }

    /**
     * 查询行程
     */
    private void getItinerary() {
        // Queries the itinerary for the cardId extra. On success the top header is chosen by
        // MetroCodeFragment.isYuanGongJiCi before handleData runs; a null result leaves the screen
        // unchanged.
        NetRequestUtil.getItinerary(true, cardId, new BaseObserver<BaseResult<ScanDetailBean>>() {
            @Override
            public void onSuccess(BaseResult<ScanDetailBean> result) {
                if (result != null && result.getData() != null) {
                    ScanDetailBean data = result.getData();
                    if (MetroCodeFragment.isYuanGongJiCi) {
                        fl_yg_top.setVisibility(View.VISIBLE);
                        fl_normal_top.setVisibility(View.GONE);
                    } else {
                        fl_yg_top.setVisibility(View.GONE);
                        fl_normal_top.setVisibility(View.VISIBLE);
                    }
                    handleData(data);
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                // A failed itinerary query shows the error layout instead of the main content, and
                // no retry timer is started.
                layoutMainContent.setVisibility(View.GONE);
                layoutErrorContent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 处理数据
     */
    private void handleData(ScanDetailBean data) {
        // When no transaction exists, the error layout and the normal header are shown and nothing
        // else runs, so no order id, no polling and no exit sound.
        if (data.isTransExist()) {
            layoutMainContent.setVisibility(View.VISIBLE);
            layoutErrorContent.setVisibility(View.GONE);
        } else {

            fl_yg_top.setVisibility(View.GONE);
            fl_normal_top.setVisibility(View.VISIBLE);

            layoutMainContent.setVisibility(View.GONE);
            layoutErrorContent.setVisibility(View.VISIBLE);
            return;
        }
        // An empty order number does not overwrite one stored from an earlier poll.
        if (!TextUtils.isEmpty(data.getOrderNo())) {
            curOrderId = data.getOrderNo();
        }


        // The isOrderFinish flag decides the paid layout versus the settling layout, and it is
        // also passed to setPriceInfo to decide whether discount rows are shown.
        boolean isfinish = data.isOrderFinish();
        if (isfinish) {
            // A finished order stops any pending re-query so polling ends here.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            ll_realPay.setVisibility(View.VISIBLE);
            tv_detail.setVisibility(View.VISIBLE);
            view_bottomDivider.setVisibility(View.VISIBLE);
            ll_heJi.setVisibility(View.VISIBLE);


            tv_desc.setVisibility(View.GONE);
            iv_jieSuan.setImageResource(R.mipmap.icon_scan_success_ok);
            tv_status.setText("支付成功");
            tv_status.setTextColor(Color.parseColor("#FF2FBD4B"));
            ll_payWay.setVisibility(View.VISIBLE);
            ll_origianlPrice.setVisibility(View.VISIBLE);

            ll_outTime.setVisibility(View.GONE);

            ll_startTime.setVisibility(View.GONE);
            // The actual-pay row only appears in count-ticket mode, where setPriceInfo puts the
            // money amount into tv_acPay and uses tv_real_pay for the count.
            if (isCounting || MetroCodeFragment.isMetroTicketCounting) {
                ll_actPay.setVisibility(View.VISIBLE);
            } else {
                ll_actPay.setVisibility(View.GONE);
            }

        } else {
            // Only one re-query is armed at a time. When it finishes it clears the field first, so
            // the next unfinished response can arm a new one and polling repeats every 5 seconds
            // until the order finishes.
            if (countDownTimer == null) {
                // 结算中，5秒后重新查询
                countDownTimer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        countDownTimer = null;
                        // The re-query uses the same source as requestNet, so polling keeps to the
                        // data path the screen started with.
                        if (isCounting || MetroCodeFragment.isMetroTicketCounting) {
                            getItinerary();
                        } else {
                            scanSuccessViewDelegate.getScanDetailData(true)
                                    .observe(ScanSuccessActivity.this, scanDetailObserver);
                        }
                    }
                }.start();
            }
            // While settling, the paid amount, original price, detail link, total row and pay-way
            // row are hidden, and the entry and exit times are shown instead.
            ll_realPay.setVisibility(View.GONE);
            ll_origianlPrice.setVisibility(View.GONE);

            tv_detail.setVisibility(View.GONE);
            view_bottomDivider.setVisibility(View.GONE);
            ll_heJi.setVisibility(View.GONE);
            tv_desc.setVisibility(View.VISIBLE);
            iv_jieSuan.setImageResource(R.mipmap.icon_scan_success_no);
            tv_status.setText("费用结算中");
            tv_status.setTextColor(Color.parseColor("#FFFC8B00"));
            if (!isCounting && !MetroCodeFragment.isMetroTicketCounting) {
                ll_payWay.setVisibility(View.GONE);
            } else {
                ll_payWay.setVisibility(View.GONE);
            }
            ll_outTime.setVisibility(View.VISIBLE);
            // Both times are formatted as hours and minutes; the empty-string prefix turns the
            // result into a String for setText.
            tv_outTime.setText("" + TimeUtil.timeFormat(data.getEndTime(), "HH:mm"));


            ll_startTime.setVisibility(View.VISIBLE);
            tv_startTime.setText("" + TimeUtil.timeFormat(data.getStartTime(), "HH:mm"));

            ll_actPay.setVisibility(View.GONE);
        }

        // Appending an empty string means a null channel name is shown as the text "null" instead
        // of failing.
        tv_payChannelName.setText(data.getPayChannelName() + "");


        //费用信息
        setPriceInfo(data.getTicketPriceVo(), isfinish);

        // 出站提示音及推广弹窗
        if (isScanExitHint) {
            // The sound and popup request run on every handleData call that reaches here while the
            // static flag is set, including each settling re-query.
            if (crossPromptHelper != null) {
                crossPromptHelper.prompt(R.raw.cross_success);
            }
            if (data.getStationVo() != null) {
                // The station coordinates are converted to strings and passed with y as the first
                // argument and x as the second.
                String xStr = String.valueOf(data.getStationVo().getxLocation());
                String yStr = String.valueOf(data.getStationVo().getyLocation());
                scanSuccessViewDelegate.getAppScanOutPopularizeDialogInfo(yStr, xStr)
                        .observe(this, dialogInfoObserver);
            }
        }
    }

    /**
     * Shows a bottom popup for the first ad in the list 500 ms later on the main thread. The
     * mHasShowAdsDialog check skips it once one popup has been shown.
     */
    private Observer<ApiResponse<AppDialogInfo>> dialogInfoObserver = response -> {
        if (response.isSuccess() && response.getData() != null) {
            List<AdsBean> list = response.getData().getList();
            if (list != null && list.size() > 0) {
                if (mHasShowAdsDialog) {
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (mContext != null) {
                        AdsBean adsBean = list.get(0);
                        new AppPopularizeDialog(mContext, dialog -> {
                            MobClickUtil.appPopularizeDialogScanOut(mContext, adsBean.getMid());
                            // For type "99" the click is recorded but there is no navigation and
                            // no dismiss; any other type is converted and opened, and then the
                            // dialog is dismissed.
                            if (TextUtil.isEqualNotNull(adsBean.getType(), "99")) {
                                return;
                            }
                            SwitchBean switchBean = SwitchConverter.convertAds(adsBean, false);
                            SwitchHelper.Instance().switchBanners(mContext, switchBean);
                            dialog.dismiss();
                        }).show(adsBean.getImgUrl(), Gravity.BOTTOM,
                                R.style.dialog_bottom_pop);

                        // Set only after show, inside the delayed task, so the flag becomes true
                        // only when a popup was actually built.
                        mHasShowAdsDialog = true;
                    }
                }, 500);
            }
        }
    };

    /**
     * 设置价格信息
     */
    private void setPriceInfo(ScanDetailPriceInfoBean info, boolean isfinish) {
        // The whole price block is hidden when info is null or fails the isShow check against
        // "00".
        if (info != null && TextUtil.isNotEqualNotNull(info.getIsShow(), "00")) {
            tv_real_pay.setText("" + CommonUtil.formatAmount(info.getDebitAmt()));
            tv_heJi.setText("" + CommonUtil.formatAmount(info.getDebitAmt()));
            // In count-ticket mode the large amount shows the ride count with a minus sign and the
            // unit "次", for example a count of 1 gives "-1", and the money amount moves to
            // tv_acPay with "元". Otherwise the currency sign and "元" go around the debit amount.
            if (isCounting || MetroCodeFragment.isMetroTicketCounting) {
                tv_acPay.setText(CommonUtil.formatAmount(info.getDebitAmt()) + "元");
                tv_rmb.setVisibility(View.GONE);
                tv_real_pay.setText("-" + info.getCountingTimes());
                tv_yuan.setText("次");
            } else {
                tv_rmb.setVisibility(View.VISIBLE);
                tv_yuan.setText("元");
            }
            layoutPriceInfo.setVisibility(View.VISIBLE);
            // The original ticket price is put into the txt_price_unit_format string resource
            // before display.
            String format = mContext.getResources().getString(R.string.txt_price_unit_format,
                    CommonUtil.formatAmount(info.getOriAmt()));
            tvTicketOriginAmount.setText(format);

            // Discount rows appear only for a finished order with a non-empty coupon list; every
            // other case empties and hides the list.
            if (isfinish) {
                if (info.getCouponDetail() != null && info.getCouponDetail().size() > 0) {
                    // Old rows are removed first because this runs on every poll; without it each
                    // response would add the coupon rows again. Two coupons give two rows, each
                    // with the name and a minus-signed formatted discount.
                    layoutDiscountList.removeAllViews();
                    layoutDiscountList.setVisibility(View.VISIBLE);
                    LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                    for (RideRecordDiscountItemBean item : info.getCouponDetail()) {
                        View itemView = layoutInflater.inflate(R.layout.item_scan_success_charge_coupon_item, null);
                        layoutDiscountList.addView(itemView);
                        TextView tvItem = itemView.findViewById(R.id.tv_item);
                        TextView tvValue = itemView.findViewById(R.id.tv_value);
                        tvItem.setText(item.getName() + "：");
                        tvValue.setText("-" + mContext.getResources().getString(R.string.txt_price_unit_format,
                                CommonUtil.formatAmount(item.getDiscountAmt())));
                    }
                } else {
                    layoutDiscountList.removeAllViews();
                    layoutDiscountList.setVisibility(View.GONE);
                }
            } else {
                layoutDiscountList.removeAllViews();
                layoutDiscountList.setVisibility(View.GONE);
            }

        } else {
            layoutPriceInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A CountDownTimer restarted with start runs its full 5 seconds again, so after coming
        // back the re-query waits another 5 seconds.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Stopping cancels the settlement re-query, and onRestart starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The timer is cancelled but kept, not nulled, so onRestart can start it again and
        // handleData will not create a second one in the meantime.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        crossPromptHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelling and clearing the timer here stops a pending onFinish from querying again
        // after the activity is gone.
        crossPromptHelper.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    //广告获取模块
    private Observer<ApiResponse<List<AdsBean>>> adsObserver = new Observer<ApiResponse<List<AdsBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<AdsBean>> response) {
            // Hides the dialog shown in initData whatever the result, so a failed or empty ad list
            // never leaves the spinner up.
            ProgressDialog.hide();
            // With a failed or empty list the carousel gets no adapter, even if showSwitc made
            // layoutBanner visible.
            if (!response.isSuccess() || response.getData() == null || response.getData().size() <= 0) {
                return;
            }
            adsBannerHelper.setAdapter(response.getData(), new AdsBannerHelper.OnBannerClickListener() {
                @Override
                public void onBannerClick(AdsBean info, int position) {
                    // A tap records the banner position, opens the ad's target through
                    // SwitchHelper, and then closes this screen.
                    MobClickUtil.qrCodeScanAdsExit(mContext, position);
                    SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(info, true));
                    finish();
                }
            });
        }
    };

    /**
     * Reports the given event id through MobClickUtil; the flow ad callbacks call it with a
     * different id for each ad event.
     */
    private void sendADCount(String typeId) {
        //友盟平台的广告点击
        MobClickUtil.onEvent(this, typeId);
    }
}
