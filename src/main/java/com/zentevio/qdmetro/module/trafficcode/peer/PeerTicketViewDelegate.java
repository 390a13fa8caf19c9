/*
 * ViewModel that forwards peer ticket list, state change and open calls to one
 * PeerTicketRepository and returns the repository's LiveData for the screen to observe. It
 * releases that repository when the ViewModel is cleared.
 */
package com.zentevio.qdmetro.module.trafficcode.peer;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.PeerTicketPageBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.trafficcode.code.logic.peer.PeerTicketRepository;

public class PeerTicketViewDelegate extends BaseViewDelegate {

    private PeerTicketRepository peerTicketRepository;

    public PeerTicketViewDelegate() {
        peerTicketRepository = new PeerTicketRepository();
    }

    /**
     * 获取同行票列表
     */
    public LiveData<ApiResponse<PeerTicketPageBean>> getPeerTicketList() {
        return peerTicketRepository.getPeerTicketList();
    }

    /**
     * 关闭同行票
     */
    public LiveData<ApiResponse<Object>> closePeerTicket(String id) {
        // Closing and activating both use the same repository call and differ only in the state
        // code string sent with the ID.
        return peerTicketRepository.changePeerTicketState(id, "2");
    }

    /**
     * 激活同行票
     */
    public LiveData<ApiResponse<Object>> activePeerTicket(String id) {
        return peerTicketRepository.changePeerTicketState(id, "1");
    }

    /**
     * 开通同行票
     */
    public LiveData<ApiResponse<Object>> openNewPeerTicket() {
        return peerTicketRepository.openNewPeerTicket();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releasing here ties the repository's lifetime to the owner of this ViewModel.
        peerTicketRepository.release();
    }
}
