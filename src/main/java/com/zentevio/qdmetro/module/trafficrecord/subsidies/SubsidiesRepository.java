/*
 * Submits supplementary payments without the SMS-code step, and fetches the order returned by
 * getCmbSubsidiesOrder. Each call publishes its result through SubsidiseApi into its own
 * long-lived LiveData. Each method keeps its last Disposable and passes it to checkAndDispose
 * before starting again, and also adds it to a shared CompositeDisposable that release disposes.
 * Failures become ApiResponse values via getErrorResponse, so observers only read isSuccess and
 * the data.
 */
package com.zentevio.qdmetro.module.trafficrecord.subsidies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.SubsidiesParamBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.SubsidiseApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubsidiesRepository extends BaseRepository {

    private MutableLiveData<ApiResponse<SubsidiesPayInfoBean>> subsidiesLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<SubsidiesParamBean>> cmbOrderLiveData = new MutableLiveData<>();
    /**
     * The last request of each kind, kept so that a repeated call can pass it to checkAndDispose
     * before a new request replaces it.
     */
    private Disposable cmbOrderDisposable, subsidiesDisposable;
    private SubsidiseApi subsidiseApi = generateApi(SubsidiseApi.class);
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 补款
     * @param subsidiesAmount 补款总金额
     * @param orderNums       补款订单号 多个逗号分隔
     * @param paymentMethod   支付方式
     */
    public LiveData<ApiResponse<SubsidiesPayInfoBean>> subsidiesOut(String subsidiesAmount, String orderNums, String paymentMethod) {
        checkAndDispose(subsidiesDisposable);
        // msgCode and cnySubChannel go out empty and the last argument as "1", unlike
        // MetroSubsidiesRepository.subsidies, which sends an SMS code and sub-channel with an
        // empty last argument.
        subsidiesDisposable = subsidiseApi.subsidies(subsidiesAmount, orderNums, paymentMethod, "", "", "1")
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    subsidiesLiveData.setValue(response);
                }, error -> {
                    ApiResponse<SubsidiesPayInfoBean> errorResponse = getErrorResponse(error);
                    subsidiesLiveData.setValue(errorResponse);
                });
        // The same Disposable is also tracked by the composite, so release can stop it even if
        // this method is never called again.
        compositeDisposable.add(subsidiesDisposable);
        return subsidiesLiveData;
    }
    
    /**
     * 招行补款订单详情
     */
    public LiveData<ApiResponse<SubsidiesParamBean>> getCmbSubsidiesOrder() {
        checkAndDispose(cmbOrderDisposable);
        cmbOrderDisposable = subsidiseApi.getCmbSubsidiesOrder()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    cmbOrderLiveData.setValue(response);
                }, error -> {
                    ApiResponse<SubsidiesParamBean> errorResponse = getErrorResponse(error);
                    cmbOrderLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(cmbOrderDisposable);
        return cmbOrderLiveData;
    }

    @Override
    public void release() {
        // After this, anything added to the composite is disposed at once, so the repository
        // cannot be reused once released.
        compositeDisposable.dispose();
    }
}
