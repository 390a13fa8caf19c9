/*
 * Lazily created singleton that forwards banner and activity statistics calls to one
 * BannerStatisticsDelegate created with it.
 */
package com.zentevio.qdmetro.module.home.function;

import com.zentevio.qdmetro.module.home.logic.BannerStatisticsDelegate;

/**
 * banner 统计帮助类
 */
public class BannerStatisticsHelper {

    /**
     * Type codes defined next to bannerStaistics for its type argument.
     */
    public final static String TYPE_BANNER = "1";
    public final static String TYPE_ACTIVITY = "2";

    private BannerStatisticsDelegate bannerStatisticsDelegate;


    /**
     * The instance is built when Holder is first loaded, which JVM class initialisation does
     * exactly once even across threads.
     */
    public final static BannerStatisticsHelper Instance() {
        return Holder.bannerStatisticsHelper;
    }

    private static class Holder {
        public static final BannerStatisticsHelper bannerStatisticsHelper = new BannerStatisticsHelper();

    }

    private BannerStatisticsHelper() {
        bannerStatisticsDelegate = new BannerStatisticsDelegate();

    }

    public void bannerStaistics(String id, String type) {
        bannerStatisticsDelegate.bannerStatistics(id,type );
    }
}
