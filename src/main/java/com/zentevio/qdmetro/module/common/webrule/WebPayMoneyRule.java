/*
 * Payment-page rule: it gives the WebView cookie-enabled settings and registers two script
 * bridges, JsSupportInterface under "payMoneyInterface" and PayMoneyJSInterface under
 * "AndroidWebView". When the page reports a finished signing step, PayMoneyJSInterface's listener
 * calls back into the page with the result type. URLs are loaded directly. Intercepted navigations
 * go to H5SchemaHelper or are reloaded in place, so interception always consumes them.
 */
package com.zentevio.qdmetro.module.common.webrule;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.zentevio.qdmetro.bean.PayMoneyBean;
import com.zentevio.qdmetro.module.common.function.H5SchemaHelper;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.common.logic.PayMoneyJSInterface;
import com.zentevio.qdmetro.utils.WebViewUtils;

/**
 * 支付界面
 * 1、支持签约支付
 */

public class WebPayMoneyRule extends WebRule{

    /**
     * Fallback referer for H5SchemaHelper when the page has set none. Unlike the other rules, this
     * one does not use Constants.DOMAIN_NAME.
     */
    private String DOMAIN_NAME = "http://dtcustomer.bestonepay.com";

    private FragmentActivity fragmentActivity;
    private PayMoneyJSInterface payMoneyJSInterface;
    private WebView webView;

    @Override
    public void onInit(FragmentActivity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        this.fragmentActivity = activity;
        this.webView = webView;
        //设置WebView属性
        WebSettings webSettings = webView.getSettings();
        WebViewUtils.initSettingWithCookie(activity, true, webSettings);
        webView.addJavascriptInterface(new JsSupportInterface(), JsSupportInterface.INTERFACE_KEY);
        payMoneyJSInterface = new PayMoneyJSInterface(activity);
        webView.addJavascriptInterface(payMoneyJSInterface, "AndroidWebView");
        payMoneyJSInterface.setOnSignCompleteListener(new PayMoneyJSInterface.OnSignCompleteListener() {
            @Override
            public void onSingComplete(final String type,final String callback) {
                if(webView!=null) {
                    // Runs the page-supplied callback with the type as a single-quoted string
                    // argument. For example, callback "onSign" with type "1" gives
                    // "javascript:onSign('1')". The result of the script is discarded.
                    webView.evaluateJavascript("javascript:" + callback + "('" + type + "')",null);
                }
            }
        });
    }

    @Override
    public void onLoadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public boolean onInterceptLoading(String url) {
        return handleUrlSchema(webView,url);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private boolean handleUrlSchema(WebView webView, String url) {
        //处理微信h5支付回调
        String wxRefer = payMoneyJSInterface.getWeiXinH5PayRefer();
        if (TextUtils.isEmpty(wxRefer)) {
            wxRefer = DOMAIN_NAME;
        }

        //是否能被处理
        if (H5SchemaHelper.handleUrlSchema(fragmentActivity,wxRefer, webView, url)) {
            return true;
        }
        webView.loadUrl(url);
        return true;
    }

    /**
     * Methods of this bridge are called from page scripts on a WebView background thread, not the
     * main thread.
     */
    public class JsSupportInterface {
        public static final String INTERFACE_KEY = "payMoneyInterface";
        @JavascriptInterface
        public String getInterData() {
            return handleInterData();
        }

        @JavascriptInterface
        public void downLoadFile(String url) {

            if (TextUtils.isEmpty(url)) {
                return;
            }

            try {
                Intent intent;
                // Parses an intent: URI from the page, adds the browsable category and clears any
                // component or selector. The activity is therefore resolved by intent matching
                // rather than named by the page. Parse failures and a missing handler are caught
                // and only logged.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                fragmentActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the stored user account in PayMoneyBean and returns its JSON for getInterData.
     */
    private String handleInterData() {
        String userAccount = PreferenceUtil.getInstance().getUserAccount();
        PayMoneyBean bean = new PayMoneyBean(userAccount);
        return bean.getJsonString();
    }

}
