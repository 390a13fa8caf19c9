/*
 * Holds a process-wide Volley RequestQueue and wraps it in helpers for JSON, string, multipart and
 * image requests. getInstance lazily builds one VolleyManager under LOCK, and every request helper
 * then adds to that instance's queue. The interactors call postJson, which goes through
 * sendRawJson and a JsonBodyRequest. Requests added with a tag can later be cancelled by that tag.
 * The TLS side builds trust managers from a BKS keystore in the app's assets. It wraps the
 * resulting SSLContext in CipherRestrictedSocketFactory, which narrows each new SSL socket to a
 * fixed list of cipher suites.
 */
package com.zentevio.qdmetro.net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.HurlStack;
import com.zentevio.qdmetro.http.BackendSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

import yedemo.Callbacks;
import yedemo.ImageLoader2;
import yedemo.JsonBodyRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import yedemo.MultipartBody;
import yedemo.MultipartRequest;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class VolleyManager {

    private static final String TAG = "VolleyManager";
    /**
     * 限制可用加密套件的SSLSocketFactory
     */
    public static class CipherRestrictedSocketFactory extends SSLSocketFactory {
        /**
         * All five createSocket overloads forward to this factory, taken from the SSLContext given
         * to the constructor.
         */
        public SSLSocketFactory delegate;

        private SSLContext sslContext = null;
        /**
         * Null until the first SSL socket is created; after that it holds the filtered list and is
         * reused for every later socket from this factory.
         */
        private String[] enabledCipherSuites = null;

        public SSLContext getSslContext() {
            return sslContext;
        }

        public void setSslContext(SSLContext sslContext) {
            this.sslContext = sslContext;
        }

        /**
         * Order here is the order of preference; the filtered list keeps this order, not the order
         * the socket reports.
         */
        static final String[] CIPHER_SUITES = new String[] {
                "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
                "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
                "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
                "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA",
                "TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
                "TLS_DHE_RSA_WITH_AES_256_CBC_SHA",
                "TLS_RSA_WITH_AES_128_CBC_SHA",
                "TLS_RSA_WITH_AES_256_CBC_SHA",
                "SSL_RSA_WITH_3DES_EDE_CBC_SHA",
        };


        public CipherRestrictedSocketFactory(SSLContext sslContext) {
            setSslContext(sslContext);
            // The SSLContext must already be initialized, because getSocketFactory on an
            // uninitialized context throws IllegalStateException.
            delegate = sslContext.getSocketFactory();
        }

        /**
         * 限制加密算法
         * @param ssl
         */
        public void applyCipherSuites(SSLSocket ssl) {
            // The intersection is computed from the first socket only. Later sockets get the same
            // cached array even if their own enabled suites differ.
            if (enabledCipherSuites == null) {
                final String[] sslSocketSupportedCipherSuites = ssl
                        .getEnabledCipherSuites();

                final List<String> availableCipherSuites = new ArrayList<String>();

                // Worked example: suppose the socket enables only TLS_RSA_WITH_AES_128_CBC_SHA and
                // TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA. The result is the ECDHE suite followed by
                // the RSA one, following CIPHER_SUITES order. If nothing matches, the array is
                // empty.
                for (String preferredCipher : CIPHER_SUITES) {
                    for (String available : sslSocketSupportedCipherSuites) {
                        if (preferredCipher.equals(available)) {
                            availableCipherSuites.add(preferredCipher);
                        }
                    }
                }
                enabledCipherSuites = availableCipherSuites.toArray(new String[availableCipherSuites.size()]);
            }
            // Runs on every socket, whether the list was just computed or came from the cache.
            ssl.setEnabledCipherSuites(enabledCipherSuites);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            // A failed create throws its IOException.
            Socket socket = null;
            try {
                socket = delegate.createSocket(host, port);
                // A socket that is not an SSLSocket is returned unchanged.
                if (socket instanceof SSLSocket) {
                    applyCipherSuites((SSLSocket)socket);
                }
            } catch (IOException e) {
                // In every overload the IOException is logged and rethrown to the caller.
                Log.e(TAG, "error log VolleyManager URISyntaxException:");
                throw e;
            }

            return socket;
        }

        /**
         * Same as the host-and-port overload, but the socket is also bound to the given local
         * address and port.
         */
        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            Socket socket = null;
            try {
                socket = delegate.createSocket(host, port, localHost, localPort);
                if (socket instanceof SSLSocket) {
                    applyCipherSuites((SSLSocket)socket);
                }
            } catch (IOException e) {
                Log.e(TAG, "error log VolleyManager URISyntaxException:");
                throw e;
            }
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            Socket socket = null;
            try {
                socket = delegate.createSocket(host, port);
                if (socket instanceof SSLSocket) {
                    applyCipherSuites((SSLSocket)socket);
                }
            } catch (IOException e) {
                Log.d(TAG, "error log VolleyManager URISyntaxException:");
                throw e;
            }

            return socket;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                                   int localPort) throws IOException {
            Socket socket = null;
            try {
                socket = delegate.createSocket(address, port, localAddress, localPort);
                if (socket instanceof SSLSocket) {
                    applyCipherSuites((SSLSocket)socket);
                }
            } catch (IOException e) {
                Log.d(TAG, "error log VolleyManager URISyntaxException:");
                throw e;
            }

            return socket;
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            Socket delegateSocket = null;
            try {
                // Layers TLS over an already connected socket; autoClose decides whether closing
                // the TLS socket also closes the underlying one.
                delegateSocket = delegate.createSocket(socket, host, port, autoClose);
                if (delegateSocket instanceof SSLSocket) {
                    applyCipherSuites((SSLSocket)delegateSocket);
                }
            } catch (IOException e) {
                Log.d(TAG, "error log VolleyManager URISyntaxException:");
                throw e;
            }

            return delegateSocket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            // Hands back a copy so callers cannot change the cached array; before any socket
            // exists both getters return null.
            return enabledCipherSuites == null ? null : enabledCipherSuites.clone();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return enabledCipherSuites == null ? null : enabledCipherSuites.clone();
        }

    }

    private static final Object LOCK = new Object();
    /**
     * Written only through setInstance; volatile lets the unsynchronized read in getInstance see a
     * fully built object.
     */
    private static volatile VolleyManager instance = null;

    private volatile RequestQueue requestQueue = null;

    private Context context;

    /**
     * The queue is built from the application context, so it does not keep a reference to an
     * Activity passed in. Every request URL passes through BackendSetting.URL_REWRITER inside
     * HurlStack before it is opened.
     */
    public VolleyManager(Context context) {
        this.context = context;
        synchronized (VolleyManager.class) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this.context.getApplicationContext(), new HurlStack(BackendSetting.URL_REWRITER));
            }
        }
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }


    /**
     * The fast path reads without locking. On first use, initInstance re-checks under LOCK so
     * concurrent callers still share one instance. The context from the first successful call is
     * the one kept; contexts passed later are ignored.
     */
    public static VolleyManager getInstance(Context context) {
        if (currentInstance() == null) {
            initInstance(context);
        }
        return currentInstance();
    }

    /**
     * Does nothing if an instance already exists, so calling it repeatedly is harmless.
     */
    public static void initInstance(Context context) {
        synchronized (LOCK) {
            if (currentInstance() == null) {
                setInstance(new VolleyManager(context));
            }
        }
    }

    /**
     * Caching is turned off so every call reaches the network. If requestQueue is null the request
     * is dropped and neither listener is called. An untagged request (null tag) cannot be reached
     * by cancelByTag.
     */
    public void getJson(String url, JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener
            , Callbacks.ErrorListener errorListener, Object tag) {
        JsonObjectRequest request = new JsonObjectRequest(METHOD_GET, url, jsonRequest, listener, errorListener);
        if (tag != null) {
            request.setTag(tag);
        }
        request.setShouldCache(false);
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }

    /**
     * Same as getJson, except the given retry policy replaces Volley's default timeout and retry
     * settings.
     */
    public void getJsonWithRetry(String url, JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener
            , Callbacks.ErrorListener errorListener, RetryPolicy retryPolicy, Object tag) {
        JsonObjectRequest request = new JsonObjectRequest(METHOD_GET, url, jsonRequest, listener, errorListener);
        request.setRetryPolicy(retryPolicy);
        if (tag != null) {
            request.setTag(tag);
        }
        request.setShouldCache(false);
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }

    public void postJson(String url, JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener
            , Callbacks.ErrorListener errorListener, Object tag) {
        // Unlike postJsonWithRetry, this goes through JsonBodyRequest with no extra headers rather
        // than through JsonObjectRequest.
        sendRawJson(url, jsonRequest, listener, errorListener, tag, null);
    }

    public void postJsonWithRetry(String url, JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener
            , Callbacks.ErrorListener errorListener, RetryPolicy retryPolicy, Object tag) {
        JsonObjectRequest request = new JsonObjectRequest(METHOD_POST, url, jsonRequest, listener, errorListener);
        if (tag != null) {
            request.setTag(tag);
        }
        request.setRetryPolicy(retryPolicy);
        request.setShouldCache(false);
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }

    //可传入header的POST请求
    public void postJsonWithHeaders(String url, JSONObject jsonRequest,
                                    Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener,
                                    Object tag, RetryPolicy retryPolicy, Map<String, String> headers) {
        JsonObjectRequest request;
        // When headers are given, HeadersJsonRequestOne sends only those headers; otherwise
        // JsonObjectRequest's own headers are used. The retry policy is applied in both branches.
        if(headers != null){
            request = new HeadersJsonRequestOne(METHOD_POST, url, jsonRequest, listener, errorListener,headers);
            request.setRetryPolicy(retryPolicy);
        }else {
            request = new JsonObjectRequest(METHOD_POST, url, jsonRequest, listener, errorListener);
            request.setRetryPolicy(retryPolicy);
        }
        if (tag != null) {
            request.setTag(tag);
        }
        request.setShouldCache(false);
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }

    /**
     * A null jsonRequest produces a null body string, which is handed to JsonBodyRequest as is.
     */
    public void sendRawJson(String url, JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener
            , Callbacks.ErrorListener errorListener, Object tag, final Map<String, String> headers) {
        String reqBody = null;
        if (jsonRequest != null) {
            reqBody = jsonRequest.toString();
        }
        JsonBodyRequest request = new JsonBodyRequest(url, reqBody, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Caller headers override base headers with the same key. For example, base {A:1}
                // merged with {A:2, B:3} gives {A:2, B:3}.
                if (headers == null) {
                    return super.getHeaders();
                }
                // Copying into a new HashMap leaves the map returned by super untouched.
                Map<String, String> merged = new HashMap<String, String>(super.getHeaders());
                merged.putAll(headers);
                return merged;
            }
        };
        if (tag != null) {
            request.setTag(tag);
        }
        request.setShouldCache(false);
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }


    /**
     * The lint suppression covers Activity.isDestroyed, which is not available on the oldest API
     * levels.
     */
    @SuppressLint("NewApi")
    public void loadImage(Context context, String url, ImageView imageView, int placeholder, int errorDrawable) {
        // A null context or a destroyed Activity returns early without touching imageView.
        if (context == null) {
            Log.d(TAG, "net request image fail, context is null");
            return;
        } else if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                Log.d(TAG, "Activity is destroyed");
                return;
            }
        }
        // Only http or https URLs are handed to ImageLoader2; any other string shows errorDrawable
        // at once.
        if (!isHttpUrl(url)) {
            imageView.setImageResource(errorDrawable);
        } else {
            ImageLoader2.with(context).load(url).into(imageView);
        }
    }

    private boolean isGifFile(File file) {
        boolean flag = false;
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            int[] b = new int[5];
            b[0] = is.read();
            b[1] = is.read();
            b[2] = is.read();
            b[3] = is.read();
            // After four reads, available() minus one skips to the last byte. For a 100-byte file,
            // 96 bytes remain, 95 are skipped, and the read below returns byte 100.
            long skipCount = is.skip(is.available() - 1);
            b[4] = is.read();
            Log.d(TAG, "skipStep = " + skipCount);
            is.close();
            // "GIF8" 文件头，且以 ';' 结尾
            if (b[0] == 71 && b[1] == 73 && b[2] == 70 && b[3] == 56 && b[4] == 59) {
                flag = true;
            }
        } catch (IOException e) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {

                }
            }
        }
        return flag;
    }

    public static boolean isHttpUrl(String url) {
        boolean ret = false;
        URI uri;
        if (!TextUtils.isEmpty(url)) {
            try {
                uri = new URI(url);
            } catch (URISyntaxException e) {
                Log.d(TAG, "error log VolleyManager URISyntaxException:");
                return ret;
            }
            ret = (uri.getHost() != null) && uri.getScheme() != null
                    && (uri.getScheme().equalsIgnoreCase("http") || uri.getScheme()
                    .equalsIgnoreCase("https"));
        }
        return ret;
    }

    public void cancelByTag(Object tag) {
        if (requestQueue != null) {
            // Volley matches requests by their tag object; the interactors use their TAG constants
            // as tags.
            requestQueue.cancelAll(tag);
        }
    }

    public void cancelByFilter(RequestQueue.RequestFilter requestFilter) {
        if (requestQueue != null) {
            requestQueue.cancelAll(requestFilter);
        }
    }

    /**
     * These values match Volley's Request.Method codes for GET, POST and PUT, and are passed
     * straight to the request constructors.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;

    /**
     * Returns null if any of the three caught exceptions occurs. No key managers are supplied, so
     * no client certificate is offered. If loadKeyStore returns null, TrustManagerFactory.init
     * falls back to the platform's default trust store.
     */
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        SSLSocketFactory sslMS = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            KeyStore keyStore = loadKeyStore(context);
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            // Sockets from the returned factory trust only certificates that chain to entries in
            // the loaded keystore.
            TrustManager[] trustManagers = factory.getTrustManagers();

            sslContext.init(null, trustManagers, new SecureRandom());
            sslMS = new CipherRestrictedSocketFactory(sslContext);
        } catch (NoSuchAlgorithmException e) {
            Log.d(TAG, "NoSuchAlgorithmException log is catch in getSSLSocketFactory:" + Log.getStackTraceString(e));
        } catch (KeyStoreException e) {
            Log.d(TAG, "KeyStoreException log is catch in getSSLSocketFactory:" + Log.getStackTraceString(e));
        } catch (KeyManagementException e) {
            Log.d(TAG, "KeyManagementException log is catch in getSSLSocketFactory:" + Log.getStackTraceString(e));
        }
        return sslMS;
    }

    public static KeyStore loadKeyStore(Context context) {
        KeyStore tks = null;
        InputStream is = null;
        try {
            // The keystore password is decoded from an embedded Base64 literal as UTF-8 text.
            String keyStorePwd = new String(Base64.decode("emR3c0AyMDE2", Base64.DEFAULT), "UTF-8");
            is = context.getAssets().open("zdwsroot.bks");
            // If a later step fails, this instance is returned without having been loaded. A
            // failure before this line leaves tks null.
            tks = KeyStore.getInstance("bks");
            tks.load(is, keyStorePwd.toCharArray());
        } catch (NoSuchAlgorithmException e) {
            Log.d(TAG, "error log VolleyManager NoSuchAlgorithmException !");
        } catch (CertificateException e) {
            Log.d(TAG, "error log VolleyManager CertificateException !");
        } catch (IOException e) {
            Log.d(TAG, "error log VolleyManager IOException !");
        } catch (KeyStoreException e) {
            Log.d(TAG, "error log VolleyManager KeyStoreException!");
        } finally {
            // Closes the asset stream on every path, success or failure.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.d(TAG, "error log VolleyManager URISyntaxException!");
                }
            }
        }
        return tks;
    }

    public static VolleyManager currentInstance() {
        return instance;
    }

    /**
     * Replaces the instance without taking LOCK or checking for an existing one; getInstance
     * returns whatever was set last.
     */
    public static void setInstance(VolleyManager instance) {
        VolleyManager.instance = instance;
    }


    public void getString(String url, Callbacks.SuccessListener<String> successListener, Callbacks.ErrorListener errorListener, Object tag) {
        // A StringRequest built with only a URL is sent as GET.
        StringRequest request = new StringRequest(url, successListener, errorListener);
        if (tag != null) request.setTag(tag);
        request.setShouldCache(false);
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }


    //post的方式请求的字符串  非json
    public void postStringWithHeaders(String url, Callbacks.SuccessListener<String> listener,
                                      Callbacks.ErrorListener errorListener, final Map<String,String> map) {
        // Despite the method's name, the map is sent as form parameters through getParams, not as
        // headers. This request is not tagged, so cancelByTag cannot cancel it.
        StringRequest request = new StringRequest(METHOD_POST,url,listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
              return map;
            }
        };
        requestQueue.add(request);
    }

    /**
     * 上传照片请求
     *
     */
    public void postMultipart(String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener,
                              Map<String, String> params, Map<String, File> files) {
        // Text parts are added before file parts, each group in its map's iteration order; a null
        // map adds nothing.
        MultipartBody multipartBody = new MultipartBody();
        if(null != params){
            for(Map.Entry<String, String>itemParams : params.entrySet()){
                multipartBody.addPart(itemParams.getKey(),itemParams.getValue());
            }
        }
        if(null != files){
            for(Map.Entry<String, File> fg : files.entrySet()){
                multipartBody.addPart(fg.getKey(), fg.getValue());
            }
        }
        MultipartRequest request = new MultipartRequest(url, multipartBody, listener, errorListener);
        request.setShouldCache(false);
        if (requestQueue != null) {
            requestQueue.add(request);
        }
    }




    /**
     * Sends only the caller's headers, rebuilt into a fresh map each time Volley asks. It keeps
     * the map reference it was given, so entries changed before the request runs are what get
     * sent.
     */
    static final class HeadersJsonRequestOne extends JsonObjectRequest {
        private final Map<String,String> headers;

        private HeadersJsonRequestOne(int method, String url,
                                      JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener,
                                      Callbacks.ErrorListener errorListener, Map<String, String> headers) {
            super(method,url,jsonRequest,listener,errorListener);
            this.headers = headers;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            final Map<String, String> params = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                params.put(entry.getKey().toString(), entry.getValue().toString());
            }
            return params;
        }
    }


    /**
     * Behaves exactly like HeadersJsonRequestOne: the stored map is copied into a new HashMap on
     * every getHeaders call.
     */
    static final class HeadersJsonRequestTwo extends JsonObjectRequest {
        private final Map<String,String> headers;

        private HeadersJsonRequestTwo(int method, String url,
                                      JSONObject jsonRequest, Callbacks.SuccessListener<JSONObject> listener,
                                      Callbacks.ErrorListener errorListener, Map<String, String> headers) {
            super(method,url,jsonRequest,listener,errorListener);
            this.headers = headers;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            final Map<String, String> params = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                params.put(entry.getKey().toString(), entry.getValue().toString());
            }
            return params;
        }
    }


}
