/*
 * Callbacks the log-in presenter invokes; onFailure takes loose Object arguments, while the others
 * take a token, a message or the log-in result.
 */
package yedemo;

import com.zentevio.qdmetro.bean.LoginResBean;

/** What the presenter reports to LoginActivity. */
public interface LoginView {
    void onCodeSent();

    void onFailure(Object... data);

    void onLoginFailed(String msg);

    void onLoginSuccess(LoginResBean.Result result);

    void onMessage(String msg);

    void onNoNetwork();

    void onTokenReceived(String token);
}
