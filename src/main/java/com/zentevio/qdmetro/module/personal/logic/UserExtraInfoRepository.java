/*
 * Fetches a user's extended profile, medal and metro-related data from the remote API, reads the
 * locally stored user record, and sends profile updates, each through its own LiveData. Every
 * request method hands its previous subscription to checkAndDispose, starts a new Rx chain, stores
 * the new Disposable in its field and in the shared CompositeDisposable, and returns the same
 * LiveData field on every call. Success and failure both end as an ApiResponse set on that
 * LiveData, so observers receive errors as values rather than exceptions. release() disposes the
 * composite, which cancels every request still tracked there.
 */
package com.zentevio.qdmetro.module.personal.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.MetroRelateInfoBean;
import com.zentevio.qdmetro.bean.UserExtraInfoBean;
import com.zentevio.qdmetro.bean.UserExtraMedalInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.http.api.UserExtraInfoApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserExtraInfoRepository extends BaseRepository {

    private UserExtraInfoApi userExtraInfoApi;
    private Disposable userExtraInfoDisposable ;
    /**
     * Holds every request's Disposable so release() can cancel them together; a replaced
     * Disposable stays in it until release.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Disposable userInfoDisposable ;
    private Disposable updateUserInfoDisposable ;
    private Disposable userMedalDisposable ;
    private Context context;
    /**
     * Each LiveData is created once and returned by every call of its request method, so an
     * observer attached after an earlier call also receives later results.
     */
    private MutableLiveData<ApiResponse<UserExtraInfoBean>> userExtraInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<UserBean>> userInfoLivaData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<Object>> updateUserInfoLivaData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<UserExtraMedalInfoBean>> userMedalLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<MetroRelateInfoBean>> userMetroRelateInfoLiveData = new MutableLiveData<>();
    private Disposable userMetroRelateInfoDisposable;

    public UserExtraInfoRepository(Context context){
        this.context = context;
        // The context is kept for the database lookup in getUserInfo; the API proxy comes from the
        // base class's generateApi.
        userExtraInfoApi = generateApi(UserExtraInfoApi.class);
    }

    /**
     * 请求用户扩展信息
     * @return
     */
    public LiveData<ApiResponse<UserExtraInfoBean>> getUserExtraInfo(String phone){
        // The previous subscription has to be handed over before the field is reassigned, because
        // afterwards only the composite still holds it.
        checkAndDispose(userExtraInfoDisposable);
        userExtraInfoDisposable = userExtraInfoApi.getExtraUserInfo(phone)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(apiResponse->{
                    // LiveData.setValue may only run on the main thread; the thread these
                    // callbacks run on is set by RxScheduleMapper.io2main() above.
                    userExtraInfoLiveData.setValue(apiResponse);
                },e->{
                    // The error is turned into an ApiResponse by the base class, so the LiveData
                    // gets a value on both paths.
                    ApiResponse<UserExtraInfoBean> apiResponse = getErrorResponse(e);
                    userExtraInfoLiveData.setValue(apiResponse);
                });
        compositeDisposable.add(userExtraInfoDisposable);
        return userExtraInfoLiveData;
    }

    /**
     * 请求用户基础信息
     * @return
     */
    public LiveData<ApiResponse<UserBean>> getUserInfo(){
        checkAndDispose(userInfoDisposable);
        userInfoDisposable = Observable.create(new ObservableOnSubscribe<ApiResponse<UserBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ApiResponse<UserBean>> emitter) throws Exception {
                UserBean userBean = null;
                // Only the first row of the user table is used; a null or empty list falls through
                // to the error branch below.
                List<UserBean> userBeans = getDatabase(context).getUserInfoDao().getAll();
                if(null != userBeans && userBeans.size()>0){
                    userBean = userBeans.get(0);

                }
                if(null != userBean){
                    emitter.onNext(getSuccessResponse(userBean));
                }else{
                    // A missing local user is reported through onNext as an error response, not
                    // through onError, so the chain still completes normally.
                    ApiResponse<UserBean> apiResponse = getErrorResponse(new Throwable("用户信息为空"));
                    emitter.onNext(apiResponse);
                }
                // Unless the DAO call throws, one item is emitted before completion, so each call
                // gives one LiveData update.
                emitter.onComplete();
            }
        }).compose(RxScheduleMapper.io2main())
                .subscribe(response->{
                    userInfoLivaData.setValue(response);
                },e->{
                    // Reached when the database query throws; the exception becomes an error
                    // response.
                    userInfoLivaData.setValue(getErrorResponse(e));
                });
        compositeDisposable.add(userInfoDisposable);
        return userInfoLivaData;
    }

    /**
     * 更新用户信息
     * @param field
     * @param value
     * @return
     */
    public LiveData<ApiResponse<Object>> updateUserInfo(String field,String value){
        checkAndDispose(updateUserInfoDisposable);
        // field names the profile attribute to change and value its new text; both go to the API
        // as given, and the response is typed Object because nothing is read from it here.
        updateUserInfoDisposable = userExtraInfoApi.updateUserInfo(field,value)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(apiResponse->{
                    updateUserInfoLivaData.setValue(apiResponse);
                },e->{
                    ApiResponse<Object> apiResponse = getErrorResponse(e);
                    updateUserInfoLivaData.setValue(apiResponse);
                });
        compositeDisposable.add(updateUserInfoDisposable);
        return updateUserInfoLivaData;
    }

    /**
     * 请求用户勋章信息
     * @return
     */
    public LiveData<ApiResponse<UserExtraMedalInfoBean>> getUserExtraMedal(){
        checkAndDispose(userMedalDisposable);
        userMedalDisposable = userExtraInfoApi.getExtraUserMedalInfo()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(apiResponse->{
                    userMedalLiveData.setValue(apiResponse);
                },e->{
                    ApiResponse<UserExtraMedalInfoBean> apiResponse = getErrorResponse(e);
                    userMedalLiveData.setValue(apiResponse);
                });
        compositeDisposable.add(userMedalDisposable);
        return userMedalLiveData;
    }

    /**
     * 请求用户地铁信息
     * @return
     */
    public LiveData<ApiResponse<MetroRelateInfoBean>> getUserMetroRelateInfo(){
        checkAndDispose(userMetroRelateInfoDisposable);
        userMetroRelateInfoDisposable = userExtraInfoApi.getUserMetroRelateInfo()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(apiResponse->{
                    userMetroRelateInfoLiveData.setValue(apiResponse);
                },e->{
                    ApiResponse<MetroRelateInfoBean> apiResponse = getErrorResponse(e);
                    userMetroRelateInfoLiveData.setValue(apiResponse);
                });
        compositeDisposable.add(userMetroRelateInfoDisposable);
        return userMetroRelateInfoLiveData;
    }

    @Override
    public void release(){
        // A disposed CompositeDisposable disposes anything added to it afterwards at once, so
        // request methods called after release() are cancelled as soon as they register and their
        // LiveData stays unchanged.
        compositeDisposable.dispose();
    }

}
