package yedemo;

import com.zentevio.qdmetro.bean.OftenIssueResBean;

/** What the presenter reports to ServiceFragment and StationInfraFragment. */
public interface OftenIssueView {
    void onErrorMessage(String msg);

    void onNetworkError();

    void onOftenIssueResult(OftenIssueResBean.Result results);

    void onRequestFailed(Object... args);
}
