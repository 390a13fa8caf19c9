/*
 * Supplies an RxJava transformer for streams of API responses. Upstream errors are converted to
 * NetException through ExceptionHelper, then each emitted response is checked for a code. A null
 * response or one with an empty code becomes a NETWORK_ERROR error. Any other non-success code is
 * passed to CommonUtil.onServiceLogOut, and the response is still emitted, so callers must check
 * isSuccess themselves.
 */
package com.zentevio.qdmetro.http.response;

import android.text.TextUtils;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.http.exception.ExceptionHelper;
import com.zentevio.qdmetro.http.exception.NetException;
import com.zentevio.qdmetro.utils.CommonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ApiResponseTransformer {

    public static <T> ObservableTransformer<ApiResponse<T>, ApiResponse<T>> transform() {

        // The error mapping sits before flatMap, so the NetException errors raised by
        // ResponseFunction reach subscribers directly without passing through ExceptionHelper
        // again.
        return apiResponseObservable -> apiResponseObservable
                .onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new ResponseFunction());

    }


    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends ApiResponse<T>>> {
        @Override
        public ObservableSource<? extends ApiResponse<T>> apply(Throwable throwable) {
            return Observable.error(ExceptionHelper.handleException(throwable));
        }
    }

    private static class ResponseFunction<T> implements Function<ApiResponse<T> ,ObservableSource<ApiResponse<T>>>{
        @Override
        public ObservableSource<ApiResponse<T>> apply(ApiResponse<T> listApiResponse) {
            if (listApiResponse == null) {
                return Observable.error(new NetException(ExceptionHelper.NETWORK_ERROR,R.string.network_failed_err));
            }
            String  code = listApiResponse.getCode();
            listApiResponse.getMessage();
            if (TextUtils.isEmpty(code)) {
                return Observable.error(new NetException(ExceptionHelper.NETWORK_ERROR,R.string.network_code_err));
            }else {
                // Every code other than "01", including "03" (handling), is reported to
                // onServiceLogOut, which decides what each code means.
                if(!code.equals(ApiResponse.ApiStatus.STATUS_OK)){
                    CommonUtil.onServiceLogOut(code);
                }
            }

            return Observable.just(listApiResponse);
        }
    }
}
