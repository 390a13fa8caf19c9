/*
 * onQueryPathsCleared and onTaskPathsCleared answer the two clearing requests; a successful
 * removal calls nothing here.
 */
package yedemo;

import com.zentevio.qdmetro.bean.CommonAddressResBean;

/** What the presenter reports to MetroAddressActivity. */
public interface AddressView {
    void onAddressLoaded(CommonAddressResBean.Result result);

    void onErrorResult(Object... params);

    void onLoadError(String msg);

    void onNetworkUnavailable();

    void onQueryPathsCleared();

    void onTaskPathsCleared();
}
