/*
 * Helper base for repositories. It builds JSON request bodies through ApiRequestHeader, creates
 * API services through ApiHelper, reads the shared database, and wraps data or errors into
 * ApiResponse objects. Subclasses must implement release to drop their own resources.
 */
package com.zentevio.qdmetro.common;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.database.LocalDatabase;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.exception.ExceptionHelper;
import com.zentevio.qdmetro.http.exception.NetException;
import com.zentevio.qdmetro.http.interceptor.ApiRequestHeader;
import com.zentevio.qdmetro.http.response.ApiResponse;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.RequestBody;

/**
 * 抽象出来的 Repository 层，封装了一些基础操作，子类可视情况调用
 */
public abstract class BaseRepository {

    public abstract void release();

    protected RequestBody getJsonRequestBody(HashMap<String, String> hashMap){
        return ApiRequestHeader.getInstance().getJsonRequestBody(hashMap);
    }

    protected RequestBody getJsonRequestBody(){
        return ApiRequestHeader.getInstance().getJsonRequestBody();
    }

    /**
     * The context argument is not used; the database always comes from Global.
     */
    protected LocalDatabase getDatabase(Context context) {
        return Global.getDatabase();
    }

    protected <T> T generateApi(final Class<T> service, Interceptor... interceptors) {
        return ApiHelper.generateApi(service, interceptors);
    }

    protected <T> ApiResponse<T> getSuccessResponse(T data) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setCode(ApiResponse.ApiStatus.STATUS_OK);
        response.setData(data);
        response.setCacheFlag(true);
        return response;
    }

    /**
     * A null throwable yields code 1000 with an empty message. Other throwables are cast to
     * NetException for its code and message; any other type fails the cast, which is caught and
     * mapped to code 1002 with the throwable's own message.
     */
    protected ApiResponse getErrorResponse(Throwable t) {
        if(t==null){
            return new ApiResponse("1000","");
        }
        ApiResponse response;
        try{
            response = new ApiResponse(((NetException) t).getCode(), ((NetException) t).getErrMsg());
        }catch(Exception e){
            e.printStackTrace();
            response = new ApiResponse("1002", t.getMessage());
        }
        return response;
    }

    protected ApiResponse getNetworkErrorResponse(){
        return new ApiResponse(getNetworkException());
    }

    protected ApiResponse getParseErrorResponse(){
        return new ApiResponse(getParseException());
    }

    protected NetException getNetworkException(){
        return ExceptionHelper.getNetworkException();
    }

    protected NetException getParseException(){
        return ExceptionHelper.getParseException();
    }


    /**
     * Skips null entries and ones already disposed, so it can be called repeatedly with the same
     * fields.
     */
    protected void checkAndDispose(@Nullable Disposable... disposables) {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

}
