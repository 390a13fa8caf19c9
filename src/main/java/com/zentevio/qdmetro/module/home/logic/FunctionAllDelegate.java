/*
 * Hands the full function list request to a repository it owns, and releases and drops that
 * repository when the delegate is cleared.
 */
package com.zentevio.qdmetro.module.home.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.FunctionAllBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

public class FunctionAllDelegate extends BaseViewDelegate {
    private FunctionAllRepository functionAllRepository;

    public FunctionAllDelegate() {
        functionAllRepository = new FunctionAllRepository();
    }

    /**
     * Returns the repository's single LiveData, which receives this request's result or error.
     */
    public LiveData<ApiResponse<List<FunctionAllBean>>> getFunctions() {
        return functionAllRepository.getFunctions();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        functionAllRepository.release();
        functionAllRepository = null;
    }
}
