/*
 * Shows an HTML string from the launching intent in a WebView, under an action bar titled from the
 * intent. onCreate reads the "data" and "title" extras first. It finishes at once if there are no
 * extras or reading them throws, so views are set up only for a usable intent. Back steps through
 * the WebView's history before closing. onDestroy detaches and destroys the WebView.
 */
package com.zentevio.qdmetro.view.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.TranslucentActionBar;

import yedemo.ActionBarListener;

public class H5PayDemoActivity extends Activity {
    private WebView webView;
    private TranslucentActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = "";
        String title = "";
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                finish();
                return;
            }
            data = bundle.getString("data");
            title = bundle.getString("title");
        } catch (Exception e) {
            finish();
            return;
        }
        // The no-title feature must be requested before setContentView, so it sits after the
        // extras check and before the layout is set.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webview);
        webView = (WebView) findViewById(R.id.webView);
        actionBar = (TranslucentActionBar) findViewById(R.id.actionbar);
        actionBar.setup(title, R.mipmap.left_03, null, 0, null,
                new ActionBarListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings ws = webView.getSettings();
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setJavaScriptEnabled(true);
        ws.setSavePassword(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // The minimum font size is set 8 above its current value.
        ws.setMinimumFontSize(ws.getMinimumFontSize() + 8);
        ws.setAllowFileAccess(true);
        ws.setTextSize(WebSettings.TextSize.NORMAL);
        webView.setVerticalScrollbarOverlay(true);
        // A plain WebViewClient keeps link navigation inside this WebView, which gives
        // onBackPressed a history to walk back through.
        webView.setWebViewClient(new WebViewClient());
        // An empty or missing "data" extra leaves the page blank. With a null base URL, relative
        // links in the HTML have no base to resolve against.
        if (!TextUtils.isEmpty(data)) {
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an early finish in onCreate, where webView was never set. Errors
        // from destroy are swallowed so onDestroy always completes, and the reference is then
        // dropped.
        if (webView != null) {
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable e) {
            }
            webView = null;
        }
    }
}
