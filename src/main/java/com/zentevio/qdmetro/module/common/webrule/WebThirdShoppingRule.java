/*
 * Shopping-street rule: it loads the given URL, or, when that URL is blank, fetches an address
 * from CommonUrlViewDelegate and loads it. onInit stores the activity and WebView and registers
 * two bridges, MetroJSInterface as "AndroidWebView" and ThirdShoppingInterface as
 * "ShoppingInterface". The second bridge lets page scripts open product detail links through the
 * trade SDK. Intercepted navigations go to H5SchemaHelper or are reloaded in place, so
 * interception always consumes them.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.LinkUrlBean;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.H5SchemaHelper;
import com.zentevio.qdmetro.module.common.logic.CommonUrlViewDelegate;
import com.zentevio.qdmetro.utils.WebViewUtils;

import java.util.HashMap;

/**
 * 三方购物街的
 */

public class WebThirdShoppingRule extends WebRule {

    private FragmentActivity fragmentActivity;
    private WebView webView;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private MetroJSInterface metroJSInterface;
    private ThirdShoppingInterface thirdShoppingInterface;
    private CommonUrlViewDelegate viewDelegate;

    @Override
    public void onInit(FragmentActivity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        this.fragmentActivity = activity;
        this.webView = webView;
        this.webViewClient = webViewClient;
        this.webChromeClient = webChromeClient;
        // NewInstanceFactory builds the delegate outside the activity's ViewModelStore. Each
        // onInit therefore gets its own instance, not shared with the activity or kept across
        // configuration changes.
        viewDelegate = new ViewModelProvider.NewInstanceFactory().create(CommonUrlViewDelegate.class);

        //设置WebView属性
        WebSettings webSettings = webView.getSettings();
        WebViewUtils.initSetting(webSettings);
        metroJSInterface = new MetroJSInterface(activity);
        thirdShoppingInterface = new ThirdShoppingInterface();
        webView.addJavascriptInterface(metroJSInterface, "AndroidWebView");
        webView.addJavascriptInterface(thirdShoppingInterface, ThirdShoppingInterface.INTERFACE_NAME);
    }

    @Override
    public void onLoadUrl(String url) {
        // Only when TextUtil.isNotBlank rejects the url is the address fetched from the server.
        // The result then arrives in observer.
        if(TextUtil.isNotBlank(url)) {
            webView.loadUrl(url);
        } else {
            viewDelegate.getThirdShoppingUrl().observe(fragmentActivity, observer);
        }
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
     * Always returns true. The referer given to H5SchemaHelper is the value set by the page, or
     * Constants.DOMAIN_NAME when there is none.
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

    /**
     * Bridge exposed to page scripts; its methods run on a WebView background thread and read the
     * outer rule's activity and WebView fields.
     */
    public class ThirdShoppingInterface{

        public static final String INTERFACE_NAME =  "ShoppingInterface";

        //阿里百川淘客pid
        public static final String ALIBC_TRADE_PID = "YOUR_ALIBC_TRADE_PID";

        /**
         *
         * @param url  打开淘宝客详情地址
         */
        @JavascriptInterface
        public void openTaobaoDetail(String url){
            //如果页面已销毁无法继续进行
            if(fragmentActivity == null || webView == null){
                // Both fields are set only in onInit, so a call before initialisation does
                // nothing.
                return;
            }
            //提供给三方传递配置参数
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            //设置页面打开方式
            alibcShowParams.setOpenType(OpenType.Auto);
            //使用淘宝客户端打开
            alibcShowParams.setClientType("taobao");
            // 设置跳转到native这个app的时候重定向回来的url
            alibcShowParams.setBackUrl("alisdk://");
            alibcShowParams.setDegradeType(AlibcDegradeType.Download);

            // 淘客参数
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(ALIBC_TRADE_PID,"","");

            // 额外参数
            HashMap<String, String> exParams = new HashMap<>();

            // Opens the URL with the show settings, the tracking parameters and an empty extras
            // map. A failure shows the SDK's message as a toast; success needs no action.
            AlibcTrade.openByUrl(
                    fragmentActivity,
                    url,
                    alibcShowParams,
                    alibcTaokeParams,
                    exParams,
                    new AlibcTradeCallback() {
                        @Override
                        public void onFailure(final int code, final String msg) {
                            ToastUtil.showText(fragmentActivity,msg);
                        }

                        @Override
                        public void onSuccess(final int code, Object obj) {
                            //跳转成功

                        }
                    });

        }
    }

    /**
     * A null response shows the generic network-failure string, and a failed non-null one shows
     * its message. A success loads the returned link.
     */
    private Observer<ApiResponse<LinkUrlBean>> observer = (response) -> {
        if (response != null && response.isSuccess() && response.getData() != null) {
            String url = response.getData().getLinkUrl();
            webView.loadUrl(url);
        } else if (response != null){
            ToastUtil.showText(fragmentActivity, response.getMessage());
        }else{
            ToastUtil.showText(fragmentActivity, R.string.network_failed_err);
        }
    };
}
