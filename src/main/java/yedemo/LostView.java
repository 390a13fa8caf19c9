package yedemo;

import com.zentevio.qdmetro.bean.LostResBean;
import java.util.List;

/** The screen LostActivity shows what its presenter reports. */
public interface LostView {
    void showError(Object... object);
    void showLostList(List<LostResBean.Result.ResultList> resultLists);
    void showNetworkError();
    void showSelectedDate(String date, int dateType);
    void showToast(String content);
}
