package yedemo;

import com.zentevio.qdmetro.bean.InfoDocumentsResBean;

/** What the presenter reports to InfoFragment. */
public interface InfoView {
    void onFailure(String s);

    void onSuccess(InfoDocumentsResBean.Result documents);

    void onTaskError(Object... o);

    void showNoNetwork();
}
