/*
 * Callbacks for the sign-in records screen: a page of records, a server message, no network, or a
 * failed request.
 */
package yedemo;

import com.zentevio.qdmetro.bean.UserSignRecordResBean;
import java.util.List;

/** What the presenter reports to UserSignRecordActivity. */
public interface UserSignRecordView {
    void onError(String errorMsg);

    void onFailure(Object... args);

    void onNetworkError();

    void showRecords(List<UserSignRecordResBean.Result.UserList> userLists);
}
