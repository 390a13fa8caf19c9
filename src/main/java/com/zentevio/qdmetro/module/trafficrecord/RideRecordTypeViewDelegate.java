/*
 * A lifecycle-scoped holder that creates a ConnectRepository and passes its city-list LiveData
 * straight through to the screen. When the ViewModel is cleared, it releases the repository.
 */
package com.zentevio.qdmetro.module.trafficrecord;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.ConnectCityBean;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.module.connect.ConnectRepository;

public class RideRecordTypeViewDelegate extends BaseViewDelegate {

    private ConnectRepository connectRepository;

    public RideRecordTypeViewDelegate() {
        this.connectRepository=new ConnectRepository(getApplication());
    }
    
    public LiveData<ConnectResponse<ConnectCityBean>> getCityList(){
        return connectRepository.getCityList();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (connectRepository!=null){
            connectRepository.release();
            connectRepository=null;
        }
    }
}
