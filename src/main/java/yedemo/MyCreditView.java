package yedemo;

import com.zentevio.qdmetro.bean.MyCreditResBean;

/** What the presenter reports to MyCreditActivity. */
public interface MyCreditView {
    void onCreditLoaded(MyCreditResBean.Result result);

    void onFailure(Object... values);

    void onMessage(String message);

    void onNetworkError();
}
