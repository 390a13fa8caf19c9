/*
 * Marker view type for the main screen; it adds nothing beyond BaseView.
 */
package com.zentevio.qdmetro.module.main.callback;

import com.zentevio.qdmetro.common.BaseView;

public interface MainView extends BaseView {
}
