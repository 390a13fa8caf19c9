/*
 * Adapts RxJava's Observer to two callbacks. onNext unwraps each emitted BaseResult and routes it
 * to onSuccess or onFailure by its status fields. onError turns transport and parsing exceptions
 * into string error codes for onFailure. T must be a BaseResult type, because onNext casts to it.
 */
package com.zentevio.qdmetro.net;

import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {
    private Disposable disposable;

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // validate accepts only the first Disposable. A second one is disposed and reported as a
        // protocol violation, and the stored one is kept.
        if (EndConsumerHelper.validate(disposable, d, getClass())) {
            this.disposable = d ;
        }
    }

    @Override
    public void onNext(T t) {
        BaseResult baseResult = (BaseResult) t;
        // Code 200 or 01, or 01 from either respcod getter, is accepted. onSuccess then still
        // needs data, the fixed msg or result, so a 200 that has none of them reaches onFailure.
        if ("200".equals(baseResult.getCode())
                ||
                "01".equals(baseResult.getRespcod())
                ||
                "01".equals(baseResult.getrESPCOD())
                ||
                "01".equals(baseResult.getCode())) {
            if (baseResult.getData() != null) {
                onSuccess((T) baseResult);
            } else if ("发票冲销成功".equals(baseResult.getMsg())){
                onSuccess((T) baseResult);
            } else if (baseResult.getResult()!=null){
                onSuccess((T) baseResult);
            } else {
                onFailure(baseResult.getRespcod() != null ? baseResult.getRespcod() : baseResult.getCode(),
                        baseResult.getRespmsg() != null ? baseResult.getRespmsg() : baseResult.getMsg());
            }
        } else if ("301".equals(baseResult.getCode())) {
            // code 301 is ignored without reporting a failure
        } else {
            // Prefers respcod and respmsg, and falls back to code and msg when they are null.
            onFailure(baseResult.getRespcod() != null ? baseResult.getRespcod() : baseResult.getCode(),
                    baseResult.getRespmsg() != null ? baseResult.getRespmsg() : baseResult.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            String message = httpException.response().message();
            int code = httpException.response().code();
            // For an HTTP 404 this passes "404" and the fixed prefix joined to the response's
            // status message.
            onFailure(""+code,"网络连接不可用"+message);
        } else if (e instanceof SocketTimeoutException){
            onFailure("-98","网络请求超时");
        } else if (e instanceof JsonSyntaxException){
            onFailure("-100","json解析失败");
        } else {
            onFailure("-99","出错了,请稍后再试");
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onFailure(String errorCode, String errorMsg);

    public abstract void onSuccess(T data);
}
