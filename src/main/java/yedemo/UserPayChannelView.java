/*
 * Callbacks for the pay-channel screen: the queried agreement, an accepted release request, a
 * server message, no network, or a failed request.
 */
package yedemo;

import com.zentevio.qdmetro.bean.QueryAgreementResBean;

/** What the presenter reports to UserPayChannelActivity. */
public interface UserPayChannelView {
    void onAgreementQueried(QueryAgreementResBean.Result result);

    void onLoadError(String message);

    void onNetworkUnavailable();

    void onReleaseStarted();

    void onRequestFailed(Object... params);
}
