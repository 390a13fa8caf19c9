package yedemo;

import com.zentevio.qdmetro.bean.LostDetailResBean;

/** The screen LostDetailActivity shows what its presenter reports. */
public interface LostDetailView {
    void showError(Object... object);
    void showLostDetail(LostDetailResBean.Result result);
    void showNetworkError();
    void showToast(String content);
}
