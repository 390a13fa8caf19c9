/*
 * Wraps the purchase-side calls of TicketOrderApi (buy limits, placing an order, the maximum
 * count, the price and the pay-result notice) and exposes each as LiveData of ApiResponse. Every
 * method follows one pattern: pass that call's previous subscription to checkAndDispose, build the
 * request, apply ApiResponseTransformer and RxScheduleMapper.io2main, and write either the
 * response or getErrorResponse's result into that call's LiveData field. The same LiveData
 * instance is returned on every call, so observers see the latest result of repeated requests. All
 * subscriptions also join one CompositeDisposable that release() disposes.
 */
package com.zentevio.qdmetro.module.buyticket.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.OrderBean;
import com.zentevio.qdmetro.bean.TicketBuyLimitBean;
import com.zentevio.qdmetro.bean.TicketMaxCountBean;
import com.zentevio.qdmetro.bean.TicketPriceBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.TicketOrderApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TicketOnLineRepository extends BaseRepository {

    /**
     * Built once in the constructor through generateApi and shared by all five requests.
     */
    private TicketOrderApi ticketOrderApi;
    /**
     * One handle per request kind, so a repeated call of one method only touches its own earlier
     * subscription.
     */
    private Disposable ticketLimitDisposable;
    private Disposable ticketOrderDisposable;
    private Disposable ticketCountDisposable;
    private Disposable ticketPriceDisposable;
    private Disposable notifyPayResultDisposable;
    /**
     * After release() disposes it, RxJava disposes any later-added subscription at once, so calls
     * made after release deliver nothing.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * These instances are never reassigned and are what the methods return; an observer attached
     * earlier keeps receiving later results, and a new observer gets the last stored value
     * immediately.
     */
    private MutableLiveData<ApiResponse<TicketBuyLimitBean>> ticketLimitData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<OrderBean>> ticketOrderLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<TicketMaxCountBean>> ticketCountLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<TicketPriceBean>> ticketPriceLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<Object>> notifyPayResultLiveData = new MutableLiveData<>();

    public TicketOnLineRepository(){
        ticketOrderApi = generateApi(TicketOrderApi.class);
    }

    //获取购票限制信息
    public LiveData<ApiResponse<TicketBuyLimitBean>> getTicketLimit(String productId, String userId,String userType) {
        checkAndDispose(ticketLimitDisposable);
        // setValue may only run on the main thread, so io2main has to stay before subscribe.
        // Failures land in the same LiveData, so observers tell success from error by the
        // ApiResponse itself.
        ticketLimitDisposable = ticketOrderApi.getTicketLimitInfo(productId, userId,userType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(ticketLimitInfoBeanApiResponse -> ticketLimitData.setValue(ticketLimitInfoBeanApiResponse),
                        throwable -> {
                    ApiResponse<TicketBuyLimitBean> errorResponse = getErrorResponse(throwable);
                    ticketLimitData.setValue(errorResponse);
                        });
        compositeDisposable.add(ticketLimitDisposable);

        return ticketLimitData;
    }

    //下单
    public LiveData<ApiResponse<OrderBean>> makeTicketOrder(String productId, String userId,int count,String channelCode,
                                                            String userType,String openId,String payType){
        checkAndDispose(ticketOrderDisposable);
        // All seven arguments are forwarded to the API unchanged and unchecked; the response or
        // error arrives in ticketOrderLiveData.
        ticketOrderDisposable = ticketOrderApi.makeTicketOrder(productId, userId,count,channelCode,userType,openId,payType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(orderInfoBeanApiResponse -> ticketOrderLiveData.setValue(orderInfoBeanApiResponse),
                        throwable -> {
                            ApiResponse<OrderBean> errorResponse = getErrorResponse(throwable);
                            ticketOrderLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(ticketOrderDisposable);

        return ticketOrderLiveData;
    }

    //购票时的最大可购数
    public LiveData<ApiResponse<TicketMaxCountBean>> getTicketCountInfo(){
        checkAndDispose(ticketCountDisposable);
        // Takes no parameters, so repeated calls just re-request the same information into
        // ticketCountLiveData.
        ticketCountDisposable = ticketOrderApi.getTicketCountInfo()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(ticketMaxCountBeanApiResponse -> ticketCountLiveData.setValue(ticketMaxCountBeanApiResponse),
                        throwable -> {
                            ApiResponse<TicketMaxCountBean> errorResponse = getErrorResponse(throwable);
                            ticketCountLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(ticketCountDisposable);

        return ticketCountLiveData;
    }

    public LiveData<ApiResponse<TicketPriceBean>> getTicketPriceInfo(String productId, String userId){
        // Keyed by productId and userId; results replace whatever value ticketPriceLiveData held
        // before.
        checkAndDispose(ticketPriceDisposable);
        ticketPriceDisposable = ticketOrderApi.getTicketPriceInfo(productId, userId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(ticketPriceBeanApiResponse -> ticketPriceLiveData.setValue(ticketPriceBeanApiResponse),
                        throwable -> {
                            ApiResponse<TicketPriceBean> errorResponse = getErrorResponse(throwable);
                            ticketPriceLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(ticketPriceDisposable);
        return ticketPriceLiveData;
    }

    public LiveData<ApiResponse<Object>> notifyPayResult(){
        checkAndDispose(notifyPayResultDisposable);
        // No arguments are sent, and the payload type is Object, so observers get no typed data
        // beyond the ApiResponse wrapper.
        notifyPayResultDisposable = ticketOrderApi.notifyPayResult()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(objectApiResponse -> notifyPayResultLiveData.setValue(objectApiResponse),
                        throwable -> {
                            ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                            notifyPayResultLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(notifyPayResultDisposable);

        return notifyPayResultLiveData;
    }

    @Override
    public void release() {
        // Disposes every subscription added so far; the LiveData fields keep their last values for
        // current observers.
        compositeDisposable.dispose();
    }
}
