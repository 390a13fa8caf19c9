/*
 * ViewModel for the bus subsidies screen: it forwards record loading and subsidy submission to
 * BusSubsidiesRepository, and payment-option lookups to PaymentRepository. When cleared, it
 * releases both repositories.
 */
package com.zentevio.qdmetro.module.trafficrecord.subsidies;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.BusSubsidiesBean;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.payment.logic.PaymentRepository;

public class BusSubsidiesViewDelegate extends BaseViewDelegate {

    private BusSubsidiesRepository busSubsidiesRepository = new BusSubsidiesRepository();
    /**
     * Built with the application from getApplication, so it does not hold the activity.
     */
    private PaymentRepository paymentRepository = new PaymentRepository(getApplication());

    public LiveData<ApiResponse<BusSubsidiesBean>> getBusSubsidiesRecord() {
        return busSubsidiesRepository.getBusSubsidiesRecord();
    }


    public LiveData<ApiResponse<SubsidiesPayInfoBean>> subsidies(String paymentMoney, String orderNums,
                                                                 String payChannel, String msgCode, String PayChannelCombi) {
        return busSubsidiesRepository.subsidies(paymentMoney, orderNums, payChannel, msgCode, PayChannelCombi);
    }


    public LiveData<ApiResponse<PaymentDecpBean>> getCnySubList() {
        return paymentRepository.getCnySubList();
    }

    /**
     * Returns the repository's cached option list; the activity uses it for the second channel
     * dialog after getCnySubList has already loaded.
     */
    public PaymentDecpBean getCacheCnySubList() {
        return paymentRepository.getCacheCnySubList();
    }


    @Override
    protected void onCleared() {
        // Both repositories are released here, so their pending requests stop once the screen's
        // ViewModel is cleared.
        super.onCleared();
        busSubsidiesRepository.release();
        paymentRepository.release();
    }
}
