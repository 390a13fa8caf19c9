/*
 * Issues wallet recharge, cash-out and bank-card requests and delivers each result, success or
 * failure, into a LiveData owned by that operation. Every public method first hands its previous
 * Disposable to checkAndDispose, then subscribes anew and adds the subscription to one
 * CompositeDisposable. It returns the same LiveData instance on every call, so an observer
 * attached once also sees later results. The two page-info calls zip a second request with the
 * bank-card list, and that list has its default card moved to the front before any subscriber sees
 * it. release disposes the composite, after which new requests are cancelled as soon as they are
 * added.
 */
package com.zentevio.qdmetro.module.userwallet.trade;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.WalletBankCardBean;
import com.zentevio.qdmetro.bean.WalletBankCardCountBean;
import com.zentevio.qdmetro.bean.WalletBankCardListBean;
import com.zentevio.qdmetro.bean.WalletCashPageBean;
import com.zentevio.qdmetro.bean.WalletRechargePageBean;
import com.zentevio.qdmetro.bean.WalletTradeResponseBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.UserWalletApi;
import com.zentevio.qdmetro.http.api.UserWalletRechargeApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WalletTradeRepository extends BaseRepository {

    /**
     * Each operation owns one LiveData reused across calls and one Disposable for its latest
     * request.
     */
    private MutableLiveData<ApiResponse<WalletRechargePageBean>> rechargeInfoLiveData = new MutableLiveData<>();
    private Disposable rechargeInfoDisposable;

    private MutableLiveData<ApiResponse<WalletTradeResponseBean>> rechargeLiveData = new MutableLiveData<>();
    private Disposable rechargeDisposable;

    private MutableLiveData<ApiResponse<WalletCashPageBean>> cashInfoLiveData = new MutableLiveData<>();
    private Disposable cashInfoDisposable;

    private MutableLiveData<ApiResponse<WalletTradeResponseBean>> cashLiveData = new MutableLiveData<>();
    private Disposable cashDisposable;

    private MutableLiveData<ApiResponse<WalletBankCardBean>> bankCardLiveData = new MutableLiveData<>();
    private Disposable bankCardDisposable;

    private MutableLiveData<ApiResponse<WalletBankCardCountBean>> bankCardCountLiveData = new MutableLiveData<>();
    private Disposable bankCardCountDisposable;

    /**
     * Holds every subscription made here, including ones already replaced, until release disposes
     * them all.
     */
    private CompositeDisposable compositeDisposable;
    private UserWalletApi userWalletApi;
    private UserWalletRechargeApi userWalletRechargeApi;

    public WalletTradeRepository(Context context){
        compositeDisposable = new CompositeDisposable();
        // Both API interfaces are built once through the base class's generateApi and reused for
        // every request.
        userWalletApi = generateApi(UserWalletApi.class);
        userWalletRechargeApi = generateApi(UserWalletRechargeApi.class);
    }

    public LiveData<ApiResponse<WalletTradeResponseBean>> walletRecharge(String tradeOrderNo, int tradeAmt,
                                                                                String tradeType, String payType){
        // The previous recharge subscription goes to checkAndDispose before the new request
        // replaces it in rechargeDisposable.
        checkAndDispose(rechargeDisposable);
        rechargeDisposable = userWalletRechargeApi.walletRecharge(tradeOrderNo, tradeAmt, tradeType, payType)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(event -> {
                            // LiveData.setValue must run on the main thread, so these callbacks
                            // rely on RxScheduleMapper.io2main to deliver there.
                            rechargeLiveData.setValue(event);
                        },
                        throwable -> {
                            // Failures are turned into an ApiResponse by getErrorResponse and
                            // posted to the same LiveData, so observers inspect the response
                            // instead of handling a separate error path.
                            ApiResponse<WalletTradeResponseBean> errorResponse = getErrorResponse(throwable);
                            rechargeLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(rechargeDisposable);
        return rechargeLiveData;
    }

    public LiveData<ApiResponse<WalletRechargePageBean>> getRechargePageInfo(){
        checkAndDispose(rechargeInfoDisposable);
        // zip waits for one item from each request and combines them; if either source errors, the
        // whole stream errors and the throwable handler below runs instead.
        rechargeInfoDisposable = Observable.zip(userWalletApi.fetchWalletRechargeAmountList(), fetchBindBankCardInfoObservable(),
                (rechargeAmountList, bankCardData) -> {
                    // The page is built only when both responses succeed and carry data; otherwise
                    // the pair collapses into the base class's network-error response, cast to
                    // this page's type.
                    if (rechargeAmountList.isSuccess() && bankCardData.isSuccess()
                            && rechargeAmountList.getData()!=null && bankCardData.getData()!=null){
                        WalletRechargePageBean data = new WalletRechargePageBean();
                        data.setRechargeAmountData(rechargeAmountList.getData());
                        data.setBankCardData(bankCardData.getData());
                        return getSuccessResponse(data);
                    }
                    return (ApiResponse<WalletRechargePageBean>) getNetworkErrorResponse();
                }).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(event -> {
                            rechargeInfoLiveData.setValue(event);
                        },
                        throwable -> {
                            ApiResponse<WalletRechargePageBean> errorResponse = getErrorResponse(throwable);
                            rechargeInfoLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(rechargeInfoDisposable);
        return rechargeInfoLiveData;
    }

    public LiveData<ApiResponse<WalletTradeResponseBean>> walletCashMoney(String tradeOrderNo, int cashMoney,
                                                                                 String accountId, String trustPayNo){
        checkAndDispose(cashDisposable);
        cashDisposable = userWalletApi.walletCashMoney(tradeOrderNo, cashMoney, accountId, trustPayNo)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(event -> {
                            cashLiveData.setValue(event);
                        },
                        throwable -> {
                            ApiResponse<WalletTradeResponseBean> errorResponse = getErrorResponse(throwable);
                            cashLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(cashDisposable);
        return cashLiveData;
    }

    public LiveData<ApiResponse<WalletCashPageBean>> getCashPageInfo(){
        checkAndDispose(cashInfoDisposable);
        // Same pattern as the recharge page, but wallet info is paired with the bank-card list
        // instead of the amount list.
        cashInfoDisposable = Observable.zip(userWalletApi.fetchUserWalletInfo(), fetchBindBankCardInfoObservable(),
                (walletInfo, bankCardData) -> {
                    if (walletInfo.isSuccess() && bankCardData.isSuccess()
                            && walletInfo.getData()!=null && bankCardData.getData()!=null){
                        WalletCashPageBean data = new WalletCashPageBean();
                        data.setUserWalletData(walletInfo.getData());
                        data.setBankCardData(bankCardData.getData());
                        return getSuccessResponse(data);
                    }
                    return (ApiResponse<WalletCashPageBean>) getNetworkErrorResponse();
                }).compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(event -> {
                            cashInfoLiveData.setValue(event);
                        },
                        throwable -> {
                            ApiResponse<WalletCashPageBean> errorResponse = getErrorResponse(throwable);
                            cashInfoLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(cashInfoDisposable);
        return cashInfoLiveData;
    }

    public LiveData<ApiResponse<WalletBankCardBean>> fetchBindBankCardInfo(){
        checkAndDispose(bankCardDisposable);
        // Uses the shared bank-card source, so the list observed here already has the default card
        // first.
        bankCardDisposable = fetchBindBankCardInfoObservable()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(event -> {
                            bankCardLiveData.setValue(event);
                        },
                        throwable -> {
                            ApiResponse<WalletBankCardBean> errorResponse = getErrorResponse(throwable);
                            bankCardLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(bankCardDisposable);
        return bankCardLiveData;
    }

    public LiveData<ApiResponse<WalletBankCardCountBean>> fetchBindBankCardCount(){
        checkAndDispose(bankCardCountDisposable);
        // A single request with no combining step; its result or error lands in
        // bankCardCountLiveData.
        bankCardCountDisposable = userWalletApi.fetchWalletBindBankCount()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(event -> {
                            bankCardCountLiveData.setValue(event);
                        },
                        throwable -> {
                            ApiResponse<WalletBankCardCountBean> errorResponse = getErrorResponse(throwable);
                            bankCardCountLiveData.setValue(errorResponse);
                        });
        compositeDisposable.add(bankCardCountDisposable);
        return bankCardCountLiveData;
    }

    private Observable<ApiResponse<WalletBankCardBean>> fetchBindBankCardInfoObservable(){
        // doOnNext edits the response bean in place before downstream operators see it, so all
        // three callers get the same ordering.
        return userWalletApi.fetchWalletBindBankList()
                .doOnNext(event -> {
                    // Nothing is reordered for a failed response, missing data or a list with one
                    // card or none.
                    if (!event.isSuccess() || event.getData()==null || event.getData().getBankList()==null || event.getData().getBankList().size()<=1) return;
                    WalletBankCardBean bankCardBean = event.getData();
                    WalletBankCardListBean defaultBankCard = null;
                    // The first card whose isDefault is "1" is moved to the front, so [A,
                    // B(default), C] becomes [B, A, C].
                    for (WalletBankCardListBean item:bankCardBean.getBankList()){
                        if (item.getIsDefault()!=null && item.getIsDefault().equals("1")){
                            // The removal inside the for-each loop is followed at once by break,
                            // so the iterator never advances after the list has changed.
                            bankCardBean.getBankList().remove(item);
                            defaultBankCard = item;
                            break;
                        }
                    }
                    if (defaultBankCard != null){
                        bankCardBean.getBankList().add(0, defaultBankCard);
                    }
                });
    }


    @Override
    public void release() {
        // A disposed CompositeDisposable disposes anything added to it later, so every
        // subscription made after release is cancelled as soon as it is added.
        compositeDisposable.dispose();
    }

}
