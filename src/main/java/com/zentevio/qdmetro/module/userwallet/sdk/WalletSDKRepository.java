/*
 * Loads the wallet SDK parameters from the server for three flows (opening a wallet, bank card
 * management and JI_JIN_CHU_HAI), publishes each flow's result through its own LiveData, and
 * starts the SDK through a WalletSdkExecutor. Each init method begins from the shared cached
 * WalletSdkInfo and calls the server only when the fields its flow needs are missing. It then
 * writes the result back to that cache, so a later call to any flow can skip the network.
 * startWalletSdk runs a flow at once when the SDK is already initialized; otherwise it initializes
 * the SDK with the executor as listener, and the executor starts the flow on success. Every
 * subscription goes into one CompositeDisposable that release() disposes.
 */
package com.zentevio.qdmetro.module.userwallet.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ccbsdk.api.CCBSDK;
import com.ccbsdk.entity.ExtensionConfig;
import com.zentevio.qdmetro.bean.WalletSdkInfo;
import com.zentevio.qdmetro.bean.WalletVerifyInfo;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.UserWalletApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WalletSDKRepository extends BaseRepository {
    private Context context;

    private UserWalletApi userWalletApi;

    /**
     * Each flow keeps one LiveData that is returned on every call, so observers of an earlier call
     * also get later results, plus the Disposable of its latest request so a repeated call can
     * cancel it first.
     */
    private MutableLiveData<ApiResponse<WalletSdkInfo>> openWalletInfoLiveData = new MutableLiveData<>();
    private Disposable openWalletInfoDisposable;

    private MutableLiveData<ApiResponse<WalletSdkInfo>> bankCardInfoLiveData = new MutableLiveData<>();
    private Disposable bankCardInfoDisposable;

    private MutableLiveData<ApiResponse<WalletSdkInfo>> jiJinChuHaiInfoLiveData = new MutableLiveData<>();
    private Disposable jiJinChuHaiDisposable;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Shared by all three flows. It is replaced on a successful result, and the bank-manage and
     * JI_JIN_CHU_HAI flows set it to null when a result is unsuccessful or carries no data.
     */
    private WalletSdkInfo cacheSdkInfo;
    /**
     * Account number from the user-id step of initOpenWalletSdk, copied onto the fetched
     * parameters before they are cached; it keeps its last value between calls.
     */
    private String tempUserId;

    public WalletSDKRepository(Context context) {
        this.context = context;
        userWalletApi = generateApi(UserWalletApi.class);
    }

    private WalletSdkInfo getCacheSdkInfo() {
        return cacheSdkInfo;
    }

    private void setCacheSdkInfo(WalletSdkInfo cacheSdkInfo) {
        this.cacheSdkInfo = cacheSdkInfo;
    }

    public LiveData<ApiResponse<WalletSdkInfo>> initOpenWalletSdk() {
        checkAndDispose(openWalletInfoDisposable);

        final String ticketMode = PreferenceUtil.getInstance().getTicketMode("02");
        // Captured once, so every step of this chain works on the same snapshot even if another
        // flow replaces the cache while the request runs.
        final WalletSdkInfo cacheInfo = getCacheSdkInfo();

        openWalletInfoDisposable = Observable.create((ObservableEmitter<WalletSdkInfo> emitter) -> {
            // An empty WalletSdkInfo is emitted when nothing is cached, so the next step sees an
            // entry without a user id and asks the server for one.
            if (cacheInfo == null) {
                emitter.onNext(new WalletSdkInfo());
            } else {
                emitter.onNext(cacheInfo);
            }
            emitter.onComplete();
        }).flatMap(walletSdkInfo -> {
            // Both branches emit ApiResponse<WalletVerifyInfo>: a cached user id is wrapped as a
            // successful response, so the next step handles it the same way as a server reply.
            if (walletSdkInfo == null || TextUtils.isEmpty(walletSdkInfo.getThirdPlatformUserId())) {
                return userWalletApi.fetchWalletUserId(ticketMode);
            } else {
                return Observable.generate((Emitter<ApiResponse<WalletVerifyInfo>> emitter) -> {
                    emitter.onNext(getSuccessResponse(new WalletVerifyInfo(walletSdkInfo.getThirdPlatformUserId())));
                    emitter.onComplete();
                });
            }
        }).flatMap(walletVerifyInfoResponse -> {
            // Only a successful response with a non-null account number continues; anything else
            // ends the stream with an error carrying the server message, which the subscribe error
            // handler turns into an error response. Example: a cache without a user id gets the id
            // from fetchWalletUserId, reuses the cached parameters and skips fetchWalletSdkParam.
            if (walletVerifyInfoResponse.isSuccess() && walletVerifyInfoResponse.getData() != null && walletVerifyInfoResponse.getData().getAccNo() != null) {
                tempUserId = walletVerifyInfoResponse.getData().getAccNo();
                if (cacheInfo != null) {
                    return Observable.generate((Emitter<ApiResponse<WalletSdkInfo>> emitter) -> {
                        emitter.onNext(getSuccessResponse(cacheInfo));
                        emitter.onComplete();
                    });
                } else {
                    return userWalletApi.fetchWalletSdkParam();
                }
            } else {
                return Observable.error(new Throwable(walletVerifyInfoResponse.getMessage()));
            }
        }).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .doOnNext(walletSdkInfoResponse -> {
                    // Copies the account number onto the parameters before caching them, so the
                    // next call skips the user-id request. When the cache was reused, this changes
                    // the cached object itself.
                    if (walletSdkInfoResponse.isSuccess() && walletSdkInfoResponse.getData() != null && !TextUtils.isEmpty(tempUserId)) {
                        walletSdkInfoResponse.getData().setThirdPlatformUserId(tempUserId);
                        setCacheSdkInfo(walletSdkInfoResponse.getData());
                    }
                })
                .subscribe(walletSdkInfoResponse -> {
                    // setValue must be called on the main thread, which depends on the io2main
                    // scheduling composed above.
                    openWalletInfoLiveData.setValue(walletSdkInfoResponse);
                }, throwable -> {
                    ApiResponse<WalletSdkInfo> errResponse = getErrorResponse(throwable);
                    openWalletInfoLiveData.setValue(errResponse);
                });

        compositeDisposable.add(openWalletInfoDisposable);

        return openWalletInfoLiveData;
    }

    /**
     * Reuses the cache only when it holds both a user id and a Svc_ID; otherwise it fetches fresh
     * parameters. Unlike initOpenWalletSdk, it does not stamp a user id onto fetched data.
     */
    public LiveData<ApiResponse<WalletSdkInfo>> initBankManageSdk() {
        checkAndDispose(bankCardInfoDisposable);

        final WalletSdkInfo cacheInfo = getCacheSdkInfo();

        bankCardInfoDisposable = Observable.create((ObservableEmitter<WalletSdkInfo> emitter) -> {
            if (cacheInfo == null) {
                emitter.onNext(new WalletSdkInfo());
            } else {
                emitter.onNext(cacheInfo);
            }
            emitter.onComplete();
        }).flatMap(walletSdkInfo -> {
            if (walletSdkInfo == null || TextUtils.isEmpty(walletSdkInfo.getThirdPlatformUserId())
                    || TextUtils.isEmpty(walletSdkInfo.getSvcId())) {
                return userWalletApi.fetchWalletSdkParam();
            } else {
                return Observable.generate((Emitter<ApiResponse<WalletSdkInfo>> emitter) -> {
                    emitter.onNext(getSuccessResponse(walletSdkInfo));
                    emitter.onComplete();
                });
            }
        }).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .doOnNext(walletSdkInfoResponse -> {
                    // A result that is not a success with data sets the shared cache to null, so
                    // the next init of any flow goes back to the server.
                    if (walletSdkInfoResponse.isSuccess() && walletSdkInfoResponse.getData() != null) {
                        setCacheSdkInfo(walletSdkInfoResponse.getData());
                    } else {
                        setCacheSdkInfo(null);
                    }
                })
                .subscribe(walletSdkInfoResponse -> {
                    bankCardInfoLiveData.setValue(walletSdkInfoResponse);
                }, throwable -> {
                    ApiResponse<WalletSdkInfo> errResponse = getErrorResponse(throwable);
                    bankCardInfoLiveData.setValue(errResponse);
                });

        compositeDisposable.add(bankCardInfoDisposable);

        return bankCardInfoLiveData;
    }

    /**
     * Reuses the cache only when base info is non-empty and finance data is present, which
     * startJiJinChuHai needs before it opens the page; otherwise it fetches fresh parameters.
     */
    public LiveData<ApiResponse<WalletSdkInfo>> initJiJinChuHaiSdk() {
        checkAndDispose(jiJinChuHaiDisposable);

        final WalletSdkInfo cacheInfo = getCacheSdkInfo();

        jiJinChuHaiDisposable = Observable.create((ObservableEmitter<WalletSdkInfo> emitter) -> {
            if (cacheInfo == null) {
                emitter.onNext(new WalletSdkInfo());
            } else {
                emitter.onNext(cacheInfo);
            }
            emitter.onComplete();
        }).flatMap(walletSdkInfo -> {
            if (walletSdkInfo == null || TextUtils.isEmpty(walletSdkInfo.getBaseInfo())
                    || walletSdkInfo.getFinance() == null ) {
                return userWalletApi.fetchWalletSdkParam();
            } else {
                return Observable.generate((Emitter<ApiResponse<WalletSdkInfo>> emitter) -> {
                    emitter.onNext(getSuccessResponse(walletSdkInfo));
                    emitter.onComplete();
                });
            }
        }).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .doOnNext(walletSdkInfoResponse -> {
                    if (walletSdkInfoResponse.isSuccess() && walletSdkInfoResponse.getData() != null) {
                        setCacheSdkInfo(walletSdkInfoResponse.getData());
                    } else {
                        setCacheSdkInfo(null);
                    }
                })
                .subscribe(walletSdkInfoResponse -> {
                    jiJinChuHaiInfoLiveData.setValue(walletSdkInfoResponse);
                }, throwable -> {
                    ApiResponse<WalletSdkInfo> errResponse = getErrorResponse(throwable);
                    jiJinChuHaiInfoLiveData.setValue(errResponse);
                });

        compositeDisposable.add(jiJinChuHaiDisposable);

        return jiJinChuHaiInfoLiveData;
    }

    /**
     * Reports to the server only when open is true, sending "1"; false sends nothing. Both the
     * result and any error are ignored.
     */
    public void notifyOpenWalletInfo(boolean open) {
        //notify开通钱包的状态
        if (open) {
            Disposable disposable = userWalletApi.notifyWalletInfo("1")
                    .compose(ApiResponseTransformer.transform())
                    .compose(RxScheduleMapper.io2main())
                    .subscribe(walletNotify -> {
                    }, throwable -> {
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * A null executor makes this a no-op. The work type and parameters are stored on the executor
     * before anything else, because if initialization is needed, the executor's onSuccess reads
     * them to decide which page to open.
     */
    public void startWalletSdk(Activity activity, WalletSdkInfo sdkInfo, WalletSdkExecutor executor, WalletSdkExecutor.WorkType workType) {
        if (executor == null) {
            return;
        }
        executor.setCurWorkType(sdkInfo, workType);
        if (workType == WalletSdkExecutor.WorkType.OPEN_WALLET) {
            // The liveness extension is configured only for the open-wallet flow, and before the
            // SDK starts or is initialized.
            initLiveDetectSdk(activity, sdkInfo);
        }
        if (executor.isSdkInitialize()) {
            switch (workType) {
                case OPEN_WALLET: {
                    executor.startOpenWallet();
                    break;
                }
                case BANK_MANAGE: {
                    executor.startBankManage();
                    break;
                }
                case FILL_CLIENT_INFO: {
                    executor.startFillClientInfo();
                    break;
                }
                case JI_JIN_CHU_HAI: {
                    executor.startJiJinChuHai();
                    break;
                }
            }
        } else {
            // The executor is the init listener, so its onSuccess opens the flow set above and its
            // onFailed clears the initialized flag. The string "android" is appended to the s
            // public URL with no separator.
            CCBSDK.instance().initSDK(activity, sdkInfo.getAppKey(), sdkInfo.getbPublicUrl(),
                    sdkInfo.getbPublicKey(), sdkInfo.getsPublicUrl() + "android",
                    sdkInfo.getsPublicKey(), executor);
        }
    }

    /**
     * Passes the application and the liveness key to the SDK through a static configuration call,
     * not through the SDK instance.
     */
    private void initLiveDetectSdk(Activity activity, WalletSdkInfo sdkInfo) {
        //使用代码配置二次扩展功能（活体检测功能）
        ExtensionConfig config = new ExtensionConfig();
        config.setApplication(activity.getApplication());
        config.setFaceSDK_appSecretS(sdkInfo.getLivenessKey());
        config.setFaceSDK_safeConsoleAddr("");
        CCBSDK.configureExtendFuncParam(config);
    }

    /**
     * After this, RxJava disposes any Disposable added to the composite at once, so later init or
     * notify calls on this repository deliver no results.
     */
    @Override
    public void release() {
        compositeDisposable.dispose();
    }

}
