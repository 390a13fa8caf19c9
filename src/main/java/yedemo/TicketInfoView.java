package yedemo;

import com.zentevio.qdmetro.bean.OftenIssueResBean;

/** What the presenter reports to TicketInfoActivity. */
public interface TicketInfoView {
    void onListLoaded(OftenIssueResBean.Result result);

    void onLoadError(String message);

    void onNetworkUnavailable();

    void onResult(Object... objects);
}
