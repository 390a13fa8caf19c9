/*
 * Shows a payment-signing web page from a single string, which may be a URL or raw HTML, and
 * closes itself as soon as the page requests the signing callback path. The overridden setup hooks
 * read the string, bind the views, hand the WebView and its two clients to a WebUrlRule, attach
 * the listeners and load the content. initView must run before initData and initListener, because
 * both use the webView it assigns. Every exit reports RESULT_OK to the caller. The window is
 * marked secure.
 */
package com.zentevio.qdmetro.module.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zentevio.clib.utils.ClipboardUtils;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.MetroWebChromeClient;
import com.zentevio.qdmetro.common.MetroWebViewBaseActivity;
import com.zentevio.qdmetro.module.common.function.SavePictureHelper;
import com.zentevio.qdmetro.module.common.webrule.WebRule;
import com.zentevio.qdmetro.module.common.webrule.WebUrlRule;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.WebViewUtils;

import java.net.URL;
import java.util.Date;

/**
 * 支付签约
 */
public class WebPaySignActivity extends MetroWebViewBaseActivity {

    /**
     * Matched as a substring anywhere in a request URL; any match closes the page with RESULT_OK.
     */
    private static final String INTERCEPT_RESULT_URL = "ci/s3/eztdgCallback";
    private static final String EXTRA_DATA = "data";

    /**
     * The caller gets the outcome in onActivityResult under requestCode; data may be either a URL
     * or an HTML document.
     */
    public static void start(Activity activity, String data, int requestCode) {
        Intent intent = new Intent(activity, WebPaySignActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        activity.startActivityForResult(intent, requestCode);
    }

    private ImageView ivLeft;
    private ImageView ivClose;
    private ImageView ivRight;
    private TextView tvTitle;
    private ProgressBar progressBar;
    private String data;
    /**
     * Gets the clients in initData and is then asked about every navigation and every activity
     * result.
     */
    private WebRule webRule = new WebUrlRule();
    private SavePictureHelper savePictureHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the payment page out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_web);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();

        // Null when the extra is missing, in which case requestNet loads nothing.
        data = getIntent().getStringExtra(EXTRA_DATA);
    }

    @Override
    public void initView() {
        super.initView();

        ivLeft = findViewById(R.id.iv_left);
        ivClose = findViewById(R.id.iv_close);
        ivRight = findViewById(R.id.iv_right);
        tvTitle = findViewById(R.id.tv_title);
        // Assigns the inherited webView field that initData and initListener later use.
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public void initData() {
        super.initData();

        savePictureHelper = new SavePictureHelper(mContext);

        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivClose.setImageResource(R.drawable.ic_close_small_black_x);
        ivRight.setVisibility(View.GONE);

        // The rule receives the clients before initListener attaches them to the WebView.
        webRule.onInit(WebPaySignActivity.this, webView, webViewClient, webChromeClient);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Goes back through the page history first and closes only when there is nothing left to
        // go back to.
        ivLeft.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finishPage();
            }
        });

        ivClose.setOnClickListener(view -> finishPage());

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setDownloadListener(downloadListener);
        webView.setOnLongClickListener(longClickListener);
    }

    @Override
    public void requestNet() {
        super.requestNet();

        // A null or empty string leaves the WebView blank.
        if (!TextUtils.isEmpty(data)) {
            try {//判断是否是网页
                new URL(data);
                webView.loadUrl(data);
            } catch (Exception e) {
                e.printStackTrace();
                // With a null base URL, relative links in the markup have no server to resolve
                // against.
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the rule can handle the ones it started.
        webRule.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Resumes the WebView before super and pauses it before super, so the page pauses and
        // resumes with the activity.
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView while the activity is still alive.
        WebViewUtils.releaseWeb(mContext, webView);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Reports the same result code as every other exit before the default finish.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key makes it behave like the back arrow.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finishPage();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private MetroWebChromeClient webChromeClient = new MetroWebChromeClient(this) {
        @Override
        public void onProgressChanged(WebView view, int i) {
            super.onProgressChanged(view, i);
            progressBar.setProgress(i);
            // Hides the bar once progress reaches its maximum, for example 100, and shows it for
            // any lower value.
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
    };

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The rule decides; true means the WebView does not load the URL itself.
            return webRule.onInterceptLoading(url);
        }

        @Override
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // With no URL to check, the navigation is cancelled.
            if (request == null || request.getUrl() == null) {
                return true;
            }

            String url = request.getUrl().toString();
            return webRule.onInterceptLoading(url);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (url != null) {
                try {//判断是否是网页
                    new URL(url);
                    // For example, an https URL whose path contains ci/s3/eztdgCallback closes the
                    // page and sets RESULT_OK.
                    if (url.contains(INTERCEPT_RESULT_URL)) {
                        finishPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Nullable
        @Override
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // With nothing to inspect, the request goes ahead unchanged.
            if (request == null || request.getUrl() == null) {
                return super.shouldInterceptRequest(view, request);
            }

            String url = request.getUrl().toString();
            if (url != null) {
                try {//判断是否是网页
                    new URL(url);
                    if (url.contains(INTERCEPT_RESULT_URL)) {
                        finishPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Shows the close button only when there is history to skip; on the first page the
            // back arrow already closes.
            if (WebPaySignActivity.this.webView.canGoBack()) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    };

    // 下载
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Downloads are handed to another app as a browsable VIEW intent, and are silently
            // dropped if no app can open them.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            try {
                WebPaySignActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    };

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            final WebView.HitTestResult webViewResult = webView.getHitTestResult();
            // Only long presses on images open the save dialog. Returning false leaves the default
            // long-press behaviour in place.
            if (webViewResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    webViewResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                final String picUrl = webViewResult.getExtra();
                if (TextUtil.isBlank(picUrl)) {
                    return false;
                }

                // The file name is a fixed prefix, the current date formatted by TimeUtils, and an
                // extension taken from the image URL.
                String fileName = "网页图片_保存日期_" + TimeUtils.date2String(new Date()) + CommonUtil.getPictureExtension(picUrl);
                savePictureHelper.showDialog(picUrl, fileName, new SavePictureHelper.OnPictureCopyListener() {
                    @Override
                    public void onPictureCopy() {
                        // The dialog's copy action copies the image's URL, not its pixels.
                        ClipboardUtils.copyText(mContext, picUrl);
                        ToastUtil.showText(mContext, "图片地址已复制到剪贴板");
                    }
                });
            }
            return false;
        }
    };

    /**
     * Sets RESULT_OK before finishing, so close, back and callback exits all look the same to the
     * caller.
     */
    private void finishPage() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
