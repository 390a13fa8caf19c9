package yedemo;

import com.zentevio.qdmetro.bean.PayResBean;

/** What the presenter reports to PayActivity. */
public interface PayView {
    void onError(Object... objects);

    void onNetworkError();

    void onPayResult(PayResBean.Result bean);

    void onShowMessage(String msg);
}
