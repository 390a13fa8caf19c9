/*
 * Supplies one reusable transformer, applied with compose, so each Observable chain gets the same
 * scheduler pairing in a single call.
 */
package com.zentevio.qdmetro.common;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：在 io 线程订阅，在主线程接收结果
 */
public class RxScheduleMapper {

    public static <T> ObservableTransformer<T, T> io2main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn applies wherever it sits in the chain, while observeOn affects only
                // the operators and subscriber after it.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
