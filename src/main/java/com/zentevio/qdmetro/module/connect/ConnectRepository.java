/*
 * Runs the cross-city transit SDK requests off the caller's thread and publishes each result to a
 * LiveData that the UI observes. Every request except initConnectSDK first goes through
 * getConnectObservable, which runs SDK init only while the shared init flag in MyApplication is
 * false. Each response code of 1104 clears that flag and reissues the same request, so init runs
 * again before the retry. Each request kind keeps its own Disposable field, which is replaced on
 * every call. All of them are collected in one CompositeDisposable, which release() disposes.
 */
package com.zentevio.qdmetro.module.connect;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.app.MyApplication;
import com.zentevio.qdmetro.bean.ConnectAuthBean;
import com.zentevio.qdmetro.bean.ConnectCityBean;
import com.zentevio.qdmetro.bean.ConnectInitBean;
import com.zentevio.qdmetro.bean.ConnectPayBean;
import com.zentevio.qdmetro.bean.ConnectPayInfo;
import com.zentevio.qdmetro.bean.ConnectPaySignResultInfo;
import com.zentevio.qdmetro.bean.ConnectProtocolBean;
import com.zentevio.qdmetro.bean.ConnectRecordBean;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.bean.ConnectSignBean;
import com.zentevio.qdmetro.bean.ConnectUserBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.obneto.iafc.intercon.AcrossOrder;
import com.obneto.iafc.intercon.Comm;
import com.obneto.iafc.intercon.Model.RequestResultModel;
import com.obneto.iafc.intercon.Model.ResultInterconModel;
import com.obneto.iafc.intercon.SignPay;
import com.obneto.iafc.intercon.User;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class ConnectRepository extends BaseRepository {

    /**
     * Passed to every SDK call except setPayContact, which receives the caller's Activity instead.
     */
    private Context context;
    /**
     * Once release() has disposed this composite, RxJava disposes anything added later right away,
     * so requests made after release deliver nothing.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One handle per request kind; each public method hands the old handle to checkAndDispose
     * before overwriting it.
     */
    private Disposable initSdkDisposable;
    private Disposable cityListDisposable;
    private Disposable registerInfoDisposable;
    private Disposable protocolDisposable;
    private Disposable authDisposable;
    private Disposable payListDisposable;
    private Disposable signPayDisposable;
    private Disposable signResultDisposable;
    private Disposable recordDisposable;

    /**
     * Created once and shared by all request kinds; its message is what callers see when SDK init
     * fails.
     */
    private Throwable sdkErrorThrowable = new Throwable("初始化失败");

    /**
     * Each LiveData is created once, and its method returns the same instance on every call, so an
     * observer added once sees every later result of that kind.
     */
    private MutableLiveData<ConnectResponse<ConnectInitBean>> initSdkLiveData = new MutableLiveData<>();
    private MutableLiveData<ConnectResponse<ConnectCityBean>> cityListLiveData = new MutableLiveData<>();
    private MutableLiveData<ConnectResponse<ConnectUserBean>> registerInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<ConnectResponse<ConnectProtocolBean>> protocolLiveData = new MutableLiveData<>();
    private MutableLiveData<ConnectResponse<ConnectAuthBean>> authLiveData = new MutableLiveData<>();
    private MutableLiveData<ConnectResponse<ConnectPayBean>> payListLiveData = new MutableLiveData<>();
    /**
     * Holds ConnectSignBean directly rather than a ConnectResponse, because signPayment builds its
     * result from a ResultInterconModel rather than a RequestResultModel.
     */
    private MutableLiveData<ConnectSignBean> signPayLiveData = new MutableLiveData<>();
    private MutableLiveData<ConnectResponse<ConnectPaySignResultInfo>> signResultLiveData = new MutableLiveData<>();
    private MutableLiveData<ConnectResponse<ConnectRecordBean>> recordLiveData = new MutableLiveData<>();

    public ConnectRepository(Context context) {
        this.context = context;
    }

    /**
     * Emits exactly one Boolean and then completes. It emits true at once when the flag is already
     * set. Otherwise it calls initSDK synchronously inside subscribe and emits whether that call
     * succeeded.
     */
    private Observable<Boolean> getConnectObservable() {
        return Observable.create(emitter -> {
            if (MyApplication.getInstance().isConnectSdkInit()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RequestResultModel requestResultModel = Comm.initSDK(context, "YOUR_APP_ID", Global.getUserInfo().getUserId(), Comm.PRODUCE);
            // Init counts as successful only when the result is non-null, the HTTP status is 200
            // and the SDK code is 1000; any other combination takes the false branch.
            if (requestResultModel != null && requestResultModel.getHttpResponseCode() == 200 && requestResultModel.getCode() == 1000) {
                MyApplication.getInstance().setConnectSdkInit(true);
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                // Failure is emitted as false rather than as an error, so the callers' map turns
                // it into the fixed sdkErrorThrowable response instead of reaching onError.
                MyApplication.getInstance().setConnectSdkInit(false);
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    /**
     * Unlike the other requests, this calls initSDK even when the flag is already set, and it
     * never clears the flag. It sets the flag only when the response carries a non-empty access
     * token.
     */
    public LiveData<ConnectResponse<ConnectInitBean>> initConnectSDK() {
        checkAndDispose(initSdkDisposable);
        initSdkDisposable = Observable.create((ObservableOnSubscribe<ConnectResponse<ConnectInitBean>>) emitter -> {
            RequestResultModel requestResultModel = Comm.initSDK(context, "YOUR_APP_ID", Global.getUserInfo().getUserId(), Comm.PRODUCE);
            emitter.onNext(ConnectResponse.getInstance(requestResultModel, ConnectInitBean.class));
            emitter.onComplete();
        }).compose(RxScheduleMapper.io2main()).subscribe(connectInitBeanConnectResponse -> {
            // LiveData.setValue notifies active observers synchronously, so they run before the
            // flag below is set; setValue also has to run on the main thread.
            initSdkLiveData.setValue(connectInitBeanConnectResponse);
            if (connectInitBeanConnectResponse != null && connectInitBeanConnectResponse.getData() != null && !TextUtils.isEmpty(connectInitBeanConnectResponse.getData().getAccessToken())) {
                MyApplication.getInstance().setConnectSdkInit(true);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            initSdkLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(initSdkDisposable);
        return initSdkLiveData;
    }

    /**
     * Every request method below follows this shape. The Boolean from getConnectObservable is
     * mapped either to the SDK call or to an error response built from sdkErrorThrowable. A 1104
     * code is intercepted before the LiveData is updated, and thrown errors are wrapped by
     * ConnectResponse.getInstance(e).
     */
    public LiveData<ConnectResponse<ConnectCityBean>> getCityList() {
        checkAndDispose(cityListDisposable);
        cityListDisposable = getConnectObservable().map(aBoolean -> {
            if (aBoolean) {
                RequestResultModel requestResultModel = User.getOrgList(context);
                return ConnectResponse.getInstance(requestResultModel, ConnectCityBean.class);
            } else {
                return ConnectResponse.getInstance(sdkErrorThrowable);
            }
        }).compose(RxScheduleMapper.io2main()).subscribe(connectCityBeanConnectResponse -> {
            // With the flag true and a response of 1104, the flag becomes false and getCityList
            // runs again. That retry's getConnectObservable calls initSDK. If initSDK returns 200
            // and 1000, getOrgList is sent again; otherwise the sdkErrorThrowable response is
            // posted.
            if (connectCityBeanConnectResponse.getCode() == 1104) {
                MyApplication.getInstance().setConnectSdkInit(false);
                getCityList();
            } else {
                cityListLiveData.setValue(connectCityBeanConnectResponse);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            cityListLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(cityListDisposable);
        return cityListLiveData;
    }

    /**
     * Both getRegisterInfo overloads write registerInfoDisposable and registerInfoLiveData.
     * Starting one hands the other's pending disposable to checkAndDispose, and observers of
     * either overload see results from both.
     */
    public LiveData<ConnectResponse<ConnectUserBean>> getRegisterInfo(String orgId) {
        checkAndDispose(registerInfoDisposable);
        registerInfoDisposable = getConnectObservable().map(aBoolean -> {
            if (aBoolean) {
                RequestResultModel requestResultModel = User.getRegInfo(context, orgId);
                return ConnectResponse.getInstance(requestResultModel, ConnectUserBean.class);
            } else {
                return ConnectResponse.getInstance(sdkErrorThrowable);
            }
        }).compose(RxScheduleMapper.io2main()).subscribe(connectUserBeanConnectResponse -> {
            if (connectUserBeanConnectResponse.getCode() == 1104) {
                MyApplication.getInstance().setConnectSdkInit(false);
                getRegisterInfo(orgId);
            } else {
                registerInfoLiveData.setValue(connectUserBeanConnectResponse);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            registerInfoLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(registerInfoDisposable);
        return registerInfoLiveData;
    }

    /**
     * Looks up registration by organisation plus ID card number through queryRegInfo, instead of
     * by organisation alone through getRegInfo.
     */
    public LiveData<ConnectResponse<ConnectUserBean>> getRegisterInfo(String orgId, String idCardNumber) {
        checkAndDispose(registerInfoDisposable);
        registerInfoDisposable = getConnectObservable().map(aBoolean -> {
            if (aBoolean) {
                RequestResultModel requestResultModel = User.queryRegInfo(context, orgId, idCardNumber);
                return ConnectResponse.getInstance(requestResultModel, ConnectUserBean.class);
            } else {
                return ConnectResponse.getInstance(sdkErrorThrowable);
            }
        }).compose(RxScheduleMapper.io2main()).subscribe(connectUserBeanConnectResponse -> {
            if (connectUserBeanConnectResponse.getCode() == 1104) {
                MyApplication.getInstance().setConnectSdkInit(false);
                getRegisterInfo(orgId, idCardNumber);
            } else {
                registerInfoLiveData.setValue(connectUserBeanConnectResponse);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            registerInfoLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(registerInfoDisposable);
        return registerInfoLiveData;
    }

    /**
     * Fetches the organisation's announcement through getOrgAnnouncement and publishes it as a
     * ConnectProtocolBean.
     */
    public LiveData<ConnectResponse<ConnectProtocolBean>> getProtocolInfo(String orgId) {
        checkAndDispose(protocolDisposable);
        protocolDisposable = getConnectObservable().map(aBoolean -> {
            if (aBoolean) {
                RequestResultModel requestResultModel = User.getOrgAnnouncement(context, orgId);
                return ConnectResponse.getInstance(requestResultModel, ConnectProtocolBean.class);
            } else {
                return ConnectResponse.getInstance(sdkErrorThrowable);
            }
        }).compose(RxScheduleMapper.io2main()).subscribe(responseConnectProtocolBean -> {
            if (responseConnectProtocolBean.getCode() == 1104) {
                MyApplication.getInstance().setConnectSdkInit(false);
                getProtocolInfo(orgId);
            } else {
                protocolLiveData.setValue(responseConnectProtocolBean);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            protocolLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(protocolDisposable);
        return protocolLiveData;
    }

    /**
     * Calls startUserReg for the organisation; a 1104 retry reuses the same orgId.
     */
    public LiveData<ConnectResponse<ConnectAuthBean>> authProtocol(String orgId) {
        checkAndDispose(authDisposable);
        authDisposable = getConnectObservable().map(aBoolean -> {
            if (aBoolean) {
                RequestResultModel requestResultModel = User.startUserReg(context,orgId);
                return ConnectResponse.getInstance(requestResultModel, ConnectAuthBean.class);
            } else {
                return ConnectResponse.getInstance(sdkErrorThrowable);
            }
        }).compose(RxScheduleMapper.io2main()).subscribe(connectAuthBeanConnectResponse -> {
            if (connectAuthBeanConnectResponse.getCode() == 1104) {
                MyApplication.getInstance().setConnectSdkInit(false);
                authProtocol(orgId);
            } else {
                authLiveData.setValue(connectAuthBeanConnectResponse);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            authLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(authDisposable);
        return authLiveData;
    }

    /**
     * The list is fetched with the organisation and ID card number; its entries are ConnectPayInfo
     * values that signPayment and getPaySignResult take back as input.
     */
    public LiveData<ConnectResponse<ConnectPayBean>> getPaymentList(String orgId, String idCardNumber) {
        checkAndDispose(payListDisposable);
        payListDisposable = getConnectObservable().map(aBoolean -> {
            if (aBoolean) {
                RequestResultModel requestResultModel = SignPay.getPayList(context, orgId, idCardNumber);
                return ConnectResponse.getInstance(requestResultModel, ConnectPayBean.class);
            } else {
                return ConnectResponse.getInstance(sdkErrorThrowable);
            }
        }).compose(RxScheduleMapper.io2main()).subscribe(paymentBeanConnectResponse -> {
            if (paymentBeanConnectResponse.getCode() == 1104) {
                MyApplication.getInstance().setConnectSdkInit(false);
                getPaymentList(orgId, idCardNumber);
            } else {
                payListLiveData.setValue(paymentBeanConnectResponse);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            payListLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(payListDisposable);
        return payListLiveData;
    }

    /**
     * Needs an Activity because setPayContact is given one. The fixed connect/sign URI is passed
     * along with the card type taken from the pay info's extend JSON.
     */
    public LiveData<ConnectSignBean> signPayment(Activity activity, String orgId, String idCardNumber, ConnectPayInfo payInfo) {
        checkAndDispose(signPayDisposable);
        signPayDisposable = getConnectObservable().map(e -> {
            if (e) {
                // Stays empty when getExtendJson() is null or empty. If the JSON lacks "cardType",
                // getString throws, and the exception leaves map and reaches the error handler
                // below.
                String cardType = "";
                if (!TextUtils.isEmpty(payInfo.getExtendJson())) {
                    JSONObject json = new JSONObject(payInfo.getExtendJson());
                    cardType = json.getString("cardType");
                }
                ResultInterconModel resultInterconModel = SignPay.setPayContact(activity, orgId, idCardNumber, payInfo.getPayChannel(), payInfo.getPayInfoID(), payInfo.getPayType(), "com.qdmetro.app://connect/sign", cardType);
                // Code and message are copied as they are, so the subscriber's 1104 check sees the
                // SDK's own code string.
                return new ConnectSignBean(resultInterconModel.getCode(), resultInterconModel.getMessage());
            }
            // Init failure is reported with an empty code and the shared failure message. An empty
            // code can never equal "1104", so this result goes straight to the LiveData without a
            // retry.
            return new ConnectSignBean("",sdkErrorThrowable.getMessage());
        }).compose(RxScheduleMapper.io2main()).subscribe(result -> {
            // The code is compared as the string "1104". Clearing the init flag first makes the
            // retry run initSDK again instead of using the stored ready state, as the other
            // requests also do.
            if (result.getCode().equals(String.valueOf(1104))) {
                MyApplication.getInstance().setConnectSdkInit(false);
                signPayment(activity, orgId, idCardNumber, payInfo);
            } else {
                signPayLiveData.setValue(result);
            }
        }, e -> {
            // Errors, including JSON parse failures, become a bean with an empty code and the
            // exception's message; this path never retries.
            ConnectSignBean codeMessageBean = new ConnectSignBean("",e.getMessage());
            signPayLiveData.setValue(codeMessageBean);
        });
        compositeDisposable.add(signPayDisposable);
        return signPayLiveData;
    }

    /**
     * Queries the sign result with the same channel, type and pay-info ID that signPayment used.
     * The final argument is always an empty string.
     */
    public LiveData<ConnectResponse<ConnectPaySignResultInfo>> getPaySignResult(String orgId, String idCardNumber, ConnectPayInfo payInfo) {
        checkAndDispose(signResultDisposable);
        signResultDisposable = getConnectObservable().map(aBoolean -> {
            if (aBoolean) {
                RequestResultModel requestResultModel = SignPay.queryPayContactSuccess(context, payInfo.getPayChannel(), payInfo.getPayType(), payInfo.getPayInfoID(), orgId, idCardNumber, "");
                return ConnectResponse.getInstance(requestResultModel, ConnectPaySignResultInfo.class);
            } else {
                return ConnectResponse.getInstance(sdkErrorThrowable);
            }
        }).compose(RxScheduleMapper.io2main()).subscribe(connectCityBeanConnectResponse -> {
            if (connectCityBeanConnectResponse.getCode() == 1104) {
                MyApplication.getInstance().setConnectSdkInit(false);
                getPaySignResult(orgId, idCardNumber, payInfo);
            } else {
                signResultLiveData.setValue(connectCityBeanConnectResponse);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            signResultLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(signResultDisposable);
        return signResultLiveData;
    }

    /**
     * pageNumber and pageSize are passed to getAcrossOrderList unchanged. Because recordDisposable
     * is shared, requesting a new page hands any pending page request to checkAndDispose.
     */
    public LiveData<ConnectResponse<ConnectRecordBean>> getRideRecord(String orgId, String idCardNumber, int pageNumber, int pageSize) {
        checkAndDispose(recordDisposable);
        recordDisposable = getConnectObservable().map(aBoolean -> {
            if (aBoolean) {
                RequestResultModel requestResultModel = AcrossOrder.getAcrossOrderList(context, orgId, idCardNumber, pageNumber, pageSize);
                return ConnectResponse.getInstance(requestResultModel, ConnectRecordBean.class);
            } else {
                return ConnectResponse.getInstance(sdkErrorThrowable);
            }
        }).compose(RxScheduleMapper.io2main()).subscribe(connectCityBeanConnectResponse -> {
            if (connectCityBeanConnectResponse.getCode() == 1104) {
                MyApplication.getInstance().setConnectSdkInit(false);
                getRideRecord(orgId, idCardNumber, pageNumber, pageSize);
            } else {
                recordLiveData.setValue(connectCityBeanConnectResponse);
            }
        }, e -> {
            ConnectResponse connectResponse = ConnectResponse.getInstance(e);
            recordLiveData.setValue(connectResponse);
        });
        compositeDisposable.add(recordDisposable);
        return recordLiveData;
    }

    @Override
    public void release() {
        // Disposing the composite ends every in-flight request at once; the Disposable fields keep
        // their now-disposed handles.
        compositeDisposable.dispose();
    }
}
