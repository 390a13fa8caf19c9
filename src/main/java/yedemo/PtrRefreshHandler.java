package yedemo;

import android.view.View;

import com.zentevio.qdmetro.widgets.refresh.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrHandler;

/**
 * The handler a pull-to-refresh frame asks whether it may refresh and tells when a refresh
 * begins, taking the app's frame type. canRefresh/onRefresh are the same two steps under their
 * other names: a handler overrides one pair. By default the frame refreshes when the content is
 * scrolled to its top.
 */
public abstract class PtrRefreshHandler implements PtrHandler {

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return canRefresh(frame, content, header);
    }

    public boolean canRefresh(PtrFrameLayout frame, View content, View header) {
        return ContentScrollChecker.checkContentCanBePulledDown(frame, content, header);
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }

    public void onRefresh(PtrFrameLayout frame) {
    }

    @Override
    public final boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
        return checkCanDoRefresh((PtrFrameLayout) frame, content, header);
    }

    @Override
    public final void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        onRefreshBegin((PtrFrameLayout) frame);
    }
}
