/*
 * Gives the UI layer a lifecycle-scoped entry point to the user profile, medal, metro and update
 * requests by forwarding each call to one UserExtraInfoRepository and returning its LiveData as
 * is. The repository lives as long as this object, and onCleared releases it.
 */
package com.zentevio.qdmetro.module.personal.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.MetroRelateInfoBean;
import com.zentevio.qdmetro.bean.UserExtraInfoBean;
import com.zentevio.qdmetro.bean.UserExtraMedalInfoBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.database.entity.UserBean;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class UserExtraInfoViewDelegate extends BaseViewDelegate{

    /**
     * One repository per delegate, so all observers of this delegate share its LiveData objects.
     */
    private UserExtraInfoRepository userExtraInfoRepository = new UserExtraInfoRepository(getApplication());

    /**
     * 获取用户扩展信息
     * @param phone
     * @return
     */
    public LiveData<ApiResponse<UserExtraInfoBean>> getUserExtraInfo(String phone){
        return userExtraInfoRepository.getUserExtraInfo(phone);
    }

    /**
     * 获取用户基础信息
     * @return
     */
    public LiveData<ApiResponse<UserBean>> getUserInfo(){
        return userExtraInfoRepository.getUserInfo();
    }

    /**
     * 更新用户信息
     * @param field
     * @param value
     * @return
     */
    public LiveData<ApiResponse<Object>> updateUserInfo(String field,String value){
        return userExtraInfoRepository.updateUserInfo(field,value);
    }

    /**
     * 获取用户勋章信息
     * @return
     */
    public LiveData<ApiResponse<UserExtraMedalInfoBean>> getUserExtraMedal(){
        return userExtraInfoRepository.getUserExtraMedal();
    }

    /**
     * 请求用户地铁信息
     * @return
     */
    public LiveData<ApiResponse<MetroRelateInfoBean>> getUserMetroRelateInfo(){
        return userExtraInfoRepository.getUserMetroRelateInfo();
    }

    @Override
    protected void onCleared(){
        super.onCleared();
        // Release comes before nulling so outstanding requests are cancelled; after this, any
        // request method here throws NullPointerException because the field is null.
        userExtraInfoRepository.release();
        userExtraInfoRepository = null;
    }
}
