/*
 * Base adapter for a NoticeTextScroller: subclasses supply the item count, the text at each
 * position and the views, and notifyItem pushes one item's text, passing startAuto through.
 */
package com.zentevio.qdmetro.widget;

import android.widget.ViewSwitcher;

import com.zentevio.qdmetro.widget.marquee.NoticeTextScroller;

public abstract class TextScrollerFactory implements ViewSwitcher.ViewFactory {

    public abstract int getCount();

    public abstract String getCurrentText(int position);
    public void notifyItem(NoticeTextScroller textScroller, int position,boolean startAuto) {
        textScroller.setText(getCurrentText(position),startAuto);
    }
}
