package yedemo;

/** What the presenter reports to ActivityApply. */
public interface ApplyView {
    void handleMessage(Object... params);

    void onError(String message);

    void onNoNetwork();

    void onSignUpSuccess(String message);
}
