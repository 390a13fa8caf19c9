/*
 * Fetches wallet order categories and pages of wallet orders through UserWalletApi and publishes
 * each outcome, success or failure, to a LiveData kept for that request kind. Each call starts a
 * new request but returns the same LiveData instance, so an observer attached once sees the
 * results of all later calls in the order they arrive. Pending requests are collected in one
 * CompositeDisposable, which release cancels.
 */
package com.zentevio.qdmetro.module.userwallet.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zentevio.qdmetro.bean.UserWalletOrderCategoryBean;
import com.zentevio.qdmetro.bean.UserWalletOrderListBean;
import com.zentevio.qdmetro.common.BaseRepository;
import com.zentevio.qdmetro.common.RxScheduleMapper;
import com.zentevio.qdmetro.http.api.UserWalletApi;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.http.response.ApiResponseTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class UserWalletOrderRepository extends BaseRepository {
    /**
     * One LiveData per request kind, created once and returned by every call of that kind.
     */
    private MutableLiveData<ApiResponse<List<UserWalletOrderCategoryBean>>> categoriesLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<UserWalletOrderListBean>> walletOrdersLiveData = new MutableLiveData<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private UserWalletApi userWalletApi;

    public UserWalletOrderRepository() {
        this.userWalletApi = generateApi(UserWalletApi.class);
    }

    public LiveData<ApiResponse<List<UserWalletOrderCategoryBean>>> getWalletOrderCategories() {
        // A failure is turned into an ApiResponse by getErrorResponse and posted to the same
        // LiveData, so observers see it as a non-success response rather than an exception.
        Disposable disposable = userWalletApi.getWalletOrderCategories()
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<List<UserWalletOrderCategoryBean>>>() {
                    @Override
                    public void accept(ApiResponse<List<UserWalletOrderCategoryBean>> listApiResponse) throws Exception {
                        categoriesLiveData.setValue(listApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        categoriesLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(disposable);
        return categoriesLiveData;
    }

    public LiveData<ApiResponse<UserWalletOrderListBean>> getWalletOrders(String category, int page) {
        // The page size is fixed at 10, and the activity's last-page check compares against this
        // same number.
        Disposable disposable = userWalletApi.getUserWalletOrders(category, page, 10)
                .compose(ApiResponseTransformer.transform())
                .compose(RxScheduleMapper.io2main())
                .subscribe(new Consumer<ApiResponse<UserWalletOrderListBean>>() {
                    @Override
                    public void accept(ApiResponse<UserWalletOrderListBean> listApiResponse) throws Exception {
                        walletOrdersLiveData.setValue(listApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ApiResponse response = getErrorResponse(throwable);
                        walletOrdersLiveData.setValue(response);
                    }
                });
        compositeDisposable.add(disposable);
        return walletOrdersLiveData;
    }

    @Override
    public void release() {
        // Disposing cancels every pending request, so no result is posted after the owner is
        // cleared. The null check makes a second release do nothing.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
