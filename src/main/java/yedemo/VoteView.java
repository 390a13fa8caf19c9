package yedemo;

import com.zentevio.qdmetro.bean.VoteResBean;
import java.util.List;

/** What the presenter reports to VoteActivity. */
public interface VoteView {
    void onError(String s);

    void onFailure(Object... objects);

    void onNetworkError();

    void showResult(List<VoteResBean.Result.ResultList> list);
}
