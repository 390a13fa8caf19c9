/*
 * Turns a RecyclerView into a horizontal paging banner of ready-made Views, using a
 * PagerLayoutManager and a WHAdsBannerAdapter. Each page selection updates an optional
 * PageIndicator and, when a change listener is set, reports positions that differ from the last
 * one seen. setAdapter replaces the views and resizes the indicator to match.
 */
package com.zentevio.qdmetro.module.news.ads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.view.pager.PageIndicator;
import com.zentevio.clib.view.pager.PagerLayoutManager;
import com.zentevio.qdmetro.adapter.WHAdsBannerAdapter;

import java.util.List;

public class WHAdsBannerHelper {
    private Context context;
    private WHAdsBannerAdapter adsBannerAdapter;
    private PageIndicator layoutIndicator;
    private OnItemChangeListener onItemChangeListener;

    /**
     * -1 means no page has been seen yet, so the first selection always counts as a change.
     */
    private int oldAdapterPosition = -1;

    public WHAdsBannerHelper(Context context, RecyclerView recyclerView, PageIndicator layoutIndicator) {
        this.context = context;
        this.layoutIndicator = layoutIndicator;

        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(context, true);
        pagerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(pagerLayoutManager);

        adsBannerAdapter = new WHAdsBannerAdapter(context);
        recyclerView.setAdapter(adsBannerAdapter);

        // Change notifications and position tracking happen only when both an indicator and a
        // change listener are present; without an indicator, nothing here runs.
        pagerLayoutManager.addOnItemSelectionListener(adapterPosition -> {
            if (layoutIndicator != null) {
                if (onItemChangeListener != null) {
                    // A repeated selection of the same position, such as 2 followed by 2, fires
                    // onChange only once.
                    if (oldAdapterPosition != adapterPosition) {
                        onItemChangeListener.onChange(adapterPosition);
                    }
                    oldAdapterPosition = adapterPosition;
                }
                layoutIndicator.onPageChanged(adapterPosition);
            }
        });
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    public void setAdapter(List<View> list) {
        if (adsBannerAdapter != null) {
            adsBannerAdapter.setDatas(list);
            if (layoutIndicator != null) {
                // A null list gives zero indicator pages; otherwise there is one page per view.
                layoutIndicator.setPageIndicator(list == null ? 0 : list.size());
            }
        }
    }

    public interface OnItemChangeListener {
        void onChange(int position);
    }
}
