/*
 * Presenter that queries the user's pay-channel agreement and asks the server to release it for a
 * given channel code, each only after a connectivity check. Both calls route the same way: server
 * messages go to onLoadError, and failures go to onRequestFailed.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.QueryAgreementResBean;
import com.zentevio.qdmetro.interactor.UserPayChannelInteractor;

/** The signed pay channel: its agreement's state, and the request to release it. */
public class UserPayChannelPresenter extends RequestPresenter {
    private final UserPayChannelView view;
    private final UserPayChannelInteractor interactor;

    public UserPayChannelPresenter(Context context, UserPayChannelView view) {
        super(context);
        this.view = view;
        this.interactor = new UserPayChannelInteractor(context);
    }

    public void requestAgreement() {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // The reply's result object goes to onAgreementQueried unchanged.
        interactor.queryAgreement(
                reply(QueryAgreementResBean.class, bean -> view.onAgreementQueried(bean.getResult()),
                        view::onLoadError, view::onRequestFailed),
                error(view::onRequestFailed));
    }

    public void releaseAgreement(String channelCode) {
        if (!online(view::onNetworkUnavailable)) {
            return;
        }
        // onReleaseStarted gets no data from the reply; success only means the release request was
        // accepted.
        interactor.requestRelease(channelCode,
                reply(BaseResponseBean.class, bean -> view.onReleaseStarted(), view::onLoadError, view::onRequestFailed),
                error(view::onRequestFailed));
    }
}
