/*
 * Loads the complete function list and posts every outcome, success or error, into one LiveData
 * that each call returns.
 */
package com.zentevio.qdmetro.module.home.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.FunctionAllBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.FunctionAllApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FunctionAllRepository extends BaseRepository {
    private CompositeDisposable compositeDisposable;
    private Disposable allDataDisposable;
    private MutableLiveData<ApiResponse<List<FunctionAllBean>>> allDataLiveData;
    private FunctionAllApi functionAllApi;

    public FunctionAllRepository() {
        compositeDisposable = new CompositeDisposable();
        // Created once, so observers added after the first call also see later reloads.
        allDataLiveData = new MutableLiveData<>();
        functionAllApi = generateApi(FunctionAllApi.class);
    }

    public LiveData<ApiResponse<List<FunctionAllBean>>> getFunctions() {
        // Cancels a request that is still running, so an older response can't overwrite a newer
        // one.
        checkAndDispose(allDataDisposable);
        allDataDisposable = functionAllApi.getAllFunctions()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> {
                    allDataLiveData.setValue(response);
                }, throwable -> {
                    // A failure becomes an ApiResponse through getErrorResponse, so observers
                    // handle errors on the same stream as results.
                    ApiResponse<List<FunctionAllBean>> response = getErrorResponse(throwable);
                    allDataLiveData.setValue(response);
                });

        compositeDisposable.add(allDataDisposable);

        return allDataLiveData;
    }

    @Override
    public void release() {
        // After release, any later getFunctions request is disposed as soon as it is added.
        compositeDisposable.dispose();
    }
}
