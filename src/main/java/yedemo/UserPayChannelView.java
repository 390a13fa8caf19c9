package yedemo;

import com.zentevio.qdmetro.bean.QueryAgreementResBean;

/** The screen UserPayChannelActivity shows what its presenter reports. */
public interface UserPayChannelView {
    void onAgreementQueried(QueryAgreementResBean.Result result);
    void onLoadError(String message);
    void onNetworkUnavailable();
    void onReleaseStarted();
    void onRequestFailed(Object... params);
}
