package yedemo;

import com.zentevio.qdmetro.bean.InfoDocumentsResBean;

/** What the presenter reports to Info2Fragment. */
public interface Info2View {
    void onDataLoaded(InfoDocumentsResBean.Result result);

    void showFailure(Object... flag);

    void showLoadError(String message);

    void showNoNetwork();
}
