package yedemo;

import com.zentevio.qdmetro.bean.QueryAgreementResBean;

/** The screen PayChannelActivity shows what its presenter reports. */
public interface PayChannelView {
    void onAgreementResult(QueryAgreementResBean.Result result);
    void onMessage(Object... args);
    void onNetworkError();
    void onPayFailed(String errorInfo);
    void onPaymentDone(String result);
    void onPrepared(String info);
    void onRequestFailed(String errorInfo);
}
