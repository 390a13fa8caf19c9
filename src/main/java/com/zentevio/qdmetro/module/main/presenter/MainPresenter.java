/*
 * Loads a map of static configuration strings from MainApi and stores the customer-service phone
 * number in preferences. The request passes through ApiResponseTransformer, then
 * RxScheduleMapper.io2main moves delivery to the main thread before an inline Observer consumes
 * it. Only the ServiceTel entry is read, and an error leaves the previously stored number
 * unchanged.
 */
package com.zentevio.qdmetro.module.main.presenter;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.zentevio.qdmetro.common.BasePresenter;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.ApiHelper;
import com.zentevio.qdmetro.http.api.MainApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.module.common.function.PreferenceUtil;
import com.zentevio.qdmetro.module.main.callback.MainView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Keys into the static-source map; getSource reads only STATIC_KEY_SERVICE_TEL.
     */
    public static final String STATIC_KEY_WECHAT = "weixinService";
    public static final String STATIC_KEY_ADDRESS = "address";
    public static final String STATIC_KEY_SERVICE_TEL = "ServiceTel";

    private MainView mainView;
    /**
     * Built once per presenter from ApiHelper when the instance is constructed.
     */
    private MainApi mainApi = ApiHelper.generateApi(MainApi.class);

    public MainPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void setView(MainView view) {
        this.mainView = view;
    }

    public void getSource() {
        mainApi.getStaticSource()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Observer<ApiResponse<ArrayMap<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<ArrayMap<String, String>> response) {
                        // Both checks matter: a successful response can still carry null data. If
                        // the ServiceTel key is absent, ArrayMap.get returns null and that null is
                        // what gets passed to setConsumerServicePhone.
                        if (response.isSuccess() && response.getData() != null) {
                            String serviceTel = response.getData().get(STATIC_KEY_SERVICE_TEL);
                            PreferenceUtil.getInstance().setConsumerServicePhone(serviceTel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
