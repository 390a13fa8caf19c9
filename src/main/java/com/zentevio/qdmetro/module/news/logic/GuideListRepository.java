/*
 * Fetches a page of guide entries through GuideListApi and publishes the result, or a response
 * built by getErrorResponse on failure, into one shared MutableLiveData. The latest subscription
 * is kept in a field so the next call can pass it to checkAndDispose first, and every subscription
 * also goes into a CompositeDisposable that release disposes.
 */
package com.zentevio.qdmetro.module.news.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.GuideListInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.GuideListApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GuideListRepository extends BaseRepository {
    private Disposable disposable;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Returned by every call, so earlier observers also see later pages.
     */
    private MutableLiveData<ApiResponse<List<GuideListInfoBean>>> guideListInfo = new MutableLiveData<>();
    private GuideListApi guideListApi = ApiHelper.generateApi(GuideListApi.class);

    public LiveData<ApiResponse<List<GuideListInfoBean>>> getGuideList(int pageNum,int pageSize) {
        // On the first call the field is still null when it reaches checkAndDispose from
        // BaseRepository.
        checkAndDispose(disposable);
        disposable = guideListApi.obtainGuideList(pageNum,pageSize).
                compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> guideListInfo.setValue(response), throwable -> {
                    ApiResponse errorResponse = getErrorResponse(throwable);
                    guideListInfo.setValue(errorResponse);
                });
        compositeDisposable.add(disposable);
        return guideListInfo;
    }

    @Override
    public void release() {
        // Once disposed, the composite disposes later additions at once, so calls after release
        // publish nothing.
        compositeDisposable.dispose();
    }
}
