/*
 * Shows a web page in a WebView under a colored title bar with back and close controls. onCreate
 * colors the status bar, then reads the url and title extras from the launching Intent, binds and
 * styles the views, and finally configures the WebView and loads the page. That order matters
 * because initResource uses both dWebView from afterviews and url from initIntent. Back, whether
 * from the title bar or the hardware key, steps back through WebView history and finishes the
 * activity once no history remains. Close finishes at once, and onDestroy destroys the WebView.
 */
package com.lanmevik.media.interaction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.R;
import com.lanmevik.media.utils.PandaUtils;

/**
 * YTWebviewActivity
 *
 * @brief 展示html 的WebvieActivity 界面。
 */
public class YTWebviewActivity extends Activity implements View.OnClickListener {

    private String url;
    private String title;
    private WebView dWebView;
    private ProgressBar pb;
    private RelativeLayout title_bg;
    private RelativeLayout mark_back;
    private RelativeLayout mark_close;
    private ImageButton image_btn;
    private ImageButton image_btn_close;
    private TextView tv_title;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ytwebview);

        // A non-empty titleBackgroundColor goes through Color.parseColor, so it must be a form
        // such as "#RRGGBB" or a color name; any other string throws IllegalArgumentException and
        // onCreate stops here. setLightStatusBar gets false with a custom color and true with the
        // default white.
        if (!TextUtils.isEmpty(PandaMediaManager.titleBackgroundColor)) {
            PandaUtils.setWindowStatusBarColor(this, Color.parseColor(PandaMediaManager.titleBackgroundColor));
            PandaUtils.setLightStatusBar(this, false);
        } else {
            PandaUtils.setWindowStatusBarColor(this, getResources().getColor(R.color.yt_white));
            PandaUtils.setLightStatusBar(this, true);
        }

        // The three steps must run in this order: initIntent fills url and title, afterviews binds
        // dWebView and shows the title, and initResource configures dWebView and loads url.
        initIntent();
        afterviews();
        initResource();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initResource() {
        WebSettings settings = dWebView.getSettings();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 加快webview的显示渲染速度
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);//支持js
        // 设置是否支持缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true);

        settings.setDatabaseEnabled(true);//数据库的缓存
        // The geolocation database lives in the app-private "database" directory, which getDir
        // creates if it does not yet exist.
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", MODE_PRIVATE).getPath());

        //启用地理定位
        settings.setGeolocationEnabled(true);
        // 启用domStorage缓存
        settings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE, every load fetches from the network and ignores cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        // 支持js调用window.open打开新的窗口。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.supportMultipleWindows();
        settings.setDefaultTextEncodingName("UTF-8"); // 默认字符编码。
        // 设置自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true); // 设置可以访问文件
        settings.setAllowFileAccess(true);

        // The client cancels any page whose certificate fails validation, so such a page does not
        // load. No URL-loading override is given, so links stay inside this WebView.
        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        dWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. For example, 30 makes the bar visible at 30, and
                // 100 hides it. Any later value below 100, as on a new navigation, shows the bar
                // again.
                if (newProgress == 100) { //加载完毕进度条消失
                    pb.setVisibility(View.GONE);
                } else {
                    if (pb.getVisibility() == View.GONE) {
                        pb.setVisibility(View.VISIBLE);
                    }
                    pb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //加载需要显示的网页
        dWebView.loadUrl(url);

    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // If either extra is absent, the field stays null.
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }
    }

    private void afterviews() {
        // The screen is locked to portrait before the views are bound.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dWebView = findViewById(R.id.web);
        pb = findViewById(R.id.pb);
        title_bg = findViewById(R.id.title_bg);
        image_btn = findViewById(R.id.image_btn);
        image_btn_close = findViewById(R.id.image_btn_close);
        mark_back = findViewById(R.id.mark_back);
        mark_close = findViewById(R.id.mark_close);
        tv_title = findViewById(R.id.tv_title);

        if (!TextUtils.isEmpty(PandaMediaManager.titleBackgroundColor)) {
            title_bg.setBackgroundColor(Color.parseColor(PandaMediaManager.titleBackgroundColor));
        }

        // A non-empty titleTextColor tints the title text and both icons with one parsed color.
        // Otherwise both icons are tinted black and the title keeps the color from the layout.
        if (!TextUtils.isEmpty(PandaMediaManager.titleTextColor)) {
            tv_title.setTextColor(Color.parseColor(PandaMediaManager.titleTextColor));
            Drawable backIcon = getResources().getDrawable(R.drawable.ic_back);
            DrawableCompat.setTint(backIcon, Color.parseColor(PandaMediaManager.titleTextColor));
            image_btn.setBackground(backIcon);

            Drawable closeIcon = getResources().getDrawable(R.drawable.ic_close_media);
            DrawableCompat.setTint(closeIcon, Color.parseColor(PandaMediaManager.titleTextColor));
            image_btn_close.setBackground(closeIcon);

        } else {
            Drawable backIcon = getResources().getDrawable(R.drawable.ic_back);
            DrawableCompat.setTint(backIcon, Color.parseColor("#000000"));
            image_btn.setBackground(backIcon);

            Drawable closeIcon = getResources().getDrawable(R.drawable.ic_close_media);
            DrawableCompat.setTint(closeIcon, Color.parseColor("#000000"));
            image_btn_close.setBackground(closeIcon);
        }

        // The click targets are the mark_back and mark_close layouts, not the image buttons inside
        // them, and onClick tells them apart by view id.
        mark_back.setOnClickListener(this);
        mark_close.setOnClickListener(this);
        tv_title.setText(title);
    }

    @Override
    public void onClick(View view) {
        // Back on the title bar behaves like the hardware back key in onKeyDown: one history step
        // when possible, otherwise the activity finishes.
        if (view.getId() == R.id.mark_back) {
            if (dWebView.canGoBack()) {
                dWebView.goBack();
            } else {
                YTWebviewActivity.this.finish();
            }
        } else if (view.getId() == R.id.mark_close) {
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only KEYCODE_BACK is handled. The method returns false for every key, including back
        // after it has been handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (dWebView.canGoBack()) {
                dWebView.goBack();
            } else {
                YTWebviewActivity.this.finish();
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make this block run only once, so destroy is called at most
        // once on this WebView.
        if (dWebView != null) {
            dWebView.destroy();
            dWebView = null;
        }
    }

}
