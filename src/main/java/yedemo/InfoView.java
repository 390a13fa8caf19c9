package yedemo;

import com.zentevio.qdmetro.bean.InfoDocumentsResBean;

/** The screen InfoFragment shows what its presenter reports. */
public interface InfoView {
    void onFailure(String s);
    void onSuccess(InfoDocumentsResBean.Result documents);
    void onTaskError(Object... o);
    void showNoNetwork();
}
