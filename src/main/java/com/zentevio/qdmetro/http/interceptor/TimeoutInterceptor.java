/*
 * Overrides the connect, read and write timeouts for each call through the interceptor chain, so
 * requests on this client get these limits instead of the client defaults. All three start at 15
 * seconds.
 */
package com.zentevio.qdmetro.http.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    private int connectTimeoutSecond = 15;
    private int readTimeoutSecond = 15;
    private int writeTimeoutSecond = 15;

    public TimeoutInterceptor() {
    }

    public TimeoutInterceptor(int timeoutSecond) {
        setTimeout(timeoutSecond);
    }

    public TimeoutInterceptor(int connectTimeoutSecond, int readTimeoutSecond, int writeTimeoutSecond) {
        this.connectTimeoutSecond = connectTimeoutSecond;
        this.readTimeoutSecond = readTimeoutSecond;
        this.writeTimeoutSecond = writeTimeoutSecond;
    }

    /**
     * Sets all three limits at once; for example, 30 makes each 30 seconds.
     */
    public void setTimeout(int second) {
        this.connectTimeoutSecond = second;
        this.readTimeoutSecond = second;
        this.writeTimeoutSecond = second;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The with methods return a chain whose timeouts apply to this call only. OkHttp allows
        // this in an application interceptor and rejects it in a network interceptor.
        return chain.withConnectTimeout(connectTimeoutSecond, TimeUnit.SECONDS)
                .withReadTimeout(readTimeoutSecond, TimeUnit.SECONDS)
                .withWriteTimeout(writeTimeoutSecond, TimeUnit.SECONDS)
                .proceed(request);
    }
}
