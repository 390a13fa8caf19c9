/*
 * Wraps the two ticket mode calls of TicketModeApi and hands each result to the UI through a
 * LiveData. Each method starts a new request, adds its subscription to compositeDisposable and
 * returns the same LiveData field on every call, so all callers of a method share one stream of
 * results. changeTicketMode also writes the chosen mode and NFC data into PreferenceUtil before
 * its result is published. release disposes every request still running.
 */
package com.zentevio.qdmetro.module.settings.ticketmode;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.bean.TicketModeBean;
import com.zentevio.qdmetro.bean.TicketModeStatusBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.TicketModeApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TicketModeRepository extends BaseRepository {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TicketModeApi ticketModeApi;
    private Context context;
    /**
     * One holder per call type. A network error is also turned into an ApiResponse and stored
     * here, so observers always get a value rather than an exception.
     */
    private MutableLiveData<ApiResponse<TicketModeBean>> changeTicketModeLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<List<TicketModeStatusBean>>> getTicketModeListLiveData = new MutableLiveData<>();

    public TicketModeRepository(Context context) {
        this.context = context;
        ticketModeApi = generateApi(TicketModeApi.class);
    }

    /**
     *  切换跨站方式
     */
    public LiveData<ApiResponse<TicketModeBean>> changeTicketMode(String modeType, boolean isFirstInit){
        Disposable disposable = ticketModeApi.changeAgmMode(modeType, isFirstInit)
                .compose(ApiResponseTransformer.transform())
                .doOnNext(response -> {
                    if (response != null && response.isSuccess() && response.getData() != null){
                        TicketModeBean data = response.getData();
                        // The mode is stored only when the response succeeds at both levels, the
                        // outer ApiResponse and the inner data.isSuccess(); any other result
                        // clears the NFC data through removeNfc.
                        if (data.isSuccess()){
                            PreferenceUtil.getInstance().setTicketMode(modeType);
                            // Mode "03" stores the card number and the ticket, plus the private
                            // key and key id when a key is present. A null key leaves any
                            // previously stored key values as they were.
                            if (TextUtil.isEqualNotNull(modeType, "03")){
                                PreferenceUtil.getInstance().setNfcCardNum(data.getNfc());
                                PreferenceUtil.getInstance().setTicketNfc(data.getTicket());
                                if (data.getKey() != null){
                                    PreferenceUtil.getInstance().setPrivateKey(data.getKey().getKeyPrivate());
                                    PreferenceUtil.getInstance().setKeyId(data.getKey().getKeyId());
                                }
                            }else {
                                // Any mode other than "03" drops the stored NFC data.
                                PreferenceUtil.getInstance().removeNfc();
                            }
                        }else {
                            PreferenceUtil.getInstance().removeNfc();
                        }
                    }else {
                        PreferenceUtil.getInstance().removeNfc();
                    }
                })
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> changeTicketModeLiveData.setValue(response), throwable -> {
                    // getErrorResponse converts the throwable, so the UI gets a failed response
                    // with a message instead of an error.
                    ApiResponse<TicketModeBean> response = getErrorResponse(throwable);
                    changeTicketModeLiveData.setValue(response);
                });
        compositeDisposable.add(disposable);
        return changeTicketModeLiveData;
    }

    /**
     * 获取支持的跨站方式列表
     */
    public LiveData<ApiResponse<List<TicketModeStatusBean>>> getSupportTicketMode(){
        // Same pattern as changeTicketMode, but with no preference side effects.
        Disposable disposable = ticketModeApi.getSupportAgmModeList()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> getTicketModeListLiveData.setValue(response), throwable -> {
            ApiResponse<List<TicketModeStatusBean>> response = getErrorResponse(throwable);
            getTicketModeListLiveData.setValue(response);
        });
        compositeDisposable.add(disposable);
        return getTicketModeListLiveData;
    }

    @Override
    public void release() {
        // After dispose, the CompositeDisposable at once disposes anything added later, so
        // requests started after release never deliver.
        compositeDisposable.dispose();
    }
}
