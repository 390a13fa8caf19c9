/*
 * Callback that hands a clicked news item's bean to its receiver.
 */
package com.zentevio.qdmetro.listener;

import com.zentevio.qdmetro.bean.NewsBean;

public interface OnNewsClickListener {
    void onNewsClick(NewsBean bean);
}
