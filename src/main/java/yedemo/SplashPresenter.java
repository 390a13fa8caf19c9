package yedemo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The splash screen waits while its picture shows, then reports the load complete. Without a
 * network it reports that instead and the splash stays.
 */
public class SplashPresenter extends RequestPresenter {
    static final long SPLASH_MS = 2000;
    private final SplashView view;

    public SplashPresenter(Context context, SplashView view) {
        super(context);
        this.view = view;
        if (online(view::onNetworkUnavailable)) {
            new Handler(Looper.getMainLooper()).postDelayed(view::onLoadComplete, SPLASH_MS);
        }
    }
}
