/*
 * Sends the assistant's two requests, the question list and the solution for one question, through
 * FeedBackApi and publishes each result in its own LiveData. Each method passes its previous
 * subscription to checkAndDispose, starts the request, and returns the same LiveData object on
 * every call, so an observer registered once also receives later results. Failures are turned into
 * an ApiResponse by getErrorResponse and published like successes, so observers handle a single
 * type. Every subscription is also added to compositeDisposable so that release can cancel them
 * all at once.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.QuestionListBean;
import com.zentevio.qdmetro.bean.QuestionSolutionBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.FeedBackApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AssistantRepository extends BaseRepository {

    /**
     * Collects every subscription made by this repository, including ones that were later
     * replaced.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Keeps the latest subscription for each request type separately, so a new call only affects
     * its own kind of request.
     */
    private Disposable questionListDisposable, questionSolationDisposable;

    private FeedBackApi feedBackApi;

    /**
     * A single long-lived holder per request, which the caller can observe once and keep.
     */
    private MutableLiveData<ApiResponse<QuestionListBean>> questionListLiveData = new MutableLiveData<>();

    private MutableLiveData<ApiResponse<QuestionSolutionBean>> questionSolationLiveData = new MutableLiveData<>();

    public AssistantRepository() {
        feedBackApi = generateApi(FeedBackApi.class);
    }

    /**
     * 获取问题Question 列表接口
     */
    public LiveData<ApiResponse<QuestionListBean>> getQuestionList(String question) {
        checkAndDispose(questionListDisposable);
        questionListDisposable = feedBackApi.getQuestionList(question)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    // LiveData.setValue may only be called on the main thread, which is why
                    // io2main is composed in before subscribe.
                    questionListLiveData.setValue(response);
                }, throwable -> {
                    // A failure becomes a response value instead of an error reaching the
                    // observer, so the observer always receives an ApiResponse.
                    ApiResponse<QuestionListBean> response = getErrorResponse(throwable);
                    questionListLiveData.setValue(response);
                });
        compositeDisposable.add(questionListDisposable);
        return questionListLiveData;
    }

    /**
     * 获取问题解决方案 接口
     */
    public LiveData<ApiResponse<QuestionSolutionBean>> getQuestionSolution(String questionId) {
        checkAndDispose(questionSolationDisposable);
        questionSolationDisposable = feedBackApi.getQuestionSolution(questionId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    questionSolationLiveData.setValue(response);
                }, throwable -> {
                    ApiResponse<QuestionSolutionBean> response = getErrorResponse(throwable);
                    questionSolationLiveData.setValue(response);
                });
        compositeDisposable.add(questionSolationDisposable);
        return questionSolationLiveData;
    }

    @Override
    public void release() {
        // Once disposed, a CompositeDisposable immediately disposes anything added to it later, so
        // requests made after release are cancelled at once.
        compositeDisposable.dispose();
    }
}
