package yedemo;

import com.zentevio.qdmetro.bean.VolunteersServiceResBean;

/** The screen VolunteersServiceActivity shows what its presenter reports. */
public interface VolunteersServiceView {
    void onError(String errorMsg);
    void onFailure(Object... args);
    void onNetworkError();
    void showResult(VolunteersServiceResBean.Result response);
}
