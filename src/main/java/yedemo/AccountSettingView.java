package yedemo;

/** What the presenter reports to AccountSettingActivity. */
public interface AccountSettingView {
    void handleMessage(Object... params);

    void onNoNetwork();

    void onSaveSuccess();

    void setUserId(String userId);

    void showMessage(String message);
}
