package yedemo;

import com.zentevio.qdmetro.bean.LifeCircleResBean;

/** What the presenter reports to LifeCircleFragment. */
public interface LifeView {
    void onFailure(String msg);

    void onSuccess(LifeCircleResBean.Result life);

    void onTaskError(Object... o);

    void showNoNetwork();
}
