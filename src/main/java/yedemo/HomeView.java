package yedemo;

import com.zentevio.qdmetro.bean.HomeResBean;

/** The screen HomeFragment shows what its presenter reports. */
public interface HomeView {
    void onHomeDataLoaded(HomeResBean.Result result);
    void showFailure(Object... values);
    void showLoadError(String message);
    void showNoNetwork();
}
