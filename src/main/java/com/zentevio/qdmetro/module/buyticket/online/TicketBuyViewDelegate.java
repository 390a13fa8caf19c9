/*
 * A ViewModel used by TicketBuyOnlineActivity that passes each call straight to
 * TicketOnLineRepository or PaymentRepository and returns their LiveData unchanged. Each
 * repository is created once per ViewModel and released in onCleared.
 */
package com.zentevio.qdmetro.module.buyticket.online;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.OrderBean;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.TicketBuyLimitBean;
import com.zentevio.qdmetro.bean.TicketMaxCountBean;
import com.zentevio.qdmetro.bean.TicketPriceBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.logic.TicketOnLineRepository;
import com.zentevio.qdmetro.module.payment.logic.PaymentRepository;

/**
 * 车票在线购买
 */

public class TicketBuyViewDelegate extends BaseViewDelegate {


    private TicketOnLineRepository ticketOnLineRepository = new TicketOnLineRepository();
    private PaymentRepository paymentRepository = new PaymentRepository(getApplication());

    public LiveData<ApiResponse<TicketBuyLimitBean>> getTicketLimit(String stationName, String stationId, String langType) {
        return ticketOnLineRepository.getTicketLimit(stationName, stationId, langType);
    }

    /**
     * The activity passes empty strings for verificationCode and cnySubChannel for every channel
     * except "08".
     */
    public LiveData<ApiResponse<OrderBean>> makeTicketOrder(String startStationCode,
                                                            String endStationCode,
                                                            int quantity,
                                                            String totalAmount,
                                                            String payChannel,
                                                            String verificationCode,
                                                            String cnySubChannel) {
        return ticketOnLineRepository.makeTicketOrder(startStationCode, endStationCode,
                quantity, totalAmount, payChannel, verificationCode,cnySubChannel);
    }

    public LiveData<ApiResponse<TicketMaxCountBean>> getTicketCountInfo(){
        return ticketOnLineRepository.getTicketCountInfo();
    }

    public LiveData<ApiResponse<TicketPriceBean>> getTicketPriceInfo(String startStationCode,
                                                                     String endStationCode){
        return ticketOnLineRepository.getTicketPriceInfo(startStationCode,endStationCode);
    }

    public LiveData<ApiResponse<Object>> notifyPayResult(){
        return ticketOnLineRepository.notifyPayResult();
    }

    public LiveData<ApiResponse<PaymentDecpBean>> getCnySubList() {
        return paymentRepository.getCnySubList();
    }

    /**
     * Returns the payment list kept by PaymentRepository without a new request; the activity reads
     * it only after getCnySubList has answered.
     */
    public PaymentDecpBean getCacheCnySubList(){
        return paymentRepository.getCacheCnySubList();
    }

    /**
     * Releases both repositories when the ViewModel's owner is finished for good, not on a
     * configuration change.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        ticketOnLineRepository.release();
        paymentRepository.release();
    }
}
