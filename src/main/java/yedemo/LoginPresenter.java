/*
 * Runs the three log-in requests for a LoginView, each sent only when the online check passes, and
 * turns each reply into one of the view's callbacks. Each method hands its inputs to a
 * LoginInteractor with two handlers: a reply handler, built from the bean class to parse, a
 * success action and two callbacks, and an error handler that reports to onFailure.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.GetTokenResBean;
import com.zentevio.qdmetro.bean.LoginResBean;
import com.zentevio.qdmetro.interactor.LoginInteractor;

/** The log-in screen's requests: the session token, the SMS code and the log-in itself. */
public class LoginPresenter extends RequestPresenter {
    private final LoginView view;
    private final LoginInteractor interactor;

    public LoginPresenter(Context context, LoginView view) {
        super(context);
        this.view = view;
        this.interactor = new LoginInteractor(context);
    }

    /** The token reply carries the token as its message. */
    public void fetchToken(String id) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        interactor.getToken(id,
                reply(GetTokenResBean.class, bean -> view.onTokenReceived(bean.getMessage()),
                        view::onMessage, view::onFailure),
                error(view::onFailure));
    }

    public void sendSms(String id, String phone) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        interactor.sendSms(id, phone,
                reply(BaseResponseBean.class, bean -> view.onCodeSent(), view::onMessage, view::onFailure),
                error(view::onFailure));
    }

    public void login(String id, String phone, String code) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        // Unlike the other two requests, a String message here goes to onLoginFailed rather than
        // onMessage.
        interactor.login(id, phone, code,
                reply(LoginResBean.class, bean -> view.onLoginSuccess(bean.getResult()),
                        view::onLoginFailed, view::onFailure),
                error(view::onFailure));
    }
}
