/*
 * Network layer for login: SMS codes, code, quick and password login, auto-login and password
 * changes, each returned as LiveData of ApiResponse. The three login kinds go through login(),
 * which uses a Retrofit Call and cancels the previous login when a new one starts. The other
 * requests are Rx streams collected in compositeDisposable. Each path turns failures into an error
 * ApiResponse instead of throwing, and saveUser runs on successful login and auto-login results
 * before observers see them. release cancels the pending login and disposes every stream; in
 * RxJava, a disposed CompositeDisposable disposes anything added to it later right away.
 */
package com.zentevio.qdmetro.module.login.login.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.app.Global;
import com.zentevio.qdmetro.bean.LoginResultBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.LoginApi;
import com.zentevio.qdmetro.http.api.PasswordApi;
import com.zentevio.qdmetro.http.exception.ExceptionHelper;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;
import com.zentevio.qdmetro.module.common.verify.InterfaceSafeConstant;
import com.zentevio.qdmetro.utils.AESEncrypt;
import com.zentevio.qdmetro.utils.RSAEncrypt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录、验证码、自动登录与修改密码的数据仓库。登录成功的用户在这里保存（Global.saveUserInfo），
 * 观察者只需判断结果。
 */
public class LoginRepository extends BaseRepository {

    /**
     * 短信验证码类型：登录
     */
    public static final String MSG_TYPE_LOGIN = "1";
    /**
     * 短信验证码类型：设置/找回密码
     */
    public static final String MSG_TYPE_PASSWORD = "2";

    private Context context;
    private LoginApi loginApi;
    private PasswordApi passwordApi;
    /**
     * Holds every Rx request so that release can dispose them all together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The latest code request, which is also kept in compositeDisposable, so the next send can
     * cancel it.
     */
    private Disposable sendMessageDisposable;
    private Call<ApiResponse<LoginResultBean>> loginCall;

    /**
     * Shared by all autoLogin calls, unlike the per-call LiveData of the other methods. When the
     * user is not logged in, it is returned unchanged and may hold an earlier result or nothing.
     */
    private MutableLiveData<ApiResponse<LoginResultBean>> autoLoginLiveData = new MutableLiveData<>();

    public LoginRepository(Context context) {
        this.context = context;
        loginApi = generateApi(LoginApi.class);
        passwordApi = generateApi(PasswordApi.class);
    }

    /**
     * 发送短信验证码。每次请求一个新的LiveData：登录页的几个页面共用一个ViewModel，
     * 新页面不会收到上一个页面的旧结果。
     */
    public LiveData<ApiResponse<Object>> sendMessageVerifyCode(String phone, String type) {
        MutableLiveData<ApiResponse<Object>> sendMessageLiveData = new MutableLiveData<>();
        // Cancels a code request that is still in flight, so its result cannot arrive after a
        // newer one. The old disposable stays in compositeDisposable, where disposing it again has
        // no effect.
        checkAndDispose(sendMessageDisposable);
        // Sends the device coding from Global.getAppInfoBean together with the phone and the
        // message type, MSG_TYPE_LOGIN or MSG_TYPE_PASSWORD.
        sendMessageDisposable = loginApi.getIdentifyCode(Global.getAppInfoBean().getDeviceCoding(), phone, type)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> sendMessageLiveData.setValue(response),
                        throwable -> sendMessageLiveData.setValue(getErrorResponse(throwable)));
        compositeDisposable.add(sendMessageDisposable);
        return sendMessageLiveData;
    }

    /**
     * 验证码登录
     */
    public LiveData<ApiResponse<LoginResultBean>> verifyLogin(String phone, String code) {
        return login(loginApi.verifyLogin(Global.getAppInfoBean().getDeviceCoding(), phone, code));
    }

    /**
     * 一键登录，token为闪验返回的token
     */
    public LiveData<ApiResponse<LoginResultBean>> quickLogin(String syToken) {
        return login(loginApi.quickLogin(syToken));
    }

    /**
     * 密码登录，密码用服务端下发的偏移量加密后提交
     */
    public LiveData<ApiResponse<LoginResultBean>> passwordLogin(String phone, String password, String whatIsThis) {
        return login(loginApi.passwordLogin(phone, encryptPassword(password, whatIsThis)));
    }

    /**
     * 设置/找回密码
     */
    public LiveData<ApiResponse<Object>> modifyPassword(String code, boolean isLogin, String phone, String password, String whatIsThis) {
        MutableLiveData<ApiResponse<Object>> modifyPasswordLiveData = new MutableLiveData<>();
        // Later calls do not cancel this request. Each call gets its own LiveData.
        Disposable disposable = passwordApi.modifyPassword(code, isLogin, phone, encryptPassword(password, whatIsThis))
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> modifyPasswordLiveData.setValue(response),
                        throwable -> modifyPasswordLiveData.setValue(getErrorResponse(throwable)));
        compositeDisposable.add(disposable);
        return modifyPasswordLiveData;
    }

    /**
     * 已登录时刷新用户信息；token失效时（04）由ApiResponseTransformer退出登录
     */
    public LiveData<ApiResponse<LoginResultBean>> autoLogin() {
        // Without a stored login there is nothing to refresh, so no request is made.
        if (!Global.isLogin()) {
            return autoLoginLiveData;
        }
        Disposable disposable = loginApi.autoLogin()
                .compose(ApiResponseTransformer.transform())
                .doOnNext(this::saveUser)
                .compose(RxScheduleMapper.io2main())
                .subscribe(response -> autoLoginLiveData.setValue(response),
                        throwable -> autoLoginLiveData.setValue(getErrorResponse(throwable)));
        compositeDisposable.add(disposable);
        return autoLoginLiveData;
    }

    private LiveData<ApiResponse<LoginResultBean>> login(Call<ApiResponse<LoginResultBean>> call) {
        // Only one login call is kept. A new attempt cancels the previous Call, whose onFailure
        // then sees isCanceled and posts nothing.
        if (loginCall != null) {
            loginCall.cancel();
        }
        loginCall = call;
        MutableLiveData<ApiResponse<LoginResultBean>> loginLiveData = new MutableLiveData<>();
        call.enqueue(new Callback<ApiResponse<LoginResultBean>>() {
            @Override
            public void onResponse(Call<ApiResponse<LoginResultBean>> call, Response<ApiResponse<LoginResultBean>> response) {
                ApiResponse<LoginResultBean> body = response.body();
                // Retrofit gives a null body for a non-2xx status. A null body, or a body without
                // a code, is reported as a network error instead of being passed on.
                if (body == null || body.getCode() == null) {
                    loginLiveData.postValue(getNetworkErrorResponse());
                    return;
                }
                saveUser(body);
                // postValue works from any thread, so delivery does not depend on which executor
                // runs the callback.
                loginLiveData.postValue(body);
            }

            @Override
            public void onFailure(Call<ApiResponse<LoginResultBean>> call, Throwable t) {
                // Cancelled calls are ignored, so the LiveData of a replaced login never receives
                // a result.
                if (!call.isCanceled()) {
                    loginLiveData.postValue(getErrorResponse(ExceptionHelper.handleException(t)));
                }
            }
        });
        return loginLiveData;
    }

    /**
     * 成功且已完成登录（有密码或非密码登录）时保存用户，Global.isLogin随之为true
     */
    private void saveUser(ApiResponse<LoginResultBean> response) {
        // All four checks must pass. A successful response whose data is flagged noPassword, or
        // that lacks user info, leaves Global unchanged.
        if (response.isSuccess() && response.getData() != null && !response.getData().isNoPassword()
                && response.getData().getUserInfo() != null) {
            Global.saveUserInfo(response.getData().getUserInfo());
        }
    }

    /**
     * 偏移量先用服务端公钥解出，再作为AES向量加密密码；任一步失败时为null
     */
    private String encryptPassword(String password, String whatIsThis) {
        // A null password or whatIsThis returns null, and the request then carries null as the
        // encrypted password.
        if (password == null || whatIsThis == null) {
            return null;
        }
        try {
            // whatIsThis is first decrypted with APP_SERVER_PUB_KEY. The resulting plain text
            // becomes the AES offset used with LOGIN_AES_KEY. Any exception from either step
            // returns null.
            String offset = RSAEncrypt.decryptByPubKey(whatIsThis, InterfaceSafeConstant.APP_SERVER_PUB_KEY);
            return AESEncrypt.encrypt(password, InterfaceSafeConstant.LOGIN_AES_KEY, offset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void release() {
        // Cancelling the login call makes its onFailure skip posting, and disposing the composite
        // stops every Rx request started here.
        if (loginCall != null) {
            loginCall.cancel();
        }
        compositeDisposable.dispose();
    }
}
