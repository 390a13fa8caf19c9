package yedemo;

import com.zentevio.qdmetro.bean.QueryResBean;

/** The screen SearchActivity shows what its presenter reports. */
public interface SearchView {
    void onFailure(Object... args);
    void onMessage(String msg);
    void onNetworkUnavailable();
    void onResultLoaded(QueryResBean.Result data);
}
