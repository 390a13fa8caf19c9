/*
 * Callbacks of SafetyGuidePresenter; onRequestResult receives code 1 and an error text.
 */
package yedemo;

import com.zentevio.qdmetro.bean.OftenIssueResBean;

/** What the presenter reports to MetroSafetyGuideActivity. */
public interface SafetyGuideView {
    void onNetworkError();

    void onRequestResult(Object... results);

    void onSafetyGuideLoaded(OftenIssueResBean.Result result);

    void showError(String error);
}
