package yedemo;

import com.zentevio.qdmetro.bean.OftenIssueResBean;

/** The screen TicketInfoActivity shows what its presenter reports. */
public interface TicketInfoView {
    void onListLoaded(OftenIssueResBean.Result result);
    void onLoadError(String message);
    void onNetworkUnavailable();
    void onResult(Object... objects);
}
