/*
 * Callbacks for the travel guide screen; onRequestFailed takes both varargs reports and request
 * errors.
 */
package yedemo;

import com.zentevio.qdmetro.bean.OftenIssueResBean;

/** What the presenter reports to TravelGuideActivity. */
public interface TravelGuideView {
    void onGuidesLoaded(OftenIssueResBean.Result result);

    void onLoadError(String message);

    void onNetworkUnavailable();

    void onRequestFailed(Object... params);
}
