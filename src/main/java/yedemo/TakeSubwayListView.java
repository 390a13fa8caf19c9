package yedemo;

import com.zentevio.qdmetro.bean.TakeSubwayResBean;

/** What the presenter reports to TakeSubwayListActivity. */
public interface TakeSubwayListView {
    void onDataLoaded(TakeSubwayResBean.Result result);

    void onNetworkError();

    void onResult(Object... params);

    void showMessage(String msg);
}
