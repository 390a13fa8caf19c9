package yedemo;

import com.zentevio.qdmetro.bean.LifeCircleResBean;

/** The screen LifeCircleFragment shows what its presenter reports. */
public interface LifeView {
    void onFailure(String msg);
    void onSuccess(LifeCircleResBean.Result life);
    void onTaskError(Object... o);
    void showNoNetwork();
}
