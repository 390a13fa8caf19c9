package yedemo;

import com.zentevio.qdmetro.bean.MetroSafetyResBean;

/** What the presenter reports to MetroSafetyActivity. */
public interface MetroSafetyView {
    void onCodeError(Object... args);

    void showDocuments(MetroSafetyResBean.Result result);

    void showMessage(String s);

    void showNetworkError();
}
