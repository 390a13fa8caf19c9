/*
 * Callbacks reporting ticket, agreement, notification and login outcomes to the metro service
 * screen; handleMessage takes varargs, like the other views' failure callbacks.
 */
package yedemo;

import com.zentevio.qdmetro.bean.GetTicketInfoResBean;
import com.zentevio.qdmetro.bean.NotifyInfoResBean;
import com.zentevio.qdmetro.bean.QueryAgreementResBean;

/** What the presenter reports to MetroServiceFragment. */
public interface QrCodeView {
    void handleMessage(Object... msg);

    void onAgreementStatus(QueryAgreementResBean.Result desc);

    void onLoadFailed(String msg);

    void onLoginSuccess();

    void onNoNetwork();

    void onTicketFailed(String msg);

    void onTicketReceived(GetTicketInfoResBean.Result result);

    void showNotifyQrCode(NotifyInfoResBean.Result result);
}
