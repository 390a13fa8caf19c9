/*
 * Activity-scoped view model that exposes the three NewsRepository queries without changing them.
 * The LiveData it returns belongs to the repository, so observers stay attached across repeated
 * calls of the same kind, and clearing the model releases the repository.
 */
package com.zentevio.qdmetro.module.news.news;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.bean.NewsCategoryListBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

public class NewsViewDelegate extends BaseViewDelegate {
    private NewsRepository newsRepository = new NewsRepository();

    public LiveData<ApiResponse<NewsCategoryListBean>> getNewsCategory(String id) {
        return newsRepository.getNewsCategory(id);
    }

    public LiveData<ApiResponse<List<NewsBean>>> getNewsList(String funcId, int pageNo, int pageSize) {
        return newsRepository.getNewsList(funcId, pageNo, pageSize);
    }

    public LiveData<ApiResponse<List<NewsCategoryListBean>>> getAssistantNewsCategory(String funcId) {
        return newsRepository.getAssistantNewsCategory(funcId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases pending requests before dropping the reference; any query method called after
        // this throws a NullPointerException.
        newsRepository.release();
        newsRepository = null;
    }
}
