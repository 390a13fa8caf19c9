/*
 * Passes the context and both dimen ids unchanged to AdsBannerAdapter and overrides nothing, so
 * padding, loading and clicks behave exactly as they do there.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;

import androidx.annotation.DimenRes;

/**
 * 首页顶部的广告轮播，与 AdsBannerAdapter 相同
 */
public class AdsBannerHomeTopAdapter extends AdsBannerAdapter {

    public AdsBannerHomeTopAdapter(Context context, @DimenRes int padding, @DimenRes int paddingStep) {
        super(context, padding, paddingStep);
    }
}
