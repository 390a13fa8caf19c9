package yedemo;

import com.zentevio.qdmetro.bean.VolunteersResBean;

/** What the presenter reports to VolunteersActivity. */
public interface VolunteersView {
    void onError(String errorMsg);

    void onFailure(Object... args);

    void onNetworkError();

    void showResult(VolunteersResBean.Result response);
}
