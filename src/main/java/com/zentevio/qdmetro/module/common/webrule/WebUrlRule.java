/*
 * Drives a WebView for ordinary H5 pages. onInit stores the activity and WebView, applies the
 * shared settings and exposes a MetroJSInterface to page scripts as AndroidWebView, so it must run
 * before any other call. onLoadUrl either loads the address directly or, when the whitelist check
 * is on, asks CommonUrlViewDelegate and lets checkUrlObserver load the address the server returns
 * or show a forbid dialog. Intercepted navigations go first to SwitchHelper, then to
 * H5SchemaHelper with a referer, and are otherwise loaded in place, going back through the
 * whitelist when it is enabled.
 */
package com.zentevio.qdmetro.module.common.webrule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.app.Constants;
import com.zentevio.qdmetro.bean.CheckUrlBean;
import com.zentevio.qdmetro.dialog.CommonDialog;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.function.H5SchemaHelper;
import com.zentevio.qdmetro.module.common.logic.CommonUrlViewDelegate;
import com.zentevio.qdmetro.module.common.switcher.SwitchHelper;
import com.zentevio.qdmetro.utils.WebViewUtils;

import java.io.File;

/**
 * FileName: WebUrlRule
 * Description: 普通的H5页面
 */
public class WebUrlRule extends WebRule {

    /**
     * 加载的url，用于不合法url的强制跳转
     */
    private String oriUrl;
    /**
     * 是否对url进行本地白名单的check
     */
    private boolean checkWhiteList = false;
    private FragmentActivity fragmentActivity;
    private WebView webView;
    private CommonUrlViewDelegate commonUrlViewDelegate;

    public WebUrlRule() {
    }

    /**
     * @param checkWhiteList 是否对url进行本地白名单的check
     * @param fullScreen     WebView是否全屏显示
     */
    public WebUrlRule(boolean checkWhiteList, boolean fullScreen) {
        this.checkWhiteList = checkWhiteList;
        this.fullScreen = fullScreen;
    }

    private MetroJSInterface metroJSInterface;

    @Override
    public void onInit(FragmentActivity fragmentActivity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        this.fragmentActivity = fragmentActivity;
        this.webView = webView;
        // The delegate is scoped to the activity, so anything else in the same activity that asks
        // ViewModelProviders for CommonUrlViewDelegate gets this same instance.
        commonUrlViewDelegate = ViewModelProviders.of(fragmentActivity).get(CommonUrlViewDelegate.class);
        WebViewUtils.initSetting(webView.getSettings());
        metroJSInterface = new MetroJSInterface(fragmentActivity);
        webView.addJavascriptInterface(metroJSInterface, "AndroidWebView");
    }

    @Override
    public boolean onInterceptLoading(String url) {
        return handleUrlSchema(webView, url);
    }

    @Override
    public void onLoadUrl(String oriUrl) {
        // Holds the most recent address passed here, so the observer can name it in the forbid
        // dialog and hand it to an external viewer; handleUrlSchema also comes through here when
        // the whitelist is on.
        this.oriUrl = oriUrl;
        if (checkWhiteList) {
            commonUrlViewDelegate.checkWhiteUrl(oriUrl).observe(fragmentActivity, checkUrlObserver);
        } else {
            webView.loadUrl(oriUrl);
        }
    }

    /**
     * A null response, a failed call, missing data and a false flag are all treated as forbidden;
     * only a flagged result loads, and it loads getTurl() from the response rather than oriUrl.
     */
    private Observer<ApiResponse<CheckUrlBean>> checkUrlObserver = new Observer<ApiResponse<CheckUrlBean>>() {
        @Override
        public void onChanged(ApiResponse<CheckUrlBean> checkUrlBean) {
            if (checkUrlBean == null || !checkUrlBean.isSuccess() || checkUrlBean.getData() == null || !checkUrlBean.getData().isFlag()) {
                String title = fragmentActivity.getString(R.string.dialog_url_forbid_title);
                String content = fragmentActivity.getString(R.string.dialog_url_forbid_content, oriUrl);
                String cancelStr = fragmentActivity.getString(R.string.dialog_url_forbid_cancel);
                String rightStr = fragmentActivity.getString(R.string.dialog_url_forbid_confirm);
                // Confirm just closes the page; cancel hands oriUrl to whatever app handles
                // ACTION_VIEW and then closes the page as well, so the WebView does not load a
                // rejected address on either button.
                new CommonDialog().showCommonDialog(fragmentActivity, title, content, cancelStr, rightStr, new CommonDialog.OnButtonClickListener() {

                    @Override
                    public void onConfirmButtonClick() {
                        fragmentActivity.finish();
                    }

                    @Override
                    public void onCancelButtonClick() {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(oriUrl));
                        fragmentActivity.startActivity(intent);
                        fragmentActivity.finish();
                    }
                });
            } else {
                webView.loadUrl(checkUrlBean.getData().getTurl());
            }
        }
    };


    /**
     * Returns the app-specific external Pictures directory, or an empty string when
     * getExternalFilesDir yields null, as happens when external storage is unavailable.
     */
    public static String getDiskCacheDir(Context context) {
        File cache = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return cache == null ? "" : cache.getPath();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a REQ_LOGIN result with RESULT_OK is handled, and its return value comes from
        // SwitchHelper; any other request code, or a cancelled login, reports false.
        switch (requestCode) {
            case Constants.REQ_LOGIN:
                if (resultCode != Activity.RESULT_OK) return false;
                return SwitchHelper.Instance().switchOnLoginSuccess(fragmentActivity);
            default:
                break;
        }
        return false;
    }

    /**
     * 跳转地址调整
     */
    private boolean handleUrlSchema(WebView view, String url) {
        //先交给SwitchHelper处理
        if (SwitchHelper.Instance().switchUri(fragmentActivity, url)) {
            return true;
        }

        // A referer captured by the JS interface for WeChat H5 pay takes precedence; when none is
        // set, the app's domain constant is sent instead.
        String wxH5Referer = metroJSInterface.getWeiXinH5PayRefer();
        String referer = TextUtils.isEmpty(wxH5Referer) ? Constants.DOMAIN_NAME : wxH5Referer;

        if (H5SchemaHelper.handleUrlSchema(fragmentActivity, referer, view, url)) {
            return true;
        }

        // An address both helpers declined is still loaded here, and true is returned so the
        // WebView never navigates on its own; with the whitelist on, the new address goes through
        // the server check again.
        if (checkWhiteList) {
            onLoadUrl(url);
        } else {
            view.loadUrl(url);
        }
        return true;
    }

}
