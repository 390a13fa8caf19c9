/*
 * Hosts a web page in this activity's WebView. The page address comes from the url query parameter
 * of the launching Intent's data Uri, or else from the url extra, and the device code is appended
 * before loading. getParams_2 builds the address and initView binds the views. initData configures
 * the WebView and registers four JavaScript bridges, and initListener wires navigation, progress
 * and title handling. requestNet loads the address, so it depends on getParams_2 having filled
 * url. The bridges share suningLoanInterBean, which is created either by a permission callback or
 * by a device-info request.
 */
package com.zentevio.qdmetro.module.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.permission.AndPermission;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.ImgListBean;
import com.zentevio.qdmetro.bean.SuningLoanInterBean;
import com.zentevio.qdmetro.bean.SwitchBean;
import com.zentevio.qdmetro.common.MetroWebChromeClient;
import com.zentevio.qdmetro.common.MetroWebViewBaseActivity;
import com.zentevio.qdmetro.module.common.switcher.SwitchConverter;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.common.webrule.MetroJSInterface;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.utils.WebViewUtils;

import java.net.URLDecoder;

/**
 * 网络连接的Activity
 */

public class WebFinanceActivity extends MetroWebViewBaseActivity {

    /**
     * Extra key that getParams_2 reads only when the Intent carries no data Uri.
     */
    private static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_suning);
        StatusBarUtil.setColor(this, R.color.white);
    }


    private ImageView ivLeft;
    private TextView tvTitle;
    private ImageView ivClose;
    private ProgressBar progressBar;
    private Uri uri;
    /**
     * Built in getParams_2 and loaded in requestNet; a StringBuffer lets the device-code suffix be
     * appended after the base address.
     */
    private StringBuffer url;
    private final String TAG = WebFinanceActivity.class.getSimpleName();

    /**
     * Launches with a Uri whose url query parameter holds the page address; the caller later
     * receives requestCode in its onActivityResult.
     */
    public static void start(Activity context, Uri uri, int requestCode) {
        Intent intent = new Intent(context, WebFinanceActivity.class);
        intent.setData(uri);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Launches with the page address passed directly as the url extra.
     */
    public static void start(Activity context, String url) {
        Intent intent = new Intent(context, WebFinanceActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void getParams_2() {
        super.getParams_2();
        uri = getIntent().getData();
        url = new StringBuffer();
        // A data Uri takes priority over the extra: when a Uri is present the extra is ignored,
        // and a Uri without the url parameter leaves url empty.
        if (uri != null) {
            String param = uri.getQueryParameter("url");
            if (param != null) {
                url.append(param);
            }
        } else {
            url.append(getIntent().getStringExtra(EXTRA_URL));
        }
        if (TextUtil.isNotBlank(url.toString())) {
            url.append("&deviceCoding=" + Global.getAppInfoBean().getDeviceCoding());
        }
    }

    @Override
    public void initView() {
        super.initView();
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
    }

    @Override
    public void initData() {
        super.initData();
        ivLeft.setImageResource(R.drawable.ic_back_black);
        ivClose.setImageResource(R.drawable.ic_close_small_black_x);
        WebViewUtils.initSetting(webView.getSettings());
        // Page script sees these bridges as AndroidWebView, bannerSkipInterface,
        // PermissionInterface and foutauthInterface; the last three names match the INTERFACE_NAME
        // constants of the inner classes.
        webView.addJavascriptInterface(new MetroJSInterface(this), "AndroidWebView");
        webView.addJavascriptInterface(new BannerSkipInterface(), "bannerSkipInterface");
        webView.addJavascriptInterface(new PermissionInterface(), "PermissionInterface");
        webView.addJavascriptInterface(new SuningLoanInterface(), "foutauthInterface");
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back arrow steps back through WebView history first and closes the activity only
        // when no history is left; onKeyDown applies the same rule to the hardware back key.
        ivLeft.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        ivClose.setOnClickListener(v -> finish());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link is URL-decoded only so its host can be inspected; if decoding throws,
                // realUrl stays empty and the login check is skipped.
                String realUrl = "";
                try {
                    realUrl = URLDecoder.decode(url, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(realUrl)
                        && "loginForH5".equals(Uri.parse(realUrl).getHost())) {
                    NewLoginActivity.start((Activity) mContext);
                    return true;
                }
                // Any other link is loaded in its undecoded form in this same WebView; returning
                // true keeps the system from handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The close button appears only once there is history to go back through, because
                // on the first page the back arrow already closes the activity.
                if (webView.canGoBack()) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }
        });
        MetroWebChromeClient client = new MetroWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // If the bar's maximum is 100, progress 100 hides the bar, and any lower value
                // such as 35 shows it again.
                if (newProgress >= progressBar.getMax()) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String tempTitle) {
                super.onReceivedTitle(view, tempTitle);
                tvTitle.setText(tempTitle);
            }
        };
        client.setShowAlbum(false);
        webView.setWebChromeClient(client);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        webView.loadUrl(url.toString());
    }

    @Override
    protected void onDestroy() {
        // The WebView is passed to releaseWeb before super.onDestroy, while the activity and its
        // context are still alive.
        WebViewUtils.releaseWeb(mContext, webView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode== KeyEvent.KEYCODE_BACK){
            if (webView.canGoBack()){
                webView.goBack();
            }else {
                finish();
            }
            // Returning true consumes the back key, so the base handler never finishes the
            // activity while history remains.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Forwarding the lifecycle lets the WebView pause and resume its own processing together
        // with the activity.
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();

    }

    /**
     * 服务跳转的接口
     */
    public class BannerSkipInterface {
        public static final String INTERFACE_NAME = "bannerSkipInterface";

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void skipToBanner(String item) {
            // Bridge methods are called on a WebView background thread, so parsing and the screen
            // switch are posted to the UI thread; malformed JSON or a failed switch is only
            // logged.
            runOnUiThread(() -> {
                try {
                    // The item string must be JSON that matches ImgListBean; it is converted to a
                    // SwitchBean, and SwitchHelper decides where to go.
                    ImgListBean bannerBean = new Gson().fromJson(item, ImgListBean.class);
                    SwitchBean switchBean = SwitchConverter.convertBanner(bannerBean, true);
                    SwitchHelper.Instance().switchBanners(mContext, switchBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public class PermissionInterface {
        public static final String INTERFACE_NAME = "PermissionInterface";
        /**
         * Requests the Wi-Fi and network-state runtime permissions, then replaces
         * suningLoanInterBean with a new instance whether they are granted or denied, so the bean
         * is rebuilt after the user's answer either way.
         */
        @JavascriptInterface
        public void requestPermission() {
           //确保有WIFI需要的权限
            AndPermission.with(mContext)
                    .runtime()
                    .permission("android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE")
                    .onGranted(permissions -> {
                             WebFinanceActivity.this.suningLoanInterBean =new SuningLoanInterBean(WebFinanceActivity.this);
                    })
                    .onDenied(permissions -> {
                         WebFinanceActivity.this.suningLoanInterBean =new SuningLoanInterBean(WebFinanceActivity.this);
                    })
                    .start();
        }
    }
    /**
     * Written by the PermissionInterface callbacks and read by getFoutauthDeviceInfo, which
     * creates it on demand if neither callback has run yet.
     */
    private SuningLoanInterBean suningLoanInterBean;

    /**
     * 苏宁接口
     */
    public class SuningLoanInterface {
        public static final String INTERFACE_NAME = "foutauthInterface";

        @JavascriptInterface
        public void setTitle(String title) {
            // Posted to the UI thread because views may only be changed there; a null title clears
            // the text.
            runOnUiThread(() -> {
                tvTitle.setText(title == null ? "" : title);
            });
        }

        @JavascriptInterface
        public void finishCurPage() {
            runOnUiThread(() -> finish());
        }

        @JavascriptInterface
        public String getFoutauthDeviceInfo() {
            // The value is returned synchronously to page script; an empty string means that
            // building or serializing the bean threw.
            String json="";
            try {
                if (suningLoanInterBean==null){
                    suningLoanInterBean=new SuningLoanInterBean(WebFinanceActivity.this);
                }
                json= suningLoanInterBean.toJsonString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return  json;
        }
    }
}
