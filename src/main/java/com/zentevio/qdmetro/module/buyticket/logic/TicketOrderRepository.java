/*
 * Wraps the order-side calls of TicketOrderApi: a paged list of the user's tickets, order details,
 * payment data for the normal and the scan flows, taking a ticket at a TVM, and refunds. Each
 * method passes its previous subscription to checkAndDispose, runs the request through
 * ApiResponseTransformer and io2main, and writes either the response or getErrorResponse's result
 * into one LiveData field it also returns. Because each request kind has its own handle and
 * LiveData, different requests can be pending together without overwriting each other's results.
 * release() disposes the shared CompositeDisposable holding all subscriptions.
 */
package com.zentevio.qdmetro.module.buyticket.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.OrderDetailBean;
import com.zentevio.qdmetro.bean.PayTicketBean;
import com.zentevio.qdmetro.bean.RefundResultBean;
import com.zentevio.qdmetro.bean.UserTicketBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.TicketOrderApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TicketOrderRepository extends BaseRepository {

    /**
     * Created by generateApi in the constructor and used by all six requests.
     */
    private TicketOrderApi ticketOrderApi;
    /**
     * Separate handles mean a new call replaces only the subscription of the same method.
     */
    private Disposable ticketOrderDisposable;
    private Disposable payTicketOrderDisposable;
    private Disposable scanPayTicketOrderDisposable;
    private Disposable takeTicketDisposable;
    private Disposable refundTicketDisposable;
    private Disposable ticketListDisposable;
    /**
     * Every subscription is added here; once disposed by release(), RxJava disposes later
     * additions immediately, so no further results arrive.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created once and returned on each call; earlier observers keep receiving newer results and
     * late observers get the last value straight away.
     */
    private MutableLiveData<ApiResponse<OrderDetailBean>> ticketOrderLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<PayTicketBean>> payTicketOrderLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<PayTicketBean>> scanPayTicketOrderLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<Object>> takeTicketLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<RefundResultBean>> refundTicketLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<List<UserTicketBean>>> ticketListLiveData = new MutableLiveData<>();

    public TicketOrderRepository(){
        ticketOrderApi = generateApi(TicketOrderApi.class);
    }

    /**
     * The third argument fixes the page size at 10 per request; page is forwarded as given.
     */
    public LiveData<ApiResponse<List<UserTicketBean>>> getTicketOrderList(String userId,int page){
        checkAndDispose(ticketListDisposable);
        // setValue must run on the main thread, which is why io2main precedes subscribe; errors
        // reach observers through the same LiveData.
        ticketListDisposable = ticketOrderApi.getTicketOrderList(userId,page,10)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(listApiResponse -> ticketListLiveData.setValue(listApiResponse),
                        throwable -> {
                            ApiResponse<List<UserTicketBean>> errorResponse = getErrorResponse(throwable);
                            ticketListLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(ticketListDisposable);
        return ticketListLiveData;
    }

    /**
     * Looks up one order by orderNum; a newer call's result replaces the previous value in
     * ticketOrderLiveData.
     */
    public LiveData<ApiResponse<OrderDetailBean>> getTicketOrderInfo(String orderNum) {
        checkAndDispose(ticketOrderDisposable);
        ticketOrderDisposable = ticketOrderApi.getTicketOrderInfo(orderNum)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(orderDetailBeanApiResponse ->
                                ticketOrderLiveData.setValue(orderDetailBeanApiResponse),
                        throwable -> {
                            ApiResponse<OrderDetailBean> response = getErrorResponse(throwable);
                            ticketOrderLiveData.setValue(response);
                        });
        compositeDisposable.add(ticketOrderDisposable);
        return ticketOrderLiveData;
    }

    /**
     * Uses payTicketOrderDisposable and its own LiveData, distinct from the scan variant, so both
     * pay requests can run side by side.
     */
    public LiveData<ApiResponse<PayTicketBean>> getOrderPayInfo(String orderNum, String channelCode,
                                                                String payType, String openId){
        checkAndDispose(payTicketOrderDisposable);
        payTicketOrderDisposable = ticketOrderApi.getOrderPayInfo(orderNum,channelCode, payType, openId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(payBeanApiResponse ->
                    payTicketOrderLiveData.setValue(payBeanApiResponse),
                        throwable -> {
                            ApiResponse<PayTicketBean> response = getErrorResponse(throwable);
                            payTicketOrderLiveData.setValue(response);
                        });
        compositeDisposable.add(payTicketOrderDisposable);
        return payTicketOrderLiveData;
    }

    /**
     * Same arguments as getOrderPayInfo but sent to getScanOrderPayInfo and delivered into
     * scanPayTicketOrderLiveData.
     */
    public LiveData<ApiResponse<PayTicketBean>> getScanOrderPayInfo(String orderNum, String channelCode,
                                                                    String payType, String openId){
        checkAndDispose(scanPayTicketOrderDisposable);
        scanPayTicketOrderDisposable = ticketOrderApi.getScanOrderPayInfo(orderNum, channelCode, payType, openId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(payBeanApiResponse ->
                        scanPayTicketOrderLiveData.setValue(payBeanApiResponse),
                        throwable -> {
                            ApiResponse<PayTicketBean> response = getErrorResponse(throwable);
                            scanPayTicketOrderLiveData.setValue(response);
                        });
        compositeDisposable.add(scanPayTicketOrderDisposable);
        return scanPayTicketOrderLiveData;
    }

    /**
     * The four arguments go to the API in this order unchanged; the Object payload means observers
     * only get the ApiResponse wrapper.
     */
    public LiveData<ApiResponse<Object>> scanTvmTakeTicket(String orderCode, String equipmentCode,
                                                                      String userCode, String type){
        checkAndDispose(takeTicketDisposable);
        takeTicketDisposable = ticketOrderApi.scanTvmTakeTicket(orderCode, equipmentCode, userCode, type)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(objectApiResponse -> takeTicketLiveData.setValue(objectApiResponse),
                        throwable -> {
                            ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                            takeTicketLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(takeTicketDisposable);
        return takeTicketLiveData;
    }

    /**
     * The refund outcome, or an error response on failure, arrives in refundTicketLiveData for
     * orderCode.
     */
    public LiveData<ApiResponse<RefundResultBean>> refundTicket(String orderCode){
        checkAndDispose(refundTicketDisposable);
        refundTicketDisposable = ticketOrderApi.refundTicket(orderCode)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(refundResultBeanApiResponse -> refundTicketLiveData.setValue(refundResultBeanApiResponse),
                        throwable -> {
                            ApiResponse<RefundResultBean> errorResponse = getErrorResponse(throwable);
                            refundTicketLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(refundTicketDisposable);
        return refundTicketLiveData;
    }

    @Override
    public void release() {
        // Disposes all subscriptions added so far; LiveData fields keep their last values.
        compositeDisposable.dispose();
    }
}
