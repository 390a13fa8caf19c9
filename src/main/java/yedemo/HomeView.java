package yedemo;

import com.zentevio.qdmetro.bean.HomeResBean;

/** What the presenter reports to HomeFragment. */
public interface HomeView {
    void onHomeDataLoaded(HomeResBean.Result result);

    void showFailure(Object... values);

    void showLoadError(String message);

    void showNoNetwork();
}
