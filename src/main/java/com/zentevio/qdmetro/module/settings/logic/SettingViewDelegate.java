/*
 * View-model wrapper that builds a SettingRepository with the application context. It forwards the
 * cancellation-status query and the cancellation request to that repository and releases it when
 * cleared.
 */
package com.zentevio.qdmetro.module.settings.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.DestroyAccountBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

public class SettingViewDelegate extends BaseViewDelegate {
    private Context context;

    private SettingRepository settingRepository;

    public SettingViewDelegate() {
        this.context = getApplication();
        // The application context is passed instead of an activity, so the repository does not
        // hold on to a screen.
        settingRepository = new SettingRepository(getApplication());
    }

    public LiveData<ApiResponse<DestroyAccountBean>> queryDestroyAccountStatus() {
        return settingRepository.queryDestroyAccountStatus();
    }

    public LiveData<ApiResponse<Object>> destroyAccount() {
        return settingRepository.destroyAccount();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        settingRepository.release();
        // Clearing ends the view model's life, so the released repository is dropped rather than
        // reused.
        settingRepository = null;
    }
}
