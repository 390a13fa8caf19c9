package yedemo;

import com.zentevio.qdmetro.bean.LostDetailResBean;

/** What the presenter reports to LostDetailActivity. */
public interface LostDetailView {
    void showError(Object... object);

    void showLostDetail(LostDetailResBean.Result result);

    void showNetworkError();

    void showToast(String content);
}
