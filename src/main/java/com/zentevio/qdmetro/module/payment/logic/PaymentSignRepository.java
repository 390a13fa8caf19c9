/*
 * Drives payment binding requests against PaymentBaseApi. Each public method starts one RxJava
 * request, routes its response or error into a LiveData field owned by this repository, and
 * returns that same LiveData instance, so every call of a method also reaches the observers of
 * earlier calls. Before a new request of a kind starts, the previous handle of that kind is handed
 * to checkAndDispose. Every new handle joins compositeDisposable, so release can stop all of them
 * at once. getSignParam chains real-name certification into signing in one stream, while
 * certification and signPayMethod run the two steps separately, with signPayMethod taking an id
 * obtained earlier.
 */
package com.zentevio.qdmetro.module.payment.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.CertificationResultBean;
import com.zentevio.qdmetro.bean.PaymentBindResultBean;
import com.zentevio.qdmetro.bean.SignResultBean;
import com.zentevio.qdmetro.bean.YsfSignParamBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.PaymentBaseApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 支付绑定/解绑流程
 */
public class PaymentSignRepository extends BaseRepository {
    /**
     * Collects every request handle created here. Handles are added but never removed, so it grows
     * by one entry per call until release disposes them all.
     */
    private CompositeDisposable compositeDisposable=new CompositeDisposable();
    private PaymentBaseApi paymentBaseApi;

    /**
     * Shared by getSignParam and signPayMethod, so a call to either hands the latest request of
     * the other to checkAndDispose.
     */
    private Disposable signResultDisposable;
    private Disposable certificationDisposable;
    private Disposable qdSignStatusDisposable;
    private Disposable obtainYsfSignDisposable;
    private Disposable signWalletDisposable;

    /**
     * Also shared by getSignParam and signPayMethod. Both return this instance, so an observer
     * registered through one receives the results of the other.
     */
    private MutableLiveData<ApiResponse<SignResultBean>> signResultLiveData=new MutableLiveData<>();
    private MutableLiveData<ApiResponse<PaymentBindResultBean>> paySignStatusLiveData=new MutableLiveData<>();
    private MutableLiveData<ApiResponse<YsfSignParamBean>> obtainYsfSignLiveData=new MutableLiveData<>();
    private MutableLiveData<ApiResponse<CertificationResultBean>> certificationLiveData=new MutableLiveData<>();
    private MutableLiveData<ApiResponse<Object>> signWalletLiveData=new MutableLiveData<>();

    public PaymentSignRepository() {
        // The API is built once per repository and used by every request method.
        paymentBaseApi = generateApi(PaymentBaseApi.class);
    }

    /**
     * 实名认证,获取certificationId
     *
     * @param account      银联卡号,微信号,支付宝号码
     * @param idType       银联证件类型
     * @param identifyCode 银联证件号码
     * @param name         姓名
     * @param mobile       手机号
     * @param signType     支付类型
     * @return
     */
    public LiveData<ApiResponse<CertificationResultBean>> certification(String account, String idType,String identifyCode,String name,String mobile,String signType) {
        // A certification started by an earlier call is handed to checkAndDispose before the new
        // one replaces the field.
        checkAndDispose(certificationDisposable);
        certificationDisposable = paymentBaseApi.certification(account,idType,identifyCode,name,mobile,signType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<CertificationResultBean>>() {
                    @Override
                    public void accept(ApiResponse<CertificationResultBean> certificationResultBeanApiResponse) throws Exception {
                        // setValue, unlike postValue, must be called on the main thread, so this
                        // callback depends on the scheduling applied by io2main above.
                        certificationLiveData.setValue(certificationResultBeanApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures reach observers through the same LiveData as an ApiResponse
                        // built by getErrorResponse, so observers inspect the response instead of
                        // receiving an exception.
                        ApiResponse<CertificationResultBean> errorResponse = getErrorResponse(throwable);
                        certificationLiveData.setValue(errorResponse);
                    }
                });
        // Registering in the composite lets release stop this request. Once release has run, the
        // composite disposes anything added to it at once, so calls after release never update the
        // LiveData.
        compositeDisposable.add(certificationDisposable);
        return certificationLiveData;
    }

    /**
     * 获取银联,微信,支付宝绑定参数信息
     *
     * @param account      银联卡号,微信号,支付宝号码
     * @param idType       银联证件类型
     * @param identifyCode 银联证件号码
     * @param name         姓名
     * @param mobile       手机号
     * @param signType     支付类型
     * @return
     */
    public LiveData<ApiResponse<SignResultBean>> getSignParam(String account, String idType,String identifyCode,String name,String mobile,String signType) {
        checkAndDispose(signResultDisposable);
        // Local variables captured by anonymous classes must be effectively final, so this mutable
        // buffer carries the certification id from the flatMap step to the subscriber.
        final StringBuffer certificationId=new StringBuffer();
        signResultDisposable = paymentBaseApi.certification(account,idType,identifyCode,name,mobile,signType)
                .compose(ApiResponseTransformer.transform())
                .flatMap(new Function<ApiResponse<CertificationResultBean>, ObservableSource<ApiResponse<SignResultBean>>>() {
                    @Override
                    public ObservableSource<ApiResponse<SignResultBean>> apply(ApiResponse<CertificationResultBean> certificationResultBeanApiResponse) throws Exception {
                        // Signing only proceeds when certification succeeded and carried data.
                        // Otherwise the certification's code and message are re-wrapped as a sign
                        // response, and signPayment is never called.
                        if(certificationResultBeanApiResponse.isSuccess() && certificationResultBeanApiResponse.getData()!=null){
                            // For example, a certification id of 1024 becomes the text 1024 here,
                            // is passed to signPayment, and is later copied onto the
                            // SignResultBean. String concatenation turns the id into text whatever
                            // its type.
                            certificationId.append(""+certificationResultBeanApiResponse.getData().getId());
                            return paymentBaseApi.signPayment(""+certificationResultBeanApiResponse.getData().getId());
                        }else {
                            // On this path the buffer stays empty, and it is only read when the
                            // later sign response reports success with data.
                            return Observable.just(new ApiResponse<SignResultBean>(certificationResultBeanApiResponse.getCode(),certificationResultBeanApiResponse.getMessage()));
                        }
                    }
                })
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<SignResultBean>>() {
                    @Override
                    public void accept(ApiResponse<SignResultBean> signResultBeanApiResponse) throws Exception {
                        // The certification id is attached to the sign result only on success with
                        // data, so observers can reuse it, for example with signPayMethod, without
                        // certifying again.
                        if(signResultBeanApiResponse.isSuccess() && signResultBeanApiResponse.getData()!=null){
                            signResultBeanApiResponse.getData().setCertificationId(certificationId.toString());
                        }
                        signResultLiveData.setValue(signResultBeanApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<SignResultBean> errorResponse = getErrorResponse(throwable);
                        signResultLiveData.setValue(errorResponse);
                    }
                });
        compositeDisposable.add(signResultDisposable);
        return signResultLiveData;
    }

    /**
     * 已获取certificationId,可直接调用绑定
     * @param certificationId
     * @param signType
     * @return
     */
    public LiveData<ApiResponse<SignResultBean>> signPayMethod(String certificationId,String signType) {
        // Uses the same handle as getSignParam, so a pending combined certify-and-sign request is
        // handed to checkAndDispose too.
        checkAndDispose(signResultDisposable);
        signResultDisposable = paymentBaseApi.signPayment(certificationId,signType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<SignResultBean>>() {
                    @Override
                    public void accept(ApiResponse<SignResultBean> signResultBeanApiResponse) throws Exception {
                        if(signResultBeanApiResponse.isSuccess() && signResultBeanApiResponse.getData()!=null){
                            // The caller's certificationId is copied onto a successful result, so
                            // the result matches what getSignParam produces.
                            signResultBeanApiResponse.getData().setCertificationId(certificationId);
                        }
                        signResultLiveData.setValue(signResultBeanApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<SignResultBean> errorResponse = getErrorResponse(throwable);
                        signResultLiveData.setValue(errorResponse);
                    }
                });
        compositeDisposable.add(signResultDisposable);
        return signResultLiveData;
    }

    /**
     * Sends removingAllCards unchanged to signWalletChannel and reports the untyped result through
     * signWalletLiveData.
     */
    public LiveData<ApiResponse<Object>> signWalletChannel(String removingAllCards) {
        checkAndDispose(signWalletDisposable);
        signWalletDisposable = paymentBaseApi.signWalletChannel(removingAllCards)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<Object>>() {
                    @Override
                    public void accept(ApiResponse<Object> wrapper) throws Exception {
                        signWalletLiveData.setValue(wrapper);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                        signWalletLiveData.setValue(errorResponse);
                    }
                });
        compositeDisposable.add(signWalletDisposable);
        return signWalletLiveData;
    }

    /**
     * 银联闪付签约信息
     *
     * @param signType
     * @return云闪付绑定签约
     */
    public LiveData<ApiResponse<YsfSignParamBean>> getYsfSignParam(String signType) {
        // Only a previous Ysf sign-parameter request is handed to checkAndDispose; requests of
        // other kinds keep running.
        checkAndDispose(obtainYsfSignDisposable);
        obtainYsfSignDisposable = paymentBaseApi.getYsfSignParam(signType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<YsfSignParamBean>>() {
                    @Override
                    public void accept(ApiResponse<YsfSignParamBean> ysfSignParamBeanApiResponse) throws Exception {
                        obtainYsfSignLiveData.setValue(ysfSignParamBeanApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<YsfSignParamBean> errorResponse = getErrorResponse(throwable);
                        obtainYsfSignLiveData.setValue(errorResponse);
                    }
                });
        compositeDisposable.add(obtainYsfSignDisposable);
        return obtainYsfSignLiveData;
    }

    /**
     * Queries the sign status for openPayId. Its handle, qdSignStatusDisposable, is used only by
     * this method.
     */
    public LiveData<ApiResponse<PaymentBindResultBean>> checkPaySignStatus(String openPayId) {
        checkAndDispose(qdSignStatusDisposable);
        qdSignStatusDisposable = paymentBaseApi.checkPaySignStatus(openPayId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<PaymentBindResultBean>>() {
                    @Override
                    public void accept(ApiResponse<PaymentBindResultBean> paymentBindResultBeanApiResponse) throws Exception {
                        paySignStatusLiveData.setValue(paymentBindResultBeanApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<PaymentBindResultBean> errorResponse = getErrorResponse(throwable);
                        paySignStatusLiveData.setValue(errorResponse);
                    }
                });
        compositeDisposable.add(qdSignStatusDisposable);
        return paySignStatusLiveData;
    }

    @Override
    public void release() {
        // Disposing the composite stops every pending request of this repository. This is final,
        // because anything added later is disposed immediately.
        compositeDisposable.dispose();
    }

}
