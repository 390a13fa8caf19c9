/*
 * Callbacks of ProblemCommitPresenter; onMessage receives code 1 and an error text for unreadable
 * replies or failed requests.
 */
package yedemo;

/** What the presenter reports to ProblemCommitActivity. */
public interface ProblemCommitView {
    void onCommitFailed(String errorInfo);

    void onCommitSuccess(String desc);

    void onMessage(Object... args);

    void onNetworkError();

    void onUploadFailed(String errorInfo);

    void onUploadSuccess(String path);
}
