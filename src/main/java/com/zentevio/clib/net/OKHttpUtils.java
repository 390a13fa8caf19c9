/*
 * Sends POST requests synchronously through one shared OkHttpClient, with form, JSON or multipart
 * bodies. The calls block, so they belong off the main thread. An IOException is logged and gives
 * null. An HTTP error status still returns the Response, which the caller closes.
 */
package com.zentevio.clib.net;

import androidx.collection.ArrayMap;

import com.zentevio.clib.utils.LogUtil;
import com.zentevio.qdmetro.http.BackendSetting;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 同步 POST 请求（表单、JSON、文件上传）；网络异常时返回 null
 */
public class OKHttpUtils {
    private static final String TAG = "OKHttpUtils";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    /**
     * Built lazily, under the class lock, in getClient.
     */
    private static OkHttpClient client;

    /** clib 的所有请求都经过这一个客户端 */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            // Every request passes through BackendSetting.INTERCEPTOR. The timeouts apply to
            // connecting, reading and writing separately.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(BackendSetting.INTERCEPTOR)
                    .build();
        }
        return client;
    }

    /** 表单提交，值为 null 的参数不发送 */
    public static Response reqPost(String url, ArrayMap<String, Object> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    // Values are sent as String.valueOf text, e.g. Integer 3 as "3" and Boolean
                    // true as "true".
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return post(url, form.build());
    }

    public static Response reqPost(String url, JSONObject json) {
        // A null JSON object sends {}.
        return post(url, RequestBody.create(JSON, json == null ? "{}" : json.toString()));
    }

    /** multipart 上传：参数为表单字段，文件放在 "file" 字段 */
    public static Response postFile(String url, ArrayMap<String, Object> params, String filePath) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        // The file is read only when the request is sent. A missing file then fails as an
        // IOException and the call gives null.
        File file = new File(filePath);
        // The part's file name is the file's own name, without its directory.
        body.addFormDataPart("file", file.getName(), RequestBody.create(OCTET, file));
        return post(url, body.build());
    }

    private static Response post(String url, RequestBody body) {
        // The url is parsed here. A malformed url throws IllegalArgumentException, which is
        // outside the try and reaches the caller.
        Request request = new Request.Builder().url(url).post(body).build();
        try {
            // Blocks the calling thread until the response headers arrive.
            return getClient().newCall(request).execute();
        } catch (IOException e) {
            LogUtil.e(TAG, url + " " + e);
            return null;
        }
    }
}
