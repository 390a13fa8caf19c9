/*
 * Builds a Retrofit service for an API interface by adding interceptors to the ones the caller
 * passes, then delegating to ApiProvider. A RequestInterceptor is always appended. A
 * TimeoutInterceptor is appended as well when the interface carries TimeoutAnnotation, or a
 * TimeoutDetailAnnotation whose values are all positive. The caller's interceptors stay first in
 * the final array.
 */
package com.zentevio.qdmetro.http;

import com.zentevio.qdmetro.http.annotation.TimeoutAnnotation;
import com.zentevio.qdmetro.http.annotation.TimeoutDetailAnnotation;
import com.zentevio.qdmetro.http.interceptor.RequestInterceptor;
import com.zentevio.qdmetro.http.interceptor.TimeoutInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiHelper {
    private static final String TAG = "ApiHelper";

    /**
     * The class lock makes concurrent callers assemble their interceptor lists one at a time
     * before they reach ApiProvider's own lock.
     */
    public static synchronized <T> T generateApi(Class<T> service, Interceptor... interceptors) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        RequestInterceptor requestTimingInterceptor = new RequestInterceptor();
        // The varargs are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and the add calls below would throw. With no varargs the list starts empty.
        List<Interceptor> interceptors2 = new ArrayList<>(Arrays.asList(interceptors));

        interceptors2.add(requestTimingInterceptor);

        // Per-service timeouts come from annotations on the API interface
        if (null != service.getAnnotations() && service.getAnnotations().length > 0) {
            TimeoutAnnotation timeoutAnnotation = service.getAnnotation(TimeoutAnnotation.class);
            TimeoutDetailAnnotation timeoutAnnotation2 = service.getAnnotation(TimeoutDetailAnnotation.class);


            TimeoutInterceptor timeoutInterceptor = null;


            // TimeoutAnnotation is checked first, so when both annotations are present the
            // detailed one is ignored. Its single value is passed on as given.
            if (null != timeoutAnnotation) {
                int timeout = timeoutAnnotation.timeout();


                timeoutInterceptor = new TimeoutInterceptor(timeout);
            } else if (null != timeoutAnnotation2) {
                int connectTimeout = timeoutAnnotation2.connectTimeout();
                int readTimeout = timeoutAnnotation2.readTimeout();
                int writeTimeout = timeoutAnnotation2.writeTimeout();

                // All three values must be positive. For example, connect 5, read 0 and write 5
                // produce no interceptor, so the client builder's 8-second timeouts remain.
                if (connectTimeout > 0 && readTimeout > 0 && writeTimeout > 0) {
                    timeoutInterceptor = new TimeoutInterceptor(connectTimeout, readTimeout, writeTimeout);
                }
            }

            if (null != timeoutInterceptor) {
                interceptors2.add(timeoutInterceptor);
            }
        }

        // Order reaches ApiProvider unchanged: the caller's interceptors, then RequestInterceptor,
        // then any TimeoutInterceptor.
        Interceptor[] interceptorArray = new Interceptor[interceptors2.size()];
        interceptors2.toArray(interceptorArray);


        return ApiProvider.generateApi(service, interceptorArray);
    }


}
