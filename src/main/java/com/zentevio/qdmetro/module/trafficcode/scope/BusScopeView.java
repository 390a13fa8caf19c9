/*
 * Callbacks through which BusScopePresenter reports a loaded page, a server failure or a network
 * error.
 */
package com.zentevio.qdmetro.module.trafficcode.scope;

import com.zentevio.qdmetro.bean.BusScopeBean;
import com.zentevio.qdmetro.common.BaseView;

import java.util.List;

public interface BusScopeView extends BaseView {
    void onGetDatasSuccess(List<BusScopeBean> busScopeBeans);

    void onRequestFailed();

    void onNetError();
}
