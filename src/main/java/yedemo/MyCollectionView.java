package yedemo;

import com.zentevio.qdmetro.bean.MyCollectionResBean;
import java.util.List;

/** The screen MyCollectionActivity shows what its presenter reports. */
public interface MyCollectionView {
    void onFailure(Object... values);
    void onListLoaded(List<MyCollectionResBean.Result.ResultList> rows);
    void onMessage(String message);
    void onNetworkError();
}
