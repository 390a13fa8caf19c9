/*
 * View-model delegate for the code home screen. It exposes repository queries as LiveData: urgent
 * notices, ads, connectable cities, health, nucleic-acid and travel states, and city-code
 * real-name status. It also acts as an event bus between parts of the screen, with three
 * MutableLiveData channels for the ticket-type mode, a mode-change request and the code page
 * state. Setters push values and observers receive them through the matching getters, and every
 * repository is released in onCleared.
 */
package com.zentevio.qdmetro.module.trafficcode.code.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.AdsBean;
import com.zentevio.qdmetro.bean.CgRealNameInfo;
import com.zentevio.qdmetro.bean.ConnectCityBean;
import com.zentevio.qdmetro.bean.ConnectResponse;
import com.zentevio.qdmetro.bean.HealthCodeStateBean;
import com.zentevio.qdmetro.bean.HsStateBean;
import com.zentevio.qdmetro.bean.UrgentNoticeBean;
import com.zentevio.qdmetro.bean.XcStateBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.cgyx.CgRepository;
import com.zentevio.qdmetro.module.common.logic.HealthCodeRepository;
import com.zentevio.qdmetro.module.common.logic.NoticeRepository;
import com.zentevio.qdmetro.module.connect.ConnectRepository;
import com.zentevio.qdmetro.module.news.ads.AdsRepository;

import java.util.List;

public class CodeHomeViewDelegate extends BaseViewDelegate {

    // 票类型模式状态通知
    private MutableLiveData<String> notifyAgmModeLiveData = new MutableLiveData<>();
    // 票类型模式切换请求通知
    private MutableLiveData<Object> notifyChangeAgmModeLiveData = new MutableLiveData<>();
    // 码页面状态通知
    private MutableLiveData<String> notifyCodeStateLiveData = new MutableLiveData<>();

    /**
     * Repositories are created together with the delegate and live until onCleared releases them.
     */
    private NoticeRepository noticeRepository = new NoticeRepository(getApplication());
    private AdsRepository adsRepository = new AdsRepository(getApplication());
    private ConnectRepository connectRepository = new ConnectRepository(getApplication());
    private CgRepository cgRepository = new CgRepository();
    // 健康码资源库
    private HealthCodeRepository healthCodeRepository = new HealthCodeRepository();

    /**
     * 获取加急通知数据
     */
    public LiveData<ApiResponse<UrgentNoticeBean>> getUrgentNoticeList(int pageNo) {
        return noticeRepository.getUrgentNoticeList(pageNo);
    }

    /**
     * 获取广告数据
     */
    public LiveData<ApiResponse<List<AdsBean>>> getAdsList(String position) {
        return adsRepository.getAdsList(position);
    }

    // 获取城市列表
    public LiveData<ConnectResponse<ConnectCityBean>> getCityList() {
        return connectRepository.getCityList();
    }

    // 获取健康码状态
    public LiveData<ApiResponse<HealthCodeStateBean>> getHealthCodeState() {
        return healthCodeRepository.getHealthCodeState();
    }

    // 获取核酸码信息
    public LiveData<ApiResponse<HsStateBean>> getHsStateInfo() {
        return healthCodeRepository.getHsStateInfo();
    }

    // 获取行程卡信息
    public LiveData<ApiResponse<XcStateBean>> getXcStateInfo() {
        return healthCodeRepository.getXcStateInfo();
    }

    // 票类型模式状态观察者
    public LiveData<String> getNotifyAgmModeStatusObserver() {
        return notifyAgmModeLiveData;
    }

    public void notifyAgmModeStatus(String ticketType) {
        // setValue must run on the main thread, and a value set before anyone observes is still
        // delivered to the first observer.
        notifyAgmModeLiveData.setValue(ticketType);
    }

    // 票类型模式切换观察者
    public LiveData<Object> getNotifyAgmModeChangeObserver() {
        return notifyChangeAgmModeLiveData;
    }

    public void notifyAgmModeChange() {
        // A fresh Object is posted each time because the payload is only a signal, so every call
        // reaches the active observers.
        notifyChangeAgmModeLiveData.setValue(new Object());
    }

    // 获取码页面状态变化观察者
    public MutableLiveData<String> getNotifyCodeStateLiveData() {
        return notifyCodeStateLiveData;
    }

    // 通知码页面状态变化
    public void notifyCodeStateLiveData(String page) {
        notifyCodeStateLiveData.setValue(page);
    }

    /**
     * 获取城市码实名认证状态
     */
    public LiveData<ApiResponse<CgRealNameInfo>> getCgRealNameState() {
        return cgRepository.getCgRealNameState();
    }

    @Override
    protected void onCleared() {
        // Each repository created above is released here, so any repository added later needs its
        // own release call.
        super.onCleared();

        noticeRepository.release();
        adsRepository.release();
        connectRepository.release();
        cgRepository.release();
        healthCodeRepository.release();
    }
}
