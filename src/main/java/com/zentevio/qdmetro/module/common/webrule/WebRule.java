/*
 * Base contract for every page rule: onInit sets up the WebView, onLoadUrl starts loading,
 * onInterceptLoading decides on navigations, onActivityResult takes results, and isFullScreen
 * reports layout.
 */
package com.zentevio.qdmetro.module.common.webrule;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

/**
 * WebView抽象类的规则
 *
 */

public abstract class WebRule {

    /**
     * Stays false unless a subclass assigns it.
     */
    protected boolean fullScreen;

    /**
     * 初始化webview
     */
    public abstract void onInit(FragmentActivity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient);

    /**
     * 加载url
     */
    public abstract void onLoadUrl(String url);

    /**
     * 拦截URL加载
     */
    public abstract boolean onInterceptLoading(String url);

    /**
     * 加载的view是否需要全屏
     */
    public boolean isFullScreen(){
        return fullScreen;
    }

    /**
     * 处理页面返回结果
     */
    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
