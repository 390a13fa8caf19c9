/*
 * Configures a WebView with JavaScript on, a chrome client built with the "SP" prefix and JsScope,
 * and a client that turns certain link navigations into listener callbacks.
 * shouldOverrideUrlLoading decodes each link and, by its host or the qdmetro scheme, calls the
 * station, message or apply listener instead of loading it. The chrome client passes load progress
 * to PageLoadingListener, and onPageFinished copies a shortened page title to InfoDetailActivity's
 * action bar and turns image loading back on. Every listener is optional and null-checked before
 * use.
 */
package com.zentevio.qdmetro.widgets.webview;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zentevio.qdmetro.view.activity.InfoDetailActivity;

import java.net.URLDecoder;

import yedemo.InjectedChromeClient;
import yedemo.JsScope;

public class ZenteVioWebView extends WebView {
    private PageLoadingListener pageLoadingListener = null;
    private MetroPositionListener metroPositionListener = null;
    private MetroMessageListener metroMessageListener = null;
    private MetroApplyListener metroApplyListener=null;
    private TouchScreenListener touchScreenListener;

    /**
     * Called once per finger press on the page, before the WebView handles the touch itself.
     */
    public interface TouchScreenListener {
        void onTouch();
    }




    // =====================================监听=======================================
    public interface MetroPositionListener {
        void onStationSelected(String stationName, String stationUid);
    }

    public MetroPositionListener getOnMetroPositionListener() {
        return metroPositionListener;
    }

    public void setOnMetroPositionListener(MetroPositionListener listener) {
        this.metroPositionListener = listener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN notifies the listener; every event still goes to the default WebView
        // handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 手指按下
                Log.d("11111111", "MotionEvent.ACTION_DOWN");
                if (touchScreenListener != null) {
                    touchScreenListener.onTouch();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    //申请志愿者或督导员监听
    public interface MetroMessageListener {
        void onMessageRequest(String uid);

        void onMessageSubmit(String uid);
    }

    public MetroMessageListener getOnMetroMessageListener() {
        return metroMessageListener;
    }

    public void setOnMetroMessageListener(MetroMessageListener listener) {
        this.metroMessageListener = listener;
    }

    public interface MetroApplyListener{
        void onApply(String aid);//活动报名
        void onThumbUp(String betid);
        void onCollect(String tid);//收藏
    }

    public MetroApplyListener getOnMetroApplyListener() {
        return metroApplyListener;
    }

    public void setOnMetroApplyListener(MetroApplyListener metroApplyListener) {
        this.metroApplyListener = metroApplyListener;
    }

    public void setOnTouchScreenListener(TouchScreenListener touchScreenListener) {
        this.touchScreenListener = touchScreenListener;
    }



    /**
     * Wraps the injected client so progress updates also reach the PageLoadingListener.
     */
    class MetroChromeClient extends InjectedChromeClient {

        public MetroChromeClient(String prefix, Class<?> clz) {
            super(prefix, clz);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (pageLoadingListener != null) {
                // newProgress is the WebView's page load progress from 0 to 100.
                pageLoadingListener.onProgress(newProgress);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    class MetroWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //获取网页标题
            if (view.getTitle() != null) {
                // Titles longer than 16 characters are cut to 16 and followed by "..."; the title
                // is only applied when InfoDetailActivity.autoTitle is set and its static instance
                // exists.
                String title = view.getTitle().length() > 16 ? (view.getTitle().substring(0, 16) + "...") : view.getTitle();
                if (InfoDetailActivity.autoTitle && InfoDetailActivity.instance != null)
                    InfoDetailActivity.instance.sharedActionBar.setTitle(title);
            }

            // On API 19 and below images are off at setup, so they are switched on once the first
            // page has finished loading.
            if (!getSettings().getLoadsImagesAutomatically()) {
                getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // If decoding throws, tempUrl stays empty and the link falls through to default
            // handling.
            String tempUrl = "";
            try {
                // Decoding happens before parsing, so encoded characters such as %26 act as real
                // separators when the query is read.
                tempUrl = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(tempUrl)) {
                Uri uri = Uri.parse(tempUrl);
                if("request_volunteer".equals(uri.getHost())) //地铁志愿者申请
                {
                    // The whole query string is passed as the uid, not a named parameter:
                    // request_volunteer?123 gives "123".
                    String uid=uri.getQuery();
                    if (metroMessageListener != null)
                        metroMessageListener.onMessageRequest(uid);
                    // Intercepted links return true even when no listener is set, so the WebView
                    // never navigates to them.
                    return true;
                }
                else if("enroll_activity".equals(uri.getHost()))//活动报名
                {
                    String aid=uri.getQueryParameter("id");
                    if (metroApplyListener != null)
                        metroApplyListener.onApply(aid);
                    return true;
                }
                else if("favorite".equals(uri.getHost()))//收藏
                {
                    String tid=uri.getQueryParameter("id");
                    if (metroApplyListener != null)
                        metroApplyListener.onCollect(tid);
                    return true;
                }
                else if("thumbup".equals(uri.getHost()))
                {
                    String betid=uri.getQueryParameter("id");
                    if (metroApplyListener != null)
                        metroApplyListener.onThumbUp(betid);
                    return true;
                }
                else if("request_supervisor".equals(uri.getHost()))//地铁督导员申请
                {
                    String uid=uri.getQuery();
                    if (metroMessageListener != null)
                        metroMessageListener.onMessageSubmit(uid);
                    return true;
                }
                else if ("qdmetro".equals(uri.getScheme())) //地铁定位
                {
                    String stationName = uri.getQueryParameter("stationName");
                    String stationId = uri.getQueryParameter("stationId");

                    if (metroPositionListener != null)
                        metroPositionListener.onStationSelected(stationName, stationId);
                    return true;
                }
            }

            // All other links get the default WebViewClient decision.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such pages are not shown.
            handler.cancel(); // 拒绝证书无效的网站

        }
    }


    public interface PageLoadingListener {
        void onProgress(int newProgress);
    }

    public ZenteVioWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView(context);
    }

    public ZenteVioWebView(Context context) {
        super(context);
        setupWebView(context);
    }

    private void setupWebView(Context context) {

        this.setWebViewClient(new MetroWebViewClient());
        this.getSettings().setJavaScriptEnabled(true);
        this.setWebChromeClient(new MetroChromeClient("SP", JsScope.class)); //设置Jsbridge SP:前缀
        // Image loading is immediate only above KITKAT; on older versions it waits for
        // onPageFinished.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            this.getSettings().setLoadsImagesAutomatically(true);
        } else {
            this.getSettings().setLoadsImagesAutomatically(false);
        }
    }


    public void setOnPageLoadingListener(PageLoadingListener listener) {
        this.pageLoadingListener = listener;
    }
}
