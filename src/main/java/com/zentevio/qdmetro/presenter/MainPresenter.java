/*
 * Holds one shared presenter that owns a MainInteractor and an optional MainView. getInstance
 * creates it on the first call and returns that same object afterwards, so the Context passed to
 * any later call is ignored.
 */
package com.zentevio.qdmetro.presenter;

import android.content.Context;

import com.zentevio.qdmetro.interactor.MainInteractor;

import yedemo.MainView;
import yedemo.Presenter;

public class MainPresenter implements Presenter {

    public static MainPresenter instance;
    public MainInteractor interactor;
    private Context context;
    private MainView view;

    public MainPresenter(Context context) {
        // The static instance keeps only the application context, so it does not hold on to the
        // activity that created it.
        this.context = context.getApplicationContext();
        this.interactor = new MainInteractor(context);
    }

    public void setView(MainView view) {
        this.view = view;
    }

    public static MainPresenter getInstance(Context context) {
        if (null == instance) {
            instance = new MainPresenter(context);
        }
        return instance;
    }

    @Override
    public void detach() {

    }
}
