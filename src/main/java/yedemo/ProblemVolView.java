package yedemo;

import com.zentevio.qdmetro.bean.AdminMessageResBean;

/** The screen ProblemVolActivity shows what its presenter reports. */
public interface ProblemVolView {
    void onDataLoaded(AdminMessageResBean.Result data);
    void onFailure(Object... args);
    void onMessage(String msg);
    void onNetworkUnavailable();
}
