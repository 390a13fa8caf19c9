/*
 * Callbacks for the order screen: the order, its refund notice and refund failure, and onResult
 * for activation outcomes, varargs reports and request errors.
 */
package yedemo;

import com.zentevio.qdmetro.bean.PayNoticeResBean;
import com.zentevio.qdmetro.bean.TicketResBean;

/** What the presenter reports to TicketActivity. */
public interface TicketView {
    void onLoadError(String message);

    void onNetworkUnavailable();

    void onPayNotice(PayNoticeResBean notice);

    void onRefundError(String message);

    void onResult(Object... objects);

    void onTicketLoaded(TicketResBean.Result result);
}
