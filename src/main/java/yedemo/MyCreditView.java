package yedemo;

import com.zentevio.qdmetro.bean.MyCreditResBean;

/** The screen MyCreditActivity shows what its presenter reports. */
public interface MyCreditView {
    void onCreditLoaded(MyCreditResBean.Result result);
    void onFailure(Object... values);
    void onMessage(String message);
    void onNetworkError();
}
