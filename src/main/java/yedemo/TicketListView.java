/*
 * Callbacks for the ticket list: showError and showTicketList serve the list load, onRequestFailed
 * and onPayNotice serve activation, and onErrorCode serves both.
 */
package yedemo;

import com.zentevio.qdmetro.bean.PayNoticeResBean;
import com.zentevio.qdmetro.bean.TicketDetailResBean;
import java.util.List;

/** What the presenter reports to TicketListFragment. */
public interface TicketListView {
    void onErrorCode(Object... params);

    void onNetworkError();

    void onPayNotice(PayNoticeResBean bean);

    void onRequestFailed(String message);

    void showError(String error);

    void showTicketList(List<TicketDetailResBean.Result.ResultList> result);
}
