/*
 * Callbacks for the station detail; onCodeError takes loose Object arguments from either failure
 * path.
 */
package yedemo;

import com.zentevio.qdmetro.bean.MetroLineDetailResBean;

/** What the presenter reports to MetroLineDetailActivity. */
public interface MetroLineDetailView {
    void onCodeError(Object... args);

    void showDetail(MetroLineDetailResBean.Result result);

    void showMessage(String s);

    void showNetworkError();
}
