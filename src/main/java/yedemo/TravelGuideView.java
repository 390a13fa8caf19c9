package yedemo;

import com.zentevio.qdmetro.bean.OftenIssueResBean;

/** The screen TravelGuideActivity shows what its presenter reports. */
public interface TravelGuideView {
    void onGuidesLoaded(OftenIssueResBean.Result result);
    void onLoadError(String message);
    void onNetworkUnavailable();
    void onRequestFailed(Object... params);
}
