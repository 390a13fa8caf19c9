package yedemo;

import com.zentevio.qdmetro.bean.VoteResBean;
import java.util.List;

/** The screen VoteActivity shows what its presenter reports. */
public interface VoteView {
    void onError(String s);
    void onFailure(Object... objects);
    void onNetworkError();
    void showResult(List<VoteResBean.Result.ResultList> list);
}
