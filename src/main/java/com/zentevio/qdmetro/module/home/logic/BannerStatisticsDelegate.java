/*
 * Passes banner statistics reports to a repository it creates, and releases that repository when
 * cleared so a pending report is disposed.
 */
package com.zentevio.qdmetro.module.home.logic;

import com.zentevio.qdmetro.common.BaseViewDelegate;

public class BannerStatisticsDelegate extends BaseViewDelegate {
    private BannerStatisticsRespository bannerStatisticsRespository;

    public BannerStatisticsDelegate() {
        bannerStatisticsRespository = new BannerStatisticsRespository();
    }

    /**
     * businessId is passed on as the repository's bannerId argument.
     */
    public void bannerStatistics(String businessId, String businessType) {
        bannerStatisticsRespository.bannerStatistics(businessId, businessType);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        bannerStatisticsRespository.release();
    }
}
