package yedemo;

import com.zentevio.qdmetro.bean.ProblemDetailResBean;

/** The screen ProblemDetailActivity shows what its presenter reports. */
public interface ProblemDetailView {
    void onDetailLoaded(ProblemDetailResBean.Result data);
    void onFailure(Object... args);
    void onLoadError(String msg);
    void onNetworkUnavailable();
}
