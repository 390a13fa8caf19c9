/*
 * Base for ViewPager adapters whose page objects are the page views themselves. Subclasses add a
 * view to the container in instantiateItem and return it. This class counts pages from the list,
 * treating a null list as empty, and removes pages.
 */
package com.zentevio.clib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器基类：页数为列表长度；子类在 instantiateItem 中把页面加入容器
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected List<T> dataList;

    public BasePagerAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds only when instantiateItem returned the page view itself.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Casts the page object to View, so instantiateItem has to return the page view.
        container.removeView((View) object);
    }
}
