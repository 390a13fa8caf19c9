package com.zentevio.qdmetro.widgets.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh frame: the ultra-pull-to-refresh frame, with the older names the
 * screens call it by (setEnabledPullRefresh, setPullEnabled, setRefreshEnabled: setPullToRefresh).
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
