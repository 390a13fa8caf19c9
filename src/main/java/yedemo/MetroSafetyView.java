package yedemo;

import com.zentevio.qdmetro.bean.MetroSafetyResBean;

/** The screen MetroSafetyActivity shows what its presenter reports. */
public interface MetroSafetyView {
    void onCodeError(Object... args);
    void showDocuments(MetroSafetyResBean.Result result);
    void showMessage(String s);
    void showNetworkError();
}
