/*
 * Fetches skin data through SkinApi and publishes each result on a LiveData owned by this
 * repository. Every public method starts one RxJava request, runs it through the shared response
 * and scheduler transformers, and writes either the result or an error response from
 * getErrorResponse into its LiveData, then returns that same LiveData. All subscriptions share one
 * CompositeDisposable, which release disposes when the owner goes away.
 */
package com.zentevio.qdmetro.module.skin;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.SkinInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.SkinApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 功能：皮肤数据仓库
 */

public class SkinRepository extends BaseRepository {

    /**
     * Created once in the constructor by generateApi and used by all four requests.
     */
    private SkinApi skinApi;
    private Context context;
    /**
     * Holds every subscription started here so that release can dispose them together; once
     * disposed, RxJava disposes any subscription added later right away, so requests made after
     * release deliver nothing.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Disposable skinListDisposable;
    /**
     * There is one LiveData per request type, reused across calls: calling the same method again
     * returns the same object, and its observers receive each newer result in place of the
     * previous one.
     */
    private MutableLiveData<ApiResponse<List<SkinInfoBean>>> skinListLiveData = new MutableLiveData<>();

    private Disposable currentSkinDisposable;
    private MutableLiveData<ApiResponse<SkinInfoBean>> currentSkinLiveData = new MutableLiveData<>();

    private Disposable switchSkinDisposable;
    private MutableLiveData<ApiResponse<Object>> switchSkinLiveData = new MutableLiveData<>();

    private Disposable skinDetailDisposable;
    private MutableLiveData<ApiResponse<SkinInfoBean>> skinDetailLiveData = new MutableLiveData<>();

    public SkinRepository(Context context) {
        this.context = context;
        skinApi = generateApi(SkinApi.class);
    }

    public LiveData<ApiResponse<List<SkinInfoBean>>> getSkinList(String skinsType) {
        // LiveData.setValue must run on the main thread, so both callbacks depend on the io2main
        // step delivering there; the field keeps only the latest subscription, while earlier ones
        // stay in the composite until release.
        skinListDisposable = skinApi.getSkinList(skinsType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(
                        result -> skinListLiveData.setValue(result),
                        e -> {
                            // Failures are turned into an ApiResponse so observers read success
                            // and error from the same LiveData instead of needing a separate error
                            // callback.
                            ApiResponse apiResponse = getErrorResponse(e);
                            skinListLiveData.setValue(apiResponse);
                        });
        compositeDisposable.add(skinListDisposable);
        return skinListLiveData;
    }

    public LiveData<ApiResponse<SkinInfoBean>> getCurrentSkin() {
        currentSkinDisposable = skinApi.getCurrentSkin()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(
                        result -> currentSkinLiveData.setValue(result),
                        e -> {
                            ApiResponse apiResponse = getErrorResponse(e);
                            currentSkinLiveData.setValue(apiResponse);
                        });
        compositeDisposable.add(currentSkinDisposable);
        return currentSkinLiveData;
    }

    public LiveData<ApiResponse<Object>> switchSkin(String skinId) {
        switchSkinDisposable = skinApi.switchSkin(skinId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(
                        result -> switchSkinLiveData.setValue(result),
                        e -> {
                            ApiResponse apiResponse = getErrorResponse(e);
                            switchSkinLiveData.setValue(apiResponse);
                        });
        compositeDisposable.add(switchSkinDisposable);
        return switchSkinLiveData;
    }

    public LiveData<ApiResponse<SkinInfoBean>> getSkinDetail(String skinId) {
        skinDetailDisposable = skinApi.getSkinDetail(skinId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(
                        result -> skinDetailLiveData.setValue(result),
                        e -> {
                            ApiResponse apiResponse = getErrorResponse(e);
                            skinDetailLiveData.setValue(apiResponse);
                        });
        compositeDisposable.add(skinDetailDisposable);
        return skinDetailLiveData;
    }

    @Override
    public void release(){
        // Disposing cancels requests still in flight, so their callbacks no longer write into the
        // LiveData objects.
        compositeDisposable.dispose();
    }
}
