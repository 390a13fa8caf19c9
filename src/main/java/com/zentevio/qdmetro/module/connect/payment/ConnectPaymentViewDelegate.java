/*
 * Wraps ConnectRepository in a lifecycle-scoped view model so both payment-binding screens share
 * one way to load the pay-channel list, start signing a channel and query the signing result. Each
 * public method forwards its arguments to the repository and returns the repository's LiveData for
 * the screen to observe.
 */
package com.zentevio.qdmetro.module.connect.payment;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.ConnectPayBean;
import com.zentevio.qdmetro.bean.ConnectPayInfo;
import com.zentevio.qdmetro.bean.ConnectPaySignResultInfo;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.bean.ConnectSignBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.module.connect.ConnectRepository;

public class ConnectPaymentViewDelegate extends BaseViewDelegate {

    private ConnectRepository connectRepository;

    public ConnectPaymentViewDelegate() {
        // The repository is created once per view model instance and reused by every call below
        // until onCleared.
        connectRepository = new ConnectRepository(getApplication());
    }

    public LiveData<ConnectResponse<ConnectPayBean>> getPaymentList(String targetOrgId, String targetOrgUserId) {
        return connectRepository.getPaymentList(targetOrgId, targetOrgUserId);
    }

    public LiveData<ConnectSignBean> signPayment(Activity activity, String targetOrgId, String targetOrgUserId, ConnectPayInfo connectPayInfo) {
        return connectRepository.signPayment(activity, targetOrgId, targetOrgUserId, connectPayInfo);
    }

    public LiveData<ConnectResponse<ConnectPaySignResultInfo>> getPaySignResult(String targetOrgId,
                                                                                String targetOrgUserId, ConnectPayInfo connectPayInfo) {
        return connectRepository.getPaySignResult(targetOrgId, targetOrgUserId, connectPayInfo);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the repository and drops the reference, so no call may be made on this view
        // model after onCleared.
        connectRepository.release();
        connectRepository = null;
    }
}
