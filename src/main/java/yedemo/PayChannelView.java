/*
 * Callbacks for the pay-channel screen; onMessage takes loose arguments from every failure path,
 * while onRequestFailed and onPayFailed take String messages.
 */
package yedemo;

import com.zentevio.qdmetro.bean.QueryAgreementResBean;

/** What the presenter reports to PayChannelActivity. */
public interface PayChannelView {
    void onAgreementResult(QueryAgreementResBean.Result result);

    void onMessage(Object... args);

    void onNetworkError();

    void onPayFailed(String errorInfo);

    void onPaymentDone(String result);

    void onPrepared(String info);

    void onRequestFailed(String errorInfo);
}
