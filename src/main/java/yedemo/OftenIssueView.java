package yedemo;

import com.zentevio.qdmetro.bean.OftenIssueResBean;

/** The screen ServiceFragment and StationInfraFragment shows what its presenter reports. */
public interface OftenIssueView {
    void onErrorMessage(String msg);
    void onNetworkError();
    void onOftenIssueResult(OftenIssueResBean.Result results);
    void onRequestFailed(Object... args);
}
