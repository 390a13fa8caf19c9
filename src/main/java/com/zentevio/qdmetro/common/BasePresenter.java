/*
 * Presenter base typed by its view interface. Both constructors take the shared database from
 * Global. onClear disposes compositeDisposable, which this class never creates, so it stays null
 * unless a subclass assigns it.
 */
package com.zentevio.qdmetro.common;

import android.content.Context;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.database.LocalDatabase;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MVP之 P层的基类
 */
public abstract class BasePresenter<T extends BaseView> {
    protected Context context;
    protected CompositeDisposable compositeDisposable;
    protected LocalDatabase database;

    public BasePresenter() {
        init();
    }

    public BasePresenter(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        database = Global.getDatabase();
    }


    public void onClear() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public abstract void setView(T view);
}
