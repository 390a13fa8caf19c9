package com.obneto.iafc.intercon;

import com.obneto.iafc.intercon.Model.RequestResultModel;
import com.zentevio.qdmetro.http.BackendSetting;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the interconnection (other cities' metro) SDK, which can't be had: its calls are
 * plain JSON posts to the platform at {@link #HOST} (the backend setting sends them to the backend
 * stand-in), answered by {"code":1000,"message":"...","data":{...}}. Calls are synchronous, as the
 * SDK's are: make them off the main thread.
 */
final class InterconClient {

    static final String HOST = "https://api.intercon.example";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(BackendSetting.INTERCEPTOR).build();

    private InterconClient() {
    }

    /** keyValues: name, value, name, value ...; the session's appId, userID and token go along. */
    static RequestResultModel post(String path, Object... keyValues) {
        try {
            JSONObject body = new JSONObject();
            body.put("appID", Comm.appId);
            body.put("userID", Comm.userId);
            body.put("accessToken", Comm.accessToken);
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                body.put((String) keyValues[i], keyValues[i + 1]);
            }
            Request request = new Request.Builder().url(HOST + path)
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .build();
            try (Response response = CLIENT.newCall(request).execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    return new RequestResultModel(response.code(), -1, response.message(), null);
                }
                JSONObject reply = new JSONObject(text);
                Object data = reply.opt("data");
                return new RequestResultModel(response.code(), reply.optInt("code", -1), reply.optString("message"),
                        data == null || data == JSONObject.NULL ? null : data.toString());
            }
        } catch (Exception e) {
            return new RequestResultModel(-1, -1, e.getMessage(), null);
        }
    }
}
