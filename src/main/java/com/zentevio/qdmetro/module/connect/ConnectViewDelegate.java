/*
 * Exposes five of ConnectRepository's requests (registration lookup, payment list, announcement
 * and registration start) to the UI by passing them straight through. The repository is created
 * once per delegate and released in onCleared.
 */
package com.zentevio.qdmetro.module.connect;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.ConnectAuthBean;
import com.zentevio.qdmetro.bean.ConnectPayBean;
import com.zentevio.qdmetro.bean.ConnectProtocolBean;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.bean.ConnectUserBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;

public class ConnectViewDelegate extends BaseViewDelegate {

    /**
     * Built in the field initializer with getApplication(), so the repository holds the
     * application context rather than an Activity.
     */
    private ConnectRepository connectRepository = new ConnectRepository(getApplication());

    public LiveData<ConnectResponse<ConnectUserBean>> getRegisterInfo(String orgId) {
        return connectRepository.getRegisterInfo(orgId);
    }

    public LiveData<ConnectResponse<ConnectUserBean>> getRegisterInfo(String orgId, String idCardNumber) {
        return connectRepository.getRegisterInfo(orgId, idCardNumber);
    }

    public LiveData<ConnectResponse<ConnectPayBean>> getPaymentList(String orgId, String idCardNumber) {
        return connectRepository.getPaymentList(orgId, idCardNumber);
    }

    public LiveData<ConnectResponse<ConnectProtocolBean>> getProtocolInfo(String orgId) {
        return connectRepository.getProtocolInfo(orgId);
    }

    public LiveData<ConnectResponse<ConnectAuthBean>> authProtocol(String orgId) {
        return connectRepository.authProtocol(orgId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The repository is released first and then set to null, so any call on this delegate
        // after onCleared throws a NullPointerException.
        connectRepository.release();
        connectRepository = null;
    }
}
