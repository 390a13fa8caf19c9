/*
 * Cycles a TextSwitcher through notices supplied by a TextScrollerFactory and moves on each time a
 * local SCROLL_ACTION broadcast arrives, the broadcast that NoticeMarqueeView sends when its text
 * has finished showing. setDataFactory installs the factory as the view factory and builds the
 * receiver. The receiver is registered there and on attach and unregistered on detach, and a flag
 * stops it from being registered twice. The currentItem counter advances only in setText, and the
 * receiver wraps it by the factory's count before passing it to notifyItem.
 */
package com.zentevio.qdmetro.widget.marquee;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widget.TextScrollerFactory;

public class NoticeTextScroller extends TextSwitcher {
    private Context context;
    /**
     * NoticeMarqueeView sends this action, so both sides must use the same string.
     */
    public final static String SCROLL_ACTION = "notice_scroll_action";
    /**
     * Number of texts set since the last restart, so it points one past the item shown.
     */
    private int currentItem = 0;
    private TextScrollerFactory mDataFactory;
    private BroadcastReceiver mScrollReceiver;
    private boolean mReceiverRegistered = false;

    public NoticeTextScroller(@NonNull Context context) {
        this(context, null);
    }

    public NoticeTextScroller(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setDataFactory(final TextScrollerFactory adapter) {
        setFactory(adapter);
        mDataFactory = adapter;
        // Drops the receiver built for a previous factory before replacing it, so an old receiver
        // does not stay registered.
        unregisterScrollReceiver();
        mScrollReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mDataFactory == null) {
                    return;
                } else if (mDataFactory.getCount() != 0) {
                    // Wraps the index: with 3 items and currentItem 3, the next request is for
                    // item 0.
                    currentItem = currentItem % mDataFactory.getCount();
                } else {
                    currentItem = 0;
                }
                mDataFactory.notifyItem(NoticeTextScroller.this, currentItem, false);
            }
        };
        registerScrollReceiver();
    }

    private void registerScrollReceiver() {
        if (mScrollReceiver != null && !mReceiverRegistered) {
            LocalBroadcastManager.getInstance(context).registerReceiver(mScrollReceiver, new IntentFilter(SCROLL_ACTION));
            mReceiverRegistered = true;
        }
    }

    private void unregisterScrollReceiver() {
        if (mReceiverRegistered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mScrollReceiver);
            mReceiverRegistered = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerScrollReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterScrollReceiver();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Loads the default push animations of 500 ms only when one of them is missing, so a pair
        // the caller set is kept.
        if (getInAnimation() == null || getOutAnimation() == null) {
            Animation anim_in = AnimationUtils.loadAnimation(context, R.anim.push_in);
            Animation anim_out = AnimationUtils.loadAnimation(context, R.anim.push_out);
            anim_out.setDuration(500);
            anim_in.setDuration(500);
            setInAnimation(anim_in);
            setOutAnimation(anim_out);
        }
    }

    public void setText(CharSequence text, boolean isRestart) {
        // A restart sets the counter back to 0, shows the first view without animation and calls
        // reset() on the switcher before the text is set.
        if (isRestart) {
            currentItem = 0;
            setAnimateFirstView(false);
            reset();
        }
        super.setText(text);
        currentItem++;
    }

    public int getCurrentItem() {
        if (mDataFactory == null || mDataFactory.getCount() == 0) {
            return 0;
        }
        // Index of the item shown: after 4 setText calls with 3 items, (4 - 1) % 3 = 0; before any
        // call, -1 % 3 is -1 and is clamped to 0.
        int currentItem = (this.currentItem - 1) % mDataFactory.getCount();
        if (currentItem < 0) {
            currentItem = 0;
        }
        return currentItem;
    }
}
