/*
 * View-model layer that forwards activity page requests to its own ActivityListRepository and
 * releases that repository when the owner clears the model.
 */
package com.zentevio.qdmetro.module.news.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.ActivityListBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

public class ActivityListViewDelegate extends BaseViewDelegate {
    private ActivityListRepository activityListRepository = new ActivityListRepository();

    public LiveData<ApiResponse<List<ActivityListBean>>> getActivities(int pageNum, int pageSize) {
        return activityListRepository.getActivities(pageNum, pageSize);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Released before the reference is dropped so pending requests are cancelled; after this,
        // getActivities would throw a NullPointerException.
        activityListRepository.release();
        activityListRepository = null;
    }
}
