/*
 * ViewModel behind MetroSubsidiesActivity. It forwards list and pay calls to
 * MetroSubsidiesRepository and payment-channel calls to PaymentRepository, returning their
 * LiveData unchanged. Because it outlives configuration changes, the repositories and their
 * in-flight requests do too, until onCleared releases both.
 */
package com.zentevio.qdmetro.module.trafficrecord.subsidies;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.SubsidiesBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.payment.logic.PaymentRepository;

public class MetroSubsidiesViewDelegate extends BaseViewDelegate {

    private MetroSubsidiesRepository metroSubsidiesRepository = new MetroSubsidiesRepository();
    /**
     * Created in the constructor because it needs the Application returned by getApplication.
     */
    private PaymentRepository paymentRepository;

    public MetroSubsidiesViewDelegate() {
        paymentRepository = new PaymentRepository(getApplication());
    }

    /**
     * 补款记录
     * @param agmType -机具代码
     */
    public LiveData<ApiResponse<SubsidiesBean>> getSubsidiesRecords(String agmType) {
        return metroSubsidiesRepository.getRecords(agmType);
    }

    /**
     * 补款
     * @param subsidiesAmount - 补款总金额
     * @param orderNums       - 补款订单号 多个逗号分隔
     * @param payWay          - 支付方式
     */
    public LiveData<ApiResponse<SubsidiesPayInfoBean>> subsidies(String subsidiesAmount, String orderNums, String payWay, String msgCode, String cnySubChannel) {
        return metroSubsidiesRepository.subsidies(subsidiesAmount, orderNums, payWay, msgCode, cnySubChannel);
    }

    public LiveData<ApiResponse<PaymentDecpBean>> getCnySubList() {
        return paymentRepository.getCnySubList();
    }

    /**
     * Makes no network call; the activity reads it for the second channel dialog only after
     * getCnySubList has succeeded.
     */
    public PaymentDecpBean getCacheCnySubList() {
        return paymentRepository.getCacheCnySubList();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releasing here ties request cancellation to the ViewModel being cleared rather than to a
        // rotation.
        metroSubsidiesRepository.release();
        paymentRepository.release();
    }
}
