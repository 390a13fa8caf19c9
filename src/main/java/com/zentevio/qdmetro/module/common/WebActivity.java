/*
 * Hosts a WebView page inside the app and bridges it to native features. Intent extras or a data
 * Uri set the page address, title, share fields, page type and optional merchant number, and
 * `WebPageType` maps the page type to a `WebRule` that loads pages and intercepts navigation. The
 * page talks to native code through two JavaScript interfaces and EventBus events, and native code
 * answers by loading `javascript:` URLs that call back into the page. The title bar handles back,
 * close, share and history actions. Favorite-state changes reported by the page are returned to
 * the caller as an activity result when the screen closes.
 */
package com.zentevio.qdmetro.module.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.zentevio.clib.utils.ClipboardUtils;
import com.zentevio.clib.utils.ProgressDialog;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.LocationLocalInfo;
import com.zentevio.qdmetro.bean.QTXGetTokenBean;
import com.zentevio.qdmetro.bean.WebActivityLandingBean;
import com.zentevio.qdmetro.common.MetroWebChromeClient;
import com.zentevio.qdmetro.common.MetroWebViewBaseActivity;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.event.MessageEvent;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.AMapLocationManager;
import com.zentevio.qdmetro.module.common.function.SavePictureHelper;
import com.zentevio.qdmetro.module.common.function.ShareHelper;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.logic.WebActvityLandingDelegate;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.module.common.webrule.WebRule;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.module.news.favor.NewsFavorPresenter;
import com.zentevio.qdmetro.module.news.favor.NewsFavorView;
import com.zentevio.qdmetro.net.BaseObserver;
import com.zentevio.qdmetro.net.BaseResult;
import com.zentevio.qdmetro.net.NetRequestUtil;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.MobClickUtil;
import com.zentevio.qdmetro.utils.WebViewUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebActivity extends MetroWebViewBaseActivity implements NewsFavorView{

    public static final String TAG = "WebActivity";

    /**
     * Window decor view; full-screen custom views from the page are added here so they cover the
     * whole content.
     */
    private ViewGroup rootView;
    /**
     * Inflated with a null parent so the whole layout can be hidden while a custom view is shown.
     */
    private View mainView;
    /**
     * Non-null only while the page shows a custom full-screen view; back, close and a second show
     * request all check it.
     */
    private View mWebCustomView;
    private WebChromeClient.CustomViewCallback mWebCustomViewCallback;
    /**
     * 公共标题栏
     */
    private View layoutTitle;

    /**
     * 标题栏中的视图组件
     */
    private ImageView ivLeft, ivRight;
    private TextView tvTitle, tvRight;
    private ImageView ivClose;
    private ProgressBar progressBar;

    /**
     * 外部传进来的数据
     */
    private String url;
    private String title;
    private Uri uri;

    /**
     * 分享参数
     */
    private boolean canShare;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    private String shareUrl;
    /**
     * Always read from intent extras, even when the data Uri supplies the other values.
     */
    private boolean showTitle;
    /**
     * Selects the `WebRule` through `WebPageType.getPageRule`, and also enables the history button
     * for the order-center type.
     */
    private int pageType;
    private String activityId;

    /**
     * JavaScript function name stored by `loginForH5`; the login and logout events call it with
     * 'true' or 'false'.
     */
    private String h5LoginResultCallback;
    private String merchantNo;

    /**
     * 收藏状态
     */
    private boolean changed = false;
    /**
     * Holds `Constants.NEWS_COLLECTED` or `NEWS_NOT_COLLECTED`, as last reported by the page.
     */
    private int collectionStatus;

    private WebRule webRule;
    /**
     * 控制器
     */
    private NewsFavorPresenter newsFavorPresenter;
    private ShareHelper shareHelper;
    private SavePictureHelper savePictureHelper;
    private AMapLocationManager locationManager;
    private WebActvityLandingDelegate webActvityLandingDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in `onDestroy`, so the payment, login and callback
        // events below reach this instance only while it exists.
        EventBus.getDefault().register(this);
        rootView = (ViewGroup) getWindow().getDecorView();
        mainView = LayoutInflater.from(mContext).inflate(R.layout.activity_web, null);
        setContentView(mainView);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        // A data Uri takes priority: when present, its query parameters are used and the matching
        // string extras are ignored.
        uri = this.getIntent().getData();
        if(uri != null) {
            url = uri.getQueryParameter("url");
            title = uri.getQueryParameter("title");
            showTitle = getIntent().getBooleanExtra("showTitle", false);

            // Uses the Android rule for Uri query booleans: a missing parameter yields false, the
            // values "false" and "0" yield false, and any other value yields true.
            canShare = uri.getBooleanQueryParameter("share", false);
            shareTitle = uri.getQueryParameter("shareTitle");
            shareContent = uri.getQueryParameter("shareContent");
            shareImg = uri.getQueryParameter("shareImg");
            shareUrl = uri.getQueryParameter("shareUrl");
            activityId = uri.getQueryParameter("id");
        }else {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            showTitle = getIntent().getBooleanExtra("showTitle", false);

            canShare = getIntent().getBooleanExtra("share", false);
            shareTitle = getIntent().getStringExtra("shareTitle");
            shareContent = getIntent().getStringExtra("shareContent");
            shareImg = getIntent().getStringExtra("shareImg");
            shareUrl = getIntent().getStringExtra("shareUrl");
            activityId = getIntent().getStringExtra("id");
        }
        // Missing extra falls back to a plain web page.
        pageType = getIntent().getIntExtra("page_type",WebPageType.PAGE_WEB);
        merchantNo = getIntent().getStringExtra("merchantNo");

        newsFavorPresenter = new NewsFavorPresenter(mContext);
        newsFavorPresenter.setView(this);
        shareHelper = new ShareHelper(mContext);
        savePictureHelper = new SavePictureHelper(mContext);
        locationManager = new AMapLocationManager(mContext);

        // Must run before `initView`, which reads `webRule.isFullScreen()`, and before `initData`,
        // which calls `webRule.onInit`.
        webRule = WebPageType.getPageRule(pageType);
    }

    @Override
    public void initView() {
        super.initView();
        layoutTitle = findViewById(R.id.layout_title);
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        tvRight = findViewById(R.id.tv_right);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);

        if (webRule.isFullScreen()) {
            layoutTitle.setVisibility(View.GONE);
        } else {
            layoutTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Obtained through the activity-scoped ViewModel provider, so the delegate lives as long
        // as this activity's ViewModel store.
        webActvityLandingDelegate = ViewModelProviders.of(this).get(WebActvityLandingDelegate.class);
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivRight.setImageResource(R.drawable.ic_title_share);
        // When sharing is not enabled but an activity id exists, the button keeps its layout
        // visibility until `shareInfoObserver` decides. For example, share=false with id "12"
        // leaves it unchanged here.
        if(canShare){
            ivRight.setVisibility(View.VISIBLE);
        }else if(TextUtil.isBlank(activityId)){ //id为空,不显示分享
            ivRight.setVisibility(View.GONE);
        }
        if(showTitle){
            tvTitle.setText(title);
        }else{
            tvTitle.setText(R.string.txt_web_title_default);
        }
        // Only the order-center page type shows the right-hand history text.
        if(pageType == WebPageType.PAGE_WEB_ORDER_CENTER){
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(getResources().getColor(R.color.black_888888));
            tvRight.setText(R.string.txt_history);
        }else{
            tvRight.setVisibility(View.GONE);
        }
        ivClose.setImageResource(R.drawable.ic_close_small_black_x);

        // The rule receives the same client instances that `initListener` attaches, so it works
        // with the callbacks defined in this class.
        webRule.onInit(this, webView, webViewClient,webChromeClient);
        // Both bridges are exposed to page scripts under their `INTERFACE_NAME` values.
        webView.addJavascriptInterface(new UserCollectionInterface(), UserCollectionInterface.INTERFACE_NAME);
        webView.addJavascriptInterface(new H5LoginInterface(), H5LoginInterface.INTERFACE_NAME);
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(view -> closeActivity(false));
        ivClose.setOnClickListener(view -> closeActivity(true));
        ivRight.setOnClickListener(view -> {
            MobClickUtil.newsShare(mContext);
            // An activity page with no share title gets the generic activity title string.
            if(TextUtil.isBlank(shareTitle) && TextUtil.isNotBlank(activityId)){
                shareTitle = getResources().getString(R.string.title_activivty);
            }
            // Without a share URL the tap only records the analytics event; for example,
            // share=true from the intent with no shareUrl opens no share panel.
            if(TextUtil.isBlank(shareUrl)){
                return;
            }
            shareHelper.initCommonShareAction(shareUrl,shareImg,shareTitle,shareContent).show();
        });
        tvRight.setOnClickListener(view -> {
            if(pageType == WebPageType.PAGE_WEB_ORDER_CENTER){
                // History requires login; otherwise the login screen opens with
                // `Constants.REQ_LOGIN` as the request code.
                if(Global.isLogin()){
                    WebActivityStartConstructor.start((Activity) mContext, WebPageType.PAGE_WEB_ORDER_CENTER_HISTORY);
                }else{
                    NewLoginActivity.start((Activity) mContext, Constants.REQ_LOGIN);
                }
            }
        });
        // Attaches the client instances that were already handed to `webRule.onInit`.
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setDownloadListener(downloadListener);
        webView.setOnLongClickListener( longClickListener);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // With a merchant number, the page loads only after the token request returns; both the
        // empty-token and failure paths load the plain URL.
        if (!TextUtils.isEmpty(merchantNo)) {
            NetRequestUtil.getToken(merchantNo, new BaseObserver<BaseResult<QTXGetTokenBean>>() {
                @Override
                public void onSuccess(BaseResult<QTXGetTokenBean> baseResult) {
                    if (baseResult == null) {
                        return;
                    }
                    QTXGetTokenBean qtxGetTokenBean = baseResult.getData();
                    if( TextUtils.isEmpty(qtxGetTokenBean.getMerchantToken())){
                        webRule.onLoadUrl(url);
                    } else {
                       // Chooses the separator from whether the URL already has a query. For
                       // example, "page?a=1" becomes "page?a=1&mechantToken=T", and "page" becomes
                       // "page?mechantToken=T".
                       if(url.contains("?")){
                           webRule.onLoadUrl(url + "&mechantToken="+ qtxGetTokenBean.getMerchantToken());
                       } else {
                           webRule.onLoadUrl(url + "?mechantToken="+qtxGetTokenBean.getMerchantToken());
                       }
                    }

                }

                @Override
                public void onFailure(String no, String message) {
                    webRule.onLoadUrl(url);
                }
            });
        } else {
            webRule.onLoadUrl(url);
        }

        // The progress dialog opened here is hidden by `shareInfoObserver` when the response
        // arrives.
        if (TextUtil.isNotBlank(activityId)){
            ProgressDialog.show(mContext);
            webActvityLandingDelegate.getShareInfo(activityId).observe(this,shareInfoObserver);
        }
    }

    /**
     * Replaces any share fields from the intent with server values and shares the page URL itself.
     * The share button is shown only when the server title is non-empty.
     */
    private Observer<ApiResponse<WebActivityLandingBean>> shareInfoObserver = webActivityLandingBeanApiResponse -> {
        ProgressDialog.hide();
        if(webActivityLandingBeanApiResponse.isSuccess() && webActivityLandingBeanApiResponse.getData() != null){
            shareTitle = webActivityLandingBeanApiResponse.getData().getShare_title();
            shareImg = webActivityLandingBeanApiResponse.getData().getShare_img();
            shareContent = webActivityLandingBeanApiResponse.getData().getShare_desc();
            shareUrl = url;
            if(TextUtils.isEmpty(shareTitle)){
                ivRight.setVisibility(View.GONE);
            }else {
                ivRight.setVisibility(View.VISIBLE);
            }
        }else{
            ivRight.setVisibility(View.GONE);
        }

    };

    /**
     * Dispatches on the event code: 3 and 4 return payment results to the page, 5 stores a
     * callback name, and 6 calls that stored callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MessageEvent event) {

        // Payment result with an order number. For example, callback "payDone", result "ok" and
        // order "A1" load `javascript:payDone('ok','A1')`.
        if (event.getCode() == 3) {
            String result = event.getParam1();
            String inner_order_no = event.getParam2();
            String alipay_callback = event.getParam3();
            webView.loadUrl("javascript:" + alipay_callback + "('" + result + "','" + inner_order_no + "')");
        } else if (event.getCode() == 4) {
            String result = event.getParam1();
            String paypal_callback = event.getParam2();
            webView.loadUrl("javascript:" + paypal_callback + "('" + result + "')");
        }else if(event.getCode() == 5){
            // Kept until replaced; each later code-6 event calls it again with no arguments.
            callBackFuncName = event.getMessage();
        }else if(event.getCode() == 6){
            if(!TextUtils.isEmpty(callBackFuncName)) {
                webView.loadUrl("javascript:" + callBackFuncName + "()");
            }
        }

    }

    /**
     * Set by code-5 events and called by code-6 events, which `onResume` posts on every resume.
     */
    private String callBackFuncName;

    private MetroWebChromeClient webChromeClient = new MetroWebChromeClient(this) {

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            //经用户同意后授权webview获得摄像头、麦克风的使用权限
            runOnUiThread(new Runnable() {
                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void run() {
                    new AlertDialog.Builder(WebActivity.this)
                            .setMessage(request.getOrigin() + " 请求使用摄像头或麦克风")
                            .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                            .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                            .setOnCancelListener(dialog -> request.deny())
                            .show();
                }
            });
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar hides once progress reaches its maximum (for example 100 of 100) and
            // reappears on the next load.
            progressBar.setProgress(newProgress);
            if(newProgress >= progressBar.getMax()){
                progressBar.setVisibility(View.GONE);
            }else{
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);

            // When titles are enabled, the intent title wins, then the page's own title, then the
            // default string. When titles are disabled, the default is always shown.
            if (showTitle) {
                if (TextUtil.isNotBlank(title)) {
                    tvTitle.setText(title);
                } else if (TextUtil.isNotBlank(s)) {
                    tvTitle.setText(s);
                } else {
                    tvTitle.setText(R.string.txt_web_title_default);
                }
            } else {
                tvTitle.setText(R.string.txt_web_title_default);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view can be shown at a time; a second request is dismissed at once
            // through its own callback.
            if (mWebCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mWebCustomView = view;
            mWebCustomViewCallback = callback;
            // The view goes onto the decor view while the normal layout is hidden, and the screen
            // is forced to landscape.
            rootView.addView(mWebCustomView);
            mainView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // The normal layout is restored even when no custom view was recorded.
            mainView.setVisibility(View.VISIBLE);
            if (mWebCustomView == null) {
                return;
            }
            mWebCustomView.setVisibility(View.GONE);
            rootView.removeView(mWebCustomView);
            mWebCustomViewCallback.onCustomViewHidden();
            mWebCustomView = null;
            // Leaving the custom view forces portrait rather than restoring the previous
            // orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {

        //API level  <  24
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Older-API overload; it applies the same handling, minus the package-name filter
            // below.
            return handleUrlSchema(view, url);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // A request without a URL is treated as handled, so nothing is loaded.
            if (request == null || request.getUrl() == null) {
                return true;
            }

            String url = request.getUrl().toString();

            // A URL that resolves to a package name containing any of the listed names is consumed
            // here: it returns true, so the WebView does not load it and no app is opened.
            String packageName = CommonUtil.getAppPackageNameFromUrl(mContext, url);
            if (!TextUtils.isEmpty(packageName) && (packageName.contains("com.jingdong.app.mall")
                    || packageName.contains("com.taobao.taobao")
                    || packageName.contains("com.eg.android.AlipayGphone")
                    || packageName.contains("com.sankuai.meituan")
                    || packageName.contains("com.xunmeng.pinduoduo")
                    || packageName.contains("com.ss.android.ugc.aweme")
                    || packageName.contains("com.smile.gifmaker"))) {
                return true;
            }
            return handleUrlSchema(view, url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The close button appears only when the WebView has history to go back to, because
            // the back arrow then steps back instead of closing.
            if (webView.canGoBack()) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    };

    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            // Downloads are not saved in-app; the URL is handed to any app that can view it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(downloadUrl));
            startActivity(intent);
        }
    };

    /**
     * Returns true when the URL is handled natively and the WebView must not load it. Legacy app
     * links are checked first, and only unmatched URLs reach the rule.
     */
    private boolean handleUrlSchema(WebView view, String url) {

        if (SwitchHelper.switchOldUri(mContext, url,newsFavorPresenter)) {
            return true;
        }
        return webRule.onInterceptLoading(url);
    }

    /**
     * 返回收藏结果
     */
    private void setCollectionResult() {
        // Without a recorded change, no result is set and the caller receives whatever result code
        // the activity already had.
        if (!changed) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("collection_status", collectionStatus);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onFavorActionCompleted(String type,boolean isSuccess){
        if(type.equals("2")) {
            if (isSuccess) {
                webView.loadUrl("javascript:" + "thumbupCallback()");
            }
        }else if(type.equals("1")){
            if(!isSuccess){
                changed = true;
            }
        }

    }

    @Override
    public void onFavorActionFailed() {
        // do nothing
    }

    /**
     * Long-pressing an image offers to save it. The listener always returns false, so the
     * WebView's default long-press handling still runs.
     */
    private View.OnLongClickListener longClickListener = view -> {
        final WebView.HitTestResult result = webView.getHitTestResult();
        if(result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            final String imageUrl = result.getExtra();
            if (TextUtil.isBlank(imageUrl)) {
                return false;
            }

            // Name is a fixed prefix, the current date string, and an extension derived from the
            // image URL.
            String saveFileName = "网页图片_保存日期_" + TimeUtils.date2String(new Date()) + CommonUtil.getPictureExtension(imageUrl);
            // The extra action copies the image URL to the clipboard and confirms with a toast.
            savePictureHelper.showDialog(imageUrl, saveFileName, () -> {
                ClipboardUtils.copyText(mContext, imageUrl);
                ToastUtil.showText(mContext, "图片地址已复制到剪贴板");
            });
        }
        return false;
    };


    /**
     * 获取当前城市定位
     * @param forceLocate
     */
    public void getLocation(boolean forceLocate, String callback  ) {
        // A new one-shot fix is requested when forced or when no location is cached. On success,
        // the page receives `Global.getCurLocation()` serialized with optState true, not the
        // callback's own location argument. On failure it receives only `{"optState":false}`. The
        // cached path posts the same success payload to the UI thread.
        if(forceLocate || Global.getCurLocation() == null){
            locationManager.startLocationOnce(new AMapLocationManager.OnLocationResultListener() {
                @Override
                public void onLocationSuccess(AMapLocation aMapLocation) {
                    LocationLocalInfo locationLocalInfo = Global.getCurLocation();

                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(locationLocalInfo));
                        jsonObject.put("optState", true);
                        webView.loadUrl("javascript:" + callback + "('" + jsonObject.toString() + "')");
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

                @Override
                public void onLocationFailed() {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("optState", false);
                        // JSON is embedded in single quotes, so the page's callback receives a
                        // string that it must parse itself.
                        webView.loadUrl("javascript:" + callback + "('" + jsonObject.toString() + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LocationLocalInfo locationLocalInfo = Global.getCurLocation();

                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(locationLocalInfo));
                        jsonObject.put("optState", true);
                        webView.loadUrl("javascript:" + callback + "('" + jsonObject.toString() + "')");
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });

        }
    }

    /**
     * 关闭当前activity
     * @param close true:直接关闭, false:有历史页面时,回退历史页面, 无历史页面时,关闭activity
     */
    private void closeActivity(boolean close){
        if(close){
            // The result is set before `finish` so the caller receives the collection status.
            setCollectionResult();
            this.finish();
        }else {
            // While a custom view is shown, back only dismisses it and leaves the page and
            // activity as they are.
            if(mWebCustomView != null){
                mWebCustomViewCallback.onCustomViewHidden();
            }else {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    setCollectionResult();
                    this.finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike `closeActivity(false)`, this path ignores WebView history and closes the activity
        // once no custom view is showing.
        if(mWebCustomView != null) {
            mWebCustomViewCallback.onCustomViewHidden();
        }else {
            setCollectionResult();
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed here and routed through `closeActivity(false)`, so it
        // steps back through page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page rule gets the first chance at the result; the share helper sees it only when
        // the rule reports it was not handled.
        if(!webRule.onActivityResult(requestCode,resultCode,data)){
            shareHelper.onShareResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any open share panel is closed on rotation. The fullscreen flags follow the orientation,
        // so landscape video hides the status bar and portrait restores it.
        shareHelper.closeShare();
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();

        // This activity is itself subscribed, so each resume, including a return from another
        // screen, calls any callback stored by a code-5 event.
        MessageEvent messageEvent = new MessageEvent(6);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is released and the event subscription removed before the superclass
        // teardown.
        WebViewUtils.releaseWeb(mContext, webView);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Page scripts report favorite toggles through this bridge. JavaScript interface methods run
     * on a WebView background thread, not the UI thread.
     */
    public class UserCollectionInterface {

        public static final String INTERFACE_NAME = "userCollection";

        @JavascriptInterface
        public void onCollectionStatusChanged(boolean isCollectioned) {
            // Any report, even one that repeats the current state, counts as a change and produces
            // a result on close.
            WebActivity.this.changed = true;
            if( isCollectioned ) {
                WebActivity.this.collectionStatus = Constants.NEWS_COLLECTED;
            } else{
                WebActivity.this.collectionStatus = Constants.NEWS_NOT_COLLECTED;
            }
        }
    }

    public class H5LoginInterface {

        public static final String INTERFACE_NAME = "QdMetroInterface";

        @JavascriptInterface
        public void loginForH5(String callbackFunName) {
            if (!Global.isLogin()) {
                h5LoginResultCallback = callbackFunName;
                NewLoginActivity.start((Activity) mContext);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        if (!TextUtils.isEmpty(h5LoginResultCallback)) {
            webView.loadUrl("javascript:" + h5LoginResultCallback + "('" + true + "')");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginOut(LoginOutEvent event) {
        if (!TextUtils.isEmpty(h5LoginResultCallback)) {
            webView.loadUrl("javascript:" + h5LoginResultCallback + "('" + false + "')");
        }
    }
}
