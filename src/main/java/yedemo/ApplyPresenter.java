/*
 * One event's sign-up form is sent through ActivityApplyInteractor after the network check.
 * Offline stops before any request with onNoNetwork, and a success hands the server's message to
 * onSignUpSuccess.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.interactor.ActivityApplyInteractor;

/** Sends the sign-up form of one event (ActivityApply). */
public class ApplyPresenter extends RequestPresenter {
    private final ApplyView view;
    private final ActivityApplyInteractor interactor;

    public ApplyPresenter(Context context, ApplyView view) {
        super(context);
        this.view = view;
        this.interactor = new ActivityApplyInteractor(context);
    }

    public void signUp(String name, String phone, String count, String comment, String id) {
        if (!online(view::onNoNetwork)) {
            return;
        }
        // The five strings are passed on as given, without checks, and count stays text.
        interactor.enrollActivity(name, phone, count, comment, id,
                reply(BaseResponseBean.class, bean -> view.onSignUpSuccess(bean.getMessage()),
                        view::onError, view::handleMessage),
                error(view::handleMessage));
    }
}
