/*
 * Loads the supplementary-payment order list and submits supplementary payments through
 * SubsidiseApi, publishing each reply into a LiveData field that lives as long as the repository.
 * Each method returns the same LiveData on every call, so observers attached by earlier calls also
 * receive later results. Errors are turned into ApiResponse objects by getErrorResponse, which
 * lets observers check isSuccess instead of handling exceptions. All subscriptions go into one
 * CompositeDisposable that release disposes.
 */
package com.zentevio.qdmetro.module.trafficrecord.subsidies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.SubsidiesBean;
import com.zentevio.qdmetro.bean.SubsidiesPayInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.SubsidiseApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MetroSubsidiesRepository extends BaseRepository {

    private MutableLiveData<ApiResponse<SubsidiesBean>> recordBeans = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<SubsidiesPayInfoBean>> subsidiesResult = new MutableLiveData<>();

    private SubsidiseApi subsidiseApi = generateApi(SubsidiseApi.class);

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 地铁补款列表
     */
    public LiveData<ApiResponse<SubsidiesBean>> getRecords(String agmType) {
        checkAndDispose();
        Disposable subscribe = subsidiseApi.getSubsidiesRecords(agmType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    // LiveData.setValue must run on the main thread, which the io2main step is
                    // relied on to provide.
                    recordBeans.setValue(response);
                }, error -> {
                    ApiResponse<SubsidiesBean> errorResponse = getErrorResponse(error);
                    recordBeans.setValue(errorResponse);
                });
        compositeDisposable.add(subscribe);
        return recordBeans;
    }

    /**
     * 补款
     */
    public LiveData<ApiResponse<SubsidiesPayInfoBean>> subsidies(String subsidiesAmount,  String orderNums,
        String paymentMethod, String msgCode, String cnySubChannel) {
        // The last argument goes out as an empty string here, while
        // SubsidiesRepository.subsidiesOut sends "1" in that position.
        Disposable subscribe = subsidiseApi.subsidies(subsidiesAmount, orderNums, paymentMethod, msgCode, cnySubChannel, "")
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    subsidiesResult.setValue(response);
                }, error -> {
                    ApiResponse<SubsidiesPayInfoBean> errorResponse = getErrorResponse(error);
                    subsidiesResult.setValue(errorResponse);
                });
        compositeDisposable.add(subscribe);
        return  subsidiesResult;
    }

    @Override
    public void release() {
        // Once disposed, the composite disposes anything added later at once, so requests started
        // after release do not deliver results.
        compositeDisposable.dispose();
    }
}
