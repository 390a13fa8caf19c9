/*
 * Runs three separate requests for a task id: its sign status, a sign-in and a sign-out, the
 * latter two carrying longitude and latitude as strings. Each calls onNoNetwork and stops when
 * offline; code 200 passes the result to the matching success callback, any other code passes the
 * server message to the matching failed callback, and an unreadable reply or Volley error reaches
 * onRequestError as (1, text).
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.SignInResBean;
import com.zentevio.qdmetro.bean.SignOutResBean;
import com.zentevio.qdmetro.bean.SignStatusResBean;
import com.zentevio.qdmetro.interactor.SignInteractor;

/** A volunteer's task sign-in and sign-out at a position, and the task's sign state. */
public class SignPresenter extends RequestPresenter {
    private final SignView view;
    private final SignInteractor interactor;

    public SignPresenter(Context context, SignView view) {
        super(context);
        this.view = view;
        this.interactor = new SignInteractor(context);
    }

    public void loadSignStatus(String id) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        interactor.getSignStatus(id,
                reply(SignStatusResBean.class, bean -> view.onSignStatusSuccess(bean.getResult()),
                        view::onSignStatusFailed, view::onRequestError),
                error(view::onRequestError));
    }

    /**
     * Longitude and latitude go to the interactor as given; nothing here checks that they are
     * present or numeric.
     */
    public void signIn(String id, String longitude, String latitude) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        interactor.signIn(id, longitude, latitude,
                reply(SignInResBean.class, bean -> view.onSignInSuccess(bean.getResult()),
                        view::onSignInFailed, view::onRequestError),
                error(view::onRequestError));
    }

    public void signOut(String id, String longitude, String latitude) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        interactor.signOut(id, longitude, latitude,
                reply(SignOutResBean.class, bean -> view.onSignOutSuccess(bean.getResult()),
                        view::onSignOutFailed, view::onRequestError),
                error(view::onRequestError));
    }
}
