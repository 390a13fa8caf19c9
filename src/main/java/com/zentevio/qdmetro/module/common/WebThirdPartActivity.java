/*
 * Hosts a third-party web page whose loading and navigation behaviour comes from a WebRule chosen
 * by an integer page type. The URL comes from the launch data's "url" query parameter, or from the
 * EXTRA_URL extra when there is no data. getParams_2 resolves the URL and the rule at startup;
 * onNewIntent does the same, then re-initialises the rule and reloads, so a reused instance shows
 * the new page. Fullscreen video views are placed over the window in landscape. Back first leaves
 * fullscreen, then walks the page history, then finishes.
 */
package com.zentevio.qdmetro.module.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.MetroWebChromeClient;
import com.zentevio.qdmetro.common.MetroWebViewBaseActivity;
import com.zentevio.qdmetro.module.common.webrule.WebPageType;
import com.zentevio.qdmetro.module.common.webrule.WebRule;
import com.zentevio.qdmetro.utils.WebViewUtils;

/**
 * 第三方加载网页界面
 */
public class WebThirdPartActivity extends MetroWebViewBaseActivity {

    /**
     * Public so other code can supply the URL as an extra.
     */
    public static final String EXTRA_URL = "url";
    private static final String EXTRA_PAGE_TYPE = "page_type";

    /**
     * 网页地址优先从Data里面取，没有再从EXTRA_URL传值中取
     */
    public static void start(Activity activity, Uri data, int pageType, int requestCode) {
        // The URI must carry a "url" query parameter. When data is set, EXTRA_URL is never read,
        // so a URI without that parameter loads a null URL.
        Intent intent = new Intent(activity, WebThirdPartActivity.class);
        intent.setData(data);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, int pageType) {
        // No URL is passed, so the rule's onLoadUrl receives null.
        Intent intent = new Intent(activity, WebThirdPartActivity.class);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String url, int pageType) {
        Intent intent = new Intent(activity, WebThirdPartActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        activity.startActivity(intent);
    }

    private ImageView ivLeft;
    private ImageView ivClose;
    private ImageView ivRight;
    private TextView tvTitle;
    private ProgressBar progressBar;
    /**
     * Null until getParams_2 or onNewIntent picks it from the page type, so initData and
     * requestNet depend on that having run.
     */
    private WebRule webRule;
    private View mWebCustomView; // 全屏播放容器
    /**
     * Tells the WebView that the fullscreen view has been dismissed.
     */
    private WebChromeClient.CustomViewCallback mWebCustomViewCallback;
    /**
     * The decor view; fullscreen views are added to it above the inflated layout.
     */
    private ViewGroup rootView;
    private View mainView;
    private Uri uri;
    private String loadUrl;
    private int pageType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = (ViewGroup) getWindow().getDecorView();
        // Kept as a reference so the whole layout can be hidden while a fullscreen view is
        // showing.
        mainView = LayoutInflater.from(mContext).inflate(R.layout.activity_web, null);
        setContentView(mainView);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent calls below read the new launch values.
        setIntent(intent);

        // 先从data里面获取网页地址
        uri = getIntent().getData();
        if (uri != null) {
            // Null when the URI has no "url" parameter; a present value is returned decoded.
            loadUrl = uri.getQueryParameter("url");
        } else {
            loadUrl = getIntent().getStringExtra(EXTRA_URL);
        }

        // Falls back to page type 0 when the extra is missing.
        pageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, 0);
        webRule = WebPageType.getPageRule(pageType);

        // The new rule receives the same clients, and requestNet then loads the new URL through
        // it.
        webRule.onInit(WebThirdPartActivity.this, webView, webViewClient, webChromeClient);
        requestNet();
    }

    @Override
    public void getParams_2() {
        super.getParams_2();

        // 先从data里面获取网页地址
        uri = getIntent().getData();
        if (uri != null) {
            loadUrl = uri.getQueryParameter("url");
        } else {
            loadUrl = getIntent().getStringExtra(EXTRA_URL);
        }

        pageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, 0);
        webRule = WebPageType.getPageRule(pageType);
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = findViewById(R.id.iv_left);
        ivClose = findViewById(R.id.iv_close);
        ivRight = findViewById(R.id.iv_right);
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public void initData() {
        super.initData();

        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivClose.setImageResource(R.drawable.ic_close_small_black_x);
        ivRight.setVisibility(View.GONE);

        // Relies on webRule from getParams_2 and webView from initView.
        webRule.onInit(WebThirdPartActivity.this, webView, webViewClient, webChromeClient);
    }

    @Override
    public void initListener() {
        super.initListener();

        ivLeft.setOnClickListener(view -> closeActivity(false));
        // The close button finishes at once, even during fullscreen or with page history.
        ivClose.setOnClickListener(view -> closeActivity(true));

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        // What happens with the URL, including a null one, is left to the rule.
        webRule.onLoadUrl(loadUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webRule.onActivityResult(requestCode, resultCode, data);
    }

    private void closeActivity(boolean isClickClose) {
        if (isClickClose) {
            finish();
        } else {
            // During fullscreen, back only asks the WebView to leave fullscreen; the page and the
            // activity stay.
            if (mWebCustomView != null) {
                mWebCustomViewCallback.onCustomViewHidden();
                return;
            }

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves fullscreen instead of finishing while a custom view is shown.
        if (mWebCustomView != null) {
            mWebCustomViewCallback.onCustomViewHidden();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Routes the back key through the same path as the back arrow, so the key usually does
            // not reach onBackPressed.
            closeActivity(false);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only when the activity handles orientation changes itself. Landscape hides the
        // status bar and portrait brings it back, in step with the orientation requested for
        // fullscreen views.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        WebViewUtils.releaseWeb(mContext, webView);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    private MetroWebChromeClient webChromeClient = new MetroWebChromeClient(this) {
        @Override
        public void onProgressChanged(WebView view, int i) {
            super.onProgressChanged(view, i);
            progressBar.setProgress(i);
            if (i >= progressBar.getMax()) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
            tvTitle.setText(s);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one fullscreen view is allowed at a time; a second one is dismissed
            // immediately.
            if (mWebCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mWebCustomView = view;
            mWebCustomViewCallback = callback;
            rootView.addView(mWebCustomView);
            mainView.setVisibility(View.GONE);
            // Forcing landscape triggers onConfigurationChanged, which adds the fullscreen flag.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Restores the layout even when no fullscreen view is being tracked.
            mainView.setVisibility(View.VISIBLE);
            if (mWebCustomView == null) {
                return;
            }
            mWebCustomView.setVisibility(View.GONE);
            rootView.removeView(mWebCustomView);
            // Notifies the WebView, then clears the field so back goes to page history again.
            mWebCustomViewCallback.onCustomViewHidden();
            mWebCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return webRule.onInterceptLoading(url);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Cancels any navigation that has no URL.
            if (request == null || request.getUrl() == null) {
                return true;
            }

            String url = request.getUrl().toString();
            return webRule.onInterceptLoading(url);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Shows the close button only when there is page history.
            if (WebThirdPartActivity.this.webView.canGoBack()) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    };
}
