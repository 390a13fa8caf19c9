/*
 * Builds the user's payment management screen: a top ad banner, a collapsible digital-currency
 * section and a general channel list with extra channels behind an expand button, plus the flows
 * that sign a channel. Each resume queries all channels; paymentObserver hands the result to
 * showPayments, which inflates one row per item through initItemView, and each row's status text
 * and click action come from its sign status. Clicking an unbound row stores the item in
 * MyApplication and sets curOperateChannel, then requests sign parameters (channel "07" certifies
 * first). signResultObserver branches on curOperateChannel to hand off to a delegate, a web page
 * or the result screen. Completion comes back through onResume (channel "04", via isBinding) or
 * onActivityResult.
 */
package com.zentevio.qdmetro.module.payment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.out.UPAuthStart;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.pager.AutoPlayRecyclerView;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.CertificationResultBean;
import com.zentevio.qdmetro.bean.PaymentBean;
import com.zentevio.qdmetro.bean.SignResultBean;
import com.zentevio.qdmetro.bean.YsfSignParamBean;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.dialog.PaymentOperateDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.WebPaySignActivity;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.news.ads.AdsBannerHelper;
import com.zentevio.qdmetro.module.news.ads.AdsViewDelegate;
import com.zentevio.qdmetro.module.payment.logic.PaymentSignDelegate;
import com.zentevio.qdmetro.module.payment.logic.PaymentViewDelegate;
import com.zentevio.qdmetro.module.userwallet.main.UserWalletActivity;
import com.zentevio.qdmetro.module.userwallet.sign.WalletSignActivity;
import com.zentevio.qdmetro.utils.GlideOptions;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.PayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能：用户支付方式管理
 */
public class PaymentManageActivity extends BaseActivity {

    /**
     * Passed to signCcbPay for channel "06"; a RESULT_OK return with this code opens
     * PaymentBindResultActivity in onActivityResult.
     */
    public static final int REQ_CCB_SIGN = 6001;//建行签约请求码
    /**
     * Used when opening WebPaySignActivity for channels whose code starts with "08"; a RESULT_OK
     * return with it also opens the bind result screen.
     */
    public static final int REQ_CNY_WEB_SIGN = 7001;//数字人民币预签约H5请求码

    /**
     * Starts the screen for a result, so the caller gets it in its own onActivityResult with this
     * request code; the uri is set as the intent's data.
     */
    public static void start(Activity context, Uri uri, int requestCode) {
        Intent intent = new Intent(context, PaymentManageActivity.class);
        intent.setData(uri);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Plain launch, so no result is delivered back to the caller.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, PaymentManageActivity.class));
    }

    private ImageView ivLeft;
    private TextView tvTitle;
    private View layoutTitle;
    private View layoutBanner;
    private AutoPlayRecyclerView rvBannerTop;
    private PageIndicator rvBannerTopIndicator;
    private LayoutInflater layoutInflater;
    private ViewGroup layoutCnyList;
    private ViewGroup layoutPaymentList;
    private TextView tvExpand;
    private View layoutCnyHeader;
    private View layoutCnyPart;
    private View layoutPaymentPart;
    private View layoutDesc;

    private AdsBannerHelper adsBannerHelperTop;
    private AdsViewDelegate adsViewDelegate;
    private PaymentViewDelegate paymentViewDelegate;
    private PaymentSignDelegate paymentSignDelegate;
    /**
     * Last PaymentBean passed to showPayments; the expand button reads its hidden list, and that
     * button is only made visible inside showPayments, after this is set.
     */
    private PaymentBean curData;

    /**
     * True only after a channel "04" sign request is started; the next onResume consumes it to
     * open the result screen instead of re-querying the list. Each row click resets it to false
     * first.
     */
    private boolean isBinding = false;
    /**
     * Read once in initData (default "02") and sent with every sign-parameter and certification
     * request.
     */
    private String ticketMode;
    /**
     * Channel code of the last clicked unbound row; the certification and sign-result observers
     * branch on it, so it must be set before their requests are made.
     */
    private String curOperateChannel = null;
    /**
     * Lets showPayments play the digital-currency header animation only on its first call, not on
     * each refresh.
     */
    private boolean isFirstFlush = true; //第一次请求数据
    /**
     * Once set by the expand button it stays true, so later refreshes keep showing the hidden
     * channels.
     */
    private boolean isExpandAllChannel = false; //是否展开所有支付渠道
    /**
     * Animators are kept in fields so startCnyAnim can cancel a run still in progress before
     * starting a new one.
     */
    private ObjectAnimator cnyIconAnimator;
    private ObjectAnimator cnyFlashStartAnimator;
    private ObjectAnimator cnyFlashFollowAnimator;
    private ImageView iv_evWallet_arrow;

    //oncreate方法
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_manage);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        layoutTitle = findViewById(R.id.layout_title);
        layoutBanner = findViewById(R.id.layout_banner);
        rvBannerTop = findViewById(R.id.rv_banner_top);
        rvBannerTopIndicator = findViewById(R.id.rv_banner_top_indicator);
        //数字人民币部分
        layoutCnyPart = findViewById(R.id.layout_e_cny_part);
        layoutCnyHeader = findViewById(R.id.layout_e_cny_header);
        layoutCnyList = findViewById(R.id.layout_e_cny_list);
        //支付方式
        layoutPaymentPart = findViewById(R.id.layout_payment_part);
        layoutPaymentList = findViewById(R.id.layout_payment_list);
        tvExpand = findViewById(R.id.tv_expand);
        //说明部分
        layoutDesc = findViewById(R.id.layout_desc);
        //展开部分
        iv_evWallet_arrow = findViewById(R.id.iv_evWallet_arrow);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        tvTitle.setText(R.string.title_user_payment);
        layoutTitle.setBackgroundResource(R.color.white);
        layoutInflater = LayoutInflater.from(mContext);
        // Falls back to "02" when no ticket mode is stored.
        ticketMode = PreferenceUtil.getInstance().getTicketMode("02");
        //顶部广告
        adsBannerHelperTop = new AdsBannerHelper(mContext, rvBannerTop, rvBannerTopIndicator);
        //VM
        adsViewDelegate = ViewModelProviders.of(this).get(AdsViewDelegate.class);
        // ViewModelProviders.of(this) scopes the delegates to this activity, so the same instances
        // survive a configuration change.
        paymentViewDelegate = ViewModelProviders.of(this).get(PaymentViewDelegate.class);
        paymentSignDelegate = ViewModelProviders.of(this).get(PaymentSignDelegate.class);
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        ivLeft.setOnClickListener(view -> {
            finish();
        });

        //显示全部支付方式
        tvExpand.setOnClickListener(view -> {
            // Persisting the flag makes later calls to showPayments add the hidden list too, so
            // the rows added below are not lost on refresh.
            isExpandAllChannel = true;

            //刷新
            tvExpand.setVisibility(View.GONE);
            //显示隐藏项
            for (PaymentItemBean data : curData.getHiddenList()) {
                if (data == null || TextUtils.isEmpty(data.getPayChannel()))
                    continue;
                View itemView = layoutInflater.inflate(R.layout.item_payment_manage, null);
                initItemView(itemView, data, false, true);
                layoutPaymentList.addView(itemView);
            }
        });

        layoutCnyHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list's own visibility is the toggle state; the arrow icon is swapped to
                // match it on each tap.
                if (layoutCnyList.getVisibility() == View.VISIBLE) {
                    layoutCnyList.setVisibility(View.GONE);
                    iv_evWallet_arrow.setImageResource(R.mipmap.icon_ev_wallet_arrow_down);
                } else {
                    layoutCnyList.setVisibility(View.VISIBLE);
                    iv_evWallet_arrow.setImageResource(R.mipmap.icon_ev_wallet_arrow_top);
                }
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
        //加载广告
        ProgressDialog.show(mContext);
        // The ad list is requested with the argument "7" and delivered to topAdsObserver.
        adsViewDelegate.getAdsList("7").observe(this, topAdsObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果正在签约
        if (isBinding) {
            isBinding = false;
            //微信签约成功之后，即返回结果
            if (TextUtil.isEqualNotNull(curOperateChannel, "04")) {
                PaymentBindResultActivity.start(this);
            }
        } else {
            //查询
            ProgressDialog.show(mContext);
            paymentViewDelegate.getAllPaymentList().observe(this, paymentObserver);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled; any other result code is ignored here.
        if (resultCode == RESULT_OK) {
            //建行或数字人民币签约之后
            if (requestCode == REQ_CCB_SIGN || requestCode == REQ_CNY_WEB_SIGN) {
                PaymentBindResultActivity.start(this);
            }
            //银联签约之后
            HashMap<String, String> result = UPAuthStart.UPAuthActivityResult(data);
            if (result != null) {
                // Maps status_code "00", "01" and "02" to 0, 1 and 2, leaving -1 for any other
                // code. Only 0 counts as success; for example "02" gives 2 and falls to the
                // default branch, which toasts errormsg when it is not empty.
                int resultStatus = -1;
                switch (result.get("status_code")) {
                    case "00":
                        resultStatus = 0;
                        break;
                    case "01":
                        resultStatus = 1;
                        break;
                    case "02":
                        resultStatus = 2;
                        break;
                    default:
                        break;
                }
                switch (resultStatus) {
                    case 0: {
                        //处理成功结果
                        String payResult = result.get("authcode");
                        if (ysfCertificationId != null) {
                            ProgressDialog.show(this);
                            paymentSignDelegate.signPayMethod(ysfCertificationId, payResult).observe(this, signResultObserver);
                        }
                        break;
                    }
                    default: {
                        String errorMsg = result.get("errormsg");
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.showText(this, errorMsg);
                        }
                        break;
                    }
                }
            }
        }
    }

    /***********************************************  数据处理  ************************************************/

    //云闪付实名认证编号
    private String ysfCertificationId;

    /**
     * Hides the progress dialog and toasts the server message on failure. On success it passes
     * appId, scope and planId to UPAuthStart.nonSecertSigning, whose outcome returns through
     * onActivityResult.
     */
    private Observer<ApiResponse<YsfSignParamBean>> ysfSignParamObserver = response -> {
        ProgressDialog.hide();
        if (response == null || !response.isSuccess() || response.getData() == null) {
            if (response != null) {
                ToastUtil.show(mContext, response.getMessage());
            }
            return;
        }
        YsfSignParamBean signParamBean = response.getData();
        UPAuthStart.nonSecertSigning(this, signParamBean.getAppId(), signParamBean.getScope(), signParamBean.getPlanId());
    };

    //实名认证最后结果观察者
    private Observer<ApiResponse<CertificationResultBean>> certificationObserver = response -> {
        ProgressDialog.hide();
        //失败
        if (!response.isSuccess() || response.getData() == null) {
            ToastUtil.showText(this, response.getMessage());
        } else {
            //成功
            String authCode = "" + response.getData().getId();
            // Only channel "07" goes on to request sign parameters; for any other channel a
            // successful certification does nothing further.
            if (curOperateChannel.equals("07")) {
                //云闪付实名认证，拿到证书编号后，再获取签约参数
                ProgressDialog.show(this);
                ysfCertificationId = authCode;
                paymentSignDelegate.getYsfSignParam(authCode).observe(this, ysfSignParamObserver);
            }
        }
    };

    //获取签约参数最后结果观察者
    private Observer<ApiResponse<SignResultBean>> signResultObserver = response -> {
        // Shared by direct-sign requests, the per-channel requests in initItemView and the
        // signPayMethod call in onActivityResult.
        ProgressDialog.hide();
        //失败
        if (!response.isSuccess()) {
            // A failed request clears the pending channel "04" flag so the next resume reloads the
            // list instead of opening the result screen.
            isBinding = false;
            ToastUtil.showText(mContext, response.getMessage());
        } else {
            //成功
            String certificationId = response.getData().getCertificationId();
            //记录签约ID
            PaymentItemBean signInfo = MyApplication.getInstance().getIntentSignInfo();
            if (signInfo != null) {
                //设置签约ID
                signInfo.setSignId(certificationId);
            }

            // Channels whose code starts with "08" are signed on a web page opened for result with
            // REQ_CNY_WEB_SIGN.
            if (curOperateChannel.startsWith("08")) {
                try {
                    String url = response.getData().getSignInfo();
                    // For "0802" and "0803" signInfo is JSON whose "url" field gets the id and
                    // channel appended, for example url "U", id "C" and channel "0802" give
                    // "U?id=C&payChannel=0802". Other "08" channels use signInfo itself as the
                    // address.
                    if (curOperateChannel != null && (curOperateChannel.equals("0802") || curOperateChannel.equals("0803"))) {
                        JSONObject jsonObject = new JSONObject(response.getData().getSignInfo());
                        String originalUrl = jsonObject.optString("url", "");
                        url = originalUrl + "?id=" + certificationId + "&payChannel=" + curOperateChannel;
                    }

                    WebPaySignActivity.start(this, url, REQ_CNY_WEB_SIGN);
                } catch (Exception e) {
                    // A JSON parse failure is printed and no page is opened.
                    e.printStackTrace();
                }
            } else {
                // Other channels hand signInfo to the delegate's channel method. Channel "06" also
                // passes REQ_CCB_SIGN so its return lands in onActivityResult, and the "04" return
                // is caught through isBinding in onResume.
                switch (curOperateChannel) {
                    //微信支付
                    case "04": {
                        paymentSignDelegate.signWeChat(response.getData().getSignInfo(), this);
                        break;
                    }
                    //支付宝支付
                    case "03": {
                        paymentSignDelegate.signAliPay(response.getData().getSignInfo(), this);
                        break;
                    }
                    //招商银行
                    case "0601": {
                        paymentSignDelegate.signCmbPay(response.getData().getSignInfo(), this);
                        break;
                    }
                    //建设银行
                    case "06": {
                        paymentSignDelegate.signCcbPay(response.getData().getSignInfo(), this, REQ_CCB_SIGN);
                        break;
                    }
                    //云闪付
                    case "07": {
                        // Channel "07" reaches this observer only after signPayMethod, so signing
                        // is already done and the result screen opens directly.
                        PaymentBindResultActivity.start(this);
                    }
                    break;
                    default:
                        break;
                }
            }

        }
    };

    /**
     * Receives the full channel list from onResume and from the dialog callbacks; it hides the
     * progress dialog and toasts the message when the request fails or has no data.
     */
    private Observer<ApiResponse<PaymentBean>> paymentObserver = new Observer<ApiResponse<PaymentBean>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<PaymentBean> response) {
            ProgressDialog.hide();
            //失败
            if (!response.isSuccess() || response.getData() == null) {
                ToastUtil.showText(mContext, response.getMessage());
                return;
            }
            PaymentBean data = response.getData();

            showPayments(data);
        }
    };

    /**
     * Hides the banner when the response is null, failed or empty. Otherwise a tapped ad is
     * converted by SwitchConverter.convertAds with true and routed by SwitchHelper.
     */
    private Observer<ApiResponse<List<AdsBean>>> topAdsObserver = new Observer<ApiResponse<List<AdsBean>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse<List<AdsBean>> response) {
            //不成功或没数据
            if (response == null || !response.isSuccess() || response.getData() == null || response.getData().size() <= 0) {
                layoutBanner.setVisibility(View.GONE);
                return;
            }
            layoutBanner.setVisibility(View.VISIBLE);
            adsBannerHelperTop.setAdapter(response.getData(), (data, position) -> {
                SwitchHelper.Instance().switchBanners(mContext, SwitchConverter.convertAds(data, true));
            });
        }
    };


    //重新设置数据
    public void showPayments(PaymentBean data) {
        // Kept so the expand button can add the hidden channels later.
        this.curData = data;

        //数字人民币
        layoutCnyList.removeAllViews();
        layoutPaymentList.removeAllViews();

        // A null or empty digital-currency list hides the whole section.
        if (data.getDecpList() != null && data.getDecpList().size() > 0) {
            layoutCnyPart.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getDecpList().size(); i++) {
                PaymentItemBean dataPay = data.getDecpList().get(i);
                if (dataPay == null || TextUtils.isEmpty(dataPay.getPayChannel())) {
                    continue;
                }
                View view = layoutInflater.inflate(R.layout.item_payment_manage, null);
                // The divider is hidden on the row at the list's last index, for example index 2
                // of three entries; these rows pass isDirectSign true.
                if (i == data.getDecpList().size() - 1) {
                    initItemView(view, dataPay, true, false);
                } else {
                    initItemView(view, dataPay, true, true);
                }
                layoutCnyList.addView(view);
            }
        } else {
            layoutCnyPart.setVisibility(View.GONE);
        }

        List<PaymentItemBean> dataList = new ArrayList<>();


        // Expanded: normal and hidden channels together, button hidden. Collapsed: only the normal
        // channels, button shown.
        if (isExpandAllChannel) {
            tvExpand.setVisibility(View.GONE);
            dataList.addAll(data.getNormalList());
            dataList.addAll(data.getHiddenList());
        } else {
            tvExpand.setVisibility(View.VISIBLE);
            dataList.addAll(data.getNormalList());
        }


        //显示普通项
        layoutPaymentPart.setVisibility(View.VISIBLE);
        for (PaymentItemBean dataPay : dataList) {
            if (dataPay == null || TextUtils.isEmpty(dataPay.getPayChannel()))
                continue;
            View view = layoutInflater.inflate(R.layout.item_payment_manage, null);

            // General rows are never direct-sign and always show a divider.
            initItemView(view, dataPay, false, true);

            layoutPaymentList.addView(view);
        }

        // Cleared right away, so refreshes after the first skip the animation.
        if (isFirstFlush) {
            isFirstFlush = false;
            ImageView ivCny = layoutCnyHeader.findViewById(R.id.iv_e_cny);
            ImageView ivAnimStart = layoutCnyHeader.findViewById(R.id.iv_anim_start);
            ImageView ivAnimFollow = layoutCnyHeader.findViewById(R.id.iv_anim_follow);
            startCnyAnim(layoutCnyHeader, ivCny, ivAnimStart, ivAnimFollow);
        }

        layoutDesc.setVisibility(View.VISIBLE);
    }


    //设置项
    //isDirectSign:是否可直接签约
    private void initItemView(View view, final PaymentItemBean data, boolean isDirectSign, boolean isShowDivider) {
        ImageView ivPayment = view.findViewById(R.id.iv_payment);
        TextView tvPayment = view.findViewById(R.id.tv_payment);
        TextView tvDiscount = view.findViewById(R.id.tv_discount);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        View divider = view.findViewById(R.id.divider);
        if (isShowDivider) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
        final String payChannel = data.getPayChannel();
        // Captured once for the "0B" click handler; the other branch's handler re-reads
        // data.getSignStatus() at click time.
        final String signStatus = data.getSignStatus();

        //logo
        Glide.with(ivPayment).load(data.getImgUrl()).apply(GlideOptions.baseOptions()).into(ivPayment);
        //名称
        tvPayment.setText(data.getImgDesc() == null ? "" : data.getImgDesc());
        //折扣
        if (data.isDiscount()) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(data.getDiscountMsg());
            //跳转
            if (!payChannel.equals("0B")) {
                tvDiscount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebActivityStartConstructor.start((Activity) mContext, data.getDiscountUrl());
                    }
                });
                tvPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebActivityStartConstructor.start((Activity) mContext, data.getDiscountUrl());
                    }
                });
            }
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
        //特殊部分
        if (payChannel.equals("0B")) {//电子钱包
            //已绑定
            if (TextUtil.isEqualNotNull(signStatus, "13")) {
                // A bound item shows the default label in green when it is the default channel,
                // otherwise the bound label in grey.
                if (data.isDefaultChannel()) {//为默认渠道
                    tvStatus.setText(R.string.txt_payment_manage_default_pay);
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_radius20dp_green_frame_bg));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_green_2fbd4b));
                } else {
                    tvStatus.setText(R.string.txt_payment_manage_wallet_bind);
                    tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_radius20dp_grey9_frame_bg));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_black_59));
                }
            } else if (TextUtil.isEqualNotNull(signStatus, "15")) {//待绑定
                tvStatus.setText(R.string.txt_payment_manage_to_bind);
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_radius20dp_grey9_frame_bg));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_black_59));
            } else {//待开通
                tvStatus.setText(R.string.txt_payment_manage_wallet_unbind);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_white));
                tvStatus.setBackgroundResource(R.drawable.round_rect_radius30dp_gradient_orange_bg);
            }
            //点击
            view.setOnClickListener(v -> {
                //已绑定
                if (TextUtil.isEqualNotNull(signStatus, "13")) {
                    //弹框
                    showPaymentPopWindow(data);
                } else if (TextUtil.isEqualNotNull(signStatus, "15")) {
                    //跳转绑定
                    MyApplication.getInstance().setIntentSignInfo(data);
                    WalletSignActivity.start((Activity) mContext);
                } else {//跳转钱包
                    MobClickUtil.userPaymentOpenAccount(mContext);
                    UserWalletActivity.start((Activity) mContext);
                }
            });
        } else {
            //已绑定
            if (TextUtil.isEqualNotNull(signStatus, "13")) {
                if (data.isDefaultChannel()) {//为默认渠道
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_green_2fbd4b));
                    tvStatus.setBackgroundResource(R.drawable.round_rect_radius20dp_green_frame_bg);
                    tvStatus.setText(R.string.txt_payment_manage_default_pay);
                } else {
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_black_59));
                    tvStatus.setBackgroundResource(R.drawable.round_rect_radius20dp_grey9_frame_bg);
                    tvStatus.setText(R.string.txt_payment_manage_binded);
                }
            } else if (TextUtil.isEqualNotNull(signStatus, "9")) {//注销中
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_grey_b3));
                tvStatus.setBackgroundResource(R.drawable.round_rect_radius20dp_greyb3_frame_bg);
                // An unbinding row also gets a grey background, and its click does nothing.
                view.setBackgroundResource(R.drawable.round_rect_radius4dp_greyf5_bg);
                tvStatus.setText(R.string.txt_payment_manage_unbinding);
            } else {//待绑定或不支持绑定
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.txt_black_59));
                tvStatus.setBackgroundResource(R.drawable.round_rect_radius20dp_grey9_frame_bg);
                tvStatus.setText(R.string.txt_payment_manage_to_bind);
            }
            //点击
            view.setOnClickListener(v -> {
                //已绑定
                if (TextUtil.isEqualNotNull(data.getSignStatus(), "13")) {
                    //弹框
                    showPaymentPopWindow(data);
                } else if (TextUtil.isEqualNotNull(data.getSignStatus(), "9")) {//注销中
                    //do nothing
                } else {
                    //不可直接签约
                    if (!data.isSupportBind()) {
                        WebActivityStartConstructor.start((Activity) mContext, data.getHelpUrl(), 0);
                        return;
                    }
                    //记录签约参数
                    MyApplication.getInstance().setIntentSignInfo(data);
                    curOperateChannel = data.getPayChannel();
                    //获取签约参数
                    isBinding = false;
                    if (isDirectSign) {
                        ProgressDialog.show(mContext);
                        paymentSignDelegate.getSignParam(data.getPayChannel(), ticketMode).observe(this, signResultObserver);
                    } else {
                        //按渠道签约
                        switch (data.getPayChannel()) {
                            //实名认证之后，即获取签约参数
                            case "07": {
                                ProgressDialog.show(mContext);
                                paymentSignDelegate.certification(data.getPayChannel(), ticketMode).observe(this, certificationObserver);
                                break;
                            }
                            //微信绑定
                            case "04": {
                                // Like "03" and "0601", the request is sent only when PayUtils
                                // finds the required app installed; otherwise the click does
                                // nothing.
                                if (PayUtils.checkWeChatInstalled(mContext)) {
                                    isBinding = true;
                                    ProgressDialog.show(mContext);
                                    paymentSignDelegate.getSignParam(data.getPayChannel(), ticketMode).observe(this, signResultObserver);
                                }
                                break;
                            }
                            //建行预签约
                            case "06": {
                                ProgressDialog.show(mContext);
                                paymentSignDelegate.getSignParam(data.getPayChannel(), ticketMode).observe(this, signResultObserver);
                                break;
                            }
                            case "03": {
                                if (PayUtils.checkAliPayInstalled(mContext)) {
                                    ProgressDialog.show(mContext);
                                    paymentSignDelegate.getSignParam(data.getPayChannel(), ticketMode).observe(this, signResultObserver);
                                }
                                break;
                            }
                            case "0601": {
                                if (PayUtils.checkCmbAppInstalled(this)) {
                                    ProgressDialog.show(mContext);
                                    paymentSignDelegate.getSignParam(data.getPayChannel(), ticketMode).observe(this, signResultObserver);
                                }
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Setting a default or unbinding in the dialog both reload the list through paymentObserver so
     * the status labels refresh.
     */
    private PaymentOperateDialog.OnPaymentOperateListener paymentOperateListener = new PaymentOperateDialog.OnPaymentOperateListener() {

        @Override
        public void onPaymentSetDefault() {
            paymentViewDelegate.getAllPaymentList().observe(PaymentManageActivity.this, paymentObserver);
        }

        @Override
        public void onPaymentUnBind() {
            paymentViewDelegate.getAllPaymentList().observe(PaymentManageActivity.this, paymentObserver);
        }

    };

    /**
     * 底部弹窗
     */
    public void showPaymentPopWindow(PaymentItemBean data) {
        // A null item opens no dialog.
        if (data == null) return;

        PaymentOperateDialog dialogFragment = PaymentOperateDialog.getInstance(data);
        dialogFragment.setOnPaymentSelectListener(paymentOperateListener);
        // The dialog is shown as a fragment with the tag "PaymentOperate".
        dialogFragment.show(getSupportFragmentManager(), "PaymentOperate");
    }


    private void startCnyAnim(View rootView, ImageView ivLogo, ImageView ivFlashStart, ImageView ivFlashFollow) {
        // Posted so it runs after layout, when getMeasuredWidth gives the header's real width; any
        // previous animators are cancelled first.
        rootView.post(() -> {

            int width = rootView.getMeasuredWidth();

            if (cnyIconAnimator != null) {
                cnyIconAnimator.cancel();
                cnyIconAnimator = null;
            }
            if (cnyFlashStartAnimator != null) {
                cnyFlashStartAnimator.cancel();
                cnyFlashStartAnimator = null;
            }

            if (cnyFlashFollowAnimator != null) {
                cnyFlashFollowAnimator.cancel();
                cnyFlashFollowAnimator = null;
            }

            //图标
            cnyIconAnimator = ObjectAnimator.ofFloat(ivLogo, "scaleX", 1, 0.1f, 1);
            cnyIconAnimator.setDuration(400);
            cnyIconAnimator.setStartDelay(600);


            //开始条
            cnyFlashStartAnimator = ObjectAnimator.ofFloat(ivFlashStart, "translationX", 0, width);
            cnyFlashStartAnimator.setDuration(200);
            cnyFlashStartAnimator.setStartDelay(800);

            //跟随条
            cnyFlashFollowAnimator = ObjectAnimator.ofFloat(ivFlashFollow, "translationX", 0, width);
            cnyFlashFollowAnimator.setDuration(150);
            cnyFlashFollowAnimator.setStartDelay(850);

            //监听
            cnyFlashStartAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    ivFlashStart.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    ivFlashStart.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

            cnyFlashFollowAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    ivFlashFollow.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    ivFlashFollow.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

            cnyIconAnimator.start();
            cnyFlashStartAnimator.start();
            cnyFlashFollowAnimator.start();
        });


    }
}
