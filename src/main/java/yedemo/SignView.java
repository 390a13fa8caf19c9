/*
 * Callbacks of SignPresenter, a success and failed pair for each of status, sign-in and sign-out;
 * onRequestError receives code 1 and an error text.
 */
package yedemo;

import com.zentevio.qdmetro.bean.SignInResBean;
import com.zentevio.qdmetro.bean.SignOutResBean;
import com.zentevio.qdmetro.bean.SignStatusResBean;

/** What the presenter reports to SignActivity. */
public interface SignView {
    void onNoNetwork();

    void onRequestError(Object... obj);

    void onSignInFailed(String string);

    void onSignInSuccess(SignInResBean.Result result);

    void onSignOutFailed(String string);

    void onSignOutSuccess(SignOutResBean.Result result);

    void onSignStatusFailed(String string);

    void onSignStatusSuccess(SignStatusResBean.Result result);
}
