/*
 * A ViewModel facade over SkinRepository: each method forwards to the repository with fixed or
 * caller-given arguments and returns the repository's LiveData, and onCleared releases the
 * repository's subscriptions.
 */
package com.zentevio.qdmetro.module.skin;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.SkinInfoBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

/**
 * 功能：皮肤管理
 */

public class SkinViewDelegate extends BaseViewDelegate {

    private SkinRepository skinRepository;

    public SkinViewDelegate() {
        skinRepository = new SkinRepository(getApplication());
    }

    /**
     * 获取皮肤列表
     */
    public LiveData<ApiResponse<List<SkinInfoBean>>> getSkinList() {
        // Both list methods go through getSkinList and so share one repository LiveData; an
        // observer of either list also receives the results of the other request.
        return skinRepository.getSkinList("1");
    }

    /**
     * 获取已过期皮肤列表
     */
    public LiveData<ApiResponse<List<SkinInfoBean>>> getExpireSkinList() {
        return skinRepository.getSkinList("2");
    }

    /**
     * 查询当前用户正在使用的皮肤
     */
    public LiveData<ApiResponse<SkinInfoBean>> getCurrentSkin() {
        return skinRepository.getCurrentSkin();
    }

    /**
     * 切换皮肤
     * @param skinId  要切换到的皮肤id
     */
    public  LiveData<ApiResponse<Object>> switchSkin(String skinId) {
        return skinRepository.switchSkin(skinId);
    }

    /**
     * 查询皮肤详情
     * @param skinId  皮肤id
     */
    public LiveData<ApiResponse<SkinInfoBean>> getSkinDetail(String skinId) {
        return skinRepository.getSkinDetail(skinId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releasing here ties the lifetime of all pending skin requests to this ViewModel being
        // cleared.
        skinRepository.release();
        skinRepository = null;
    }
}
