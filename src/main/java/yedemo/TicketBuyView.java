/*
 * Callbacks for the ticket-buy screen: onTicketNumLoaded gets the buyable counts,
 * onTicketPriceLoaded gets a price, and onLoadError and onBuyError get their failure messages.
 */
package yedemo;

import com.zentevio.qdmetro.bean.GetTicketNumResBean;
import com.zentevio.qdmetro.bean.GetTicketPriceResBean;

/** What the presenter reports to MetroTicketBuyActivity. */
public interface TicketBuyView {
    void onBuyError(String message);

    void onLoadError(String message);

    void onNetworkError();

    void onRequestResult(Object... objects);

    void onTicketNumLoaded(GetTicketNumResBean.Result result);

    void onTicketPriceLoaded(GetTicketPriceResBean.Result result);
}
