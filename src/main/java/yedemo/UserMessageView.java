/*
 * Callbacks for the messages screen: a loaded page of messages, a server error message, no
 * network, or a failed request.
 */
package yedemo;

import com.zentevio.qdmetro.bean.UserMessageResBean;
import java.util.List;

/** What the presenter reports to UserMessageActivity. */
public interface UserMessageView {
    void onLoadError(String message);

    void onMessagesLoaded(List<UserMessageResBean.Result.MessageList> messages);

    void onNetworkUnavailable();

    void onRequestFailed(Object... params);
}
