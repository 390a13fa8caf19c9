package yedemo;

import com.zentevio.qdmetro.bean.VolunteersResBean;

/** The screen VolunteersActivity shows what its presenter reports. */
public interface VolunteersView {
    void onError(String errorMsg);
    void onFailure(Object... args);
    void onNetworkError();
    void showResult(VolunteersResBean.Result response);
}
