package yedemo;

import com.zentevio.qdmetro.bean.UserCenterInfoResBean;

/** The screen UserCenterFragment shows what its presenter reports. */
public interface UserCenterView {
    void onCreditOpened(String message);
    void onErrorCode(Object... params);
    void onLoggedOut(String message);
    void onNetworkError();
    void showUserInfo(UserCenterInfoResBean response);
}
