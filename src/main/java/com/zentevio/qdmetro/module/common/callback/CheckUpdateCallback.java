/*
 * View callback on top of BaseView that receives the AppVersionBean produced by a version check.
 */
package com.zentevio.qdmetro.module.common.callback;

import com.zentevio.qdmetro.bean.AppVersionBean;
import com.zentevio.qdmetro.common.BaseView;

public interface CheckUpdateCallback extends BaseView {


    void onVersionCheckCompleted(AppVersionBean appVersion);

}
