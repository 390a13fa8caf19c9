/*
 * Callback contract for a view that receives a ride record result, or is told of a network error
 * or a failed request.
 */
package com.zentevio.qdmetro.module.trafficrecord.callback;

import com.zentevio.qdmetro.bean.RideRecordBean;
import com.zentevio.qdmetro.common.BaseView;

public interface RideRecordView extends BaseView {

    void onGetDatasCompleted(RideRecordBean rideRecord);

    void onNetError();

    void onRequestFailded();
}
