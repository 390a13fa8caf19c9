/*
 * Callbacks for the lost-and-found search; showSelectedDate receives the picked date with its date
 * type, 1 for the start or 2 for the end.
 */
package yedemo;

import com.zentevio.qdmetro.bean.LostResBean;
import java.util.List;

/** What the presenter reports to LostActivity. */
public interface LostView {
    void showError(Object... object);

    void showLostList(List<LostResBean.Result.ResultList> resultLists);

    void showNetworkError();

    void showSelectedDate(String date, int dateType);

    void showToast(String content);
}
