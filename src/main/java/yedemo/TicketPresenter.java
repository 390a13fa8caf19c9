/*
 * Holds one of two views, chosen by constructor, and issues each request through a fresh
 * interactor. loadPrice and loadTicketInfo use MetroTicketBuyInteractor, and loadOrder,
 * checkTicket and refundOrder use TicketInteractor. Each method checks connectivity first, then
 * routes message reports and varargs reports to the matching view callbacks.
 */
package yedemo;

import android.content.Context;

import com.zentevio.qdmetro.bean.BaseResponseBean;
import com.zentevio.qdmetro.bean.GetTicketNumResBean;
import com.zentevio.qdmetro.bean.GetTicketPriceResBean;
import com.zentevio.qdmetro.bean.PayNoticeResBean;
import com.zentevio.qdmetro.bean.TicketResBean;
import com.zentevio.qdmetro.interactor.MetroTicketBuyInteractor;
import com.zentevio.qdmetro.interactor.TicketInteractor;

/**
 * Serves two screens. MetroTicketBuyActivity (TicketBuyView): the ticket counts one may buy, and
 * the price between two stations. TicketActivity (TicketView): an order, its activation by a
 * scanned gate code (reported as (2, message) so the screen reloads the order) and its refund.
 */
public class TicketPresenter extends RequestPresenter {
    /**
     * Exactly one of buyView and ticketView is set. Calling a method meant for the other view
     * throws NullPointerException as soon as its method reference is built on null.
     */
    private TicketBuyView buyView;
    private TicketView ticketView;

    public TicketPresenter(Context context, TicketBuyView view) {
        super(context);
        this.buyView = view;
    }

    public TicketPresenter(Context context, TicketView view) {
        super(context);
        this.ticketView = view;
    }

    /**
     * Fetches the ticket counts one may buy, not a price; the result goes to onTicketNumLoaded.
     */
    public void loadPrice() {
        if (!online(buyView::onNetworkError)) {
            return;
        }
        new MetroTicketBuyInteractor(context).getTicketNumber(
                reply(GetTicketNumResBean.class, bean -> buyView.onTicketNumLoaded(bean.getResult()),
                        buyView::onLoadError, buyView::onRequestResult),
                error(buyView::onRequestResult));
    }

    /**
     * Fetches the price from fromId to toId, and a failure message goes to onBuyError.
     */
    public void loadTicketInfo(String fromId, String toId) {
        if (!online(buyView::onNetworkError)) {
            return;
        }
        new MetroTicketBuyInteractor(context).getTicketPrice(fromId, toId,
                reply(GetTicketPriceResBean.class, bean -> buyView.onTicketPriceLoaded(bean.getResult()),
                        buyView::onBuyError, buyView::onRequestResult),
                error(buyView::onRequestResult));
    }

    public void loadOrder(String orderCode) {
        if (!online(ticketView::onNetworkUnavailable)) {
            return;
        }
        new TicketInteractor(context).getOrderDetail(orderCode,
                reply(TicketResBean.class, bean -> ticketView.onTicketLoaded(bean.getResult()),
                        ticketView::onLoadError, ticketView::onResult),
                error(ticketView::onResult));
    }

    public void checkTicket(String orderCode, String deviceId, String randomFact, String qrCodeGenDate) {
        if (!online(ticketView::onNetworkUnavailable)) {
            return;
        }
        // Success reports (2, message) and a failure message reports (1, message), both through
        // onResult, which also takes other reports and errors.
        new TicketInteractor(context).activateOrder(orderCode, deviceId, randomFact, qrCodeGenDate,
                reply(BaseResponseBean.class, bean -> ticketView.onResult(2, bean.getMessage()),
                        message -> ticketView.onResult(1, message), ticketView::onResult),
                error(ticketView::onResult));
    }

    public void refundOrder(String orderCode) {
        if (!online(ticketView::onNetworkUnavailable)) {
            return;
        }
        // The whole refund notice goes to onPayNotice, and a failure message goes to
        // onRefundError.
        new TicketInteractor(context).refundTicket(orderCode,
                reply(PayNoticeResBean.class, ticketView::onPayNotice, ticketView::onRefundError, ticketView::onResult),
                error(ticketView::onResult));
    }
}
