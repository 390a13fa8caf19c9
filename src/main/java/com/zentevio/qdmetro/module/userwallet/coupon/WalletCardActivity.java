/*
 * Shows wallet card pages in a WebView: the coupon bag, the weekly card purchase, or a generic
 * page. The URL and page type come either from a deep-link Uri or from intent extras. With no URL,
 * it fetches link info and loads the link that matches the page type. The page script talks to
 * WeeklyCardInterface: it passes a phone number and jump URL, and it opens a payment popup whose
 * confirm leads to an SMS code dialog and then the buyCard request. A successful purchase sets
 * buyStatus, which every exit path turns into RESULT_OK for the caller. requestNet needs the
 * delegate created in initData, and initData needs the views found in initView.
 */
package com.zentevio.qdmetro.module.userwallet.coupon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.PopupWindow;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.DefaultPaymentListAdapter;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.WalletCardInfoBean;
import com.zentevio.qdmetro.bean.WalletCardLinkBean;
import com.zentevio.qdmetro.bean.WeeklyCardBuyResult;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.common.webrule.MetroJSInterface;
import com.zentevio.qdmetro.module.userwallet.message.SendMessageFragment;
import com.zentevio.qdmetro.utils.WebViewUtils;
import com.zentevio.qdmetro.widget.QuickSkipView;

import java.util.ArrayList;
import java.util.List;

public class WalletCardActivity extends BaseActivity implements View.OnClickListener, SendMessageFragment.OnDialogMsgCodeListener {
    /**
     * Also used as the fragment tag for the SMS code dialog.
     */
    public static final String TAG = WalletCardActivity.class.getSimpleName();
    /**
     * Page type values compared by string in initData, onPageFinished, onClick, onKeyDown and the
     * switch in cardInfoObserver.
     */
    public static final String PAGE_TYPE_NONE = "0";//普通
    public static final String PAGE_TYPE_COUPON_BAG = "1";//优惠卡包
    public static final String PAGE_TYPE_WEEKLY_CARD = "2";//周卡购买
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PAGE_TYPE = "type";
    /**
     * Request codes that onActivityResult tells apart; any code not listed there makes the page
     * reload through requestNet.
     */
    private static final int REQ_COUPON_BAG = 6002;
    private static final int REQ_BUY_WEEKLY_CARD = 6001;
    /**
     * Set in getParams_2; null when the activity is started through extras without a type.
     */
    private String pageType;

    private String url;
    private Uri uri;
    /**
     * Becomes true after a purchase succeeds here or in a child weekly card page; close, back and
     * the coupon-bag return then report RESULT_OK.
     */
    private boolean buyStatus = false;
    private ImageView ivLeft;
    private ImageView ivClose;
    private TextView tvTitle;
    private ProgressBar progressBar;
    private WebView webView;
    private WalletCardViewDelegate walletCardViewDelegate;
    /**
     * Both fields are filled only by the page script through onReceiveParams and stay null until
     * then.
     */
    private String phoneNum;
    private String jumpUrl;

    /**
     * Deep-link entry point; getParams_2 reads the page type from the Uri path and the URL from
     * its "url" query parameter.
     */
    public static void start(Activity activity, Uri data, int requestCode) {
        Intent intent = new Intent(activity, WalletCardActivity.class);
        intent.setData(data);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activti, String url, String pageType, int requestFlag) {
        Intent intent = new Intent(activti, WalletCardActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        activti.startActivityForResult(intent, requestFlag);
    }

    //启动优惠券包
    public static void start(Activity activti, String pageType) {
        // Starts with no URL and no request code, so requestNet fetches the link and no result
        // comes back to the caller.
        Intent intent = new Intent(activti, WalletCardActivity.class);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        activti.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        StatusBarUtil.setColor(this, R.color.white);
    }

    /**
     * A data Uri takes precedence over extras. For example, path "/weekcards" gives type "2",
     * "/cards" gives "1" and any other path gives "0". A missing "url" parameter leaves url null,
     * which makes requestNet fetch the link.
     */
    @Override
    public void getParams_2() {
        super.getParams_2();
        uri = getIntent().getData();
        if (uri != null) {
            url = uri.getQueryParameter("url");
            String path = uri.getPath();
            if (TextUtil.isEqualNotNull(path, "/weekcards")) {
                pageType = PAGE_TYPE_WEEKLY_CARD;
            } else if (TextUtil.isEqualNotNull(path, "/cards")) {
                pageType = PAGE_TYPE_COUPON_BAG;
            } else {
                pageType = PAGE_TYPE_NONE;
            }
        } else {
            url = getIntent().getStringExtra(EXTRA_URL);
            pageType = getIntent().getStringExtra(EXTRA_PAGE_TYPE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        webView = (WebView) findViewById(R.id.web_view);
    }

    @Override
    public void initData() {
        super.initData();
        // Taken from the activity-scoped provider, so the same delegate and its repositories are
        // reused while this activity lives.
        walletCardViewDelegate = ViewModelProviders.of(this).get(WalletCardViewDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivClose.setImageResource(R.drawable.ic_close_small_black_x);
        if (TextUtil.isEqualNotNull(pageType, PAGE_TYPE_WEEKLY_CARD)) {
            tvTitle.setText(R.string.title_user_wallet_weekly_card);
        } else if (TextUtil.isEqualNotNull(pageType, PAGE_TYPE_COUPON_BAG)) {
            tvTitle.setText(R.string.app_coupon_title_wallet);
        } else {
            tvTitle.setText(R.string.txt_web_title_default);
        }

        WebSettings webSettings = webView.getSettings();
        WebViewUtils.initSetting(webSettings);
        // The page script reaches these objects by the names "AndroidWeeklyCard" and
        // "AndroidWebView".
        webView.addJavascriptInterface(new WeeklyCardInterface(), WeeklyCardInterface.INTERFACE_NAME);
        webView.addJavascriptInterface(new MetroJSInterface(this), "AndroidWebView");
        QuickSkipView.getSkipToCodeButton(this).show();
    }

    @Override
    public void requestNet() {
        // With no URL, it shows the progress dialog, which cardInfoObserver hides when the
        // response arrives. Otherwise it reloads the given URL. It is also called after a purchase
        // is confirmed and for unrecognised activity results.
        if (TextUtil.isBlank(url)) {
            ProgressDialog.show(mContext);
            walletCardViewDelegate.fetchWalletCardLinkInfo().observe(this, cardInfoObserver);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches its maximum and shows again on the next
                // load.
                if (newProgress >= progressBar.getMax()) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // SwitchHelper gets the URL first, with REQ_BUY_WEEKLY_CARD as its request code;
                // if it handles the URL, the WebView does not load it.
                if (SwitchHelper.Instance().switchUri(mContext, url, REQ_BUY_WEEKLY_CARD)) {
                    return true;
                }
                webView.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // On the weekly card page the close button stays hidden; elsewhere it appears only
                // when there is web history to leave.
                if (TextUtil.isEqualNotNull(pageType, PAGE_TYPE_WEEKLY_CARD)) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    if (webView.canGoBack()) {
                        ivClose.setVisibility(View.VISIBLE);
                    } else {
                        ivClose.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Builds a popup with one payment item whose channel is "0B", preselected at position 0.
     * Confirm closes the popup and opens the SMS code dialog for phoneNum. This activity
     * implements that dialog's listener, and onDialogMsgCodeConfirm starts the purchase.
     */
    public void showPaymentWindow() {
        List<PaymentItemBean> list = new ArrayList<>();
        PaymentItemBean paymentItemBean = new PaymentItemBean();
        paymentItemBean.setPayChannel("0B");
        list.add(paymentItemBean);
        PopupWindow popupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_weekly_card_payment, null);
        popupWindow.setView(view);
        popupWindow.init();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rvRecycler = view.findViewById(R.id.recycler_view);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycler.setLayoutManager(layoutManager);
        DefaultPaymentListAdapter defaultPaymentListAdapter = new DefaultPaymentListAdapter(mContext, 2);
        defaultPaymentListAdapter.setOnPaymentClickListener(new DefaultPaymentListAdapter.OnPaymentClickListener() {
            @Override
            public void onPaymentClick(PaymentItemBean paymentItemBean) {
                // Confirm is enabled only while the adapter reports a selected item.
                if (paymentItemBean != null) {
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setEnabled(false);
                }
            }

            @Override
            public void onAddClick() {
            }

            @Override
            public void onClose() {
            }
        });
        rvRecycler.setAdapter(defaultPaymentListAdapter);
        defaultPaymentListAdapter.setDatas(list);
        defaultPaymentListAdapter.setDefaultChecked(0);
        ivClose.setOnClickListener(v -> popupWindow.dismiss());
        btnConfirm.setOnClickListener(v -> {
            popupWindow.dismiss();
            SendMessageFragment sendMessageFragment = SendMessageFragment.getInstanceBugWeeklyCard(phoneNum);
            sendMessageFragment.show(getSupportFragmentManager(), TAG);
        });
        popupWindow.show();
    }

    /**
     * Hides the progress dialog, then records the purchase and shows the success dialog, or shows
     * the failure dialog.
     */
    private Observer<ApiResponse<WeeklyCardBuyResult>> buyCardObserver = response -> {
        ProgressDialog.hide();
        if (response.isSuccess()) {
            buyStatus = true;
            showSuccessDialog();
        } else {
            showFailedDialog();
        }
    };

    /**
     * Loads a page only when the response succeeded and carries a link bean. The coupon bag uses
     * the list URL and the weekly card uses the weekly link. Other page types load nothing. On
     * failure it shows the server message as a toast.
     */
    private Observer<ApiResponse<WalletCardInfoBean>> cardInfoObserver = new Observer<ApiResponse<WalletCardInfoBean>>() {

        @Override
        public void onChanged(@Nullable ApiResponse<WalletCardInfoBean> response) {
            ProgressDialog.hide();
            if (response.isSuccess() && response.getData() != null && response.getData().getLinkBean() != null) {
                WalletCardLinkBean linkBean = response.getData().getLinkBean();
                switch (pageType) {
                    case PAGE_TYPE_COUPON_BAG:
                        webView.loadUrl(linkBean.getDctListUrl());
                        break;
                    case PAGE_TYPE_WEEKLY_CARD:
                        webView.loadUrl(linkBean.getWeeklyLinkUrl());
                        break;
                }
            } else {
                ToastUtil.show(mContext, response.getMessage());
            }

        }
    };

    @Override
    public void onDialogMsgCodeConfirm(String msg, int itemPosition) {
        //购买周卡
        ProgressDialog.show(mContext);
        // Sends the entered code with the fixed pay channel value "3"; buyCardObserver receives
        // the result.
        walletCardViewDelegate.buyCard("3", msg).observe(this, buyCardObserver);
    }

    /**
     * Confirm reloads this page through requestNet. Cancel opens the coupon bag at jumpUrl under
     * REQ_COUPON_BAG; on return, onActivityResult finishes with RESULT_OK because buyStatus is
     * already true.
     */
    public void showSuccessDialog() {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showWeeklyBuySuccessDialog(mContext, R.string.title_weekly_card_buy_success, R.string.txt_weekly_card_buy_success_content, R.string.txt_weekly_card_buy_success_later, R.string.txt_weekly_card_buy_success_confirm, new CommonDialog.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                requestNet();
            }

            @Override
            public void onCancelButtonClick() {
                start((Activity) mContext, jumpUrl, PAGE_TYPE_COUPON_BAG, REQ_COUPON_BAG);
            }
        });
    }

    /**
     * Single-button dialog whose button closes this page without setting a result.
     */
    public void showFailedDialog() {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showSingleButtonDialog(mContext, R.string.title_weekly_card_buy_success, R.string.txt_weekly_card_buy_failed_content, R.string.txt_weekly_card_confirm_button, new CommonDialog.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                finish();
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    /**
     * On the weekly card page the back icon exits at once; on other pages it steps back through
     * web history before exiting. The close icon always exits. Each exit reports RESULT_OK only if
     * buyStatus is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                if (TextUtil.isEqualNotNull(pageType, PAGE_TYPE_WEEKLY_CARD)) {
                    if (buyStatus) {
                        setResult(RESULT_OK);
                    }
                    finish();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (buyStatus) {
                            setResult(RESULT_OK);
                        }
                        finish();
                    }
                }
                break;
            case R.id.iv_close:
                if (buyStatus) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
        }
    }

    /**
     * Methods called by the page script. The WebView runs them off the UI thread, so showPayment
     * posts its work to the UI thread.
     */
    public class WeeklyCardInterface {
        public static final String INTERFACE_NAME = "AndroidWeeklyCard";

        @JavascriptInterface
        public void showPayment() {
            runOnUiThread(() -> showPaymentWindow());
        }

        @JavascriptInterface
        public void onReceiveParams(String phone, String jumpUrl) {
            // Stores values that showPaymentWindow and the success dialog's cancel button read
            // later.
            phoneNum = phone;
            WalletCardActivity.this.jumpUrl = jumpUrl;
        }

        @JavascriptInterface
        public void buyWeeklyCard(String url) {
            // Opens another instance of this activity on the weekly card page; its RESULT_OK
            // arrives under REQ_BUY_WEEKLY_CARD.
            start((Activity) mContext, url, PAGE_TYPE_WEEKLY_CARD, REQ_BUY_WEEKLY_CARD);
        }
    }

    /**
     * After a successful login, SwitchHelper resumes its pending jump. A successful child purchase
     * is passed up and this page closes. Returning from the coupon bag closes this page only if a
     * purchase happened here. Any other request code reloads through requestNet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQ_LOGIN) {
            if (resultCode == RESULT_OK) {
                SwitchHelper.Instance().switchOnLoginSuccess((Activity) mContext, REQ_BUY_WEEKLY_CARD);
            }
        } else if (requestCode == REQ_BUY_WEEKLY_CARD) {
            if (resultCode == RESULT_OK) {
                buyStatus = true;
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == REQ_COUPON_BAG) {
            if (buyStatus) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            requestNet();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the weekly card page, Back sets the result if needed and falls through to the default
        // handling. On other pages the key is consumed: it goes back in web history or finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtil.isEqualNotNull(pageType, PAGE_TYPE_WEEKLY_CARD)) {
                if (buyStatus) {
                    setResult(RESULT_OK);
                }
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (buyStatus) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the base class tears down the activity.
        WebViewUtils.releaseWeb(mContext, webView);
        super.onDestroy();
    }
}
