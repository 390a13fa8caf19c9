package yedemo;

/** What the presenter reports to SplashActivity. */
public interface SplashView {
    void onLoadComplete();

    void onNetworkUnavailable();

    void onRequestFailed(Object... obj);
}
