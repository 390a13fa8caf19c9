package yedemo;

/** What the presenter reports to MainActivity. */
public interface MainView {
    void onError(Object... args);

    void onNetworkError();
}
