/*
 * Loads share info for an activity landing page in the ViewModel layer. getShareInfo cancels any
 * earlier request, starts a new one through ApiResponseTransformer and moves the result to the
 * main thread. Successes and mapped errors both land in one LiveData that every call returns, so
 * observers of an earlier call also see later results. onCleared disposes a request that is still
 * running.
 */
package com.zentevio.qdmetro.module.common.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.WebActivityLandingBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.WebActivityLandingApi;
import com.zentevio.qdmetro.http.exception.ExceptionHelper;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.Disposable;

/**
 * 活动落地页（WebActivity 带活动 id 时）的分享信息
 */
public class WebActvityLandingDelegate extends BaseViewDelegate<BaseRepository> {

    private final WebActivityLandingApi api = generateApi(WebActivityLandingApi.class);
    private final MutableLiveData<ApiResponse<WebActivityLandingBean>> shareInfoLiveData = new MutableLiveData<>();
    private Disposable shareInfoDisposable;

    /**
     * Disposing first means only the latest id can write into shareInfoLiveData, so a slow earlier
     * response cannot overwrite a newer one.
     */
    public LiveData<ApiResponse<WebActivityLandingBean>> getShareInfo(String id) {
        if (shareInfoDisposable != null) {
            shareInfoDisposable.dispose();
        }
        shareInfoDisposable = api.getShareInfo(id)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(shareInfoLiveData::setValue,
                        throwable -> shareInfoLiveData.setValue(new ApiResponse<>(ExceptionHelper.handleException(throwable))));
        return shareInfoLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (shareInfoDisposable != null) {
            shareInfoDisposable.dispose();
        }
    }
}
