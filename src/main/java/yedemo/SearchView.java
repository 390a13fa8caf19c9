package yedemo;

import com.zentevio.qdmetro.bean.QueryResBean;

/** What the presenter reports to SearchActivity. */
public interface SearchView {
    void onFailure(Object... args);

    void onMessage(String msg);

    void onNetworkUnavailable();

    void onResultLoaded(QueryResBean.Result data);
}
