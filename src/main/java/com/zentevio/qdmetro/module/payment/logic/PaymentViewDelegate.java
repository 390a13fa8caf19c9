/*
 * Exposes the payment list, default payment, unbind and supported-method queries to the UI. It
 * forwards each call unchanged to a PaymentRepository built with the application context, and
 * releases that repository when onCleared runs.
 */
package com.zentevio.qdmetro.module.payment.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.PaymentBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

/**
 * 支付信息界面ViewModel
 */
public class PaymentViewDelegate extends BaseViewDelegate {
    private PaymentRepository paymentRepository;

    public PaymentViewDelegate() {
        paymentRepository = new PaymentRepository(MyApplication.AppContext);
    }

    /**
     * 获取已绑定支付信息列表
     * @return
     */
    public LiveData<ApiResponse<PaymentBean>> getAllPaymentList() {
        return paymentRepository.getAllPaymentList();
    }



    /**
     * 设置默认支付
     * @param account
     * @return
     */
    public LiveData<ApiResponse<Object>> setDefaultPayment(String account,String signType) {
        return paymentRepository.setDefaultPayment(account,signType);
    }

    /**
     * 解绑默认支付方式
     * @param account
     * @return
     */
    public LiveData<ApiResponse<Object>> unbindPayment(String account) {
        return paymentRepository.unbindPayment(account);
    }

    /**
     * 获取支持支付方式列表
     * @param netState
     * @return
     */
    public LiveData<List<PaymentItemBean>> getPaymentSupportList(boolean netState) {
        // netState is passed through unchanged; PaymentRepository decides how it changes the
        // returned list.
        return paymentRepository.getPaymentSupportList(netState);
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Release runs after the base cleanup. The repository is never recreated, so this delegate
        // must not be called afterwards.
        paymentRepository.release();
    }
}
