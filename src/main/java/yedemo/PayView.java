package yedemo;

import com.zentevio.qdmetro.bean.PayResBean;

/** The screen PayActivity shows what its presenter reports. */
public interface PayView {
    void onError(Object... objects);
    void onNetworkError();
    void onPayResult(PayResBean.Result bean);
    void onShowMessage(String msg);
}
