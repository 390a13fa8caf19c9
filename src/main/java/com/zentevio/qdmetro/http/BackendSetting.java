package com.zentevio.qdmetro.http;

import com.android.volley.toolbox.HurlStack;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The backend setting: the JVM system property {@value #PROPERTY}, read here and nowhere else.
 * When it holds a base URL (such as {@code http://127.0.0.1:8080}), every HTTP client of the app
 * sends its requests to that host instead, keeping path and query; when it is unset, nothing
 * changes. The property is read on each request, so clients built before it was set follow it too.
 */
public final class BackendSetting {

    public static final String PROPERTY = "qdmetro.backend";

    /** Rewrites each request of an OkHttp client; add it last, after the client's own interceptors. */
    public static final Interceptor INTERCEPTOR = chain ->
            chain.proceed(chain.request().newBuilder().url(rewrite(chain.request().url())).build());

    /** The same rewriting for Volley's stack. */
    public static final HurlStack.UrlRewriter URL_REWRITER = BackendSetting::rewrite;

    private BackendSetting() {
    }

    public static HttpUrl rewrite(HttpUrl url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(base);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public static String rewrite(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : rewrite(parsed).toString();
    }
}
