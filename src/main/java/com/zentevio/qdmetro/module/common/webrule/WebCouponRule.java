/*
 * Coupon-page rule that gives a WebView cookie-enabled settings and exposes a MetroJSInterface to
 * page scripts as "AndroidWebView". It then loads the given URL directly. onInit must run first,
 * because the other methods use the WebView and the JS interface it stores. Every intercepted
 * navigation goes through handleUrlSchema, which either lets H5SchemaHelper take it or reloads it
 * in the same WebView, so interception always reports the URL as consumed.
 */
package com.zentevio.qdmetro.module.common.webrule;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.module.common.function.H5SchemaHelper;
import com.zentevio.qdmetro.utils.WebViewUtils;

/**
 *
 * 优惠劵的页面规则
 *
 */

public class WebCouponRule extends WebRule {

    private FragmentActivity fragmentActivity;
    private MetroJSInterface metroJSInterface;
    private WebView webView;

    @Override
    public void onInit(FragmentActivity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        this.fragmentActivity = activity;
        this.webView = webView;
        //设置WebView属性
        WebSettings webSettings = webView.getSettings();
        WebViewUtils.initSettingWithCookie(activity, true, webSettings);
        metroJSInterface = new MetroJSInterface(activity);
        webView.addJavascriptInterface(metroJSInterface, "AndroidWebView");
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

    /**
     * Always returns true: either the helper handles the URL or it is loaded here. The referer
     * given to the helper comes from the page's JS bridge and falls back to Constants.DOMAIN_NAME
     * when the page has set none.
     */
    private boolean handleUrlSchema(WebView webView, String url) {
        //处理微信h5支付回调
        String wxRefer = metroJSInterface.getWeiXinH5PayRefer();
        if (TextUtils.isEmpty(wxRefer)) {
            wxRefer = Constants.DOMAIN_NAME;
        }
        //是否能被处理
        if (H5SchemaHelper.handleUrlSchema(fragmentActivity,wxRefer, webView, url)) {
            return true;
        }
        webView.loadUrl(url);
        return true;
    }

}
