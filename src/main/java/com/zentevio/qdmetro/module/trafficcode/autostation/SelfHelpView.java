/*
 * Callbacks through which SelfHelpStationPresenter reports a submission's success or its failure
 * message.
 */
package com.zentevio.qdmetro.module.trafficcode.autostation;

import com.zentevio.qdmetro.common.BaseView;

public interface SelfHelpView extends BaseView{

    void onSelfHelpStationSuccess();

    void onSelfHelpStationFiled(String message);
}
