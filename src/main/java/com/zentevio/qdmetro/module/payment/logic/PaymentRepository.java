/*
 * Wraps the payment HTTP APIs as LiveData for the payment screens. Every request method follows
 * the same path. It passes its own previous disposable to checkAndDispose, routes the call through
 * ApiResponseTransformer and RxScheduleMapper.io2main, and optionally applies side effects in
 * doOnNext. It then posts either the response or an error ApiResponse from getErrorResponse into a
 * LiveData field that is reused across calls. All subscriptions are added to one
 * CompositeDisposable, which release disposes. Some results also update app-wide state in
 * MyApplication or the cached cny subscription list.
 */
package com.zentevio.qdmetro.module.payment.logic;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.ActivePaySyncBean;
import com.zentevio.qdmetro.bean.CodeWalletInfoBean;
import com.zentevio.qdmetro.bean.PaymentBean;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.bean.WxSupplementBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;
import com.zentevio.qdmetro.http.api.PaymentApi;
import com.zentevio.qdmetro.http.api.PaymentCnyApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.utils.PayUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PaymentRepository extends BaseRepository {

    private Context context;
    private PaymentApi paymentApi;
    private PaymentCnyApi paymentCnyApi;


    /*
     * 通用 disposable
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Each request type pairs one Disposable, used to cancel that type's previous call, with one
     * LiveData returned to every caller. As a result, all observers of a type see the latest
     * result of that type.
     */
    private Disposable setDefaultDisposable;
    private MutableLiveData<ApiResponse<Object>> setDefaultLiveData = new MutableLiveData<>();
    private Disposable unbindDisposable;
    private MutableLiveData<ApiResponse<Object>> unbindLiveData = new MutableLiveData<>();
    private Disposable paymentBeanDisposable;
    private MutableLiveData<ApiResponse<PaymentBean>> paymentBeanLiveData = new MutableLiveData<>();
    private Disposable wxSupplementDisposable;
    private MutableLiveData<ApiResponse<WxSupplementBean>> wxSupplementLiveData = new MutableLiveData<>();

    private Disposable userWalletDiscountDisposable;
    private MutableLiveData<ApiResponse<CodeWalletInfoBean>> userWalletDiscountLiveData = new MutableLiveData<>();

    /*
     * 获取cny订阅列表
     */
    private Disposable cnySubListDisposable;
    private MutableLiveData<ApiResponse<PaymentDecpBean>> cnySubListLiveData = new MutableLiveData<>();
    /**
     * Last successful cny subscription data. It is null until one arrives, and failed responses
     * leave it unchanged.
     */
    private PaymentDecpBean curCnySubList;
    /*
     * 获取支持的主动支付列表
     */
    private Disposable paymentSupportListDisposable;
    /**
     * Holds a plain list rather than an ApiResponse, because both failed responses and thrown
     * errors are turned into the local fallback list.
     */
    private MutableLiveData<List<PaymentItemBean>> paymentSupportListLiveData = new MutableLiveData<>();


    public PaymentRepository(Context context) {
        this.context = context;
        // Both API clients come from generateApi in BaseRepository.
        this.paymentApi = generateApi(PaymentApi.class);
        this.paymentCnyApi = generateApi(PaymentCnyApi.class);
    }


    public LiveData<ApiResponse<Object>> setDefaultPayment(String payChannelId,String payChannel) {
        // Disposes any set-default request still pending, so only the latest call goes on to post
        // into setDefaultLiveData.
        checkAndDispose(setDefaultDisposable);
        setDefaultDisposable = paymentApi.setDefaultPayment(payChannelId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .doOnNext(response -> {
                    // Runs before setDefaultLiveData is set. An observer reacting to success
                    // therefore already sees the NFC preference removed and payChannel recorded as
                    // current; failed responses change neither.
                    if (response.isSuccess()) {
                PreferenceUtil.getInstance().removeNfc();
                // 设置选中渠道
                MyApplication.getInstance().setCurPayChannel(payChannel);
                    }
                })
                .subscribe(response -> setDefaultLiveData.setValue(response), throwable -> {
                    // Network or parse errors arrive as a throwable and skip doOnNext. They are
                    // wrapped into an ApiResponse so observers handle one type for both outcomes.
                    ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                    setDefaultLiveData.setValue(errorResponse);
                });
        // Added so that release also disposes this request if it is still running.
        compositeDisposable.add(setDefaultDisposable);
        return setDefaultLiveData;
    }


    public LiveData<ApiResponse<Object>> unbindPayment(String payChannelId) {
        checkAndDispose(unbindDisposable);
        unbindDisposable = paymentApi.unbindPayment(payChannelId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> unbindLiveData.setValue(response), throwable -> {
                    ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                    unbindLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(unbindDisposable);
        return unbindLiveData;
    }

    /**
     * The three list getters share paymentBeanDisposable and paymentBeanLiveData. Starting one
     * therefore cancels a list request still pending from another.
     */
    public LiveData<ApiResponse<PaymentBean>> getAllPaymentList() {
        return getPaymentList("");
    }

    public LiveData<ApiResponse<PaymentBean>> getMetroPaymentList() {
        return getPaymentList("01");
    }

    public LiveData<ApiResponse<PaymentBean>> getBusPaymentList() {
        return getPaymentList("02");
    }


    /**
     * 获取支付列表数据
     *
     * @param paymentType "" (空字符串，默认值) 所有类型支付渠道 01 地铁支付渠道 02 公交支付渠道
     * @return 支付列表数据
     */
    private LiveData<ApiResponse<PaymentBean>> getPaymentList(String paymentType) {
        checkAndDispose(paymentBeanDisposable);
        paymentBeanDisposable = paymentApi.getPaymentList(paymentType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .doOnNext(response -> {
                    // Falls back to "00" whenever no usable default comes back, so an unsuccessful
                    // response or one without a default resets the current channel. A thrown error
                    // skips this step and leaves the channel as it was. For example, a success
                    // with hasDefaultAgreement true and defaultAgreement "08" sets "08", while the
                    // same data with hasDefaultAgreement false sets "00".
                    String defaultAgreement = "00";
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        PaymentBean data = response.getData();
                        if (data.isHasDefaultAgreement() && !TextUtils.isEmpty(data.getDefaultAgreement())) {
                            defaultAgreement = data.getDefaultAgreement();
                        }
                    }
                    MyApplication.getInstance().setCurPayChannel(defaultAgreement);
                })
                .subscribe(response -> paymentBeanLiveData.setValue(response), throwable -> {
                    ApiResponse<PaymentBean> errorResponse = getErrorResponse(throwable);
                    paymentBeanLiveData.setValue(errorResponse);

                });
        compositeDisposable.add(paymentBeanDisposable);
        return paymentBeanLiveData;
    }

    public LiveData<ApiResponse<PaymentDecpBean>> getCnySubList() {
        // Cancels an earlier cny list request so its late result cannot overwrite the cache or the
        // LiveData.
        checkAndDispose(cnySubListDisposable);
        cnySubListDisposable = paymentCnyApi.getCnySubList()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .doOnNext(response -> {
                    // Caches only successful non-null data, while cnySubListLiveData still
                    // receives every response, failed ones included.
                    if (response.isSuccess() && response.getData() != null) {
                        curCnySubList = response.getData();
                    }
                })
                .subscribe(response -> cnySubListLiveData.setValue(response), throwable -> {
                    ApiResponse<PaymentDecpBean> errorResponse = getErrorResponse(throwable);
                    cnySubListLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(cnySubListDisposable);
        return cnySubListLiveData;
    }

    /**
     * Returns the cache without making a request; the result is null before the first successful
     * getCnySubList.
     */
    public PaymentDecpBean getCacheCnySubList() {
        return curCnySubList;
    }

    /**
     * 获取微信签约和补全参数
     */
    public LiveData<ApiResponse<WxSupplementBean>> getWxSupplement(String outSign) {
        // Same pattern as the other requests, with no side effects: the response or the wrapped
        // error goes straight to wxSupplementLiveData.
        checkAndDispose(wxSupplementDisposable);
        wxSupplementDisposable = paymentApi.getWxSupplement(outSign)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> wxSupplementLiveData.setValue(response), throwable -> {
                    ApiResponse<WxSupplementBean> errorResponse = getErrorResponse(throwable);
                    wxSupplementLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(wxSupplementDisposable);
        return wxSupplementLiveData;
    }

    /**
     * 获取钱包折扣信息
     */
    public LiveData<ApiResponse<CodeWalletInfoBean>> getUserWalletDiscountInfo() {
        // Takes no arguments; repeated calls cancel the pending one and share
        // userWalletDiscountLiveData.
        checkAndDispose(userWalletDiscountDisposable);
        userWalletDiscountDisposable = paymentApi.getUserWalletDiscount()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> userWalletDiscountLiveData.setValue(response), throwable -> {
                    ApiResponse<CodeWalletInfoBean> errorResponse = getErrorResponse(throwable);
                    userWalletDiscountLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(userWalletDiscountDisposable);
        return userWalletDiscountLiveData;
    }

    /**
     * 获取支付签约渠道列表
     */

    public LiveData<List<PaymentItemBean>> getPaymentSupportList(boolean addCodeTitle) {
        checkAndDispose(paymentSupportListDisposable);

        paymentSupportListDisposable = paymentApi.getActivePaySupportList()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .map(response -> {
                    // Uses the remote list only when the response succeeded with a non-null
                    // channel list. Any other response falls back to the local list from PayUtils.
                    if (response.isSuccess()
                            && response.getData() != null
                            && response.getData().getChannels() != null) {
                        List<PaymentItemBean> supportList = new ArrayList<>();
                        List<String> remoteSupportList = response.getData().getChannels();
                        List<String> localSupportList = PayUtils.getLocalSupportActivePay();
                        // When requested, the extra "08" item comes first, ahead of the filtered
                        // remote channels.
                        if (addCodeTitle) {
                            // 额外添加08渠道项
                            supportList.add(new PaymentItemBean("08"));
                        }
                        //只保留本地也支持的渠道
                        for (String payChannel : remoteSupportList) {
                            // Keeps the remote order and drops channels missing from the local
                            // list; duplicates in the remote list stay duplicated. For example,
                            // remote [A, B, C] with local [B, C, D] and addCodeTitle true gives
                            // [08, B, C].
                            if (localSupportList.contains(payChannel)) {
                                supportList.add(new PaymentItemBean(payChannel));
                            }
                        }
                        return supportList;
                    } else {
                        return PayUtils.getLocalSupportActivePay(addCodeTitle);

                    }
                })
                .subscribe(localSupportList -> paymentSupportListLiveData.setValue(localSupportList), throwable -> {
                    // Errors also yield the local fallback, so observers of this LiveData always
                    // receive a list and never an error.
                    List<PaymentItemBean> localSupportList = PayUtils.getLocalSupportActivePay(addCodeTitle);
                    paymentSupportListLiveData.setValue(localSupportList);
                });
        compositeDisposable.add(paymentSupportListDisposable);
        return paymentSupportListLiveData;
    }

    @Override
    public void release() {
        // Disposes every request still in flight, while LiveData values already set stay in place.
        // RxJava disposes anything added to a disposed CompositeDisposable at once, so requests
        // started after release never deliver.
        compositeDisposable.dispose();
    }


}
