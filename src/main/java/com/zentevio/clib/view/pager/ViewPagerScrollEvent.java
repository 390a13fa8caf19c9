/*
 * An immutable event holding a single scroll-permission flag, set once at construction.
 */
package com.zentevio.clib.view.pager;

/**
 * 轮播被按住（false）或松开（true）时经 EventBus 发出，外层 ViewPager 据此禁止或恢复滑动
 */
public class ViewPagerScrollEvent {
    private final boolean canScroll;

    public ViewPagerScrollEvent(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }
}
