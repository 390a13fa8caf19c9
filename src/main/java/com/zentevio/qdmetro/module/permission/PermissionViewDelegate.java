/*
 * Gives the UI the four authorization operations by forwarding each call unchanged to its own
 * PermissionRepository, and returns that repository's LiveData instances directly.
 */
package com.zentevio.qdmetro.module.permission;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.PermissionManageBean;
import com.zentevio.qdmetro.bean.ThirdPermissionInfoBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class PermissionViewDelegate extends BaseViewDelegate {
    private PermissionRepository repository;
    public PermissionViewDelegate() {
        repository = new PermissionRepository();
    }

    public LiveData<ApiResponse<Object>> thirdPermission(String scopeCode, String userId,String authorizationCode,String unionid){
        return repository.thirdPermission(scopeCode,userId,authorizationCode,unionid);
    }
    public LiveData<ApiResponse<ThirdPermissionInfoBean>> thirdPermissionInfo(String userId, String scopeCode){
        return repository.thirdPermissionInfo(userId,scopeCode);
    }
    public LiveData<ApiResponse<PermissionManageBean>> getPermissionList(){
        return repository.getPermissionList();
    }
    public LiveData<ApiResponse<Object>> cancelPermission(String dataId,String userId){
        return repository.cancelPermission(dataId,userId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the repository after the base cleanup. Its composite is then disposed, so any
        // later call through this delegate has its request disposed as soon as it is added.
        repository.release();
    }
}
