package com.zentevio.qdmetro.view;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Test shadow: a Scroller reaches its end at the first step. The pull-to-refresh frame animates
 * its header by reposting a step until its Scroller ends, and with the device clock standing still
 * between looper runs that would never happen.
 */
@Implements(Scroller.class)
public class InstantScroller {
    @RealObject
    private Scroller scroller;

    @Implementation
    protected boolean computeScrollOffset() {
        if (scroller.isFinished()) {
            return false;
        }
        scroller.abortAnimation();
        return true;
    }
}
