package com.zentevio.qdmetro.module.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.TimeUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.common.BaseActivity;
import com.zentevio.qdmetro.module.common.function.SavePictureHelper;
import com.zentevio.qdmetro.module.common.webrule.MetroJSInterface;
import com.zentevio.qdmetro.utils.CommonUtil;
import com.zentevio.qdmetro.utils.WebViewUtils;

import java.util.Date;

public class WebInvoiceActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_CAN_SHARE = "can_share";
    private String url;
    private ImageView ivLeft;
    private TextView tvTitle;
    private ImageView ivClose;
    private View layoutDivider;
    private ProgressBar progressBar;
    private WebView webView;
    private ArrayMap<String, String> titleMaps;
    private SavePictureHelper savePictureHelper;
    /**
     * Read from the Intent in requestNet; when non-empty it replaces the built default address.
     */
    private String invoiceListUrl;

    public static void start(Activity context, Uri uri, int requestCode) {
        Intent intent = new Intent(context, WebInvoiceActivity.class);
        intent.setData(uri);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, WebInvoiceActivity.class);
        intent.putExtra(EXTRA_CAN_SHARE, false);
        context.startActivity(intent);
    }

    /**
     * Opens a given invoice list page instead of the default address.
     */
    public static void start(Activity context, String invoiceListUrl) {
        Intent intent = new Intent(context, WebInvoiceActivity.class);
        intent.putExtra(EXTRA_CAN_SHARE, false);
        intent.putExtra("invoiceListUrl", invoiceListUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_invoice);
        StatusBarUtil.setColor(this, R.color.white);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        String txtLang = mContext.getResources().getString(R.string.txt_lang);
        // The query carries the token, device code, showsave=1 and the language from txt_lang, and
        // #/invoice comes last because everything after # is a fragment rather than query; with
        // txt_lang set to en the address ends in &lang=en#/invoice.
        url = "https://appcdn.transit.example"
                + "/file/201905/invoice/index.html?"
                + "debug=0"
                + "&token=" + Global.getAppInfoBean().getToken()
                + "&code=" + Global.getAppInfoBean().getDeviceCoding()
                + "&showsave=1"
                + "&lang=" + txtLang + "#/invoice";
        savePictureHelper = new SavePictureHelper(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        layoutDivider = findViewById(R.id.top_divider);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivClose.setImageResource(R.drawable.ic_close_small_black_x);
        layoutDivider.setVisibility(View.GONE);
        WebViewUtils.initSetting(webView.getSettings());
        // Page script reaches onGetPicture through the name LoadPicture and the shared
        // MetroJSInterface through AndroidWebView.
        webView.addJavascriptInterface(new LoadPictureInterface(), "LoadPicture");
        webView.addJavascriptInterface(new MetroJSInterface(this), "AndroidWebView");
        titleMaps = new ArrayMap<>();
        String[] titles = mContext.getResources().getStringArray(R.array.invoice_title);
        for (String title : titles) {
            // Each array entry must contain at least one comma, or s[1] throws; for a,Title the
            // key a maps to Title, text after a second comma is dropped, and a repeated key keeps
            // the last entry's title.
            String[] s = title.split(",");
            titleMaps.put(s[0], s[1]);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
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
                if (TextUtil.isNotBlank(url)) {
                    if (url.equals("qdmetor://back")) {
                        finish();
                        return true;
                    } else if (url.contains("qdtitle://")) {
                        String[] split = url.split("//");
                        if (split.length >= 2) {
                            String s = titleMaps.get(split[1]);
                            tvTitle.setText(s);
                            layoutDivider.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle.setText("");
                            layoutDivider.setVisibility(View.GONE);
                        }
                        return true;
                    }
                }
                // Any other address falls through to the default client behaviour, so the WebView
                // loads it itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The close button appears only when there is history to return through; otherwise
                // the back arrow already closes the screen.
                if (webView.canGoBack()) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void requestNet() {
        super.requestNet();
       // The extra is read here rather than in getParams_2, and an empty or missing value falls
       // back to the built address.
       invoiceListUrl = getIntent().getStringExtra("invoiceListUrl");
        if (!TextUtils.isEmpty(invoiceListUrl)) {
            webView.loadUrl(invoiceListUrl);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // releaseWeb runs before super.onDestroy, so the WebView is released while the activity is
        // still intact.
        WebViewUtils.releaseWeb(mContext, webView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key follows the same history-first rule as the back arrow; returning true
            // stops the base handler from also acting on it.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Pausing and resuming the WebView with the activity stops its extra processing while the
        // screen is hidden.
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    /**
     * Exposed to page script as LoadPicture; its method runs on a WebView background thread, not
     * the UI thread.
     */
    public class LoadPictureInterface {
        @JavascriptInterface
        public void onGetPicture(String url) {
            // Blank URLs are ignored. The file name joins the localized prefix, the current time
            // as formatted by TimeUtils, and an extension that CommonUtil derives from the URL.
            if (TextUtil.isNotBlank(url)) {
                String savePictureOverviewName = getResources().getString(R.string.txt_invoice_picture_overview_name);
                String time = TimeUtils.date2String(new Date());
                String extension = CommonUtil.getPictureExtension(url);
                String fileName = savePictureOverviewName + time + extension;
                savePictureHelper.startLoad(url, fileName);
            }
        }
    }
}
