/*
 * Gives the UI URL lookups and the URL whitelist check by delegating to a CommonUrlRepository and
 * an InterfaceSafeRepository. Both repositories are released when the delegate is cleared.
 */
package com.zentevio.qdmetro.module.common.logic;

import androidx.lifecycle.LiveData;

import com.zentevio.qdmetro.bean.CheckUrlBean;
import com.zentevio.qdmetro.bean.LinkUrlBean;
import com.zentevio.qdmetro.common.BaseViewDelegate;
import com.zentevio.qdmetro.http.response.ApiResponse;
import com.zentevio.qdmetro.module.common.verify.InterfaceSafeRepository;

public class CommonUrlViewDelegate extends BaseViewDelegate {

    private CommonUrlRepository commonUrlRepository = new CommonUrlRepository();
    private InterfaceSafeRepository safeRepository = new InterfaceSafeRepository();

    public LiveData<ApiResponse<LinkUrlBean>> getTipUrl(String type) {
        return commonUrlRepository.getTipUrl(type);
    }

    public LiveData<ApiResponse<LinkUrlBean>> getFunctionUrl(String type) {
        return commonUrlRepository.getFunctionUrl(type);
    }

    /**
     * Uses the function-URL channel with type "1", so it shares a LiveData and a pending request
     * with getFunctionUrl. A call to either one supersedes the other's pending request.
     */
    public LiveData<ApiResponse<LinkUrlBean>> getThirdShoppingUrl() {
        return commonUrlRepository.getFunctionUrl("1");
    }

    public LiveData<ApiResponse<CheckUrlBean>> checkWhiteUrl(String url) {
        return safeRepository.checkWhiteUrl(url);
    }

    /**
     * Both repositories dispose their subscriptions here, so neither should be used after the
     * delegate is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        commonUrlRepository.release();
        safeRepository.release();
    }
}
