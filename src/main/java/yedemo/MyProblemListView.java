/*
 * Callbacks for the reported-problem list; rows are OverseerResBean entries and may be null.
 */
package yedemo;

import com.zentevio.qdmetro.bean.OverseerResBean;
import java.util.List;

/** What the presenter reports to MyProblemListActivity. */
public interface MyProblemListView {
    void onFailure(Object... values);

    void onListLoaded(List<OverseerResBean.Result.ResultList> rows);

    void onMessage(String message);

    void onNetworkError();
}
