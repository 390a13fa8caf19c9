package yedemo;

import com.zentevio.qdmetro.bean.InfoDocumentsResBean;

/** The screen Info2Fragment shows what its presenter reports. */
public interface Info2View {
    void onDataLoaded(InfoDocumentsResBean.Result result);
    void showFailure(Object... flag);
    void showLoadError(String e);
    void showNoNetwork();
}
