/*
 * Callbacks a user-center presenter uses to report credit opening, logout, error codes, network
 * failure and loaded user info.
 */
package yedemo;

import com.zentevio.qdmetro.bean.UserCenterInfoResBean;

/** What the presenter reports to UserCenterFragment. */
public interface UserCenterView {
    void onCreditOpened(String message);

    void onErrorCode(Object... params);

    void onLoggedOut(String message);

    void onNetworkError();

    void showUserInfo(UserCenterInfoResBean response);
}
