/*
 * ViewModel that forwards the assistant question requests to an AssistantRepository it creates and
 * owns. Because the repository hands back the same LiveData on every call, observers of the
 * delegate keep receiving each new result. When the ViewModel is cleared, the repository's
 * subscriptions are cancelled.
 */
package com.zentevio.qdmetro.module.personal.assistant;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.QuestionListBean;
import com.zentevio.qdmetro.bean.QuestionSolutionBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class AssistantViewDelegate extends BaseViewDelegate {

    private Context context = getApplication();

    private AssistantRepository assistantRepository;

    public AssistantViewDelegate() {
        assistantRepository = new AssistantRepository();
    }

    public LiveData<ApiResponse<QuestionListBean>> getQuestionList(String question) {
        return assistantRepository.getQuestionList(question);
    }

    public LiveData<ApiResponse<QuestionSolutionBean>> getQuestionSolution(String questionId) {
        return assistantRepository.getQuestionSolution(questionId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        assistantRepository.release();
        // Any call after onCleared throws a NullPointerException instead of starting a request.
        assistantRepository = null;
    }
}
