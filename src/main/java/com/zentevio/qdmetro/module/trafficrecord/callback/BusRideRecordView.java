/*
 * Callback contract for a view that receives a bus ride record result, or is told of a network
 * error or a failed request.
 */
package com.zentevio.qdmetro.module.trafficrecord.callback;

import com.zentevio.qdmetro.bean.BusRideRecordBean;
import com.zentevio.qdmetro.common.BaseView;

public interface BusRideRecordView extends BaseView {

    void onGetDatasCompleted(BusRideRecordBean rideRecord);

    void onNetError();

    void onRequestFailded();
}
