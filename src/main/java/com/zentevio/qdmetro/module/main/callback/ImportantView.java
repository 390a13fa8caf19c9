/*
 * Callback a view implements to receive the parsed important-info result, then a completion
 * signal.
 */
package com.zentevio.qdmetro.module.main.callback;

import com.zentevio.qdmetro.bean.ImportantInfoBean;
import com.zentevio.qdmetro.common.BaseView;

public interface ImportantView extends BaseView {

    void onGetImportanInfoSuccess(ImportantInfoBean importantInfoBean);

    void onGetImportantInfoCompleted();
}
