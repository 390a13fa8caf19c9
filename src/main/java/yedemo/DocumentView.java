/*
 * DocumentPresenter's callbacks: a loaded or deleted document, errors, no network, loose
 * comment-path values, and results tagged THUMB_UP or COLLECT.
 */
package yedemo;

import com.zentevio.qdmetro.bean.InfoDocumentResBean;

/** What the presenter reports to InfoDetailActivity. */
public interface DocumentView {
    void onCommentResult(Object... data);

    void onDeleted(String deleteInfo);

    void onDocumentLoaded(InfoDocumentResBean.Result result);

    void onLoadError(String macroState);

    void onNetworkUnavailable();

    void onThumbOrCollectResult(int thumbOrCollect, String message);
}
