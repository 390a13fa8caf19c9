/*
 * Hosts a web page in a WebView and links it to native screens. initData attaches two JavaScript
 * objects, initListener installs the progress and navigation clients, and requestNet loads the
 * page, so requestNet depends on the earlier two having run. Links the page opens go through
 * handleUrlSchema. A page can ask for a native login through H5LoginInterface, which stores a
 * callback name. The EventBus login and logout handlers later call that function with 'true' or
 * 'false'.
 */
package com.zentevio.qdmetro.module.find;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.common.BaseFragment;
import com.zentevio.qdmetro.event.LoginOutEvent;
import com.zentevio.qdmetro.event.LoginSuccessEvent;
import com.zentevio.qdmetro.event.MessageEvent;
import com.zentevio.qdmetro.module.common.function.WebActivityStartConstructor;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.module.common.webrule.MetroJSInterface;
import com.zentevio.qdmetro.module.login.login.NewLoginActivity;
import com.zentevio.qdmetro.utils.WebViewUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：探一探
 */
public class FindFragment extends BaseFragment {

    /**
     * Matches a dotted chain of JavaScript identifiers such as app.onLogin; anything with
     * brackets, quotes or spaces, like cb('x'), fails.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Written by loginForH5 on a JavaScript bridge thread, read by the main-thread event handlers,
     * and never cleared after use.
     */
    private String h5LoginResultCallback;

    /**
     * Guards the javascript: URLs built in the login handlers, so a name is spliced in only when
     * it is non-empty and identifier-shaped.
     */
    private static boolean isCallbackName(String name) {
        return !TextUtils.isEmpty(name) && CALLBACK_NAME.matcher(name).matches();
    }

    @Override
    public int setLayoutViewId() {
        // Registration here is undone in onDestroy; the subscriber methods receive events only in
        // between.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(getActivity());
        return R.layout.fragment_find;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        webView=view.findViewById(R.id.web_view);
        progressBar=view.findViewById(R.id.progress_bar);
    }

    @Override
    public void initData() {
        super.initData();
        WebSettings settings = webView.getSettings();
        WebViewUtils.initSetting(settings);
        //添加消息通信
        MetroJSInterface mjsi = new MetroJSInterface(getActivity());
        webView.addJavascriptInterface(mjsi, "AndroidWebView");
        webView.addJavascriptInterface(new H5LoginInterface(),H5LoginInterface.INTERFACE_NAME);
    }

    @Override
    public void initListener() {
        super.initListener();
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void requestNet() {
        super.requestNet();
        if(Constants.isSkipExplore){
            webView.loadUrl("https://cdn.example/file/h5/handpick/#/?isTab=0");
        }else {
            webView.loadUrl("https://cdn.example/file/h5/handpick/#/");
        }
    }

    private WebChromeClient webChromeClient=new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
            // With the default max of 100, progress 100 hides the bar, and any lower value shows
            // it again, as when a new page starts loading.
            if(newProgress>=progressBar.getMax()){
                progressBar.setVisibility(View.GONE);
            }else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    };

    private WebViewClient webViewClient=new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (handleUrlSchema(view,url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A request without a URL is swallowed by returning true, so nothing is loaded for it.
            if (request != null && request.getUrl() != null) {
                String url = request.getUrl().toString();
                if (handleUrlSchema(view,url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            return true;
        }
    };

    private boolean handleUrlSchema(WebView view,String url){
        // SwitchHelper gets the first chance. Any other string java.net.URL accepts, such as an
        // http or https link, opens in a separate web activity instead of this WebView.
        if (SwitchHelper.Instance().switchUri(mContext, url)) {
            return true;
        }
        try{
            new URL(url);
            WebActivityStartConstructor.start(getActivity(), url);
            return true;
        }catch (MalformedURLException e){
            e.printStackTrace();
            if (url.startsWith("tel:")){//数字键盘
                startActivity(new Intent(Intent.ACTION_DIAL,Uri.parse(url)));
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // Runs only after a page asked for login, e.g. a stored name onLogin yields
        // javascript:onLogin('true').
        if(isCallbackName(h5LoginResultCallback)){
            webView.loadUrl("javascript:"+h5LoginResultCallback+"('true')");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onLoginOut(LoginOutEvent event) {
        // The cache, disk files included, is cleared before the page is told 'false'.
        webView.clearCache(true);
        if(isCallbackName(h5LoginResultCallback)){
            webView.loadUrl("javascript:"+h5LoginResultCallback+"('false')");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(MessageEvent event) {
        // Only code 7 acts: the page switches to the isTab=0 route and is reloaded.
        if(event.getCode()==7){
            webView.loadUrl("https://cdn.example/file/h5/handpick/#/?isTab=0");
            webView.reload();
        }
    }

    public class H5LoginInterface {
        public static final String INTERFACE_NAME = "QdMetroInterface";
        @JavascriptInterface
        public void loginForH5(String callback) {
            // Called by page script off the main thread. An already logged-in user gets no
            // callback at all, and the cast needs mContext to be an Activity.
            if (!Global.isLogin()) {
                h5LoginResultCallback=callback;
                NewLoginActivity.start((Activity) mContext);
            }
        }
    }

}
