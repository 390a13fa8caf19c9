package yedemo;

/** The screen AccountSettingActivity shows what its presenter reports. */
public interface AccountSettingView {
    void handleMessage(Object... params);
    void onNoNetwork();
    void onSaveSuccess();
    void setUserId(String userId);
    void showMessage(String message);
}
