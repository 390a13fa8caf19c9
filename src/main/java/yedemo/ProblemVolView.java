package yedemo;

import com.zentevio.qdmetro.bean.AdminMessageResBean;

/** What the presenter reports to ProblemVolActivity. */
public interface ProblemVolView {
    void onDataLoaded(AdminMessageResBean.Result data);

    void onFailure(Object... args);

    void onMessage(String msg);

    void onNetworkUnavailable();
}
