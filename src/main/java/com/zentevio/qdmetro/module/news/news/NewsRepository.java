/*
 * Serves three independent NewsApi queries: a module's category, a page of news for a function id,
 * and an assistant category list. Each kind has its own Disposable field and its own
 * MutableLiveData. A new call passes only its own kind's previous subscription to checkAndDispose,
 * so requests of different kinds can run side by side. All subscriptions also go into one
 * CompositeDisposable that release disposes.
 */
package com.zentevio.qdmetro.module.news.news;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.NewsBean;
import com.zentevio.qdmetro.bean.NewsCategoryListBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.NewsApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewsRepository extends BaseRepository {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One field per request kind, each holding the latest subscription of that kind.
     */
    private Disposable newsCategoryDisposable, newsListDisposable, newsCategoryListDisposable;
    /**
     * Each LiveData is shared across all calls of its kind, so observers keep receiving later
     * results without subscribing again.
     */
    private MutableLiveData<ApiResponse<NewsCategoryListBean>> newsCategoryLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<List<NewsBean>>> newsListLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<List<NewsCategoryListBean>>> newsCategoryListLiveData = new MutableLiveData<>();

    private NewsApi newsApi = ApiHelper.generateApi(NewsApi.class);

    public LiveData<ApiResponse<NewsCategoryListBean>> getNewsCategory(String id) {
        checkAndDispose(newsCategoryDisposable);
        // Errors are converted by getErrorResponse and published into the same LiveData as
        // successes.
        newsCategoryDisposable = newsApi.getNewsCategory(id).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> newsCategoryLiveData.setValue(response), throwable -> {
                    ApiResponse errorResponse = getErrorResponse(throwable);
                    newsCategoryLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(newsCategoryDisposable);
        return newsCategoryLiveData;
    }

    public LiveData<ApiResponse<List<NewsBean>>> getNewsList(String funcId, int pageNo, int pageSize) {
        // Example: a getNewsCategory request still in flight is not touched here, because only
        // newsListDisposable is checked.
        checkAndDispose(newsListDisposable);
        // pageNo and pageSize are passed through unchanged; the caller tracks which page comes
        // next.
        newsListDisposable = newsApi.getNewsList(funcId, pageNo, pageSize).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> newsListLiveData.setValue(response), throwable -> {
                    ApiResponse errorResponse = getErrorResponse(throwable);
                    newsListLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(newsListDisposable);
        return newsListLiveData;
    }

    public LiveData<ApiResponse<List<NewsCategoryListBean>>> getAssistantNewsCategory(String id) {
        checkAndDispose(newsCategoryListDisposable);
        // Same pattern as getNewsCategory, except that the response holds a list of category beans
        // rather than a single one.
        newsCategoryListDisposable = newsApi.getAssistantNewsCategory(id).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> newsCategoryListLiveData.setValue(response), throwable -> {
                    ApiResponse errorResponse = getErrorResponse(throwable);
                    newsCategoryListLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(newsCategoryListDisposable);
        return newsCategoryListLiveData;
    }

    @Override
    public void release() {
        // After disposal the composite disposes later additions immediately, so no query made
        // after release can deliver.
        compositeDisposable.dispose();
    }
}
