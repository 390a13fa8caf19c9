/*
 * Turns a RecyclerView into a horizontally paging ad banner. The constructor installs a
 * PagerLayoutManager and an AdsBannerAdapter, passes page selection to an optional PageIndicator,
 * and routes item clicks to the listener stored by setAdapter. Call setTransformation before
 * setAdapter, because setAdapter is what hands the transformation and the ad list to the adapter
 * and sizes the indicator.
 */
package com.zentevio.qdmetro.module.news.ads;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.clib.view.pager.PagerLayoutManager;
import com.zentevio.qdmetro.adapter.AdsBannerAdapter;
import com.zentevio.qdmetro.bean.AdsBean;

import java.util.List;

public class AdsBannerHelper {

    private Context context;
    private Transformation transformation;
    /**
     * Built once in the constructor and reused for every list passed to setAdapter.
     */
    private AdsBannerAdapter adsBannerAdapter;
    private PageIndicator layoutIndicator;
    /**
     * The click lambda reads this field at click time, so a listener from a later setAdapter call
     * works without rewiring the adapter.
     */
    private OnBannerClickListener listener;

    public AdsBannerHelper(Context context, RecyclerView recyclerView, PageIndicator layoutIndicator) {
        this(context, recyclerView, layoutIndicator, 0);
    }

    /**
     * padding and paddingStep are dimension resource ids. The shorter constructors pass 0 for
     * whichever ones they omit.
     */
    public AdsBannerHelper(Context context, RecyclerView recyclerView, PageIndicator layoutIndicator, @DimenRes int padding) {
        this(context, recyclerView, layoutIndicator, padding, 0);
    }

    public AdsBannerHelper(Context context, RecyclerView recyclerView, PageIndicator layoutIndicator, @DimenRes int padding, @DimenRes int paddingStep) {
        this.context = context;
        this.layoutIndicator = layoutIndicator;

        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(context, true);
        pagerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(pagerLayoutManager);

        adsBannerAdapter = new AdsBannerAdapter(context, padding, paddingStep);
        recyclerView.setAdapter(adsBannerAdapter);

        // With a null indicator, page selections are ignored.
        pagerLayoutManager.addOnItemSelectionListener(adapterPosition -> {
            if (layoutIndicator != null) {
                layoutIndicator.onPageChanged(adapterPosition);
            }
        });

        adsBannerAdapter.setOnItemClickListener((adsBean, position) -> {
            // Clicks on a null ad, or clicks made before any listener is set, are dropped.
            if (adsBean != null && listener != null) {
                listener.onBannerClick(adsBean, position);
            }
        });
    }

    /**
     * The transformation is only stored here. It reaches the adapter on the next setAdapter call,
     * so calling this afterwards has no effect until the list is set again.
     */
    public void setTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    public void setAdapter(List<AdsBean> list, OnBannerClickListener listener) {
        this.listener = listener;
        if (adsBannerAdapter != null) {
            adsBannerAdapter.setTransformation(transformation);
            adsBannerAdapter.setDatas(list);
            if (layoutIndicator != null) {
                // A null list gives zero indicator pages, and a list of three ads gives three.
                layoutIndicator.setPageIndicator(list == null ? 0 : list.size());
            }
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(AdsBean adsBean, int position);
    }
}
