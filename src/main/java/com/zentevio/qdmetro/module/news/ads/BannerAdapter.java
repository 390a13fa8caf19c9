/*
 * PagerAdapter over a fixed list of views. It reports a huge page count and maps each page to a
 * view by position modulo the list size, so a ViewPager can swipe as if the banner loops without
 * end.
 */
package com.zentevio.qdmetro.module.news.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<View> mList;

    public BannerAdapter(List<View> mList) {
        this.mList = mList;
    }

    /**
     * An empty list reports zero pages, so the modulo in the methods below never runs with a list
     * size of zero.
     */
    @Override
    public int getCount() {
        /*返回极大值，实现近似无限循环滑动*/
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //对ViewPager页号求模取出View列表中要显示的项
        if (container != null) {
            // Several positions share one view; with three views, positions 1 and 4 both map to
            // index 1. Removing the view first keeps addView from receiving a view that is already
            // a child of the container.
            container.removeView(mList.get(position % mList.size()));
        }
        container.addView(mList.get(position % mList.size()));
        return mList.get(position % mList.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view mapped to this position, by the same modulo as instantiateItem.
        container.removeView(mList.get(position % mList.size()));
    }
}
