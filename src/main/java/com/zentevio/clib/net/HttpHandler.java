/*
 * Runs a NetProcess. onStart runs on the calling thread. The request, HTTP check, envelope check
 * and parse run on a ThreadManager pool thread. Then exactly one of onSuccess, onFailed or onError
 * runs on the main thread, always followed by onFinish. The singleton's only state is a Handler on
 * the main looper.
 */
package com.zentevio.clib.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentevio.clib.R;
import com.zentevio.clib.net.io.NetProcess;
import com.zentevio.clib.net.thread.ThreadManager;
import com.zentevio.clib.utils.LogUtil;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 执行 NetProcess：后台请求与解析，主线程回调。
 * 回复格式为 {"respcod"|"code": "01", "respmsg"|"msg": "...", "data"|"result": ...}，"01" 或 "200" 为成功
 */
public class HttpHandler {
    private static final String TAG = "HttpHandler";
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile HttpHandler instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpHandler() {
    }

    public static HttpHandler getInstance() {
        if (instance == null) {
            synchronized (HttpHandler.class) {
                if (instance == null) {
                    instance = new HttpHandler();
                }
            }
        }
        return instance;
    }

    public <T> void execute(final NetProcess<T> process) {
        // onStart runs synchronously, before the work is queued.
        process.onStart();
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                runInBackground(process);
            }
        });
    }

    private <T> void runInBackground(final NetProcess<T> process) {
        String body;
        // try-with-resources closes the response, so the body is read inside it.
        try (Response response = process.doingBackground()) {
            ResponseBody responseBody = response == null ? null : response.body();
            // A null response, a non-2xx status or a missing body all end as onError with
            // network_failed_err.
            if (response == null || !response.isSuccessful() || responseBody == null) {
                postError(process, R.string.network_failed_err);
                return;
            }
            // Reading the body can throw, and that also ends as a network error.
            body = responseBody.string();
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
            postError(process, R.string.network_failed_err);
            return;
        }
        final String code;
        final String msg;
        final T result;
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            // The first present, non-null field of each name list wins; e.g.
            // {"code":"200","msg":"ok"} gives code 200 and msg ok.
            code = first(json, "respcod", "code", "RESPCOD");
            msg = first(json, "respmsg", "msg", "message", "RESPMSG");
            // Any other code, including a missing one (null), goes to onFailed with the server's
            // message and code.
            if (!"01".equals(code) && !"200".equals(code)) {
                post(process, new Runnable() {
                    @Override
                    public void run() {
                        process.onFailed(msg, code);
                    }
                });
                return;
            }
            // data is preferred over result; with neither, onParseJson receives the text null.
            JsonElement data = json.has("data") ? json.get("data") : json.get("result");
            result = process.onParseJson(data == null ? "null" : data.toString());
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
            postError(process, R.string.clib_parse_err);
            return;
        }
        post(process, new Runnable() {
            @Override
            public void run() {
                process.onSuccess(result, msg);
            }
        });
    }

    private static String first(JsonObject json, String... names) {
        for (String name : names) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                // getAsString throws for objects and arrays, which the caller handles as a parse
                // error.
                return e.getAsString();
            }
        }
        return null;
    }

    private void postError(final NetProcess<?> process, final int strRes) {
        post(process, new Runnable() {
            @Override
            public void run() {
                process.onError(strRes);
            }
        });
    }

    /** 在主线程执行回调，随后调用 onFinish */
    private void post(final NetProcess<?> process, final Runnable callback) {
        // finally runs onFinish even when the callback throws; the exception still reaches the
        // main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.run();
                } finally {
                    process.onFinish();
                }
            }
        });
    }
}
