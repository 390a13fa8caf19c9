/*
 * Loads urgent notices from NoticeApi, either a single notice or a list, for the flag the caller
 * passes. Both requests run through the response and scheduler transformers. Each posts its
 * result, or the error response from getErrorResponse, into its own LiveData, which is returned on
 * every call. The list request also filters a successful response in place before posting it.
 */
package com.zentevio.qdmetro.module.common.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.qdmetro.bean.UrgentNoticeBean;
import com.zentevio.qdmetro.bean.UrgentNoticeItemBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.NoticeApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;

public class NoticeRepository extends BaseRepository {

    /**
     * Values callers pass as the flag argument. They are sent to the API unchanged.
     */
    public static final int EMERGENCY_FLAG_HOME = 1;
    public static final int EMERGENCY_FLAG_QRCODE = 2;

    private NoticeApi noticeApi;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private MutableLiveData<ApiResponse<UrgentNoticeItemBean>> urgentNoticeData = new MutableLiveData<>();
    private Disposable urgentNoticeDisposable;

    private MutableLiveData<ApiResponse<UrgentNoticeBean>> urgentNoticeListData = new MutableLiveData<>();
    private Disposable urgentNoticeListDisposable;

    public NoticeRepository(Context context){
        noticeApi = generateApi(NoticeApi.class);
    }

    /**
     * A new call replaces the pending single-notice request through checkAndDispose. The list
     * request has its own handle and is not affected.
     */
    public LiveData<ApiResponse<UrgentNoticeItemBean>> getUrgentNotice(int flag){
        checkAndDispose(urgentNoticeDisposable);
        urgentNoticeDisposable = noticeApi.getUrgentNotice(flag)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<UrgentNoticeItemBean>>() {
                    @Override
                    public void accept(ApiResponse<UrgentNoticeItemBean> response) throws Exception {
                        urgentNoticeData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        urgentNoticeData.setValue(response);
                    }
                });
        compositeDisposable.add(urgentNoticeDisposable);
        return urgentNoticeData;
    }

    public LiveData<ApiResponse<UrgentNoticeBean>> getUrgentNoticeList(int flag){
        checkAndDispose(urgentNoticeListDisposable);
        urgentNoticeListDisposable = noticeApi.getUrgentNoticeList(flag)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .doOnNext(new Consumer<ApiResponse<UrgentNoticeBean>>() {
                    @Override
                    public void accept(ApiResponse<UrgentNoticeBean> response) throws Exception {
                        if(response.isSuccess() && response.getData() != null
                                && response.getData().getList() != null && response.getData().getList().size() > 0){
                            // drop notices of type "0" from the list
                            Iterator<UrgentNoticeItemBean> iterator = response.getData().getList().iterator();
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException, but the list must support removal.
                            // Example: items with types "1", "0", "2" leave "1" and "2".
                            while(iterator.hasNext()){
                                UrgentNoticeItemBean item = iterator.next();
                                if(TextUtil.isEqualNotNull(item.getType(), "0")){
                                    iterator.remove();
                                }
                            }
                        }
                    }
                })
                .subscribe(new Consumer<ApiResponse<UrgentNoticeBean>>() {
                    @Override
                    public void accept(ApiResponse<UrgentNoticeBean> response) throws Exception {
                        urgentNoticeListData.setValue(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        urgentNoticeListData.setValue(response);
                    }
                });
        compositeDisposable.add(urgentNoticeListDisposable);
        return urgentNoticeListData;
    }

    /**
     * dispose leaves the container disposed, so any request started after release is disposed as
     * soon as it is added.
     */
    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
