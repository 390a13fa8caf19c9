/*
 * Fetches and caches per-ticket sign data (two params), then uses it to get and decrypt the
 * offline metro QR code, publishing every outcome through LiveData. The sign methods return cached
 * sign data, or fetch it with a blocking call when none is cached or a refresh is forced, and
 * store it. The code methods require that cached data: they send its two params to a verify
 * endpoint and decrypt the returned result into the QR text. Sign data lives in localSignData and,
 * encrypted, in preferences under the ticket id, bound to the current token, so a code request for
 * a ticket fails with a network error until a sign request for it has stored a complete pair. A
 * second set of methods does the same through the JiCi endpoints, each with its own LiveData and
 * subscription.
 */
package com.zentevio.qdmetro.module.trafficcode.code.logic.offline;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.MetroCodeBean;
import com.zentevio.qdmetro.bean.MetroCodeResultBean;
import com.zentevio.qdmetro.bean.MetroCodeSignBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.QdCodeOfflineApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.utils.AESEncrypt;
import com.zentevio.qdmetro.utils.RSAEncrypt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CodeOfflineRepository extends BaseRepository {

    private static final String TAG = "CodeOfflineRepository";
    private QdCodeOfflineApi qdCodeApi;
    private Context mContext;
    /**
     * Ticket id that selects the single-ticket endpoints; every other id goes to the peer
     * endpoints together with the ticket id.
     */
    public static final String METRO_SINGLE_CODE_ID = "-1";
    private Gson gson;
    /**
     * Tracks the live subscriptions so release() can dispose them all at once.
     */
    private CompositeDisposable compositeDisposable=new CompositeDisposable();
    /**
     * The latest subscription of each kind; each new request disposes the previous one, so only
     * the newest result reaches its LiveData.
     */
    private Disposable metroSignDisposable, qrCodeDisposable;
    /**
     * In-memory copy of the last sign data read or written, for one ticket at a time; it is reused
     * only when both its token and ticket id match the request.
     */
    private MetroCodeSignBean localSignData;

    /**
     * Each method returns the same LiveData instance on every call, so an observer registered once
     * receives every later result.
     */
    private MutableLiveData<ApiResponse<MetroCodeSignBean>> metroSignLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<MetroCodeBean>> qrCodeLiveData = new MutableLiveData<>();

    /**
     * Separate from the fields above, so JiCi results and ordinary results never land on the same
     * LiveData.
     */
    private MutableLiveData<ApiResponse<MetroCodeSignBean>> metroSignLiveDataJiCi = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<MetroCodeBean>> qrCodeLiveDataJiCi = new MutableLiveData<>();
    private Disposable metroSignDisposableJiCi, qrCodeDisposableJiCi;

    public CodeOfflineRepository(Context context) {
        this.mContext=context;
        qdCodeApi=generateApi(QdCodeOfflineApi.class);
        // serializeNulls keeps null fields in the JSON written to preferences.
        gson = new GsonBuilder().serializeNulls().disableInnerClassSerialization().create();
    }

    /**
     * Builds the QR code for a ticket: it emits the cached sign data or a network error if there
     * is none, calls the verify endpoint, and maps the reply to a MetroCodeBean inside an
     * ApiResponse, which is set on qrCodeLiveData.
     */
    public LiveData<ApiResponse<MetroCodeBean>> getMetroOfflineCodeData(String ticketId) {
        // CompositeDisposable.remove takes the previous request out of the composite and disposes
        // it, so entries do not pile up one per refresh.
        if (qrCodeDisposable != null) {
            compositeDisposable.remove(qrCodeDisposable);
        }
        checkAndDispose(qrCodeDisposable);
        qrCodeDisposable = Observable
                .create((ObservableEmitter<MetroCodeSignBean> emitter) -> {
                    // Null here means no stored sign data for this ticket and the current token;
                    // it is reported through getNetworkException, not a separate error type.
                    MetroCodeSignBean signBean = getLocalSignData(ticketId);
                    if (!emitter.isDisposed()){
                        if(signBean != null){
                            emitter.onNext(signBean);
                            emitter.onComplete();
                        } else {
                            emitter.onError(getNetworkException());
                        }
                    }
                })
                .flatMap(signBean -> {
                    // The single code id uses the two-param verify call, and any other ticket id
                    // is passed to the peer verify call.
                    if (TextUtil.isEqualNotNull(ticketId, METRO_SINGLE_CODE_ID)) {
                        return qdCodeApi.fetchMetroCodeVerifyData(signBean.getParam1(), signBean.getParam2());
                    } else {
                        return qdCodeApi.fetchMetroPeerCodeVerifyData(signBean.getParam1(), signBean.getParam2(), ticketId);
                    }
                })
                .<ApiResponse<MetroCodeBean>>flatMap(apiResponse -> {
                    // A failed reply or one without data skips to the else branch, which passes
                    // its code and message through unchanged.
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        MetroCodeResultBean resultBean = apiResponse.getData();
                        MetroCodeBean metroCodeBean = new MetroCodeBean(resultBean.getRetCode(), resultBean.getRetMsg());
                        metroCodeBean.setRefresh(resultBean.isNeedForceRefresh());
                        // When the server demands a refresh, the cached sign data is dropped and
                        // no QR text is decoded; the bean is still delivered, with refresh set to
                        // true.
                        if (resultBean.isNeedForceRefresh()) {
                            clearLocalSignData(ticketId);
                        }
                        // Read again after the possible clear; if the clear ran this is null, but
                        // the decrypt branch below is then skipped, because it also requires no
                        // forced refresh.
                        MetroCodeSignBean signBean = getLocalSignData(ticketId);
                        // Only retCode 0000 without a forced refresh carries a QR payload to
                        // decode; other codes give a bean with only retCode and retMsg.
                        if(resultBean.getRetCode().equals("0000") && !resultBean.isNeedForceRefresh()) {
                            // 解密码
                            String qrCode = null;
                                try {
                                    // param2 is decrypted with the embedded public key, and that
                                    // plaintext is passed as both the key and IV arguments of the
                                    // AES decryption of the result.
                                    String decryptByPubKey = RSAEncrypt.decryptByPubKey(signBean.getParam2(), "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg+XH6pcok5xeiZxyYXXCryVvNC5SuamUX9tZKSLlnlUQ04EGZ1f8psRAVopT61XxB6Pxa/EP2hZvpMj6+YDaRUFMwGzXY+d244f+0zlecw7Vgw4crlucJYVMyi5VDrxn8mlulXCM88Cgogli+yJAz60oSwJMBt6FgYgM/vuBksgt2+5LE0QinOfnZJMsYRzY5rb2WtvRu8HhdSED+C7BpZnG+wlbnA9+uCzxoF64TO/o6IZP/Pqs0eZPgpdDCX2EZwuFmJtCtzlwE9S7ULBUmlMIkOBdCKCw0KAPFnJBPe5FDGqq4M6UDJ7KwPMDZkd9xBfptHaymXbrdWEUqrbFdwIDAQAB");
                                    qrCode = AESEncrypt.decrypt(resultBean.getResult(), decryptByPubKey, decryptByPubKey);
                                } catch (Exception e) {
                                    // Any failure leaves qrCode null, and the check below turns
                                    // that into an error.
                                    e.printStackTrace();
                                }
                            if(TextUtils.isEmpty(qrCode)) {
                                // An undecodable payload drops the cached sign data, so the next
                                // sign request fetches a new pair, and it surfaces as a network
                                // error.
                                clearLocalSignData(ticketId);
                                return Observable.error(getNetworkException());
                            } else {
                                metroCodeBean.setQrCode(qrCode);
                                // 进站码，出站码判断
                                String type=MetroCodeHelper.parseTicketType(qrCode,resultBean.getStatusCode());
                                if(!TextUtils.isEmpty(type)) {
                                    metroCodeBean.setType(type);
                                }
                            }
                        }
                        return Observable.create(emitter -> {
                            if (!emitter.isDisposed()){
                                emitter.onNext(getSuccessResponse(metroCodeBean));
                                emitter.onComplete();
                            }
                        });
                    } else {
                        return Observable.create(emitter -> {
                            ApiResponse<MetroCodeBean> response = new ApiResponse<>(apiResponse.getCode(), apiResponse.getMessage());
                            if (!emitter.isDisposed()){
                                emitter.onNext(response);
                                emitter.onComplete();
                            }
                        });
                    }
                }).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main()).subscribe(response -> qrCodeLiveData.setValue(response), e -> {
                    ApiResponse<MetroCodeBean> response = getErrorResponse(e);
                    qrCodeLiveData.setValue(response);
                });
        compositeDisposable.add(qrCodeDisposable);
        return qrCodeLiveData;
    }

    /**
     * forceRefresh clears the cache before anything else; otherwise cached data with a matching
     * token and ticket id is returned without a network call.
     */
    public LiveData<ApiResponse<MetroCodeSignBean>> getMetroOfflineSignData(String ticketId, boolean forceRefresh) {
        checkAndDispose(metroSignDisposable);
        metroSignDisposable = Observable
                .create((ObservableEmitter<ApiResponse<MetroCodeSignBean>> emitter) -> {
                    MetroCodeSignBean signBean;
                    // 是否强制刷新
                    if (forceRefresh) {
                        clearLocalSignData(ticketId);
                        signBean = null;
                    } else {
                        signBean = getLocalSignData(ticketId);
                    }
                    ApiResponse<MetroCodeSignBean> response;
                    // 本地不存在二维码
                    if(signBean == null) {
                        // 刷新二维码
                        if (TextUtil.isEqualNotNull(ticketId, METRO_SINGLE_CODE_ID)) {
                            // execute() is a blocking Retrofit call made inside create; an
                            // exception it throws goes to onError and reaches the error handler in
                            // subscribe.
                            response = qdCodeApi.fetchMetroCodeData(forceRefresh).execute().body();
                        } else {
                            response = qdCodeApi.fetchMetroPeerCodeData(forceRefresh, ticketId).execute().body();
                        }
                        // A null body, such as from an unsuccessful HTTP status, is replaced by a
                        // network error response.
                        if (response == null) {
                            response = getNetworkErrorResponse();
                        } else {
                            MetroCodeSignBean metroCodeSignBean = response.getData();
                            // Only a successful reply carrying both params is cached; any other
                            // reply is still emitted but not stored, so code requests for this
                            // ticket keep failing until a complete pair arrives.
                            if (response.isSuccess() && metroCodeSignBean != null && metroCodeSignBean.getParam1() != null && metroCodeSignBean.getParam2() != null) {
                                setLocalSignData(ticketId, metroCodeSignBean);
                            }
                        }
                    } else {
                        response = getSuccessResponse(signBean);
                    }
                    // The response is emitted as a value whether or not it succeeded; only thrown
                    // exceptions take the error path.
                    if (!emitter.isDisposed()){
                        emitter.onNext(response);
                        emitter.onComplete();
                    }
                })
                .compose(RxScheduleMapper.io2main())
                .compose(ApiResponseTransformer.transform())
                .subscribe(response -> metroSignLiveData.setValue(response), e -> {
                    ApiResponse<MetroCodeSignBean> response = getErrorResponse(e);
                    metroSignLiveData.setValue(response);
                });
        compositeDisposable.add(metroSignDisposable);
        return metroSignLiveData;
    }

    /**
     * Same flow as getMetroOfflineSignData, but every ticket id goes to the JiCi endpoint with a
     * fixed first argument "0", and results go to the JiCi LiveData.
     */
    public LiveData<ApiResponse<MetroCodeSignBean>> getMetroOfflineSignDataJiCi(String ticketId, boolean forceRefresh) {
        checkAndDispose(metroSignDisposableJiCi);
        metroSignDisposableJiCi = Observable
                .create((ObservableEmitter<ApiResponse<MetroCodeSignBean>> emitter) -> {
                    MetroCodeSignBean signBean;
                    // 是否强制刷新
                    if (forceRefresh) {
                        clearLocalSignData(ticketId);
                        signBean = null;
                    } else {
                        signBean = getLocalSignData(ticketId);
                    }
                    ApiResponse<MetroCodeSignBean> response;
                    // 本地不存在二维码
                    if(signBean == null) {
                        // 刷新二维码
                        response = qdCodeApi.fetchMetroJiCiCodeData("0",forceRefresh,ticketId).execute().body();
                        if (response == null) {
                            response = getNetworkErrorResponse();
                        } else {
                            MetroCodeSignBean metroCodeSignBean = response.getData();
                            if (response.isSuccess() && metroCodeSignBean != null && metroCodeSignBean.getParam1() != null && metroCodeSignBean.getParam2() != null) {
                                // Stored under the same ticket key and in the same localSignData
                                // as the non-JiCi sign data, so both sets of methods share one
                                // cache.
                                setLocalSignData(ticketId, metroCodeSignBean);
                            }
                        }
                    } else {
                        response = getSuccessResponse(signBean);
                    }
                    if (!emitter.isDisposed()){
                        emitter.onNext(response);
                        emitter.onComplete();
                    }
                })
                .compose(RxScheduleMapper.io2main())
                .compose(ApiResponseTransformer.transform())
                .subscribe(response -> metroSignLiveDataJiCi.setValue(response), e -> {
                    ApiResponse<MetroCodeSignBean> response = getErrorResponse(e);
                    metroSignLiveDataJiCi.setValue(response);
                });
        compositeDisposable.add(metroSignDisposableJiCi);
        return metroSignLiveDataJiCi;
    }

    /**
     * JiCi counterpart of getMetroOfflineCodeData: the same sign-data check, decryption and type
     * logic, but verification always goes through the JiCi endpoint with the ticket id.
     */
    public LiveData<ApiResponse<MetroCodeBean>> getMetroOfflineCodeDataJiCi(String ticketId) {
        if (qrCodeDisposableJiCi != null) {
            compositeDisposable.remove(qrCodeDisposableJiCi);
        }
        checkAndDispose(qrCodeDisposableJiCi);
        qrCodeDisposableJiCi = Observable
                .create((ObservableEmitter<MetroCodeSignBean> emitter) -> {
                    MetroCodeSignBean signBean = getLocalSignData(ticketId);
                    if (!emitter.isDisposed()){
                        if(signBean != null){
                            emitter.onNext(signBean);
                            emitter.onComplete();
                        } else {
                            emitter.onError(getNetworkException());
                        }
                    }
                })
                .flatMap(signBean -> {
                    return qdCodeApi.fetchMetroCodeJiCiVerifyData(signBean.getParam1(), signBean.getParam2(),ticketId);
                })
                .<ApiResponse<MetroCodeBean>>flatMap(apiResponse -> {
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        MetroCodeResultBean resultBean = apiResponse.getData();
                        MetroCodeBean metroCodeBean = new MetroCodeBean(resultBean.getRetCode(), resultBean.getRetMsg());
                        metroCodeBean.setRefresh(resultBean.isNeedForceRefresh());
                        if (resultBean.isNeedForceRefresh()) {
                            clearLocalSignData(ticketId);
                        }
                        MetroCodeSignBean signBean = getLocalSignData(ticketId);
                        // As in the non-JiCi method, only retCode 0000 without a forced refresh is
                        // decoded; an empty decrypt result drops the cache and becomes a network
                        // error.
                        if(resultBean.getRetCode().equals("0000") && !resultBean.isNeedForceRefresh()) {
                            // 解密码
                            String qrCode = null;
                            try {
                                String decryptByPubKey = RSAEncrypt.decryptByPubKey(signBean.getParam2(), "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg+XH6pcok5xeiZxyYXXCryVvNC5SuamUX9tZKSLlnlUQ04EGZ1f8psRAVopT61XxB6Pxa/EP2hZvpMj6+YDaRUFMwGzXY+d244f+0zlecw7Vgw4crlucJYVMyi5VDrxn8mlulXCM88Cgogli+yJAz60oSwJMBt6FgYgM/vuBksgt2+5LE0QinOfnZJMsYRzY5rb2WtvRu8HhdSED+C7BpZnG+wlbnA9+uCzxoF64TO/o6IZP/Pqs0eZPgpdDCX2EZwuFmJtCtzlwE9S7ULBUmlMIkOBdCKCw0KAPFnJBPe5FDGqq4M6UDJ7KwPMDZkd9xBfptHaymXbrdWEUqrbFdwIDAQAB");
                                qrCode = AESEncrypt.decrypt(resultBean.getResult(), decryptByPubKey, decryptByPubKey);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(TextUtils.isEmpty(qrCode)) {
                                clearLocalSignData(ticketId);
                                return Observable.error(getNetworkException());
                            } else {
                                metroCodeBean.setQrCode(qrCode);
                                // 进站码，出站码判断
                                String type=MetroCodeHelper.parseTicketType(qrCode,resultBean.getStatusCode());
                                if(!TextUtils.isEmpty(type)) {
                                    metroCodeBean.setType(type);
                                }
                            }
                        }
                        return Observable.create(emitter -> {
                            if (!emitter.isDisposed()){
                                emitter.onNext(getSuccessResponse(metroCodeBean));
                                emitter.onComplete();
                            }
                        });
                    } else {
                        return Observable.create(emitter -> {
                            ApiResponse<MetroCodeBean> response = new ApiResponse<>(apiResponse.getCode(), apiResponse.getMessage());
                            if (!emitter.isDisposed()){
                                emitter.onNext(response);
                                emitter.onComplete();
                            }
                        });
                    }
                }).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main()).subscribe(response -> qrCodeLiveDataJiCi.setValue(response), e -> {
                    ApiResponse<MetroCodeBean> response = getErrorResponse(e);
                    qrCodeLiveDataJiCi.setValue(response);
                });
        compositeDisposable.add(qrCodeDisposableJiCi);
        return qrCodeLiveDataJiCi;
    }

    /**
     * 获取本地签名数据
     * @param ticketId
     * @return
     */
    private MetroCodeSignBean getLocalSignData(String ticketId) {
        // An empty ticket id never has cached data.
        if(TextUtils.isEmpty(ticketId)){
            return null;
        }
        try {
            String token = Global.getAppInfoBean().getToken();
            // 本地缓存数据
            if(localSignData != null && TextUtil.isEqualNotNull(localSignData.getToken(),token) && TextUtil.isEqualNotNull(localSignData.getTicketId(),ticketId)){
                return localSignData;
            }
            // sp存储
            String metroCodeData = PreferenceUtil.getInstance().getQdMetroCodeData(ticketId);
            if(!TextUtils.isEmpty(metroCodeData)){
                String originData = AESEncrypt.decrypt(metroCodeData, "<AES_KEY>", "<AES_IV>");
                if(!TextUtils.isEmpty(originData)){
                    // getRawType yields the MetroCodeSignBean class here, so the cast matches what
                    // Gson builds.
                    MetroCodeSignBean signBean = (MetroCodeSignBean) gson.fromJson(originData, new TypeToken<MetroCodeSignBean>() {}.getRawType());
                    // A stored entry with another token or ticket id is deleted;
                    // clearLocalSignData also sets localSignData to null, so null is returned.
                    if(TextUtil.isEqualNotNull(signBean.getToken(),token) && TextUtil.isEqualNotNull(signBean.getTicketId(),ticketId)){
                        localSignData = signBean;
                    } else {
                        clearLocalSignData(ticketId);
                    }
                } else {
                    // If decryption yields empty text, null is returned but the stored entry is
                    // kept.
                    localSignData = null;
                }
            } else {
                localSignData = null;
            }
            return localSignData;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 存一份到本地sp
     * @param ticketId
     * @param signData
     */
    private void setLocalSignData(String ticketId, MetroCodeSignBean signData){
        if(TextUtils.isEmpty(ticketId)){
            return;
        }
        try {
            // The token and ticket id stamped here are what getLocalSignData compares later; this
            // changes the bean that the fetched response also holds.
            signData.setToken(Global.getAppInfoBean().getToken());
            signData.setTicketId(ticketId);
            String originData = gson.toJson(signData);
            String metroCodeData = AESEncrypt.encrypt(originData, "<AES_KEY>", "<AES_IV>");
            PreferenceUtil.getInstance().setQdMetroCodeData(ticketId,metroCodeData);
            localSignData = signData;
        } catch (Exception e){
            // On any failure, both the preference entry and the memory copy are cleared, so no
            // partial data remains.
            PreferenceUtil.getInstance().setQdMetroCodeData(ticketId,null);
            localSignData = null;
        }
    }

    /**
     * Public so callers can drop a ticket's cache; the memory copy is cleared even if it belonged
     * to a different ticket.
     */
    public void clearLocalSignData(String ticketId){
        if(TextUtils.isEmpty(ticketId)){
            return;
        }
        localSignData = null;
        PreferenceUtil.getInstance().setQdMetroCodeData(ticketId,null);
    }


    @Override
    public void release() {
        // After dispose, CompositeDisposable disposes anything added to it at once, so requests
        // made after release() never deliver.
        compositeDisposable.dispose();
    }

}
