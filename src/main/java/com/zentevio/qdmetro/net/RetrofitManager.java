package com.zentevio.qdmetro.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.zentevio.clib.utils.app.AppUtil;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.database.entity.AppInfoBean;
import com.zentevio.qdmetro.http.BackendSetting;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static Context mContext;

    private static volatile OkHttpClient mOkHttpClient;

    private static ApiService mApiService;

    //设置网络请求的超时时间,20秒
    private static long CONNECT_TIMEOUT = 20;
    private static long READ_TIMEOUT = 20;
    private static long WRITE_TIMEOUT = 20;

    public static void init(Context mContext) {

        RetrofitManager.mContext = mContext;
    }


    /*日志拦截器*/
    static Interceptor logInterceptor = new Interceptor() {


        @NotNull
        @Override
        public Response intercept(@NotNull Chain chain) throws IOException {

            Request request = addHeader(chain.request()).build();


            //添加公共参数
            HttpUrl.Builder commonParamsUrlBuilder = request.url().newBuilder();
            ArrayMap<String, String> commonParamsMap = getCommonParams();
            if (commonParamsMap != null && commonParamsMap.size() > 0) {
                for (int i = 0; i < commonParamsMap.size(); i++) {
                    String key = commonParamsMap.keyAt(i);
                    commonParamsUrlBuilder
                            .addQueryParameter(key, commonParamsMap.get(key));
                }
            }

            Request.Builder newRequestBuilder = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(commonParamsUrlBuilder.build());

            Request newRequest = newRequestBuilder.build();


            logForRequest(newRequest);

            if (!NetworkUtils.isConnected()) {
                newRequest = newRequest.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(newRequest);
            logForResponse(response);
            //有网络时沿用请求的CacheControl
            if (NetworkUtils.isConnected()) {
                String cacheControl = newRequest.cacheControl().toString();
                return response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // # only-if-cached:离线时只获取缓存
                Log.e("net_log", response.message());
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale")
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    private static Request.Builder addHeader(Request request) {
        Request.Builder requestBuilder = request.newBuilder();
        String bodyTxt = bodyToString(request);
        Map<String, String> headMap = buildHeaders(bodyTxt);
        for (Map.Entry<String, String> entry : headMap.entrySet()) {
            String name = entry.getKey().trim();
            String value = entry.getValue() != null ? entry.getValue().trim() : "";
            if (name.length() == 0 || name.indexOf('\u0000') != -1 || value.indexOf('\u0000') != -1) {
                throw new IllegalArgumentException(
                        "Unexpected header: " + name + ": " + value);
            }
            requestBuilder.addHeader(name, value);
        }
        return requestBuilder;
    }


    /*描述：获取公共参数*/
    private static ArrayMap<String, String> getCommonParams() {
        //获取公共参数
        AppInfoBean appInfoBean = Global.getAppInfoBean();
        ArrayMap<String, String> commomParamsMap = new ArrayMap<>();
        commomParamsMap.put("token", appInfoBean.getToken());
        commomParamsMap.put("platform", appInfoBean.getPlatform());
        commomParamsMap.put("model", appInfoBean.getModel());
        String version = AppUtil.getVersionName(mContext) + "_VersionCode_" + AppUtil.getVersionCode(mContext);
        commomParamsMap.put("version", version);
        commomParamsMap.put("deviceCoding", appInfoBean.getDeviceCoding());
        commomParamsMap.put("language", appInfoBean.getLanguage());
        commomParamsMap.put("systemversion", appInfoBean.getSystemVersion());
        return commomParamsMap;
    }

    /*描述：通过添加headers方式传递公共参数*/
    public static Map<String, String> buildHeaders(String bodyTxt) {

        return new HashMap<>();
    }

    /*描述：日志中隐藏token参数*/
    private static String maskToken(HttpUrl url) {
        if (url.queryParameter("token") == null) {
            return url.toString();
        }
        return url.newBuilder().setQueryParameter("token", "***").build().toString();
    }

    private static void logForRequest(Request request) {
        try {
            String url = maskToken(request.url());
            Headers headers = request.headers();

            Log.e("net_log", "========request'log=======");
            Log.e("net_log", "url : " + url);
            Log.e("net_log", "method : " + request.method());

            if (headers != null && headers.size() > 0) {
                Log.e("net_log", "headers : " + headers.toString());
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    Log.e("net_log", "requestBody's contentType : " + mediaType.toString());
                    Log.e("net_log", "requestBody's content : " + bodyToString(request));
                }
            }
            Log.e("net_log", "========request'log=======end");
        } catch (Exception e) {
        }
    }

    private static Response logForResponse(Response response) {
        Log.e("net_log", "========response'log=======");
        //response.body() 只能被打印一次之后就会关闭流，为了保证不影响网络层再次操作导致的再次开启的问题，这里需要复制一个操作对象
        Response.Builder builder = response.newBuilder();
        Response clone = builder.build();
        Log.e("net_log", "url: " + maskToken(clone.request().url()));
        Log.e("net_log", "code: " + clone.code());
        Log.e("net_log", "protocol " + clone.protocol());
        if (!TextUtils.isEmpty(clone.message())) {
            Log.e("net_log", "message : " + clone.message());
        }
        Headers headers = clone.headers();
        if (headers != null && headers.size() != 0) {
            Log.e("net_log", "headers: " + headers.toString());
        }
        ResponseBody body = clone.body();
        if (body != null) {
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                Log.e("net_log", "responseBody's contentType : " + mediaType.toString());
                try {
                    String resp = response.peekBody(1024 * 1024).string();
                    Log.e("net_log", "responseBody's content : " + resp);
                    body = ResponseBody.create(mediaType, resp);
                    return response.newBuilder().body(body).build();
                } catch (IOException e) {
                    Log.e("net_log", "responseBody's content :  maybe [file part] , too large too print , ignored!");
                }
            }
        }

        Log.e("net_log", "========response'log=======end");
        return response;

    }

    /*描述：根据Request创建RequestBody对象的字符串*/
    private static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            if (copy.body() == null) {
                return "";
            }
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    /*描述：获取OkHttpClient实例*/
    private static OkHttpClient getOkHttpClient() {
        //设置拦截器、超时时间以及cookie
        if (mOkHttpClient == null) {
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(mContext));
            mOkHttpClient = new OkHttpClient.Builder()
                    //添加拦截器
                    .addInterceptor(logInterceptor)
                    .addInterceptor(BackendSetting.INTERCEPTOR)
                    //设置连接超时
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    //设置读取超时时长
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    //设置写入超时时长
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    //设置cookie
                    .cookieJar(cookieJar)
                    .build();
        }
        return mOkHttpClient;
    }


    public static <T> T create(Class<T> clazz, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

    public static ApiService getApiService() {
        if (mApiService == null) {
            mApiService = create(ApiService.class, "https://api.transit.example/");
        }
        return mApiService;
    }
}
