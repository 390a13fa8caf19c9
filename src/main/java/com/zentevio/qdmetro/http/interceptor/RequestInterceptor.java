/*
 * OkHttp interceptor that adds the common client parameters to each request before passing it down
 * the chain. POST requests get them in the body; every other method gets them in the URL query. It
 * uses a fresh ApiRequestHeader for each request and does not use the signature that class can
 * compute.
 */
package com.zentevio.qdmetro.http.interceptor;

import android.text.TextUtils;

import com.zentevio.qdmetro.http.HttpConstant;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An exact, case-sensitive match, so only "POST" takes the body path.
        if (TextUtils.equals("POST", request.method())) {
            Request post = handlerPost(request);
            return chain.proceed(post);
        } else {
            Request get = handleGet(request);
            return chain.proceed(get);
        }
    }

    /**
     *  get添加公用参数
     */
    private Request handleGet(Request request) {
        HttpUrl parmUrl = ApiRequestHeader.getInstance().getRequestCommonParam(request);
        return request.newBuilder().url(parmUrl).build();
    }

    /**
     *  post 添加公用参数（json请求体不处理）
     */
    private Request handlerPost(Request request) {
        // JSON bodies are passed through unchanged, because postRequestCommonParam would replace
        // them with a form body. MediaType equality compares the full type string, so a JSON type
        // with a different charset parameter does not match here.
        if(request.body()!=null&&request.body().contentType()!=null&&request.body().contentType().equals(HttpConstant.CONTENT_TYPE_JSON)) return request;
        RequestBody requestBody = ApiRequestHeader.getInstance().postRequestCommonParam(request);
        return request.newBuilder().post(requestBody).build();
    }


}
