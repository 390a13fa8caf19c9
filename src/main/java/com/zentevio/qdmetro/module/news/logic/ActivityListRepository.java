/*
 * Fetches a page of activities through ActivityListApi and publishes the result into one
 * MutableLiveData that every call returns. Failures are converted by getErrorResponse into an
 * ApiResponse, so observers handle one type for both outcomes. Each subscription is added to a
 * CompositeDisposable so release can cancel them all together.
 */
package com.zentevio.qdmetro.module.news.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.ActivityListBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.ActivityListApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ActivityListRepository extends BaseRepository {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Shared by all calls, so an observer attached on the first request also receives the results
     * of every later page.
     */
    MutableLiveData<ApiResponse<List<ActivityListBean>>> activityListBeanMutableLiveData = new MutableLiveData<>();
    private ActivityListApi activityListApi = ApiHelper.generateApi(ActivityListApi.class);

    /**
     * Returns at once; the value arrives later through setValue, which LiveData only allows on the
     * main thread.
     */
    public LiveData<ApiResponse<List<ActivityListBean>>> getActivities(int pageNum, int pageSize) {
        Disposable disposable = activityListApi.getActivities(pageNum, pageSize)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> activityListBeanMutableLiveData.setValue(response), throwable -> {
                    ApiResponse errorResponse = getErrorResponse(throwable);
                    activityListBeanMutableLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(disposable);
        return activityListBeanMutableLiveData;
    }

    @Override
    public void release() {
        // A disposed CompositeDisposable immediately disposes anything added to it afterwards, so
        // a request made after release never delivers a value.
        compositeDisposable.dispose();
    }
}
