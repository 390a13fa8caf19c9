/*
 * Callback through which SelectLinePresenter delivers the loaded line list to its view.
 */
package com.zentevio.qdmetro.module.station.logic;

import com.zentevio.qdmetro.bean.SelectLineBean;
import com.zentevio.qdmetro.common.BaseView;

import java.util.List;

public interface SelectLineInterface extends BaseView {

    void onGetLineSuccess(List<SelectLineBean> beans);
}
