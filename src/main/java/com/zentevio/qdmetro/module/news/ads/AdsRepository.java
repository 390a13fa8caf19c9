/*
 * Loads ad lists of a given type from the ads API and exposes each type's result as LiveData. Each
 * type key maps to one cached MutableLiveData, so repeated calls for a type return the same object
 * while starting a fresh request that updates it. Every subscription goes into one
 * CompositeDisposable, which release cancels as a group.
 */
package com.zentevio.qdmetro.module.news.ads;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.AdsApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdsRepository extends BaseRepository {

    private Context context;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Holds one LiveData per ad type; entries are added on first request and never removed.
     */
    private Map<String, MutableLiveData<ApiResponse<List<AdsBean>>>> adsLiveDataMap = new HashMap<>();

    private AdsApi adsApi;

    public AdsRepository(Context context) {
        this.context = context;
        adsApi = ApiHelper.generateApi(AdsApi.class);
    }

    public LiveData<ApiResponse<List<AdsBean>>> getAdsList(String type) {
        MutableLiveData<ApiResponse<List<AdsBean>>> liveData = adsLiveDataMap.get(type);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            adsLiveDataMap.put(type, liveData);
        }
        MutableLiveData<ApiResponse<List<AdsBean>>> finalLiveData = liveData; // 赋值给参与闭包的 property
        // The current latitude and longitude are read from Global when the call is made. io2main
        // delivers the result on the main thread, which setValue requires. Errors are converted
        // with getErrorResponse and posted as a value, so observers see failures instead of an
        // exception.
        Disposable disposable = adsApi.getAdsData(Global.getCurLatitude(), Global.getCurLongitude(), type)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> finalLiveData.setValue(response), e -> finalLiveData.setValue(getErrorResponse(e)));
        compositeDisposable.add(disposable);
        return liveData;
    }

    @Override
    public void release() {
        // After dispose, RxJava's CompositeDisposable immediately disposes anything added later,
        // so getAdsList cannot deliver results once this has run.
        compositeDisposable.dispose();
    }
}
