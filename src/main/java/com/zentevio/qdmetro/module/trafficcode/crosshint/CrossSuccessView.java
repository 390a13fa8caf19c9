/*
 * Callback the presenter uses to tell the screen that the NFC upload has ended.
 */
package com.zentevio.qdmetro.module.trafficcode.crosshint;

import com.zentevio.qdmetro.common.BaseView;

public interface CrossSuccessView extends BaseView {


    void onNfcNotifyFinish();
}
