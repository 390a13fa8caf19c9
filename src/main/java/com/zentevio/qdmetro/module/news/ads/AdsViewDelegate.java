/*
 * View-model layer that passes ad LiveData through from a repository created with the application
 * context, and cancels the repository's pending requests when the view model is cleared.
 */
package com.zentevio.qdmetro.module.news.ads;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

public class AdsViewDelegate extends BaseViewDelegate {

    private AdsRepository adsRepository = new AdsRepository(getApplication());

    public LiveData<ApiResponse<List<AdsBean>>> getAdsList(String type) {
        return adsRepository.getAdsList(type);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        adsRepository.release();
        adsRepository = null;
    }
}
