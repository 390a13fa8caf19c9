/*
 * Repository for ride-code requests: the metro QR code, the bus QR code and a Bluetooth settlement
 * notification, each sent through the generated QdCodeApi. Every call subscribes an Rx chain,
 * tracks it in one CompositeDisposable, and writes the result into a LiveData field that it then
 * returns. Both successes and converted errors go into that field. release disposes all tracked
 * requests.
 */
package com.zentevio.qdmetro.module.trafficcode.code.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.BusQrCodeBean;
import com.zentevio.qdmetro.bean.NotifyItpResultBean;
import com.zentevio.qdmetro.bean.QrCodeBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.QdCodeApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 乘车码业务层
 *
 */
public class CodeRepository extends BaseRepository {

    private QdCodeApi qdCodeApi;
    private Context context;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Each result type has one LiveData shared by all calls, so repeated requests return the same
     * object and the latest response overwrites earlier ones.
     */
    private MutableLiveData<ApiResponse<QrCodeBean>> metroCodeLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<BusQrCodeBean>> busCodeLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<NotifyItpResultBean>> blueToothNotifyLiveData = new MutableLiveData<>();

    public CodeRepository(Context context) {
        this.context = context;
        qdCodeApi = generateApi(QdCodeApi.class);
    }

    /**
     * 查询地铁乘车码
     *
     * @param agmType   票类型
     * @param isSupport
     * @return
     */
    public LiveData<ApiResponse<QrCodeBean>> getMetroQrCode(String agmType, boolean isSupport) {
        // The request starts at this subscribe call, not when the returned LiveData is observed.
        Disposable disposable = qdCodeApi.fetchQdMetroCode(agmType, isSupport)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> metroCodeLiveData.setValue(response),
                        throwable -> {
                            // Failures are turned into an ApiResponse by getErrorResponse and
                            // posted on the same LiveData, so observers handle success and error
                            // in one place.
                            ApiResponse response = getErrorResponse(throwable);
                            metroCodeLiveData.setValue(response);
                        });
        // The subscription is tracked so release can cancel it if the repository is cleared first.
        compositeDisposable.add(disposable);
        return metroCodeLiveData;
    }

    /**
     * 查询公交乘车码
     *
     * @return
     */
    public LiveData<ApiResponse<BusQrCodeBean>> getBusQrCode() {
        Disposable disposable = qdCodeApi.fetchQdBusCode()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> busCodeLiveData.setValue(response),
                        throwable -> {
                            ApiResponse response = getErrorResponse(throwable);
                            busCodeLiveData.setValue(response);
                        });
        compositeDisposable.add(disposable);
        return busCodeLiveData;
    }

    /**
     * 通知蓝牙结算结果
     *
     * @param classDesc
     * @param classPhone
     * @return
     */
    public LiveData<ApiResponse<NotifyItpResultBean>> notifyData(String classDesc, String classPhone) {
        // classDesc and classPhone are sent along with a fixed third argument of "1".
        Disposable disposable = qdCodeApi.blueToothNotify(classDesc, classPhone,"1")
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> blueToothNotifyLiveData.setValue(response),
                        throwable -> {
                            ApiResponse response = getErrorResponse(throwable);
                            blueToothNotifyLiveData.setValue(response);
                        });
        compositeDisposable.add(disposable);
        return blueToothNotifyLiveData;
    }

    @Override
    public void release() {
        // A disposed CompositeDisposable immediately disposes anything added to it afterwards, so
        // calls made after release deliver nothing.
        compositeDisposable.dispose();
    }
}
