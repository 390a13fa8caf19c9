package com.zentevio.clib.net.io;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentevio.clib.utils.LogUtil;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 一次网络请求的各步，由 HttpHandler.execute 依次调用：
 * onStart（主线程）→ doingBackground、onParseJson（后台线程）→ onSuccess / onFailed / onError → onFinish（主线程）
 *
 * @param <T> data 解析后的类型
 */
public abstract class NetProcess<T> {
    private static final Gson GSON = new Gson();

    public void onStart() {
    }

    /** 发出请求并返回响应；网络异常时可返回 null */
    public abstract Response doingBackground();

    /** 把返回的 data 部分（JSON 文本）解析为 T */
    public abstract T onParseJson(String json);

    public abstract void onSuccess(T result, String msg);

    /** 服务器返回了非成功的状态码 */
    public void onFailed(String message, String code) {
        LogUtil.e("NetProcess", "failed " + code + " " + message);
    }

    /**
     * 请求没有得到可用的回复（网络错误、HTTP 错误、格式错误）
     *
     * @param strRes 说明错误的字符串资源
     */
    public void onError(int strRes) {
        LogUtil.e("NetProcess", "error " + strRes);
    }

    public void onFinish() {
    }

    protected <E> E fromGson(String json, Class<E> clazz) {
        return GSON.fromJson(json, clazz);
    }

    protected Object fromGson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    protected Type getType(TypeToken<?> typeToken) {
        return typeToken.getType();
    }
}
