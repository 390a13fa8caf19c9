/*
 * Issues three peer-ticket requests (listing tickets, changing a ticket's state and opening a new
 * ticket) and publishes each result through its own LiveData. Each call replaces the previous
 * subscription of the same kind. It then runs the request through the response transformer and the
 * io-to-main scheduling step, and posts either the response or an error response built by
 * getErrorResponse. Every subscription is also collected in one CompositeDisposable that release()
 * tears down.
 */
package com.zentevio.qdmetro.module.trafficcode.code.logic.peer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.PeerTicketPageBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.PeerTicketApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 出行码数据
 */
public class PeerTicketRepository extends BaseRepository {

    private static final String TAG = "PeerTicketRepository";

    private PeerTicketApi peerTicketApi;

    /**
     * Holds every subscription started here. Once release() disposes it, RxJava disposes anything
     * added later at once, so calls made after release deliver nothing.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Disposable ticketListDisposable;
    /**
     * Kept as a field and returned on every call, so observers registered on an earlier call also
     * receive the results of later calls.
     */
    private MutableLiveData<ApiResponse<PeerTicketPageBean>> ticketListLiveData = new MutableLiveData<>();

    private Disposable changeStateDisposable;
    private MutableLiveData<ApiResponse<Object>> changeStateLiveData = new MutableLiveData<>();

    private Disposable openTicketDisposable;
    private MutableLiveData<ApiResponse<Object>> openTicketLiveData = new MutableLiveData<>();

    public PeerTicketRepository() {
        peerTicketApi = generateApi(PeerTicketApi.class);
    }

    public LiveData<ApiResponse<PeerTicketPageBean>> getPeerTicketList() {

        // The earlier list subscription goes to checkAndDispose before the field is overwritten;
        // after this line the old handle is no longer reachable from here.
        checkAndDispose(ticketListDisposable);
        ticketListDisposable = peerTicketApi.fetchPeerTicketList()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(aVoid -> ticketListLiveData.setValue(aVoid), throwable -> {
                    ApiResponse<PeerTicketPageBean> errorResponse = getErrorResponse(throwable);
                    ticketListLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(ticketListDisposable);
        return ticketListLiveData;
    }

    public LiveData<ApiResponse<Object>> changePeerTicketState(String ticketId, String state) {

        checkAndDispose(changeStateDisposable);
        changeStateDisposable = peerTicketApi.changePeerTicketState(ticketId, state)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(aVoid -> changeStateLiveData.setValue(aVoid), throwable -> {
                    ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                    changeStateLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(changeStateDisposable);
        return changeStateLiveData;
    }

    public LiveData<ApiResponse<Object>> openNewPeerTicket() {

        checkAndDispose(openTicketDisposable);
        openTicketDisposable = peerTicketApi.openNewPeerTicket()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(aVoid -> openTicketLiveData.setValue(aVoid), throwable -> {
                    ApiResponse<Object> errorResponse = getErrorResponse(throwable);
                    openTicketLiveData.setValue(errorResponse);
                });
        compositeDisposable.add(openTicketDisposable);
        return openTicketLiveData;
    }

    @Override
    public void release() {
        compositeDisposable.dispose();
    }
}
