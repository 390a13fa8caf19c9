/*
 * Base ViewModel that holds an optional repository of type T and gives subclasses shortcuts to the
 * app-wide database, API services built by ApiHelper, and the Application instance. When the
 * ViewModel is cleared, it releases the repository if one was given.
 */
package com.zentevio.qdmetro.common;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.database.LocalDatabase;
import com.zentevio.qdmetro.http.ApiHelper;

import okhttp3.Interceptor;

public abstract class BaseViewDelegate<T extends BaseRepository> extends ViewModel {
    private final String TAG = BaseViewDelegate.class.getSimpleName();
    protected T repository;

    public BaseViewDelegate(){

    }

    public BaseViewDelegate(T repository) {
        this.repository = repository;
    }

    protected LocalDatabase getDatabase() {
        return Global.getDatabase();
    }

    /**
     * The method declares its own T, which hides the class's T, so a subclass can request any
     * service interface.
     */
    protected <T> T generateApi(Class<T> service, Interceptor... interceptors) {
        return ApiHelper.generateApi(service, interceptors);
    }

    @NonNull
    protected Application getApplication() {
        return MyApplication.getInstance();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.d(TAG, "onCleared() method is called");
        // The no-argument constructor leaves repository null, so release runs only when a
        // repository was passed in.
        if (null != repository) {
            repository.release();
        }
    }

}
