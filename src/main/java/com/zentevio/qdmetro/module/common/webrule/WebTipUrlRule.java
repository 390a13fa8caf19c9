/*
 * Loads a page whose address the server returns for a tip type, ignoring the URL given to
 * onLoadUrl. onInit binds the activity-scoped CommonUrlViewDelegate and registers
 * MetroJSInterface. onLoadUrl observes getTipUrl(tipType), and linkUrlObserver loads the link.
 * Navigations go first to SwitchHelper, then to H5SchemaHelper, and otherwise load in place; a
 * successful login result is passed to SwitchHelper.
 */
package com.zentevio.qdmetro.module.common.webrule;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.LinkUrlBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.H5SchemaHelper;
import com.zentevio.qdmetro.module.common.logic.CommonUrlViewDelegate;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.utils.WebViewUtils;

/**
 * 需要提示需要登陆的隐藏链接页面
 */

public class WebTipUrlRule extends WebRule {

    private FragmentActivity fragmentActivity;
    private MetroJSInterface metroJSInterface;
    private CommonUrlViewDelegate commonUrlViewDelegate;
    private WebView webView;

    /**获取隐藏链接的参数类型，指对应得某一类隐藏链接*/
    private String tipType;

    /**
     * WebPageType passes "1", "2", "4", "6" or "7", and the value goes unchanged to getTipUrl.
     */
    public WebTipUrlRule(String tipType) {
        this.tipType = tipType;
    }

    @Override
    public void onInit(FragmentActivity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        this.fragmentActivity = activity;
        this.webView = webView;
        // The delegate is activity-scoped, so it is shared with the activity and kept across
        // configuration changes.
        commonUrlViewDelegate = ViewModelProviders.of(activity).get(CommonUrlViewDelegate.class);
        //设置WebView属性
        WebSettings webSettings = webView.getSettings();
        WebViewUtils.initSetting(webSettings);
        metroJSInterface = new MetroJSInterface(activity);
        webView.addJavascriptInterface(metroJSInterface, "AndroidWebView");
    }

    @Override
    public void onLoadUrl(String url) {
        commonUrlViewDelegate.getTipUrl(tipType).observe(fragmentActivity, linkUrlObserver);
    }

    /**
     * A success with an empty link does nothing. A failed non-null response shows its message, and
     * a null response is ignored silently.
     */
    private Observer<ApiResponse<LinkUrlBean>> linkUrlObserver = (data) ->{
        if(data != null && data.isSuccess() && data.getData() != null){
            String url = data.getData().getLinkUrl();
            if(!TextUtils.isEmpty(url)){
                webView.loadUrl(url);
            }
        }else if(data != null){
            ToastUtil.show(fragmentActivity,data.getMessage());
        }
    };

    @Override
    public boolean onInterceptLoading(String url) {
        return handleUrlSchema(webView,url);
    }
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful login result is consumed and handed to SwitchHelper. Anything else
        // returns false to the caller.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQ_LOGIN) {//处理登陆成功的事件
            SwitchHelper.Instance().switchOnLoginSuccess(fragmentActivity);
            return true;
        }
        return false;
    }

    /**
     * SwitchHelper gets the URL first, then H5SchemaHelper with the page-set referer or
     * Constants.DOMAIN_NAME. Whatever neither takes is loaded here, so the method always returns
     * true.
     */
    private boolean handleUrlSchema(WebView webView, String url) {
        //处理二维码等支付的schema
        if (SwitchHelper.Instance().switchUri(fragmentActivity, url)) {
            return true;
        }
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
