/*
 * Callbacks the favorite presenter uses to report a favorite action's type and status, or its
 * failure.
 */
package com.zentevio.qdmetro.module.news.favor;

import com.zentevio.qdmetro.common.BaseView;

public interface NewsFavorView extends BaseView {
    void onFavorActionCompleted(String type, boolean isFavor);

    void onFavorActionFailed();
}
