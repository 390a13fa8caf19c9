/*
 * ViewModel used by ConnectRecordActivity to fetch ride records through a ConnectRepository it
 * owns, and it releases that repository when cleared.
 */
package com.zentevio.qdmetro.module.connect.record;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.ConnectRecordBean;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.module.connect.ConnectRepository;

/**
 * 说明：出行记录请求数据处理类
 */

public class ConnectRecordViewDelegate extends BaseViewDelegate {

    private ConnectRepository connectRepository = new ConnectRepository(getApplication());

    /**
     * 获取出行记录
     */
    public LiveData<ConnectResponse<ConnectRecordBean>> getRideRecord(String merchantId,
                                                                      String targetUserID,
                                                                      int pageSize,
                                                                      int page) {
        // The repository takes page before pageSize, the opposite of this method's parameter
        // order.
        return connectRepository.getRideRecord(merchantId, targetUserID,
                page, pageSize);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The repository is released and dropped here, so this delegate should not be called after
        // onCleared.
        connectRepository.release();
        connectRepository = null;
    }

}
