package yedemo;

import com.zentevio.qdmetro.bean.LoginResBean;

/** The screen LoginActivity shows what its presenter reports. */
public interface LoginView {
    void onCodeSent();
    void onFailure(Object... data);
    void onLoginFailed(String msg);
    void onLoginSuccess(LoginResBean.Result result);
    void onMessage(String msg);
    void onNoNetwork();
    void onTokenReceived(String token);
}
