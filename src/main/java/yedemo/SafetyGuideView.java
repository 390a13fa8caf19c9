package yedemo;

import com.zentevio.qdmetro.bean.OftenIssueResBean;

/** The screen MetroSafetyGuideActivity shows what its presenter reports. */
public interface SafetyGuideView {
    void onNetworkError();
    void onRequestResult(Object... results);
    void onSafetyGuideLoaded(OftenIssueResBean.Result result);
    void showError(String error);
}
