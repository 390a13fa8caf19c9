/*
 * View-model layer that forwards guide list page requests to its own GuideListRepository and
 * releases it when the model is cleared.
 */
package com.zentevio.qdmetro.module.news.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.GuideListInfoBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

public class GuideListViewDelegate extends BaseViewDelegate {
    private GuideListRepository guideListRepository = new GuideListRepository();

    public LiveData<ApiResponse<List<GuideListInfoBean>>> getGuideList(int pageNum,int pageSize) {
        return guideListRepository.getGuideList(pageNum,pageSize);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Released before nulling so pending requests stop; any getGuideList call after this
        // throws a NullPointerException.
        guideListRepository.release();
        guideListRepository = null;
    }
}
