/*
 * Exposes the ticket mode repository to TicketModeActivity as a lifecycle-scoped view model and
 * passes each call straight through. It owns the repository: onCleared releases its requests and
 * drops the reference.
 */
package com.zentevio.qdmetro.module.settings.ticketmode;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.TicketModeBean;
import com.zentevio.qdmetro.bean.TicketModeStatusBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;

import java.util.List;

public class TicketModeViewDelegate extends BaseViewDelegate {

    private Context context;
    private TicketModeRepository ticketModeRepository;

    public TicketModeViewDelegate(){
        this.context = getApplication();
        // Built with the application context from getApplication(), so the repository holds no
        // activity reference.
        ticketModeRepository = new TicketModeRepository(getApplication());
    }

    public LiveData<ApiResponse<TicketModeBean>> changeTicketMode(String modeType, boolean isFirstInit) {
        return ticketModeRepository.changeTicketMode(modeType, isFirstInit);
    }

    public LiveData<ApiResponse<List<TicketModeStatusBean>>> getSupportTicketMode(){
        return ticketModeRepository.getSupportTicketMode();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ticketModeRepository.release();
        // No method may be called after this, since both pass-through calls would hit the null
        // reference.
        ticketModeRepository = null;
    }
}
