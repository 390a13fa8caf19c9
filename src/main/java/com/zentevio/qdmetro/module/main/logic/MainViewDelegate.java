/*
 * Exposes the main screen's remote data as LiveData by forwarding to three repositories that the
 * constructor creates. Each getter calls one repository and returns its LiveData unchanged, so
 * callers observe results rather than receiving them directly. The three new-user dialog getters
 * differ only in the type code they pass. onCleared releases every repository and then nulls its
 * field, so calling any getter after clearing would dereference null.
 */
package com.zentevio.qdmetro.module.main.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.AppDialogInfo;
import com.zentevio.qdmetro.bean.AppPopularizeDialogInfo;
import com.zentevio.qdmetro.bean.CnySignStateBean;
import com.zentevio.qdmetro.bean.LoginResultBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.login.login.logic.LoginRepository;
import com.zentevio.qdmetro.module.notice.logic.MessageStateRepository;
import com.zentevio.qdmetro.module.userwallet.main.AppPopularizeRepository;

public class MainViewDelegate extends BaseViewDelegate {

    /**
     * Type codes passed to getNewUserActivityDialog; each of the three new-user getters below uses
     * exactly one of them.
     */
    public static final String NEW_USER_ACTIVITY_TYPE_ONE = "01";

    public static final String NEW_USER_ACTIVITY_TYPE_TWE = "02";

    public static final String NEW_USER_ACTIVITY_TYPE_THREE = "03";

    private AppPopularizeRepository appPopularizeRepository;

    private LoginRepository loginRepository;

    private MessageStateRepository messageStateRepository;

    /**
     * Repositories are built eagerly, so every getter can use them without null checks until
     * onCleared runs.
     */
    public MainViewDelegate() {
        appPopularizeRepository = new AppPopularizeRepository(getApplication());
        loginRepository = new LoginRepository(getApplication());
        messageStateRepository = new MessageStateRepository();
    }

    public LiveData<ApiResponse<AppPopularizeDialogInfo>> getNewUserActivityContentDialog() {
        return appPopularizeRepository.getNewUserActivityDialog(NEW_USER_ACTIVITY_TYPE_ONE);
    }

    public LiveData<ApiResponse<AppPopularizeDialogInfo>> getNewUserSendCouponHintDialog() {
        return appPopularizeRepository.getNewUserActivityDialog(NEW_USER_ACTIVITY_TYPE_TWE);
    }

    public LiveData<ApiResponse<AppPopularizeDialogInfo>> getNewUserHintUseCouponDialog() {
        return appPopularizeRepository.getNewUserActivityDialog(NEW_USER_ACTIVITY_TYPE_THREE);
    }

    public LiveData<ApiResponse<AppDialogInfo>> getAppHomePopularizeDialogInfo() {
        return appPopularizeRepository.getAppPopularizeDialogInfo("1");
    }

    public LiveData<ApiResponse<LoginResultBean>> autoLogin() {
        return loginRepository.autoLogin();
    }

    public LiveData<Boolean> checkMsgReadState() {
        return messageStateRepository.checkMsgReadState();
    }

    public LiveData<ApiResponse<CnySignStateBean>> getCnySignState() {
        return appPopularizeRepository.getCnySignState();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Release is called before nulling each field because it needs the live reference; the
        // same order repeats for all three repositories.
        appPopularizeRepository.release();
        appPopularizeRepository = null;

        loginRepository.release();
        loginRepository = null;

        messageStateRepository.release();
        messageStateRepository = null;
    }
}
