package yedemo;

/** The screen ActivityApply shows what its presenter reports. */
public interface ApplyView {
    void handleMessage(Object... params);
    void onError(String message);
    void onNoNetwork();
    void onSignUpSuccess(String message);
}
