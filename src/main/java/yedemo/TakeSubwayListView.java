package yedemo;

import com.zentevio.qdmetro.bean.TakeSubwayResBean;

/** The screen TakeSubwayListActivity shows what its presenter reports. */
public interface TakeSubwayListView {
    void onDataLoaded(TakeSubwayResBean.Result result);
    void onNetworkError();
    void onResult(Object... params);
    void showMessage(String msg);
}
