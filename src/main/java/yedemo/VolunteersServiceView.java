/*
 * Callbacks for the service screen: the service result, a server message, no network, or a failed
 * request.
 */
package yedemo;

import com.zentevio.qdmetro.bean.VolunteersServiceResBean;

/** What the presenter reports to VolunteersServiceActivity. */
public interface VolunteersServiceView {
    void onError(String errorMsg);

    void onFailure(Object... args);

    void onNetworkError();

    void showResult(VolunteersServiceResBean.Result response);
}
