/*
 * Callbacks for the favourites list; onListLoaded may receive null when the reply had no result.
 */
package yedemo;

import com.zentevio.qdmetro.bean.MyCollectionResBean;
import java.util.List;

/** What the presenter reports to MyCollectionActivity. */
public interface MyCollectionView {
    void onFailure(Object... values);

    void onListLoaded(List<MyCollectionResBean.Result.ResultList> rows);

    void onMessage(String message);

    void onNetworkError();
}
