package yedemo;

import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/** A header that follows a pull-to-refresh frame through its states. */
public interface PtrUIHandler {
    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator);
}
