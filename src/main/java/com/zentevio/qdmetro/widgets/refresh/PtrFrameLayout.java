package com.zentevio.qdmetro.widgets.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh frame: the ultra-pull-to-refresh frame, with the short and older
 * names the screens call it by (e: autoRefresh, b: disableWhenHorizontalMove, d: refreshComplete;
 * setEnabledPullRefresh, setPullEnabled, setRefreshEnabled: setPullToRefresh).
 */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void e() {
        autoRefresh();
    }

    public void b(boolean disable) {
        disableWhenHorizontalMove(disable);
    }

    public void d() {
        refreshComplete();
    }

    public void setEnabledPullRefresh(boolean pullToRefresh) {
        setPullToRefresh(pullToRefresh);
    }

    public void setPullEnabled(boolean pullToRefresh) {
        setPullToRefresh(pullToRefresh);
    }

    public void setRefreshEnabled(boolean pullToRefresh) {
        setPullToRefresh(pullToRefresh);
    }
}
