/*
 * Feedback submission results that FeedBackPresenter reports, in addition to the inherited
 * file-upload callbacks.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import com.zentevio.qdmetro.module.common.callback.FileUploadView;

/**
 * 意见反馈View
 *
 */
public interface FeedBackView extends FileUploadView {

    void onSubmitSuccess();

    void onRequestFailed();

    void onNetError();
}
