/*
 * Drives the ticket list page. loadTickets fetches one page for a displayType and passes its list
 * on, and submitScanResult sends a scanned gate code to activate an order. Both check connectivity
 * first and send varargs reports and request errors to onErrorCode.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.PayNoticeResBean;
import com.zentevio.qdmetro.bean.TicketDetailResBean;
import com.zentevio.qdmetro.interactor.TicketListInteractor;

/** The user's tickets of one status, page by page, and a ticket's activation by a scanned gate code. */
public class TicketListPresenter extends RequestPresenter {
    private final TicketListView view;
    private final TicketListInteractor interactor;

    public TicketListPresenter(Context context, TicketListView view) {
        super(context);
        this.view = view;
        this.interactor = new TicketListInteractor(context);
    }

    public void loadTickets(int page, int pageSize, String displayType) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // displayType selects the status and is passed as is. A missing result reaches
        // showTicketList as null.
        interactor.getTicketList(page, pageSize, displayType,
                reply(TicketDetailResBean.class, bean -> view.showTicketList(bean.getResult() == null ? null : bean.getResult().getList()),
                        view::showError, view::onErrorCode),
                error(view::onErrorCode));
    }

    public void submitScanResult(String orderCode, String deviceId, String randomFact, String qrCodeGenDate) {
        if (!online(view::onNetworkError)) {
            return;
        }
        // The whole PayNoticeResBean, not its result, goes to onPayNotice, and message reports go
        // to onRequestFailed.
        interactor.activateOrder(orderCode, deviceId, randomFact, qrCodeGenDate,
                reply(PayNoticeResBean.class, view::onPayNotice, view::onRequestFailed, view::onErrorCode),
                error(view::onErrorCode));
    }
}
