/*
 * Decides, for a URL a WebView is about to load, whether the app handles it itself (true) or lets
 * the WebView load it (false). handleUrlSchema tries these in order, and the first match wins: an
 * empty URL, tel: dialing, WeChat H5 pay, Alipay interception, and finally handing any non-web
 * scheme to another app.
 */
package com.zentevio.qdmetro.module.common.function;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.qdmetro.R;

import java.util.HashMap;
import java.util.Map;

public class H5SchemaHelper {

    public static boolean handleUrlSchema(Activity act, WebView view, String url) {
        // Passes an empty referer, which makes handleWxPay decline, so WeChat pay URLs fall
        // through to the later checks.
        return handleUrlSchema(act, "", view, url);
    }

    /**
     * 处理H5自定义schema跳转
     */
    public static boolean handleUrlSchema(Activity act, String referer, WebView view, String url) {

        // An empty URL is reported as handled, so nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            return true;
        }

        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            try {
                // If no dialer exists, the failure is only logged and the URL still counts as
                // handled.
                act.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        if (handleWxPay(act, referer, view, url)) {
            return true;
        }

        //交给支付宝处理
        if (handleAliPay(act, view, url)) {
            return true;
        }

        if (!canLoadUrl(url)) {
            startThirdApp(act, url);
            return true;
        }

        return false;
    }

    private static void startThirdApp(Activity act, String url) {
        try {
            // Parses intent: and other scheme URIs. Adding BROWSABLE and clearing the component
            // and selector means the system resolves the intent only through browsable intent
            // filters, not a component named in the URL. Failures, such as bad syntax or no
            // matching app, are only logged.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean canLoadUrl(String url) {
        String tmp = url.toLowerCase();
        return tmp.startsWith("http://") || tmp.startsWith("https://") || tmp.startsWith("ftp://") || tmp.startsWith("file://");
    }

    private static boolean handleWxPay(Activity act, String referer, WebView view, String url) {
        // WeChat handling needs the page's referer; without one, the URL is left to the other
        // handlers.
        if (TextUtils.isEmpty(referer)) {
            return false;
        }
        try {
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                act.startActivity(intent);
                return true;
            } else if (url.startsWith("https://wx.tenpay.com")) {
                // On these two release strings, the referer is supplied as the base URL of a
                // script page that redirects to the URL. On other versions it is sent as a Referer
                // request header.
                if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                    view.loadDataWithBaseURL(referer, "<script>window.location.href=\"" + escapeJsString(url) + "\";</script>", "text/html", "utf-8", null);
                } else {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", referer);
                    view.loadUrl(url, extraHeaders);
                }

                return true;
            }
        } catch (Exception e) {
            ToastUtil.show(act, act.getResources().getString(R.string.txt_uninstalled_wechat));
            return true;
        }

        return false;
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns whether the Alipay SDK intercepted the URL. Its result callback may arrive off the
     * main thread, so the return page is loaded through runOnUiThread, and only for return URLs
     * starting with "http".
     */
    private static boolean handleAliPay(final Activity act, final WebView view, final String url) {

        //调起支付宝，返回是否已拦截
        return new PayTask(act).payInterceptorWithUrl(url, true, (final H5PayResultModel result) -> {
            if (result == null) {
                return;
            }
            final String returnUrl = result.getReturnUrl();

            if (!TextUtils.isEmpty(returnUrl) && (returnUrl.startsWith("http") || returnUrl.startsWith("https"))) {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(returnUrl);
                    }
                });
            }
        });
    }

}
