/*
 * Configures WebView settings in three flavours and tears a WebView down. initSetting sets the
 * common base, and initDiagramSetting and initSettingWithCookie each call it first before adding
 * zoom or the cookie switch, so any change to the base reaches all three. releaseWeb is the
 * counterpart for when a page closes.
 */
package com.zentevio.qdmetro.utils;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

/**
 * 应用内网页的 WebSettings 设置与释放
 */
public class WebViewUtils {

    /**
     * Shared base: scripts, DOM storage and databases are on, and the viewport is scaled to the
     * screen width. Text zoom is fixed at 100 percent so the system font size does not rescale
     * pages, and normal HTTP caching applies.
     */
    public static void initSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setMixedContentMode exists only from Lollipop on, hence the version check; compatibility
        // mode lets an HTTPS page load some plain-HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * 线路图页面：在 initSetting 基础上允许缩放，不显示缩放按钮
     */
    public static void initDiagramSetting(WebSettings settings) {
        initSetting(settings);
        settings.setSupportZoom(true);
        // Built-in controls must be on for pinch zoom to work; setDisplayZoomControls(false) then
        // hides their on-screen buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    /**
     * 第三方页面：在 initSetting 基础上设置是否保存 cookie
     */
    public static void initSettingWithCookie(FragmentActivity activity, boolean acceptCookie, WebSettings settings) {
        initSetting(settings);
        // CookieManager is a process-wide singleton, so this choice applies to every WebView in
        // the app, not only the one owning settings.
        CookieManager.getInstance().setAcceptCookie(acceptCookie);
    }

    /**
     * A null view is ignored. Otherwise loading stops and the view leaves its parent before
     * destroy(), since a WebView is meant to be out of the view tree when destroyed.
     */
    public static void releaseWeb(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
