/*
 * Gives the login and password screens one view model over two repositories, and hands back each
 * repository's LiveData for the screen to observe. Each public method passes its arguments on
 * unchanged to one repository. Both repositories are created in the constructor and released
 * together in onCleared. A password change takes two calls in order: getDecryptOffset first, then
 * modifyPassword with the whatIsThis value read from the DecryptOffsetBean that came back, as
 * ModifyPwdActivity does.
 */
package com.zentevio.qdmetro.module.login.login.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.DecryptOffsetBean;
import com.zentevio.qdmetro.bean.LoginResultBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.verify.InterfaceSafeRepository;

/**
 * 登录页面共用的ViewModel（按Activity共享），也供修改密码页面使用
 */
public class LoginViewDelegate extends BaseViewDelegate {

    private LoginRepository loginRepository;
    private InterfaceSafeRepository interfaceSafeRepository;

    public LoginViewDelegate() {
        loginRepository = new LoginRepository(getApplication());
        interfaceSafeRepository = new InterfaceSafeRepository();
    }

    public LiveData<ApiResponse<Object>> sendMessageVerifyCode(String phone) {
        // Same request as sendPasswordVerifyCode; the only difference is the message type constant
        // passed to the repository, login here and password there.
        return loginRepository.sendMessageVerifyCode(phone, LoginRepository.MSG_TYPE_LOGIN);
    }

    public LiveData<ApiResponse<Object>> sendPasswordVerifyCode(String phone) {
        return loginRepository.sendMessageVerifyCode(phone, LoginRepository.MSG_TYPE_PASSWORD);
    }

    public LiveData<ApiResponse<LoginResultBean>> verifyLogin(String phone, String code) {
        return loginRepository.verifyLogin(phone, code);
    }

    public LiveData<ApiResponse<LoginResultBean>> quickLogin(String syToken) {
        return loginRepository.quickLogin(syToken);
    }

    public LiveData<ApiResponse<LoginResultBean>> passwordLogin(String phone, String password, String whatIsThis) {
        return loginRepository.passwordLogin(phone, password, whatIsThis);
    }

    public LiveData<ApiResponse<DecryptOffsetBean>> getDecryptOffset(boolean needVerifyCode, boolean isLogin, String phone) {
        // The only method served by interfaceSafeRepository; every other method goes to
        // loginRepository.
        return interfaceSafeRepository.getDecryptOffset(needVerifyCode, isLogin, phone);
    }

    public LiveData<ApiResponse<Object>> modifyPassword(String code, boolean isLogin, String phone, String password, String whatIsThis) {
        return loginRepository.modifyPassword(code, isLogin, phone, password, whatIsThis);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases both repositories when the view model is cleared, pairing with their creation
        // in the constructor.
        loginRepository.release();
        interfaceSafeRepository.release();
    }
}
