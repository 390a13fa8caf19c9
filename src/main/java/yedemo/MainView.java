package yedemo;

/** The screen MainActivity shows what its presenter reports. */
public interface MainView {
    void onError(Object... args);
    void onNetworkError();
}
