/*
 * Sends third-party authorization requests through PermissionApi: grant, query one grant, list
 * grants and cancel one. Each method starts an RxJava request, writes its response or a
 * getErrorResponse error into a LiveData owned by this repository, and returns that same instance,
 * so repeated calls feed the same observers. Grant, info and list requests first hand their
 * previous handle to checkAndDispose, while cancels are left running. Every handle is added to
 * compositeDisposable, which release disposes.
 */
package com.zentevio.qdmetro.module.permission;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.PermissionManageBean;
import com.zentevio.qdmetro.bean.ThirdPermissionInfoBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.PermissionApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 第三方授权、第三方授权信息及授权列表管理等
 */
public class PermissionRepository extends BaseRepository {
    /**
     * Holds every handle from every method, including superseded and completed ones, until
     * release.
     */
    private CompositeDisposable compositeDisposable=new CompositeDisposable();
    /**
     * One LiveData per request kind. Because a LiveData hands its latest value to each new
     * observer, an observer attached after a second call may first see the result of the previous
     * call.
     */
    private MutableLiveData<ApiResponse<Object>> thirdAuthLiveData=new MutableLiveData<>();
    private MutableLiveData<ApiResponse<ThirdPermissionInfoBean>> thirdAuthInfoLiveData=new MutableLiveData<>();
    private MutableLiveData<ApiResponse<PermissionManageBean>> authListLiveData=new MutableLiveData<>();
    private MutableLiveData<ApiResponse<Object>> cancelAuthLiveData=new MutableLiveData<>();

    private PermissionApi permissionApi;

    /**
     * A separate handle per request kind, so a new call only replaces the pending request of its
     * own kind. Cancel requests are never replaced: each withdraws its own authorization.
     */
    private Disposable thirdAuthDisposable;
    private Disposable thirdAuthInfoDisposable;
    private Disposable authListDisposable;
    private Disposable cancelAuthDisposable;

    public PermissionRepository() {
        // Built once and shared by all four request methods.
        permissionApi=generateApi(PermissionApi.class);
    }
    /**
     * 第三方授权
     * @param scopeCode     申请授权的scope,通过"scopeCode"和"scopeDesc"键值获取scope的编码和scope描述信息
     * @param userId        用户编号
     * @param authorizationCode     授权码
     * @param unionid       id
     * @return
     */
    public LiveData<ApiResponse<Object>> thirdPermission(String scopeCode, String userId,String authorizationCode,String unionid){
        // Only a previous grant request is handed to checkAndDispose; info, list and cancel
        // requests continue.
        checkAndDispose(thirdAuthDisposable);
        thirdAuthDisposable = permissionApi.thirdPermission(scopeCode, userId, authorizationCode, unionid)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<Object>>() {
                    @Override
                    public void accept(ApiResponse<Object> apiResponse) throws Exception {
                        // setValue must run on the main thread, and this callback depends on the
                        // io2main step for that.
                        thirdAuthLiveData.setValue(apiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors arrive as an ApiResponse in the same LiveData, so observers
                        // handle success and failure in one place.
                        ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                        thirdAuthLiveData.setValue(errorResponse);
                    }
                });
        compositeDisposable.add(thirdAuthDisposable);
        return thirdAuthLiveData;
    }

    /**
     * 第三方授权信息
     * @param userId    用户编号
     * @param scopeCode     申请授权的scope,通过"scopeCode"和"scopeDesc"键值获取scope的编码和scope描述信息
     * @return
     */
    public LiveData<ApiResponse<ThirdPermissionInfoBean>> thirdPermissionInfo(String userId, String scopeCode){
        checkAndDispose(thirdAuthInfoDisposable);
        thirdAuthInfoDisposable = permissionApi.thirdPermissionInfo(userId, scopeCode)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<ThirdPermissionInfoBean>>() {
                    @Override
                    public void accept(ApiResponse<ThirdPermissionInfoBean> apiResponse) throws Exception {
                        thirdAuthInfoLiveData.setValue(apiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<ThirdPermissionInfoBean> errorResponse = getErrorResponse(throwable);
                        thirdAuthInfoLiveData.setValue(errorResponse);
                    }
                });
        compositeDisposable.add(thirdAuthInfoDisposable);
        return thirdAuthInfoLiveData;
    }
    /**
     * 第三方授权列表
     * @return
     */
    public LiveData<ApiResponse<PermissionManageBean>> getPermissionList(){
        // A list refresh replaces only the previous list request, so a pending cancel still
        // finishes and updates cancelAuthLiveData.
        checkAndDispose(authListDisposable);
        authListDisposable = permissionApi.getPermissionList()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<PermissionManageBean>>() {
                    @Override
                    public void accept(ApiResponse<PermissionManageBean> apiResponse) throws Exception {
                        authListLiveData.setValue(apiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<PermissionManageBean> errorResponse = getErrorResponse(throwable);
                        authListLiveData.setValue(errorResponse);
                    }
                });
        compositeDisposable.add(authListDisposable);
        return authListLiveData;
    }
    /**
     * 取消第三方授权列表中的授权
     * @param dataId    授权ID
     * @param userId    用户编号
     * @return
     */
    public LiveData<ApiResponse<Object>> cancelPermission(String dataId,String userId){
        // A pending cancel is not disposed: each withdrawal is sent and its result reported.
        cancelAuthDisposable = permissionApi.cancelPermission(dataId, userId)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<Object>>() {
                    @Override
                    public void accept(ApiResponse<Object> apiResponse) throws Exception {
                        cancelAuthLiveData.setValue(apiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                        cancelAuthLiveData.setValue(errorResponse);
                    }
                });

        // Because cancels are not disposed early, several can sit in the composite at once while
        // cancelAuthDisposable points only at the newest. All of them still stop on release, and
        // results of overlapping cancels reach cancelAuthLiveData in the order they complete.
        compositeDisposable.add(cancelAuthDisposable);
        return cancelAuthLiveData;
    }

    @Override
    public void release() {
        // After this call the composite disposes any handle added to it immediately, so requests
        // made later never reach their LiveData.
        compositeDisposable.dispose();
    }
}
