package yedemo;

/** The screen SplashActivity shows what its presenter reports. */
public interface SplashView {
    void onLoadComplete();
    void onNetworkUnavailable();
    void onRequestFailed(Object... obj);
}
