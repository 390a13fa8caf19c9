/*
 * Turns three cgyx calls on CgApi into Rx chains that run on an IO thread and deliver on the main
 * thread. Each method passes its previous subscription of the same kind to checkAndDispose before
 * starting a new one, and it records the new one in its own field. Sign info and city opening
 * report back through SDK callback interfaces. Real-name state reports through one LiveData shared
 * by every call. All subscriptions also go into compositeDisposable, which release() disposes as a
 * group.
 */
package com.zentevio.qdmetro.module.cgyx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torderix.yisdk.yisdkinterface.DredgeBackListener;
import com.torderix.yisdk.yisdkinterface.OnYXAuthApplyCallBack;
import com.zentevio.qdmetro.bean.CgCityOpenInfo;
import com.zentevio.qdmetro.bean.CgRealNameInfo;
import com.zentevio.qdmetro.bean.CgSignInfo;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.CgApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CgRepository extends BaseRepository {

    public static final String TAG = CgRepository.class.getSimpleName();

    /**
     * Gathers every subscription so that release() can cancel all requests in flight at once.
     */
    private CompositeDisposable compositeDisposable;
    private CgApi cgApi;
    /**
     * One slot per request kind, so a new request of one kind never touches the request in flight
     * for another kind.
     */
    private Disposable signInfoDisposable;
    private Disposable openCityDisposable;
    private Disposable realNameInfoDisposable;
    /**
     * Created once in the constructor and returned by every getCgRealNameState call, so observers
     * of an earlier call also receive the results of later calls.
     */
    private MutableLiveData<ApiResponse<CgRealNameInfo>> realNameInfoLiveData;

    public CgRepository() {
        compositeDisposable = new CompositeDisposable();
        realNameInfoLiveData = new MutableLiveData<>();
        cgApi = generateApi(CgApi.class);
    }

    /**
     * Sends the four values as a JSON body. The callback fires only when the response is
     * successful and carries data, and it then receives the signed message, signature and sign
     * type. The callback hears nothing for an unsuccessful response or an empty one.
     */
    public void getCgSignInfo(String random, String sequence
            , String ssversion, String userId, OnYXAuthApplyCallBack callBack) {

        checkAndDispose(signInfoDisposable);

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("random", random);
        paramMap.put("sequence", sequence);
        paramMap.put("ssversion", ssversion);
        paramMap.put("userId", userId);

        signInfoDisposable = cgApi.getCgSignInfo(getJsonRequestBody(paramMap))
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        return;
                    }
                    if (response.getData() != null) {
                        CgSignInfo signInfo = response.getData();
                        callBack.needAuthCallBack(
                                signInfo.getMessage()
                                , signInfo.getSignature()
                                , signInfo.getSignType());
                    }
                });
        compositeDisposable.add(signInfoDisposable);
    }

    /**
     * Sends only cityId. The info argument goes back unchanged to the listener, so the caller can
     * match the result to its request.
     */
    public void cgOpenCity(String cityId, String info, DredgeBackListener dredgeBackListener) {

        checkAndDispose(openCityDisposable);

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("cityId", cityId);

        openCityDisposable = cgApi.cgOpenCity(getJsonRequestBody(paramMap))
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        return;
                    }
                    if (response.getData() != null) {
                        CgCityOpenInfo cityOpenInfo = response.getData();
                        // Errcode "0000" reports success as true. Any other code reports false
                        // along with that code. The message passed is always an empty string.
                        if (cityOpenInfo.getErrcode().equals("0000")) {
                            dredgeBackListener.onResult(info, true
                                    , cityOpenInfo.getErrcode(), "");
                        } else {
                            dredgeBackListener.onResult(info, false
                                    , cityOpenInfo.getErrcode(), "");
                        }
                    }
                });

        compositeDisposable.add(openCityDisposable);
    }

    /**
     * Returns the LiveData at once; the value arrives later on the main thread.
     */
    public LiveData<ApiResponse<CgRealNameInfo>> getCgRealNameState() {

        checkAndDispose(realNameInfoDisposable);

        realNameInfoDisposable = cgApi.getCgRealNameState(getJsonRequestBody())
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> realNameInfoLiveData.setValue(response)
                        , throwable -> {
                    // Errors are converted into an ApiResponse and posted like normal results, so
                    // observers see failures as values and not as exceptions.
                    ApiResponse<CgRealNameInfo> apiResponse = getErrorResponse(throwable);
                    realNameInfoLiveData.setValue(apiResponse);
                });
        compositeDisposable.add(realNameInfoDisposable);
        return realNameInfoLiveData;
    }

    @Override
    public void release() {
        // A disposed CompositeDisposable cannot be reused, and RxJava disposes anything added to
        // it afterwards. After release(), new requests from this repository are cancelled as soon
        // as they are added.
        compositeDisposable.dispose();
    }
}
