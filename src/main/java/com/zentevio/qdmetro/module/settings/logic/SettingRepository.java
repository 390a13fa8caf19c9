/*
 * Fetches account-cancellation status and submits account cancellation through the login API,
 * exposing each result as LiveData. Both methods follow the same path. The request is transformed
 * into an ApiResponse and passed through the io2main scheduler step. Then either the reply, or an
 * error converted by getErrorResponse, is set on a per-operation LiveData field. Those fields are
 * created once, so repeated calls return the same LiveData and push new values to existing
 * observers. All subscriptions go into one CompositeDisposable that release disposes.
 */
package com.zentevio.qdmetro.module.settings.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.DestroyAccountBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.LoginApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SettingRepository extends BaseRepository {

    private LoginApi loginApi;
    private Context context;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the status reply; callers read the cancellation conditions from its
     * DestroyAccountBean.
     */
    private MutableLiveData<ApiResponse<DestroyAccountBean>> destroyAccountStatusLiveData = new MutableLiveData<>();//查询注销账户信息
    private MutableLiveData<ApiResponse<Object>> destroyAccountLiveData = new MutableLiveData<>();//注销账户

    public SettingRepository(Context context) {
        this.context = context;
        // 登录API
        loginApi = generateApi(LoginApi.class);
    }

    // 获取注销账户状态信息
    public LiveData<ApiResponse<DestroyAccountBean>> queryDestroyAccountStatus() {
        Disposable disposable = loginApi.queryDestroyAccountStatus()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> destroyAccountStatusLiveData.setValue(response), throwable -> {
                    ApiResponse<DestroyAccountBean> response = getErrorResponse(throwable);
                    destroyAccountStatusLiveData.setValue(response);
                });
        // Tracked so release can cancel this request if the owner is cleared before the reply
        // arrives.
        compositeDisposable.add(disposable);
        return destroyAccountStatusLiveData;
    }

    //注销账户
    public LiveData<ApiResponse<Object>> destroyAccount() {
        Disposable disposable = loginApi.destroyAccount()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> destroyAccountLiveData.setValue(response), throwable -> {
                    ApiResponse<Object> response = getErrorResponse(throwable);
                    destroyAccountLiveData.setValue(response);
                });
        compositeDisposable.add(disposable);
        return destroyAccountLiveData;
    }

    @Override
    public void release() {
        // After disposal, a CompositeDisposable disposes anything added to it at once, so a
        // request started after release delivers nothing.
        compositeDisposable.dispose();
    }
}
