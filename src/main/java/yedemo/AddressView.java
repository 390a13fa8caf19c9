package yedemo;

import com.zentevio.qdmetro.bean.CommonAddressResBean;

/** The screen MetroAddressActivity shows what its presenter reports. */
public interface AddressView {
    void onAddressLoaded(CommonAddressResBean.Result result);
    void onErrorResult(Object... params);
    void onLoadError(String msg);
    void onNetworkUnavailable();
    void onQueryPathsCleared();
    void onTaskPathsCleared();
}
