/*
 * Turns an API interface into a Retrofit service backed by an OkHttp client that both generateApi
 * overloads configure from one shared static client builder. Each call clears that builder's
 * interceptors, adds the caller's, appends BackendSetting.INTERCEPTOR and builds a client. The
 * Retrofit instance comes from a shared builder with the default base URL, or from a fresh builder
 * when a URL is given. Both paths register the RxJava2 call adapter and then the scalars and Gson
 * converters.
 */
package com.zentevio.qdmetro.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zentevio.qdmetro.app.MyApplication;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

class ApiProvider {

    /**
     * All three are in seconds, because CLIENT_BUILDER pairs each one with TimeUnit.SECONDS.
     */
    private static final long CONNECTION_TIME_OUT_SECOND = 8;
    private static final long WRITE_TIME_OUT = 8;
    private static final long READ_TIME_OUT = 8;

    /**
     * Null fields are written as JSON null instead of being omitted, and non-static inner classes
     * are skipped in both directions.
     */
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .disableInnerClassSerialization()
            .create();

    /**
     * Scalars is registered before Gson, so String and primitive bodies are handled as plain text
     * and every other type falls through to Gson.
     */
    private static final Retrofit.Builder RETROFIT_BUILDER = new Retrofit.Builder()
            .baseUrl("https://api.transit.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GSON));

    /**
     * Shared by every call, so anything set on it, including the interceptor list, carries into
     * the next client built from it.
     */
    private static final OkHttpClient.Builder CLIENT_BUILDER = new OkHttpClient.Builder()
            .connectTimeout(CONNECTION_TIME_OUT_SECOND, TimeUnit.SECONDS)
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true);
    public static synchronized <T> T generateApi(Class<T> service, Interceptor... interceptors) {
        return generateApi(service, null, interceptors);
    }

    /**
     * A null url selects the shared Retrofit builder. The clear, add and build steps run under the
     * class lock, so two calls cannot interleave their interceptors on the shared builder.
     */
    public static synchronized <T> T generateApi(Class<T> service, String url, Interceptor... interceptors) {
        OkHttpClient.Builder builder = getOkHttpClientBuilder();
        // The client builder is shared, so drop interceptors left from earlier calls
        builder.interceptors().clear();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Added after the caller's interceptors, so it runs last among the application
        // interceptors.
        builder.addInterceptor(BackendSetting.INTERCEPTOR);

        Retrofit retrofit = url != null ? new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .client(builder.build())
                .build()
                :
                getRetrofitBuilder()
                        .client(builder.build())
                        .build();
        return retrofit.create(service);
    }

    private static Retrofit.Builder getRetrofitBuilder() {
        return RETROFIT_BUILDER;
    }

    private static OkHttpClient.Builder getOkHttpClientBuilder() {
        return CLIENT_BUILDER;
    }

    /**
     * Loads one certificate from the app assets into an empty keystore and builds a trust manager
     * from it. It then installs the resulting socket factory on the shared CLIENT_BUILDER, which
     * affects clients that generateApi builds afterwards.
     */
    private static OkHttpClient.Builder getOkHttpClientBuilderSsl() {
        try {
            CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
            Certificate ca = cerFactory.generateCertificate(MyApplication.getInstance().getAssets().open("test.crt"));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream initializes an empty keystore; setCertificateEntry fails
            // on a keystore that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);


            SSLContext sslContext = SSLContext.getInstance("TLS");
            // OkHttp needs the X509TrustManager alongside the socket factory, so the same manager
            // feeds both the SSLContext and the builder.
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            CLIENT_BUILDER.sslSocketFactory(sslSocketFactory, trustManager);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return CLIENT_BUILDER;
    }
}
