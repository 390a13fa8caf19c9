package yedemo;

import com.zentevio.qdmetro.bean.MetroLineDetailResBean;

/** The screen MetroLineDetailActivity shows what its presenter reports. */
public interface MetroLineDetailView {
    void onCodeError(Object... args);
    void showDetail(MetroLineDetailResBean.Result result);
    void showMessage(String s);
    void showNetworkError();
}
