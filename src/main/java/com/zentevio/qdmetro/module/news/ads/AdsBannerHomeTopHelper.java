/*
 * Does the same wiring as the general banner helper, but with the home-top adapter. It installs a
 * horizontal PagerLayoutManager and an AdsBannerHomeTopAdapter, mirrors the selected page into an
 * optional PageIndicator, and sends ad clicks to the listener that setAdapter stores. The
 * transformation set beforehand is copied into the adapter each time setAdapter delivers a new
 * list.
 */
package com.zentevio.qdmetro.module.news.ads;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.clib.view.pager.PagerLayoutManager;
import com.zentevio.qdmetro.adapter.AdsBannerHomeTopAdapter;
import com.zentevio.qdmetro.bean.AdsBean;

import java.util.List;

public class AdsBannerHomeTopHelper {

    private Context context;
    private Transformation transformation;
    /**
     * Created once in the constructor; every setAdapter call feeds new data into this same
     * instance.
     */
    private AdsBannerHomeTopAdapter adsBannerHomeTopAdapter;
    private PageIndicator layoutIndicator;
    /**
     * Looked up inside the click lambda when a click happens, so replacing it through setAdapter
     * takes effect at once.
     */
    private OnBannerClickListener listener;

    public AdsBannerHomeTopHelper(Context context, RecyclerView recyclerView, PageIndicator layoutIndicator) {
        this(context, recyclerView, layoutIndicator, 0);
    }

    /**
     * The padding values are dimension resource ids, and 0 stands for the ones the shorter
     * overloads leave out.
     */
    public AdsBannerHomeTopHelper(Context context, RecyclerView recyclerView, PageIndicator layoutIndicator, @DimenRes int padding) {
        this(context, recyclerView, layoutIndicator, padding, 0);
    }

    public AdsBannerHomeTopHelper(Context context, RecyclerView recyclerView, PageIndicator layoutIndicator, @DimenRes int padding, @DimenRes int paddingStep) {
        this.context = context;
        this.layoutIndicator = layoutIndicator;

        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(context, true);
        pagerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(pagerLayoutManager);

        adsBannerHomeTopAdapter = new AdsBannerHomeTopAdapter(context, padding, paddingStep);
        recyclerView.setAdapter(adsBannerHomeTopAdapter);

        // The indicator is optional; when it is null, page changes are not shown anywhere.
        pagerLayoutManager.addOnItemSelectionListener(adapterPosition -> {
            if (layoutIndicator != null) {
                layoutIndicator.onPageChanged(adapterPosition);
            }
        });

        adsBannerHomeTopAdapter.setOnItemClickListener((adsBean, position) -> {
            // A click is ignored if the ad is null or no listener has been supplied yet.
            if (adsBean != null && listener != null) {
                listener.onBannerClick(adsBean, position);
            }
        });
    }

    /**
     * The value is applied only when setAdapter next runs, so set it before supplying the list.
     */
    public void setTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    public void setAdapter(List<AdsBean> list, OnBannerClickListener listener) {
        this.listener = listener;
        if (adsBannerHomeTopAdapter != null) {
            adsBannerHomeTopAdapter.setTransformation(transformation);
            adsBannerHomeTopAdapter.setDatas(list);
            if (layoutIndicator != null) {
                // The indicator gets one page per ad; for example, five ads give five pages, and a
                // null list gives zero.
                layoutIndicator.setPageIndicator(list == null ? 0 : list.size());
            }
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(AdsBean adsBean, int position);
    }
}
