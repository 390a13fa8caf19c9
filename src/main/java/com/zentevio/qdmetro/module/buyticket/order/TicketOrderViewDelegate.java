/*
 * Gives the order screens one lifecycle-scoped object that forwards each ticket-order call to
 * TicketOrderRepository and the currency-list calls to PaymentRepository. Results come back as the
 * repositories' LiveData, unchanged. TicketOrderListFragment and TicketOrderTakeActivity each
 * obtain their own instance through ViewModelProviders.of(this). Both repositories are released
 * when that owner is cleared.
 */
package com.zentevio.qdmetro.module.buyticket.order;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.OrderDetailBean;
import com.zentevio.qdmetro.bean.PayTicketBean;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.RefundResultBean;
import com.zentevio.qdmetro.bean.UserTicketBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.buyticket.logic.TicketOrderRepository;
import com.zentevio.qdmetro.module.payment.logic.PaymentRepository;

import java.util.List;

public class TicketOrderViewDelegate extends BaseViewDelegate {

    private TicketOrderRepository ticketOrderRepository = new TicketOrderRepository();

    /**
     * Field initializers run after the BaseViewDelegate constructor, so getApplication() here sees
     * whatever that constructor set up.
     */
    private PaymentRepository paymentRepository = new PaymentRepository(getApplication());

    public LiveData<ApiResponse<List<UserTicketBean>>> getTicketOrderList(String type, int page) {
        return ticketOrderRepository.getTicketOrderList(type, page);
    }

    public LiveData<ApiResponse<OrderDetailBean>> getTicketOrderInfo(String orderNo) {
        return ticketOrderRepository.getTicketOrderInfo(orderNo);
    }

    public LiveData<ApiResponse<PayTicketBean>> getOrderPayInfo(String ticketOrderNo, String amount, String amount_other, String payType) {
        return ticketOrderRepository.getOrderPayInfo(ticketOrderNo, amount, amount_other, payType);
    }

    public LiveData<ApiResponse<PayTicketBean>> getScanOrderPayInfo(String ticketOrderNo, String amount, String amount_other, String payType) {
        return ticketOrderRepository.getScanOrderPayInfo(ticketOrderNo, amount, amount_other, payType);
    }

    public LiveData<ApiResponse<Object>> scanTvmTakeTicket(String orderNo, String deviceId, String qrCodeGenDate, String randomFact) {
        return ticketOrderRepository.scanTvmTakeTicket(orderNo, deviceId, qrCodeGenDate, randomFact);
    }

    public LiveData<ApiResponse<RefundResultBean>> refundTicket(String orderNo) {
        return ticketOrderRepository.refundTicket(orderNo);
    }

    public LiveData<ApiResponse<PaymentDecpBean>> getCnySubList(){
        return paymentRepository.getCnySubList();
    }

    /**
     * Unlike the other methods, this returns a value at once instead of LiveData.
     */
    public PaymentDecpBean getCacheCnySubList(){
        return paymentRepository.getCacheCnySubList();
    }

    /**
     * Runs when the owning fragment or activity is finished for good, not on a configuration
     * change, so repository resources end with the screen.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        ticketOrderRepository.release();
        paymentRepository.release();
    }
}
