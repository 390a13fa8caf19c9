/*
 * Callbacks of ProblemDetailPresenter; onFailure receives code 1 followed by an error text.
 */
package yedemo;

import com.zentevio.qdmetro.bean.ProblemDetailResBean;

/** What the presenter reports to ProblemDetailActivity. */
public interface ProblemDetailView {
    void onDetailLoaded(ProblemDetailResBean.Result data);

    void onFailure(Object... args);

    void onLoadError(String msg);

    void onNetworkUnavailable();
}
